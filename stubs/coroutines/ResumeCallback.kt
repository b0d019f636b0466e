// Stand-in for kotlin/kotlinx-coroutines internals renamed by R8 (not the names of any served artifact): the continuation a suspending call resumes.
package coroutines

interface ResumeCallback
