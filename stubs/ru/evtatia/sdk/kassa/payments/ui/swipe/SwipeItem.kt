// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the swipe-to-reveal item contract.
package ru.evtatia.sdk.kassa.payments.ui.swipe

import android.view.View

interface SwipeItem {
    interface Presenter {
        fun isSwipeAvailable(): Boolean
        fun getContentContainer(): View
        fun getSwipeMenuContainer(): View
    }
}
