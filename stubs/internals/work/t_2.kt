// Stand-in for androidx.work's Operation (R8 names androidx.work.w_2 / v_2 / t_2); its states' classes are private to androidx, so this lives outside the androidx packages: the failure state (a = the cause).
package internals.work

class t_2(@JvmField val a: Throwable) : app.workstate.WorkState("FAILURE")
