/*
 * A settings Preference drawn with a colour-swatch layout. Every constructor runs init, which sets
 * that layout and a P_2 click listener. Each bind gives the swatch a 30dp minimum size and tints
 * it with the theme resolved from its context.
 */
package com.dorlavan.theme_lib

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.dorlavan.remdoalarm.R
import com.my.tracker.obfuscated.P_2
import theme.ThemeTintHelper

class ThemePreference : Preference {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        layoutResource = R.layout.preference_colorswatch
        onPreferenceClickListener = P_2(this, 1)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The cast throws if the layout has no ImageView with this id.
        val imageView = holder.findViewById(R.id.theme_swatch) as ImageView
        // Density comes from system metrics, so at density 2.0, 30dp gives 60px; toInt truncates
        // fractions.
        imageView.setMinimumHeight(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        imageView.setMinimumWidth(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )

        // The theme is resolved on every bind, so a rebound row reflects whatever its context
        // resolves then.
        ThemeTintHelper.applyTheme(ThemeTintHelper.resolveTheme(imageView.context), imageView)
    }
}
