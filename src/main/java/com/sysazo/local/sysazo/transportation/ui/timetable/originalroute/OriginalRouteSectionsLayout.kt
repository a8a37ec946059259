/*
 * A horizontal LinearLayout that rebuilds its children from a list of route sections on every
 * measure pass. Move sections become tinted icon rows, and point sections show a name with
 * optional arrival and departure times. The static setSections is the only way in: it stores the
 * sections and the two flags, then requests layout. onMeasure adds children with addViewInLayout
 * and stops at the first section that no longer fits, showing a dot text view in its place unless
 * showAllSections is set. The public add and remove methods all throw, so callers cannot change
 * the children from outside.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import binding.TransportationOriginalRouteSectionsMoveSectionBinding
import binding.TransportationOriginalRouteSectionsPointSectionBinding
import app.map.layer.CommonUtils
import app.dateformat.DateFormatPattern
import app.uiparam.RailLineType
import app.ui.RouteUiHelpers

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.max

class OriginalRouteSectionsLayout(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs, 0) {

    private val inflater: LayoutInflater = requireNotNull(LayoutInflater.from(context))
    private val sections: MutableList<OriginalRouteSection> = mutableListOf()
    var isDimmed: Boolean = false
    var showAllSections: Boolean = false

    companion object {
        @JvmStatic
        fun setSections(
            view: OriginalRouteSectionsLayout,
            sections: List<OriginalRouteSection>?,
            isDimmed: Boolean?,
            showAllSections: Boolean?
        ) {
            // Null arguments fall back to an empty list and false flags, so callers such as data
            // binding can pass nullable values.
            val sections2 = sections ?: emptyList()
            val isDimmed2 = isDimmed ?: false
            val showAllSections2 = showAllSections ?: false
            // An empty or null list changes nothing: the view keeps its previous sections and
            // flags and does not request a new layout.
            if (sections2.isEmpty().not()) {
                view.sections.clear()
                view.sections += sections2
                view.isDimmed = isDimmed2
                view.showAllSections = showAllSections2
                view.requestLayout()
            }
        }
    }

    init {
        orientation = HORIZONTAL
    }

    override fun addView(child: View) {
        throw UnsupportedOperationException("addView(View) is not supported.")
    }

    override fun addView(child: View, index: Int) {
        throw UnsupportedOperationException("addView(View, int) is not supported.")
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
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
     * The children are recreated on each pass, so their state lives only in the sections list and
     * the two flags.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sections = sections
        if (sections.isEmpty()) {
            // With no sections this measures like a plain LinearLayout with no children added
            // here.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // This clears the previous pass's children without going through the overridden
        // removeAllViews, which throws, and without requesting another layout.
        removeAllViewsInLayout()

        val parentWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        val dotTextView = (inflater.inflate(
            R.layout.transportation_original_route_sections_dot_text,
            this,
            false
        ) as TextView).apply {
            // The children need LinearLayout params to be measured and added, so other param types
            // are replaced with wrap-content defaults.
            layoutParams = (layoutParams as? LayoutParams) ?: generateDefaultLayoutParams()
            measure(
                MeasureSpec.makeMeasureSpec(parentWidthSize, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(parentHeightSize, MeasureSpec.AT_MOST)
            )
        }

        // The running width starts at the dot view's width, so room for the dot is always
        // reserved. For example, with a parent of 300 and a dot of 20, the first section is
        // offered at most 280.
        val visibleWidth = AtomicInteger(dotTextView.measuredWidth)
        val sectionViews = sections.mapIndexed { index, section ->
            when (section) {
                is OriginalRouteSection.MoveSection -> {
                    getMoveSectionView(section)
                }
                // OriginalRouteSection has only the move and point kinds, so the rest are points.
                else -> {
                    val isLastSection = index == sections.size - 1
                    getPointSectionView(section as OriginalRouteSection.PointSection, isLastSection)
                }
            }
        }

        var maxHeight = 0
        for (sectionView in sectionViews) {
            sectionView.layoutParams = (sectionView.layoutParams as? LayoutParams) ?: generateDefaultLayoutParams()
            // Each section is offered only the width still left after the dot and the sections
            // before it.
            sectionView.measure(
                MeasureSpec.makeMeasureSpec(
                    parentWidthSize - visibleWidth.get(),
                    MeasureSpec.AT_MOST
                ),
                MeasureSpec.makeMeasureSpec(parentHeightSize, MeasureSpec.AT_MOST)
            )
            val sectionViewTotalWidth = sectionView.measuredWidth

            val sectionViewWidth = visibleWidth.addAndGet(sectionViewTotalWidth)
            // Once the sections no longer fit, the dot text is shown instead of the rest
            if (sectionViewWidth >= parentWidthSize && showAllSections.not()) {
                addViewInLayout(dotTextView, -1, dotTextView.layoutParams, true)
                dotTextView.run {
                    measuredWidth
                    maxHeight = max(maxHeight, measuredHeight)
                }
                break
            }

            addViewInLayout(sectionView, -1, sectionView.layoutParams, true)
            maxHeight = max(maxHeight, sectionView.measuredHeight)
        }

        // The width is the full parent size rather than the sum of the children, and the height is
        // the tallest child added.
        setMeasuredDimension(
            resolveSize(parentWidthSize, widthMeasureSpec),
            resolveSize(maxHeight, heightMeasureSpec)
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun getMoveSectionView(section: OriginalRouteSection.MoveSection): View {
        val moveType = section.move
        // Only Transport sections supply a link id and an operation color; other move sections
        // pass null for both.
        val trainLineType =
            RailLineType.Companion.findByCode((section as? OriginalRouteSection.MoveSection.Transport)?.link?.id)
        val iconColor =
            RouteUiHelpers.getMoveTypeColor(moveType, (section as? OriginalRouteSection.MoveSection.Transport)?.operationColor)
                .resolveColor(context)
        return TransportationOriginalRouteSectionsMoveSectionBinding.inflate(
            inflater, null, false
        ).apply {
            thirdImage.setColorFilter(iconColor)
            secondImage.setColorFilter(iconColor)
            // A known rail line icon is shown untinted. Otherwise a move-type icon is tinted with
            // the same color as the other two images. An UNKNOWN move with no rail line leaves the
            // first image as inflated.
            when {
                trainLineType != null -> {
                    firstImage.setImageResource(trainLineType.iconRes)
                }
                moveType != MoveType.UNKNOWN -> {
                    firstImage.setImageResource(CommonUtils.getMoveTypeIcon(moveType))
                    firstImage.setColorFilter(iconColor)
                }
            }
        }.root
    }

    private fun getPointSectionView(section: OriginalRouteSection.PointSection, isLastSection: Boolean): View {
        return TransportationOriginalRouteSectionsPointSectionBinding.inflate(
            inflater, null, false
        ).apply {
            nodeName.text = section.name
            // A missing time hides both the time and its suffix, so no bare suffix is left behind.
            section.arrivalTime?.let {
                arrivalTime.text = CommonUtils.formatZonedDateTime(it, DateFormatPattern.HHmm_colon)
            } ?: run {
                arrivalTime.visibility = GONE
                arrivalSuffix.visibility = GONE
            }
            section.departureTime?.let {
                departureTime.text = CommonUtils.formatZonedDateTime(it, DateFormatPattern.HHmm_colon)
            } ?: run {
                departureTime.visibility = GONE
                departureSuffix.visibility = GONE
            }
            // Only the last section of the full list is dimmed, and only its arrival time, arrival
            // suffix and name; departure text keeps its color.
            if (isDimmed && isLastSection) {
                arrivalTime.setTextColor(arrivalTime.context.resolveColor(R.attr.colorOnSurfaceDisable))
                nodeName.setTextColor(nodeName.context.resolveColor(R.attr.colorOnSurfaceDisable))
                arrivalSuffix.setTextColor(arrivalSuffix.context.resolveColor(R.attr.colorOnSurfaceDisable))
            }
        }.root
    }

    // Resolves a color attribute from the context's theme
    private fun Context.resolveColor(attr: Int): Int {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)
        // The raw data of the resolved value is returned, which is the color when the attribute
        // resolves to a color.
        return value.data
    }
}
