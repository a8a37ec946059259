/*
 * ViewPager whose height follows a chosen view. setMeasureTarget stores that view and requests
 * layout. onMeasure then measures the view at the pager's width with unbounded height and fixes
 * the pager to that height. Both touch hooks return false, so pages change only from code.
 */
package com.sysazo.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapHeightViewPager constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var measureTarget: View? = null

    fun setMeasureTarget(view: View?) {
        measureTarget = view
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureTarget?.let {
            // UNSPECIFIED height lets the target report its natural height at the pager's width.
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // A non-positive result becomes null and then 0, collapsing the pager; a 240px target
            // makes the pager exactly 240px.
            val measureHeight = it.measuredHeight.takeIf { it > 0 }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight ?: 0, MeasureSpec.EXACTLY))
            return
        }
        // With no target, the pager measures with the parent's height spec as usual.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
