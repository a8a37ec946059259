/*
 * Lays out bus platform links in one horizontal row that fits the given width, followed by a label
 * giving the number of links left over. setBusLinks stores the list and requests layout. onMeasure
 * then discards all children and rebuilds them, inflating one text view per link and adding views
 * left to right until the next one would not fit, then adding the count label. Children are added
 * and removed only through the in-layout calls, since the public addView overloads, removeAllViews
 * and removeViewAt throw. After a size change, onSizeChanged drops a count label that appears
 * twice at the end of the row.
 */
package com.sysazo.local.sysazo.poi.ui.detail.timetable

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem
import kotlin.math.max

class BusPlatformLinkListLayout(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    companion object {}

    /**
     * Used for every inflation in onMeasure.
     */
    private val inflater = requireNotNull(LayoutInflater.from(context))
    /**
     * Links to show; never emptied once set, because setBusLinks ignores empty lists.
     */
    private val items = mutableListOf<BusLinkItem>()

    init {
        orientation = HORIZONTAL
    }

    /**
     * Reuses the view's existing LinearLayout params object if it has one, so margins set earlier
     * are kept and only the gravity changes; otherwise it starts from wrap-content defaults.
     */
    fun centerLayoutParams(view: View): LayoutParams {
        val layoutParams = view.layoutParams as? LayoutParams
            ?: generateDefaultLayoutParams()
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        return layoutParams
    }

    /**
     * Any outside add fails here; children are created only by onMeasure through addViewInLayout.
     */
    override fun addView(child: View) {
        throw UnsupportedOperationException("addView(View) is not supported.")
    }

    override fun addView(child: View, index: Int) {
        throw UnsupportedOperationException("addView(View, int) is not supported.")
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException("addView(View, LayoutParams) is not supported.")
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException("addView(View, int, LayoutParams) is not supported.")
    }

    override fun removeAllViews() {
        throw UnsupportedOperationException("removeAllViews() is not supported")
    }

    override fun removeViewAt(index: Int) {
        throw UnsupportedOperationException("removeViewAt(int) is not supported")
    }

    /**
     * An empty list is ignored, so the previous links stay shown; otherwise the list is copied
     * into items and requestLayout makes onMeasure rebuild the row.
     */
    fun setBusLinks(links: List<BusLinkItem>) {
        if (links.isNotEmpty()) {
            items.clear()
            items += links
            requestLayout()
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Before any links are set there is nothing to build, so the plain LinearLayout measure
        // runs.
        if (items.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Rebuilds the row from scratch on every measure pass; the in-layout variant is needed
        // because removeAllViews throws here.
        removeAllViewsInLayout()

        val widthMeasureMode = MeasureSpec.AT_MOST
        val heightMeasureMode = MeasureSpec.AT_MOST


        val selfLimitedWidth = MeasureSpec.getSize(widthMeasureSpec)
        val selfLimitedHeight = MeasureSpec.getSize(heightMeasureSpec)

        var itemHeight = 0
        var itemWidthSum = 0
        var restCount = items.size

        // `他○件` の項目sum
        val moreView = (inflater.inflate(
            R.layout.poi_bus_platform_link_more, this, false
        ) as TextView).apply {
            // The label is measured with a count of 0, and its width is added to itemWidthSum
            // before any link, which reserves room for it at the end of the row.
            text = context.getString(R.string.poi_detail_timetable_other_count, 0)
            layoutParams = centerLayoutParams(this)
            measure(
                MeasureSpec.makeMeasureSpec(selfLimitedWidth, widthMeasureMode),
                MeasureSpec.makeMeasureSpec(selfLimitedHeight, heightMeasureMode)
            )
        }
        itemWidthSum += moreView.measuredWidth

        // `他○件` 以外の項目の測定
        val itemTextViews = items.map { item ->
            (inflater.inflate(R.layout.poi_bus_platform_link_text, this, false) as TextView).apply {
                text = item.name
                val marginItemLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                val margin = context.resources.getDimensionPixelSize(R.dimen.route_poi_detail_bus_platform_link_item_horizontal_margin)
                marginItemLayoutParams.setMargins(margin, margin, margin, margin)
                this.layoutParams = marginItemLayoutParams
            }
        }

        for (itemTextView in itemTextViews) {
            val centeredTextItemLP = centerLayoutParams(itemTextView)
            itemTextView.layoutParams = centeredTextItemLP
            // Each link is offered only the width not yet used, e.g. with a limit of 300, the
            // label at 60 and one 100 px link placed, 140 is left.
            itemTextView.measure(
                MeasureSpec.makeMeasureSpec(selfLimitedWidth - itemWidthSum, widthMeasureMode),
                MeasureSpec.makeMeasureSpec(selfLimitedHeight, heightMeasureMode)
            )

            // 各 itemTextViewの測定
            val currentItemHeight = itemTextView.measuredHeight
            val currentItemWidth = itemTextView.measuredWidth
            val nextWidthSum = itemWidthSum + currentItemWidth

            // The comparison is strict, so a link that would exactly fill the width counts as not
            // fitting. Example: limit 300, label 60, links 100, 120 and 90 give sums of 160 and
            // 280, and both are added; the next sum is 370, so the third link stops the loop and
            // the label shows 1.
            if (nextWidthSum < selfLimitedWidth) {
                this.addViewInLayout(itemTextView, -1, centeredTextItemLP, true)
                itemHeight = max(itemHeight, currentItemHeight)
                itemWidthSum = nextWidthSum
                restCount--
            } else {

                // アイテム 1つ目が入らなければ 、その項目を縮める
                if (restCount == items.size) {
                    // Only reached when the failing link is the first one, so items.first() is
                    // that same link; a fresh view with match-parent width and weight 1 is added
                    // so the link takes the row's space instead of being dropped.
                    val desperateItem = items.first()
                    val onLineItemView = (inflater.inflate(R.layout.poi_bus_platform_link_text, this, false) as TextView).apply {
                        text = desperateItem.name
                        val desperateLop = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f)
                        val margin = context.resources.getDimensionPixelSize(R.dimen.route_poi_detail_bus_platform_link_item_horizontal_margin)
                        desperateLop.setMargins(margin, margin, margin, margin)
                        this.layoutParams = desperateLop
                    }
                    this.addViewInLayout(onLineItemView, -1, onLineItemView.layoutParams, true)
                    restCount--
                }

                // 残り項目数カウント
                if (restCount > 0) {
                    // The label text is replaced with the real number left over, e.g. three links
                    // with the first one too wide leave 2.
                    moreView.text = context.getString(R.string.poi_detail_timetable_other_count, restCount)
                    this.addViewInLayout(moreView, -1, moreView.layoutParams, true)
                    itemHeight = max(itemHeight, moreView.measuredHeight)
                    itemWidthSum += moreView.measuredWidth
                }
                // Stops at the first link that does not fit, so later, shorter links are never
                // tried.
                break
            }
        }

        // The width takes the full limit and the height the tallest added child, each fitted to
        // the parent's spec by resolveSize.
        val selfWidth = resolveSize(selfLimitedWidth, widthMeasureSpec)
        val selfHeight = resolveSize(itemHeight, heightMeasureSpec)
        setMeasuredDimension(selfWidth, selfHeight)
        // LinearLayout then measures the added children with their own params, which is where the
        // weight on a shrunken first link is applied, and it sets the measured size itself.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // `他○件` が連続してしまったらカット
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // getChildAt returns null when the index is out of range, so a row with fewer than two
        // children fails the type check. Only the last two children are compared; if both contain
        // 他, the last one is removed.
        val lastItem = getChildAt(childCount - 2)
        if (lastItem is TextView && lastItem.text.toString().contains("他")) {
            val lastItem2 = getChildAt(childCount - 1)
            if (lastItem2 is TextView && lastItem2.text.toString().contains("他")) {
                removeView(lastItem2)
            }
        }

    }
}
