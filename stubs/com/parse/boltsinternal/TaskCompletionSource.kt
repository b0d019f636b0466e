// Stand-in for the Parse Android SDK's bolts tasks (com.parse.boltsinternal); Parse is not on the class path: TaskCompletionSource.
package com.parse.boltsinternal

class TaskCompletionSource<T>
