/*
 * Holds the shared form state of the reminder edit screens. onCreate inflates the layout, paints a
 * theme gradient, attaches click and text listeners, builds the category tabs and stores the views
 * in lateinit fields. applyFormToReminder later reads those fields to write the icon, category,
 * advance minutes and anniversary year into a Reminder, and sets the earliest time's hour and
 * minute on a Calendar. onCreate must run before applyFormToReminder, because the views and
 * mCategories are only assigned there. Subclasses supply refreshUi.
 */
package app.edit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.category.Category
import app.category.CategoryRepository
import androidx.activity.result.contract.ActivityResultContracts
import app.payment2.TabLayoutUtils
import app.reminder2.Reminder
import app.result.ActivityResultHandler
import theme.ThemeTintHelper
import com.google.android.material.tabs.TabLayout
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.layout.AdvanceLayout
import java.util.Calendar

/**
 * پایهٔ مشترک صفحه‌های ویرایش یادآور: فیلدهای فرم و اعمال فرم روی reminder.
 */
abstract class BaseEditActivity : AppCompatActivity() {
    companion object {
        const val UNSET = 0
    }

    lateinit var pToolbarEditText: EditText

    /**
     * applyFormToReminder reads the chosen icon file from this view's tag under key 1234567898.
     */
    lateinit var pBtnIcon: ImageView
    lateinit var mTimesRecyclerView: RecyclerView
    lateinit var mAdvanceLayout: AdvanceLayout
    lateinit var mTabCategories: TabLayout
    lateinit var mReminder: Reminder

    @JvmField
    var fromWidget: Boolean = false

    /** True unless the screen was opened with a stored reminder (an id other than -1). */
    val isAddMode: Boolean
        get() = ((intent.getSerializableExtra("reminder") as Reminder?)?.id ?: -1L) == -1L

    /**
     * Indexed by tab position: onCreate builds the tabs from this list in the same order, so tab i
     * stands for mCategories[i].
     */
    protected lateinit var mCategories: List<Category>

    /**
     * Registered in a property initializer so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 7)
    )

    abstract fun refreshUi()

    /** فرم را روی reminder اعمال می‌کند و ساعت و دقیقهٔ اولین زمان را در cal می‌گذارد. */
    fun applyFormToReminder(reminder: Reminder, cal: Calendar) {
        //REM: دریافت شناسه فایل آیکن

        val iconFile = pBtnIcon.getTag(1234567898).toString()
        // Any?.toString turns a missing tag into the text "null", which is then stored as the icon
        // file.
        reminder.iconFile = iconFile
        // category
        val selectedCategoryId =
            mCategories[mTabCategories.selectedTabPosition].id
        // With no tab selected, selectedTabPosition is -1 and this lookup throws.
        reminder.categoryId = selectedCategoryId

        // time
        val times = reminder.times
        // Sorts the reminder's own list in place so that times[0] is the earliest; an empty list
        // makes times[0] throw.
        times.sortWith(compareBy { it.millis })
        // Only seconds, hour and minute change; the date and milliseconds of cal stay as passed
        // in. E.g. earliest time 07:30 and cal on 3 March 14:12:45 give 3 March 07:30:00.
        cal.set(Calendar.SECOND, 0)
        cal.set(
            Calendar.HOUR_OF_DAY,
            times[0].toCalendar().get(Calendar.HOUR_OF_DAY)
        )
        cal.set(
            Calendar.MINUTE,
            times[0].toCalendar().get(Calendar.MINUTE)
        )

        // specials
        reminder.advanceMinutes = mAdvanceLayout.getMinutes()
        // Reset to 0 first so it stays 0 unless the yearly case below holds.
        reminder.anniversaryYear = 0
        val rr = reminder.repeatRule
        val isYearlyOnce = rr.repeat == "every_year" && rr.interval == 1
        // E.g. an every_year rule with interval 1, set for 5 January 09:00 and edited on 1
        // February, puts cal before now, so anniversaryYear becomes cal's year.
        val isPastInYearlyOnce = cal < Calendar.getInstance() && isYearlyOnce
        if (isPastInYearlyOnce) {
            reminder.anniversaryYear = cal.get(Calendar.YEAR)
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so whatever it applies is in place before
        // the layout is inflated.
        ThemeTintHelper.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit)

        // --- Form Section ---
        val formRoot = findViewById<View>(R.id.form_root)!!
        // گرادیان از رنگ تم تا نسخهٔ تیره‌ترِ آن
        val colors = IntArray(2)
        val themeColor = ThemeTintHelper.getThemeColor(this)
        colors[0] = themeColor
        val hsv = FloatArray(3)
        Color.colorToHSV(themeColor, hsv)
        // Lowers the HSV value (brightness) by 0.3 for the second gradient stop; e.g. 0.8 becomes
        // 0.5.
        hsv[2] += -0.3f
        colors[1] = Color.HSVToColor(hsv)
        // The layout's background must be a GradientDrawable or this cast throws
        // ClassCastException.
        val drawable = formRoot.background as GradientDrawable
        drawable.setOrientation(GradientDrawable.Orientation.TL_BR)
        drawable.setColors(colors)
        formRoot.background = drawable
        // Save, cancel and icon buttons each get a TaggedClickListener with this activity and
        // their own int: 0, 1 or 2.
        findViewById<View>(R.id.btnSave)!!
            .setOnClickListener(TaggedClickListener(this, 0))
        findViewById<View>(R.id.btnCancel)!!
            .setOnClickListener(TaggedClickListener(this, 1))
        pBtnIcon = findViewById(R.id.iconButton)!!
        pBtnIcon.setOnClickListener(TaggedClickListener(this, 2))

        // Defaults to false when the intent carries no widget_is_widget extra.
        fromWidget = intent.getBooleanExtra("widget_is_widget", false)

        //REM: toolbar عنوان//

        pToolbarEditText = findViewById<EditText>(R.id.toolbarEditText)!!
        pToolbarEditText.addTextChangedListener(TaggedTextWatcher(this, 0))

        //REM: tab category//

        mCategories = CategoryRepository(this).getCategories()
        mTabCategories = findViewById(R.id.categoryTabs)!!
        // Tabs show category names in list order and the first is selected, so the lookup in
        // applyFormToReminder hits index 0 unless the user picks another tab.
        TabLayoutUtils.setTabs(mTabCategories, mCategories.map { it.name })
        TabLayoutUtils.selectTab(mTabCategories, 0)

        // --- Advanced section ---
        mTimesRecyclerView = findViewById(R.id.timesRecyclerView)!!
        mTimesRecyclerView.itemAnimator = DefaultItemAnimator()
        mAdvanceLayout = findViewById(R.id.advanceLayout)!!
    }
}
