// Stand-in for Glide's GlideExecutor thread factory (ActionRunnable kind 0; Glide is not on the
// class path): whether its threads forbid network access.
package app.dispatch2

class ExecutorThreadFactory(val detectNetwork: Boolean)
