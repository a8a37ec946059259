/*
 * ViewPager whose touch paging can be switched off with canSwipe. When canSwipe is false, both
 * touch hooks return false, so no drag is intercepted and no swipe starts; pages can still change
 * from code.
 */
package com.sysazo.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var canSwipe: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (canSwipe) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canSwipe) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
