/*
 * Serves four unrelated lists from one RecyclerView adapter. The constructor used fixes kind, and
 * kind then selects the branch taken in onCreateViewHolder, getItemCount and onBindViewHolder. The
 * data and items fields hold different objects per kind and are cast back on each call, so they
 * must keep the types the matching constructor gave them. Reminder rows fill a holder from view
 * lookups and build time, age, repeat, advance and snooze text. Option and saved-card rows build
 * bindings that throw on a missing view, and payment-option rows use a swipe view created in code
 * and load logos through ImageLoader.
 */
package app.alarm.list

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cards.SavedCardBinding
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.payment2.BankCard
import cards.SavedCardViewHolder
import app.payment2.UiEventHandler

import cardformat.CardNumberFormatter

import app.util.BaseContractController

import androidx.core.content.res.ResourcesCompat

import com.dorlavan.remdoalarm.R

import app.alarm.options.OptionClickListener
import app.alarm.options.OptionItem
import app.alarm.options.OptionListener
import app.alarm.options.OptionType
import app.alarm.options.OptionViewHolder
import app.binding.AlarmItemBinding
import app.reminder.callbacks.ClickDispatcher
import app.reminder2.Reminder
import app.reminder2.ReminderList
import app.time.DateLabels
import app.view.ViewVisibility

import imageloader.ImageLoader
import imageloader.ImageRequest

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import ru.evtatia.sdk.kassa.payments.paymentOptionList.E0_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SwipeMenuView
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SwipeablePaymentOptionViewHolder
import ru.evtatia.sdk.kassa.payments.paymentOptionList.t0_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.z0_2

import spay.sdk.view.CardLogoCompositeView

