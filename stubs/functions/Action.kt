// Stand-in for kotlin/kotlinx-coroutines internals renamed by R8 (not the names of any served artifact): the suspending block a step runner runs.
package functions

interface Action
