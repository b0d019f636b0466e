// Stand-in for Firebase's executors registrar (not served), the receiver of app.threading.ThreadPredicate's thread checks (kinds 0-2); the checks read only the current thread.
package app.threading

class ThreadChecks
