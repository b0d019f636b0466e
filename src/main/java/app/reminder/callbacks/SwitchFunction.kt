/*
 * A one-argument function whose id selects what it does with the captured target and the argument.
 * Some branches apply the argument to UI objects: bottom bar visibility, a time list, icon
 * sorting, a repeat end date, menu item visibility and a preference click listener. Others return
 * a value: the result of a zero-argument function, or a text form of a type projection or element.
 * Branches that only act return Unit. The fallback prints the argument and uses a marker string
 * when the argument is the target itself.
 */
package app.reminder.callbacks

import android.view.Menu
import androidx.preference.Preference
import app.alarm.list.TimesAdapter
import app.reminder2.TimeOfDay
import com.ironsource.nh
import com.ironsource.sdk.controller.v_2
import com.dorlavan.remdoalarm.MainActivity
import com.dorlavan.remdoalarm.edit.IconsActivity
import com.dorlavan.remdoalarm.edit.layout.RepeatLayout
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import com.dorlavan.remdoalarm.R

/**
 * One-argument function that runs one of several handlers, chosen by [id],
 * on the captured [target].
 */
class SwitchFunction(val target: Any?, val id: Int) : (Any?) -> Any? {

    /**
     * A zero-argument function is stored with id 5, so invoke ignores its argument and returns
     * that function's result.
     */
    constructor(function: () -> Any?) : this(function, 5)

    override fun invoke(o: Any?): Any? {
        val target = target
        when (id) {
            0 -> {
                val visible = o as Boolean
                (target as MainActivity).setBottomAppBarVisible(visible)
                return Unit
            }
            1 -> {
                val timeOfDay = o as TimeOfDay
                val adapter = target as TimesAdapter
                val times = adapter.times
                val size = times.size
                // The new time is appended; with 3 times it goes in at index 3, and the changed
                // range starts at index 3 before the list scrolls to that last row.
                times.add(size, timeOfDay)
                adapter.notifyItemInserted(size)
                adapter.notifyItemRangeChanged(size, adapter.itemCount)
                val last = times.size - 1
                adapter.recyclerView?.scrollToPosition(last)
                return Unit
            }
            2 -> {
                val sort = o as Boolean?
                val activity = target as IconsActivity
                // The icon list is refreshed only when the flag actually changes, and the
                // comparison runs before the new value is stored.
                if (activity.sortIcons != sort) {
                    activity.iconAdapter?.notifyDataSetChanged()
                }
                activity.sortIcons = sort!!
                return Unit
            }
            3 -> {
                RepeatLayout.setEndDateCalendar(target as RepeatLayout, o as Long?)
                return Unit
            }
            4 -> {
                val value = o as Boolean?
                val item = (target as Menu).findItem(R.id.menu_no_ads)
                if (item != null) {
                    // The no-ads menu item is hidden when the value is true and shown when it is
                    // false; with no such item in the menu nothing happens.
                    item.isVisible = !value!!
                }
                return Unit
            }
            5 -> return (target as () -> Any?).invoke()
            6 -> return v_2.k(target as v_2, o as nh)
            7 -> {
                val projection = o as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection, printed as "*". Otherwise the type is
                // printed with its variance, for example IN with String gives "in String".
                return if (variance == null) {
                    "*"
                } else {
                    val type = projection.type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> type
                        KVariance.IN -> "in $type"
                        KVariance.OUT -> "out $type"
                    }
                }
            }
            8 -> {
                val preference = o as Preference
                // The captured target becomes the click listener of the passed preference.
                preference.onPreferenceClickListener = target as Preference.OnPreferenceClickListener
                return Unit
            }
            else -> return if (o === target) "(this Collection)" else o.toString()
        }
    }
}
