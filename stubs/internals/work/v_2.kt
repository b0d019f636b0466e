// Stand-in for androidx.work's Operation (R8 names androidx.work.w_2 / v_2 / t_2); its states' classes are private to androidx, so this lives outside the androidx packages: the success state.
package internals.work

class v_2 : app.workstate.WorkState("SUCCESS")
