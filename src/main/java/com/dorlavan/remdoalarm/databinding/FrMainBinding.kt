package com.dorlavan.remdoalarm.databinding

import android.view.ViewStub
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorlavan.ads.AdLayout
import com.dorlavan.remdoalarm.smallclass.dachshundtab.DachshundTabLayout

/**
 * Views of layout fr_main; HomeViewBinder kind 1 looks them up.
 */
class FrMainBinding(
    val root: LinearLayout,
    val adLayout: AdLayout,
    val tabLayout: DachshundTabLayout,
    val viewPager: ViewPager2,
    /** The permission banner until it is inflated. */
    val permissionStub: ViewStub
)