// kind selects the list shown: 0 reminders, 1 alarm options, 2 saved cards, 3 payment options.
open class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by the constructor: 0 from the ReminderList overload, 1 from the option list, 2
     * from the event handler, 3 from the t0_2 overload.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0 keeps the reminders here, kind 1 the option listener, kind 2 the card list, which
     * starts empty, and kind 3 the t0_2 value.
     */
    @JvmField
    var data: Any? = null

    /**
     * Kind 1 keeps the built OptionItem list, kind 2 the event handler handed to each saved-card
     * holder, kind 3 the payment options; kind 0 leaves it null.
     */
    @JvmField
    var items: Any? = null

    constructor(k: ReminderList?) : super() {
        this.kind = 0
        this.data = k
    }

    constructor(list: ArrayList<*>, k: OptionListener?) : super() {
        this.kind = 1
        this.data = k
        // Wraps each entry of list as an OptionItem with both boolean flags false; the row count
        // then follows this new list, not the one passed in.
        this.items = buildItems(list)
    }

    constructor(l: UiEventHandler?) : super() {
        this.kind = 2
        // Kind 2 starts with an empty card list, so getItemCount returns 0 until cards are added
        // to data.
        this.data = ArrayList<Any?>()
        this.items = l
    }

    constructor(k: t0_2?, l: ArrayList<*>?) : super() {
        this.kind = 3
        this.data = k
        this.items = l
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (kind == 0) {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.reminder_item, parent, false)
            // Each lookup uses !!, so a reminder_item layout missing any of these ids throws when
            // the holder is created, not when it is bound.
            val itemBinding = ReminderViewHolder(inflate)
            itemBinding.cardLayout = inflate.findViewById<ViewGroup>(R.id.card_layout)!!
            itemBinding.timeView = inflate.findViewById<TextView>(R.id.time)!!
            itemBinding.textView = inflate.findViewById<TextView>(R.id.text_layout)!!
            itemBinding.birthdayAgeView = inflate.findViewById<TextView>(R.id.birthday_age)!!
            itemBinding.dateView = inflate.findViewById<TextView>(R.id.date_layout)!!
            itemBinding.endedView = inflate.findViewById<TextView>(R.id.ended_layout)!!
            itemBinding.iconView = inflate.findViewById<ImageView>(R.id.icon_layout)!!
            itemBinding.colorView = inflate.findViewById<ImageView>(R.id.color_layout)!!
            return itemBinding
        } else if (kind == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.alarm_item_layout, parent, false)
            // id always names the view about to be looked up, so the exception message names the
            // first missing view.
            var id = R.id.editIcon
            val editIcon = view.findViewById<ImageButton>(R.id.editIcon)
            if (editIcon != null) {
                id = R.id.title
                val title = view.findViewById<TextView>(R.id.title)
                if (title != null) {
                    val holder = OptionViewHolder(AlarmItemBinding(view as LinearLayout, editIcon, title))
                    return holder
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        } else if (kind == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.saved_card, parent, false)
            var id = R.id.imgCard
            val imgCard = view.findViewById<CardLogoCompositeView>(R.id.imgCard)
            if (imgCard != null) {
                id = R.id.btnCard
                val btnCard = view.findViewById<ConstraintLayout>(R.id.btnCard)
                if (btnCard != null) {
                    val card = view as CardView
                    id = R.id.imgIcon
                    val imgIcon = view.findViewById<AppCompatImageView>(R.id.imgIcon)
                    if (imgIcon != null) {
                        id = R.id.cardNumber
                        val cardNumber = view.findViewById<AppCompatTextView>(R.id.cardNumber)
                        if (cardNumber != null) {
                            id = R.id.name
                            val name = view.findViewById<AppCompatTextView>(R.id.name)
                            if (name != null) {
                                val itemBinding2 = SavedCardBinding(card, imgCard, btnCard, card, imgIcon, cardNumber, name, 4)
                                // The same handler from items is passed to every saved-card holder
                                // this adapter creates.
                                val l = this.items as UiEventHandler?
                                return SavedCardViewHolder(itemBinding2, l)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        } else {
            val context = parent.context
            val swipeView = SwipeMenuView(context)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, needed because the view is
            // built in code rather than inflated with a parent.
            swipeView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            return SwipeablePaymentOptionViewHolder(swipeView)
        }
    }

    final override fun getItemCount(): Int {
        return when (kind) {
            // The count source depends on kind: the reminder list, the built option items, the
            // card list in data, or the payment list in items; a mismatched field type throws
            // ClassCastException here.
            0 -> (data as ReminderList).size
            1 -> (items as ArrayList<*>).size
            2 -> (data as ArrayList<*>).size
            else -> (items as ArrayList<*>).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (kind == 0) {
            val reminderHolder = holder as ReminderViewHolder
            val reminder = (data as ReminderList)[position]
            // The next ring calendar drives the shown time, the red past-due colour and the today
            // check further down.
            val calendar = reminder.getNextCalendar()
            val context = reminderHolder.timeView.context
            val timeReminder = com.bumptech.glide.c_2.H(context, calendar)
            val timeView = reminderHolder.timeView
            timeView.text = timeReminder
            timeView.tag = reminder
            // A fresh TextView supplies the default paint flags, so a recycled holder that showed
            // strike-through loses it when its reminder is active again.
            val textView = TextView(context)
            if (!reminder.isActive) {
                // The strike-through paint flag marks inactive reminders.
                timeView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                timeView.paintFlags = textView.paintFlags
            }
            // A next ring time already behind the clock is shown in red; otherwise the colour of a
            // fresh TextView resets any red left from an earlier bind.
            if (System.currentTimeMillis() > calendar.timeInMillis) {
                timeView.setTextColor(Color.RED)
            } else {
                timeView.setTextColor(TextView(timeView.context).currentTextColor)
            }
            // The icon is requested at the view's layout width.
            BaseContractController.loadIcon(reminderHolder.iconView, reminderHolder.iconView.layoutParams.width, reminder.iconFile)
            reminderHolder.colorView.setBackgroundColor(reminder.color)
            reminderHolder.textView.text = reminder.name
            var endsIn = ""
            val str: String
            // A nonzero anniversaryYear gives an age equal to the ring time's year minus that
            // year; zero leaves the age text empty.
            if (reminder.anniversaryYear != 0) {
                val ringCalendar = Calendar.getInstance()
                ringCalendar.timeInMillis = reminder.ringTime
                str = (ringCalendar.get(Calendar.YEAR) - reminder.anniversaryYear).toString()
            } else {
                str = ""
            }
            reminderHolder.birthdayAgeView.text = str
            val repeatRule = reminder.repeatRule
            var detail: String
            // For the three interval repeats, interval is both the plural quantity and the number
            // filled in, so an interval of 3 selects the plural form and shows 3. A day-of-week
            // repeat shows the toString of its days, and any other value leaves detail empty.
            if (repeatRule.repeat == "every_day") {
                val input = repeatRule.interval
                detail = context.resources.getQuantityString(R.plurals.alarm_every_x_day, input, input)
            } else if (repeatRule.repeat == "every_month") {
                val input = repeatRule.interval
                detail = context.resources.getQuantityString(R.plurals.alarm_every_x_month, input, input)
            } else if (repeatRule.repeat == "every_year") {
                val input = repeatRule.interval
                detail = context.resources.getQuantityString(R.plurals.alarm_every_x_year, input, input)
            } else if (repeatRule.repeat == "every_daysofweek") {
                detail = repeatRule.days.toString()
            } else {
                detail = ""
            }
            val label = repeatRule.label
            // A label without ":" holds a time in milliseconds.
            if (label != null && !label.contains(":")) {
                val localTime = Calendar.getInstance()
                // The parsed milliseconds are formatted as a date and appended in parentheses
                // after the anniversary string.
                localTime.timeInMillis = label.toLong()
                detail = detail + String.format(
                    " (%s %s)",
                    context.getString(R.string.anniversary),
                    DateLabels.formatDate(context, localTime)
                )
            }
            val advanceMinutes = reminder.advanceMinutes
            // Advance text is added only for a positive number of minutes, after a comma when
            // detail already has text.
            if (advanceMinutes > 0) {
                val timeParts: String
                if (advanceMinutes != 0) {
                    val advance = Calendar.getInstance()
                    advance.timeInMillis = 0L
                    // Adding the minutes to the epoch in GMT splits them into days, hours and
                    // minutes with no zone offset or daylight shift, and only the largest nonzero
                    // unit is shown. For example, 1500 minutes lands on day of year 2, so days is
                    // 1; 90 minutes gives 0 days and hour 1, shown as 1 hour with the 30 minutes
                    // dropped.
                    advance.timeZone = TimeZone.getTimeZone("GMT")
                    advance.add(Calendar.MINUTE, advanceMinutes)
                    val days = advance.get(Calendar.DAY_OF_YEAR) - 1
                    if (days > 0) {
                        timeParts = context.resources.getQuantityString(R.plurals.num_days_after, days, days)
                    } else if (advance.get(Calendar.HOUR_OF_DAY) > 0) {
                        timeParts = advance.get(Calendar.HOUR_OF_DAY).toString() + " " + context.getString(R.string.hours)
                    } else if (advance.get(Calendar.MINUTE) > 0) {
                        timeParts = advance.get(Calendar.MINUTE).toString() + " " + context.getString(R.string.minutes)
                    } else {
                        timeParts = ""
                    }
                } else {
                    timeParts = ""
                }
                if (detail.isNotEmpty()) {
                    detail = detail + ", "
                }
                detail = detail + context.getString(R.string.advance).lowercase(Locale.getDefault()) + " " +
                    context.getString(R.string.settings_time_of_ring) + " " + timeParts
            }
            if (reminder.snoozeTime != 0L) {
                if (detail.isNotEmpty()) {
                    detail = detail + ", "
                }
                val calendarInstance = Calendar.getInstance()
                calendarInstance.timeInMillis = reminder.snoozeTime
                var day = DateLabels.formatDate(context, calendarInstance)
                // A snooze date that formats as the today string is dropped so only the time
                // follows; another day is shown as date, space, time.
                if (day == context.getString(R.string.today)) {
                    day = ""
                }
                val time = com.bumptech.glide.c_2.H(context, calendarInstance)
                detail = detail + context.getString(
                    R.string.snoozed_until,
                    (if (day.isNotEmpty()) day + " " else day) + time
                )
            }
            reminderHolder.dateView.text = detail
            val today = DateUtils.isToday(calendar.timeInMillis)
            val hourIndicator = reminderHolder.endedView
            if (today) {
                val updateCalendar = Calendar.getInstance()
                // The time left until the next ring is split into whole hours and leftover minutes
                // through an h:m string. For example, 5,400,000 ms gives 1:30, shown as 1 hour and
                // 30 minutes. A time already passed today gives zero or negative parts, so endsIn
                // stays empty and the date is shown instead.
                val countTime = calendar.timeInMillis - updateCalendar.timeInMillis
                val strArr = ((countTime / 3600000L).toString() + ":" + countTime / 60000L % 60L).split(":")
                if (Integer.parseInt(strArr[0]) > 0) {
                    endsIn = " " + strArr[0] + " " + context.getString(R.string.hours)
                }
                if (Integer.parseInt(strArr[1]) > 0) {
                    endsIn = endsIn + " " + strArr[1] + " " + context.getString(R.string.minutes)
                }
                if (endsIn.isNotEmpty()) {
                    hourIndicator.text = context.getString(R.string.ends_in) + endsIn
                } else {
                    hourIndicator.text = DateLabels.formatDate(context, calendar)
                }
            } else {
                hourIndicator.text = DateLabels.formatDate(context, calendar)
            }
            reminderHolder.cardLayout.setOnClickListener(ClickDispatcher(1, this, reminderHolder))
        } else if (kind == 1) {
            val optionHolder = holder as OptionViewHolder
            val item = (items as ArrayList<*>)[position] as OptionItem
            // The listener captures the item and the position at bind time.
            val listener = OptionClickListener(item, this, position)
            val binding = optionHolder.binding
            binding.root.setOnClickListener(listener)
            val textLabel = binding.title
            val context = textLabel.context
            val type = item.type
            textLabel.text = context.getString(type.labelRes)
            val padding: Int
            if (item.indented) {
                val compoundDrawablePadding = textLabel.compoundDrawablePadding
                // Indented items are shifted by four times 10 dp, truncated to whole pixels, plus
                // the drawable padding; at density 2.0 that is 80 px plus the padding.
                padding = (10 * Resources.getSystem().displayMetrics.density).toInt() * 4 + compoundDrawablePadding
            } else {
                padding = 0
            }
            textLabel.setPadding(padding, 0, 0, 0)
            // labelIcon!! throws if the option type has no icon resource.
            textLabel.setCompoundDrawablesWithIntrinsicBounds(type.labelIcon!!, 0, 0, 0)
            val editIcon = binding.editIcon
            val fields = type.fields
            // Types with no fields hide the edit icon; otherwise the up or down animated drawable
            // is picked from expanded and started on every bind.
            editIcon.visibility = if (fields.isEmpty()) View.GONE else View.VISIBLE
            if (!fields.isEmpty()) {
                editIcon.setImageResource(if (item.expanded) R.drawable.anim_settings_up else R.drawable.anim_settings_down)
                val animatedVectorDrawable = editIcon.drawable as? AnimatedVectorDrawable
                if (animatedVectorDrawable != null) {
                    animatedVectorDrawable.start()
                }
            }
        } else if (kind == 2) {
            val cardHolder = holder as SavedCardViewHolder
            val card = (data as ArrayList<*>)[position] as BankCard
            val binding = cardHolder.binding
            val itemViewBinding = cardHolder.itemViewBinding
            val resources = itemViewBinding.c_4.resources
            // Background colour, status image and trimmed name all come from the card, and the
            // number is formatted with the row's context.
            binding.f.setCardBackgroundColor(ResourcesCompat.getColor(resources, card.backgroundColor, null))
            binding.g.setImageResource(card.statusImage)
            val name2 = card.name.trim().toString()
            binding.h.text = name2
            val context2 = itemViewBinding.c_4.context
            val format = CardNumberFormatter.format(card.cardNumber, context2)
            binding.i.text = format
            val logoView = binding.d
            spay.sdk.view.b_2.a_2.a(logoView, card.cardLogo, logoView.b, logoView.c, logoView.d)
            val button = binding.e
            // The button is made clickable and focusable and sends clicks to ClickDispatcher with
            // the holder and card, while a click on the whole row reports the position captured at
            // bind.
            button.isClickable = true
            button.isFocusable = true
            button.setOnClickListener(ClickDispatcher(3, cardHolder, card))
            cardHolder.itemView.setOnClickListener(ItemClickListener(this, position))
        } else {
            val select = items as ArrayList<*>
            val option = select[position] as z0_2
            val swipeViewHolder = holder as SwipeablePaymentOptionViewHolder
            val optionLogoUrl = option.b
            // swipeAvailable is true only when h is set and the logo URL b is non-null and non-empty.
            swipeViewHolder.swipeAvailable = option.h && optionLogoUrl != null && optionLogoUrl.length != 0
            val binding3 = swipeViewHolder.swipeItem
            val placeholder = option.d
            // The same drawable is set on the image directly and then reused as the request's
            // placeholder.
            binding3.image.setImageDrawable(placeholder)
            val logo = option.c_4
            if (logo != null) {
                val imgLogo = ImageLoader.get()
                val request = ImageRequest(imgLogo, Uri.parse(logo))
                // A new request that already carries a placeholder resource id makes the bind
                // throw before the drawable placeholder is assigned.
                if (request.placeholderResId != 0) {
                    throw IllegalStateException("Placeholder image already set.")
                }
                request.placeholder = placeholder
                request.into(binding3.image)
            }
            binding3.primaryText.text = option.e
            binding3.setOnClickListener(E0_2(this, option, 0))
            val secondaryText = binding3.secondaryText
            val secondary = option.f
            // The secondary line is hidden when its text is null, and the text is assigned either
            // way.
            ViewVisibility.setVisible(secondaryText, secondary != null)
            secondaryText.text = secondary
            binding3.setOnClickListener(E0_2(this, option, 1))
            // Every row except the last shows a divider.
            ViewVisibility.setVisible(binding3.divider, position != select.size - 1)
            val options = binding3.options
            // The options button follows the same h flag that gates swiping; options and delete
            // each get an E0_2 listener with their own code, 2 and 3.
            ViewVisibility.setVisible(options, option.h)
            options.setOnClickListener(E0_2(this, option, 2))
            binding3.delete.setOnClickListener(E0_2(this, option, 3))
        }
    }

    private companion object {
        fun buildItems(list: ArrayList<*>): MutableList<OptionItem> {
            // Each list entry must be an OptionType, or the cast throws.
            return list.map { OptionItem(false, false, it as OptionType) }.toMutableList()
        }
    }
}
