/*
 * Lays out route highlights as a single horizontal strip and builds its own children while being
 * measured. setHighlights stores the list without its first element, sets expanded or collapsed
 * mode and requests layout. Each measure pass discards the old children and turns moves into rail
 * icons, short-name badges or move-type icons, with connector lines in expanded mode. Points
 * become names or an arrival mark, and only in expanded mode. Views are added from the left while
 * their total width fits, then a "…" view closes the strip. Public add and remove calls throw, so
 * children only come from this measuring.
 */
package com.sysazo.local.sysazo.route.ui.summary

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType

import app.map.layer.CommonUtils.getMoveTypeIcon

import app.ui.RouteUiHelpers.getMoveTypeColor

import app.uiparam.RailLineType

import kotlin.math.max

class RouteHighlightLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val inflater = requireNotNull(LayoutInflater.from(context))
    /**
     * Filled only by setHighlights and read on each measure pass.
     */
    private val highlights = mutableListOf<RouteHighlight>()
    /**
     * Collapsed mode drops points and connector lines, leaving only move-type icons.
     */
    private var expanded = false

    init {
        orientation = HORIZONTAL
    }

    /**
     * The add and remove overrides in this class throw, so the only way children appear is through
     * addViewInLayout during measurement.
     */
    override fun addView(child: View) {
        throw UnsupportedOperationException("addView(View) is not supported.")
    }

    override fun addView(child: View, layoutParams: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException("addView(View, LayoutParams) is not supported.")
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reuses the view's own LinearLayout params when it has them, so their sizes and margins
     * survive, and falls back to wrap_content otherwise. Gravity is set on that same object.
     */
    private fun centeredParams(view: View): LayoutParams {
        val params =
            (view.layoutParams as? LayoutParams) ?: generateDefaultLayoutParams()
        params.gravity = Gravity.CENTER_VERTICAL
        return params
    }

    /**
     * A connector line tinted with the segment colour, with the same margin on all four sides.
     */
    private fun createMoveLine(color: Int): View {
        val view = inflater.inflate(R.layout.route_highlight_move_line, this, false)
        view as ImageView
        view.setColorFilter(color)

        view.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                view.context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_line_margin)
                    .let { setMargins(it, it, it, it) }
            }
        return view
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no highlights the strip measures as small as the specs allow.
        if (highlights.isEmpty()) {
            setMeasuredDimension(
                View.resolveSize(0, widthMeasureSpec),
                View.resolveSize(0, heightMeasureSpec)
            )
            return
        }

        // Each pass rebuilds the children from scratch, so every view below is inflated and
        // measured again on every measure.
        removeAllViewsInLayout()

        val expanded = expanded
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)


        // The ellipsis is measured first and acc starts at its width, so room for it is always
        // reserved before any highlight is placed.
        val etc =
            (inflater.inflate(R.layout.route_highlight_point_text, this, false) as TextView).apply {
                text = "…"
                layoutParams = centeredParams(this)
                measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                )
                contentDescription = context.getString(R.string.route_tb_highlight_etc)
            }
        var acc = etc.measuredWidth

        // A move that yields no view returns null and is dropped, while a point in collapsed mode
        // yields an empty list.
        val views: List<List<View>> = highlights.mapIndexedNotNull { i, it ->
            when (it) {
                is RouteHighlight.Move -> {
                    // Index 0 here is the second highlight of the list given to setHighlights,
                    // because the first element was dropped there.
                    val isFirsts = i == 0

                    val moveType = it.move ?: MoveType.UNKNOWN

                    val rail = RailLineType.Companion.findByLineName(it.lineIconType)

                    // 路線アイコンタイプがある場合は路線アイコン表示可能とする
                    val hasLineIconType = rail != null

                    // A share-cycle provider's colour replaces both the line colour and the
                    // short-name colour.
                    val highlightColor =
                        it.shareCycleProvider?.let { provider -> ContextCompat.getColor(context, provider.colorRes()) }
                            ?: getMoveTypeColor(moveType, it.lineColor).resolveColor(context)

                    val highlightShortNameColor =
                        it.shareCycleProvider?.let { provider -> ContextCompat.getColor(context, provider.colorRes()) }
                            ?: getMoveTypeColor(moveType, it.lineShortNameColor).resolveColor(
                                context
                            )

                    // The branches are tried in order. Expanded with a known rail gives that
                    // rail's icon, and expanded with a short name gives a badge, plus a
                    // bullet-train icon when applicable. Any other known move type gives a tinted
                    // move-type icon, and an unknown move with no other branch gives null.
                    val textOrImage: List<View>? = when {
                        expanded && hasLineIconType -> { // 路線アイコン表示可能
                            listOf(ImageView(context).apply {
                                setImageResource(
                                    rail?.iconRes ?: getMoveTypeIcon(moveType)
                                )
                                layoutParams = LayoutParams(
                                    context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_size),
                                    context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_size)
                                )
                                val padding =
                                    context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_padding)
                                setPadding(padding, padding, padding, padding)
                            })
                        }
                        expanded && it.lineShortName != null -> {
                            buildList {
                                this.add((inflater.inflate(
                                    R.layout.route_highlight_move_text,
                                    this@RouteHighlightLayout,
                                    false
                                ) as TextView).apply {
                                    (background as? GradientDrawable)?.setColor(highlightShortNameColor)
                                    text = it.lineShortName
                                    setTextColor(ContextCompat.getColor(context, R.color.white))
                                })

                                it.move?.takeIf { move -> move.isBulletTrain }
                                    ?.also {
                                        this.add(ImageView(context).apply {
                                            setImageResource(R.drawable.ic_bullet_train)
                                            setColorFilter(highlightColor)
                                            layoutParams = LayoutParams(
                                                context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_size),
                                                context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_size)
                                            )
                                            val padding =
                                                context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_padding)
                                            // The left padding is zero so the bullet-train icon
                                            // sits close to the badge before it.
                                            setPadding(0, padding, padding, padding)
                                        })
                                    }
                            }
                        }
                        moveType != MoveType.UNKNOWN -> {
                            listOf(ImageView(context).apply {
                                setImageResource(getMoveTypeIcon(moveType))
                                setColorFilter(highlightColor)
                                layoutParams = LayoutParams(
                                    context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_size),
                                    context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_size)
                                )
                                val padding =
                                    context.resources.getDimensionPixelSize(R.dimen.route_summary_highlight_rail_icon_padding)
                                setPadding(padding, padding, padding, padding)
                                contentDescription =
                                    context.getString(R.string.route_tb_highlight_prefix)
                            })
                        }
                        else -> null
                    }
                    // When expanded, a connector goes before every move except the first and after
                    // every move. A point between two moves therefore ends up between two lines:
                    // [icon, line] [name] [line, icon, line].
                    textOrImage?.let {
                        buildList {
                            if (expanded) {
                                if (!isFirsts) {
                                    add(createMoveLine(highlightColor))
                                }
                            }

                            addAll(it)

                            if (expanded) {
                                add(createMoveLine(highlightColor))
                            }
                        }
                    }
                }
                is RouteHighlight.Point -> {
                    val isLastHighlight = i == highlights.lastIndex
                    if (!expanded) {
                        emptyList()
                    } else {
                        val name = when {
                            // The last highlight, when it is a point, shows the arrival image
                            // instead of its name.
                            isLastHighlight -> {
                                inflater.inflate(
                                    R.layout.route_highlight_arrival,
                                    this,
                                    false
                                ) as ImageView
                            }
                            // Names of six or more characters are cut to their first four plus
                            // "…": a six-character name shows four, while a five-character name
                            // shows whole. Lengths count UTF-16 units.
                            it.pointName.length >= 6 -> {
                                (inflater.inflate(
                                    R.layout.route_highlight_point_text,
                                    this,
                                    false
                                ) as TextView)
                                    .apply {
                                        val summ = "${it.pointName.substring(0, 4)}…"
                                        text = summ
                                        contentDescription = summ
                                    }
                            }
                            else -> {
                                (inflater.inflate(
                                    R.layout.route_highlight_point_text,
                                    this,
                                    false
                                ) as TextView)
                                    .apply {
                                        text = it.pointName
                                        contentDescription = it.pointName
                                    }
                            }
                        }
                        listOf(name!!)
                    }
                }
            }
        }

        var maxVh = 0
        // Each view gets only the width still left, width minus acc, as its limit.
        for (view in views.flatten()) {
            val param = centeredParams(view)
            view.layoutParams = param
            view.measure(
                MeasureSpec.makeMeasureSpec(width - acc, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            )
            val vw = view.measuredWidth
            val vh = view.measuredHeight
            acc += vw
            // Once the running width reaches the available width, the current view is dropped and
            // the ellipsis takes its place. With width 300, an ellipsis of 20 and views of 120 and
            // 100, the third view may use at most 60. At 60 or more, acc hits 300 and the strip
            // ends with "…".
            if (acc >= width) {
                // A truncated point name right before already ends in "…", so no second one is added.
                val last = getChildAt(childCount - 1)
                if (!(last is TextView && last.text.toString().endsWith("…"))) {
                    addViewInLayout(etc, -1, etc.layoutParams, true)
                    maxVh = max(maxVh, etc.measuredHeight)
                }
                break
            } else {
                addViewInLayout(view, -1, param, true)
                maxVh = max(maxVh, vh)
            }
        }

        // The width is taken from the spec and the height from the tallest child actually added.
        setMeasuredDimension(
            View.resolveSize(width, widthMeasureSpec),
            View.resolveSize(maxVh, heightMeasureSpec)
        )
        // LinearLayout's own measurement then runs over the added children and sets the measured
        // size again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // If the second-to-last child is a truncated name and the last child is also text ending
        // in "…", the trailing one is removed so only one ellipsis remains. With fewer than two
        // children, getChildAt returns null and nothing happens.
        val pointNameView = getChildAt(childCount - 2)
        if (pointNameView is TextView && pointNameView.text.toString().endsWith("…")) {
            val ellipsisView = getChildAt(childCount - 1)
            if (ellipsisView is TextView && ellipsisView.text.toString().endsWith("…")) {
                removeView(ellipsisView)
            }
        }
    }

    override fun addView(child: View, index: Int) {
        throw UnsupportedOperationException("addView(View, int) is not supported.")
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


    companion object {
        @JvmStatic
        fun setHighlights(view: RouteHighlightLayout, highlights: List<RouteHighlight>, expanded: Boolean?) {
            // A null flag means expanded.
            val expanding = expanded ?: true

            // An empty list is ignored and the previous highlights and mode are kept. A
            // single-element list leaves nothing after the first element is dropped, so the strip
            // measures empty.
            if (highlights.isNotEmpty()) {
                view.highlights.clear()
                view.highlights.addAll(highlights.subList(1, highlights.size))
                view.expanded = expanding
                view.requestLayout()
            }
        }
    }
}

/** Brand colour of a share-cycle provider, used in place of the move-type colour. */
private fun ShareCycleProvider.colorRes(): Int = when (this) {
    // The when has no else branch, so a new provider value stops compilation until it is given a
    // colour here.
    ShareCycleProvider.BIKE_SHARE_SERVICE -> R.color.bike_share_service
    ShareCycleProvider.HELLO_CYCLING -> R.color.hello_cycling
}
