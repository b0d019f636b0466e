// Stand-in for androidx.preference.SeekBarPreference's package-private mSeekBar (the bound SeekBar) that R8 inlined into preferences.BackKeyListener (kind 1); androidx has no public getter, so this reads the real preference's field, outside the androidx packages.
package internals.preference

import android.widget.SeekBar
import androidx.preference.SeekBarPreference

val SeekBarPreference.mSeekBar: SeekBar?
    get() = SeekBarPreference::class.java.getDeclaredField("mSeekBar").also { it.isAccessible = true }.get(this) as SeekBar?
