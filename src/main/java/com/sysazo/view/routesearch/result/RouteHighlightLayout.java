/*
 * Draws a route summary as one row of views built from a list of RouteHighlightMocha items. Move
 * items become line icons or colored line-name badges followed by an arrow, and point items become
 * station names or, for the last item, a goal icon. setHighlights stores the list and requests
 * layout. onMeasure then discards and rebuilds every child, adding items only while they fit the
 * available width and ending the row with an ellipsis once they stop fitting. Children change only
 * through the in-layout add and remove calls, because the public add and remove methods throw.
 */
package com.sysazo.view.routesearch.result;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.mocha.RouteHighlightMocha;

import core.app.route.util.ColorUtils;

import java.util.List;

public class RouteHighlightLayout extends LinearLayout {

    /**
     * Items to render, read by onMeasure; while null, the layout measures as a plain LinearLayout
     * without rebuilding children.
     */
    private List<RouteHighlightMocha> mHighlights;

    private LayoutInflater mLayoutInflater;

    /**
     * When true, share-cycle icons are tinted with the line color and intermediate station names
     * are left out, so only the goal point is drawn.
     */
    private boolean mIsShowCutSeaLine = false;

    public RouteHighlightLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initInflater();
    }

    /**
     * Returns null when the icon name is unknown or its drawable id is -1; onMeasure then skips
     * the item, arrow included.
     */
    private View createMoveView(final RouteHighlightMocha highlight) {
        final LineIcon lineIcon = LineIcon.fromIconName(highlight.lineIconName);
        if (lineIcon == null) {
            return null;
        }

        final int iconResId = lineIcon.getIconResId();
        if (iconResId == -1) {
            return null;
        }

        // A train with a short line name is drawn as a colored text badge instead of the generic
        // train icon.
        if (iconResId == R.drawable.routeicon_train && !TextUtils.isEmpty(highlight.lineShortName)) {
            return createLineNameView(highlight);
        }

        ImageView imageView = new ImageView(getContext());
        // Trains are always tinted with the line color, share cycles only when mIsShowCutSeaLine
        // is set, and other icons keep their drawable colors.
        switch (lineIcon) {
            case SHARE_CYCLE:
                if (mIsShowCutSeaLine) {
                    imageView.setColorFilter(ColorUtils.parseColor(highlight.lineColor));
                }
                break;
            case TRAIN:
                imageView.setColorFilter(ColorUtils.parseColor(highlight.lineColor));
                break;
            default:
                break;
        }

        imageView.setImageResource(iconResId);
        imageView.setContentDescription(getContext().getString(lineIcon.getDescriptionResId()));
        return imageView;
    }

    /**
     * Builds the separator that follows each non-goal item; it is measured here against the full
     * parent width so onMeasure can read its width before deciding whether it still fits.
     */
    private View createArrowView(int parentWidth, int parentHeight) {
        TextView containerItem = (TextView) mLayoutInflater.inflate(R.layout.route_result_summary_route_highlight_text, this, false);
        containerItem.setText(">");
        containerItem.setTextColor(getResources().getColor(R.color.text_primary));
        containerItem.setLayoutParams(getOrCreateLayoutParams(containerItem));
        containerItem.measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.UNSPECIFIED));
        containerItem.setContentDescription("\u3001");
        return containerItem;
    }

    /**
     * Builds the trailing ellipsis; onMeasure creates it once per pass and counts its width as
     * used from the start, so it always has room when the row is cut off.
     */
    private View createEllipsisView(final int parentWidth, final int parentHeight) {
        TextView containerItem = (TextView) mLayoutInflater.inflate(R.layout.route_result_summary_route_highlight_text, this, false);
        containerItem.setText("\u2026");
        containerItem.setTextColor(getResources().getColor(R.color.text_primary));
        containerItem.setLayoutParams(getOrCreateLayoutParams(containerItem));
        containerItem.measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.UNSPECIFIED));
        containerItem.setContentDescription(getContext().getString(R.string.tb_route_summary_transportation_etc));
        return containerItem;
    }

    /**
     * White text on a rounded background in the line color, falling back to the default rail color
     * when parseColorOrDefault cannot use the line color.
     */
    private View createLineNameView(final RouteHighlightMocha highlight) {
        TextView containerItem = (TextView) mLayoutInflater.inflate(R.layout.route_result_summary_route_highlight_text, this, false);
        containerItem.setText(highlight.lineShortName);
        containerItem.setTextColor(getResources().getColor(R.color.cmn_white));
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(8f);
        shape.setColor(ColorUtils.parseColorOrDefault(highlight.lineColor, getResources().getColor(R.color.cmn_resultlist_default_rail_color)));
        containerItem.setBackground(shape);
        return containerItem;
    }

    /**
     * The last item always becomes the goal icon regardless of its name; any other point with an
     * empty name returns null and is skipped.
     */
    private View createPointView(final RouteHighlightMocha highlight, boolean isGoal) {
        if (isGoal) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.routeicon_goal);
            return imageView;
        }

        TextView containerItem = (TextView) mLayoutInflater.inflate(R.layout.route_result_summary_route_highlight_text, this, false);
        if (TextUtils.isEmpty(highlight.nodeName)) {
            return null;
        }

        String nodeName = highlight.nodeName;
        // A name of six or more characters keeps its first four plus an ellipsis, so a
        // six-character name shows four characters and the ellipsis, while the content description
        // keeps the full name.
        if (nodeName.length() >= 6) {
            nodeName = nodeName.substring(0, 4) + "\u2026";
        }
        containerItem.setText(nodeName);
        containerItem.setContentDescription(highlight.nodeName);
        containerItem.setTextColor(getResources().getColor(R.color.text_primary));
        containerItem.setPadding(3, 0, 3, 0);
        return containerItem;
    }

    /**
     * These overrides throw so outside code cannot change the children that onMeasure rebuilds on
     * every pass; the layout itself uses addViewInLayout and removeAllViewsInLayout, which are not
     * blocked.
     */
    @Override
    public void addView(final View child) {
        throw new UnsupportedOperationException("addView(View) is not supported.");
    }

    @Override
    public void removeAllViews() {
        throw new UnsupportedOperationException("removeAllViews() is not supported");
    }

    @Override
    public void removeViewAt(int index) {
        throw new UnsupportedOperationException("removeViewAt(int) is not supported");
    }

    @Override
    public void addView(View child, int index) {
        throw new UnsupportedOperationException("addView(View, int) is not supported.");
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException("addView(View, LayoutParams) is not supported.");
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException("addView(View, int, LayoutParams) is not supported.");
    }

    /**
     * Only stores the items and flag; the views are built on the next onMeasure triggered by
     * requestLayout.
     */
    public void setHighlights(List<RouteHighlightMocha> highlights, boolean isShowCutSeaLine) {
        mHighlights = highlights;
        mIsShowCutSeaLine = isShowCutSeaLine;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Without items the layout behaves as a plain LinearLayout and keeps its existing
        // children.
        if (mHighlights == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Every pass starts from an empty row, so the children reflect the current items and
        // width.
        removeAllViewsInLayout();
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // With 300 px available and a 20 px ellipsis, items and arrows may use 280 px before the
        // row is cut.
        final View ellipsis = createEllipsisView(widthSpecSize, heightSpecSize);
        final int ellipsisMinWidth = ellipsis.getMeasuredWidth();
        int maxHeight = 0;
        // containerWidth is the width used so far. The loop begins at index 1, so the first item
        // in the list never gets a view.
        int containerWidth = ellipsisMinWidth;

        // 幅に収まらなくなったら省略記号を置いて打ち切る
        for (int i = 1; i < mHighlights.size(); i++) {
            boolean usePoint = false;
            final RouteHighlightMocha highlight = mHighlights.get(i);
            View containerItem = null;

            // Items whose type is neither move nor point leave containerItem null and are skipped.
            if (TextUtils.equals("move", highlight.type)) {
                containerItem = createMoveView(highlight);
            } else if (TextUtils.equals("point", highlight.type)) {
                // Only the final item counts as the goal, gets the goal icon and has no arrow
                // after it; intermediate points are drawn only when mIsShowCutSeaLine is false.
                usePoint = (i == mHighlights.size() - 1);
                if (usePoint || !mIsShowCutSeaLine) {
                    containerItem = createPointView(highlight, usePoint);
                }
            }

            if (containerItem == null) {
                continue;
            }

            // ImageViews created with new have no layout params, so default LinearLayout params
            // are attached before measuring.
            LayoutParams lp = getOrCreateLayoutParams(containerItem);
            containerItem.setLayoutParams(lp);

            // Only the item at index 1 gets the transportation prefix string prepended to its
            // content description, and only if that item produced a view.
            if (i == 1) {
                String title = getContext().getString(R.string.tb_route_summary_transportation_prefix) +
                        containerItem.getContentDescription();
                containerItem.setContentDescription(title);
            }
            // Each item is limited to the width still left after the ellipsis and earlier views.
            containerItem.measure(MeasureSpec.makeMeasureSpec(widthSpecSize - containerWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.UNSPECIFIED));
            int containerItemMeasuredWidth = containerItem.getMeasuredWidth();
            int containerItemMeasuredHeight = containerItem.getMeasuredHeight();

            containerWidth += containerItemMeasuredWidth;
            // Once the running width reaches the limit, the overflowing item is dropped, the
            // ellipsis takes its place and the loop stops. With a 300 px limit, 270 px used and a
            // 40 px item, the total of 310 triggers the ellipsis.
            if (containerWidth >= widthSpecSize) {
                addViewInLayout(ellipsis, -1, ellipsis.getLayoutParams(), true);
                int ellipsisMeasuredWidth = ellipsis.getMeasuredWidth();
                int ellipsisMeasuredHeight = ellipsis.getMeasuredHeight();
                maxHeight = Math.max(maxHeight, ellipsisMeasuredHeight);
                break;
            }

            addViewInLayout(containerItem, -1, lp, true);
            maxHeight = Math.max(maxHeight, containerItemMeasuredHeight);

            // Every drawn item except the goal is followed by an arrow, which is checked against
            // the same limit and may itself be replaced by the ellipsis.
            if (!usePoint) {
                containerItem = createArrowView(widthSpecSize, heightSpecSize);
                containerItemMeasuredWidth = containerItem.getMeasuredWidth();
                containerItemMeasuredHeight = containerItem.getMeasuredHeight();

                containerWidth += containerItemMeasuredWidth;
                if (containerWidth >= widthSpecSize) {
                    addViewInLayout(ellipsis, -1, ellipsis.getLayoutParams(), true);
                    int ellipsisMeasuredWidth = ellipsis.getMeasuredWidth();
                    int ellipsisMeasuredHeight = ellipsis.getMeasuredHeight();
                    maxHeight = Math.max(maxHeight, ellipsisMeasuredHeight);
                    break;
                }

                addViewInLayout(containerItem, -1, containerItem.getLayoutParams(), true);
                maxHeight = Math.max(maxHeight, containerItemMeasuredHeight);
            }
        }

        // Width takes the whole available size and height the tallest view added; LinearLayout's
        // onMeasure then runs over the children added in this pass.
        setMeasuredDimension(resolveSize(widthSpecSize, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Removes the last child when both it and the child before it are text views containing
        // the ellipsis character, so the row never ends with two of them. With fewer than two
        // children, getChildAt returns null and nothing is removed.
        View last = getChildAt(getChildCount() - 2);
        if (last instanceof TextView && ((TextView) last).getText().toString().contains("\u2026")) {
            View point = getChildAt(getChildCount() - 1);
            if (point instanceof TextView && ((TextView) point).getText().toString().contains("\u2026")) {
                removeView(point);
            }
        }
    }

    /**
     * Reuses the child's params, which views inflated against this layout already carry, and
     * otherwise generates LinearLayout defaults; the cast expects any existing params to be
     * LinearLayout params.
     */
    private LayoutParams getOrCreateLayoutParams(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
        }
        return lp;
    }

    private void initInflater() {
        mLayoutInflater = LayoutInflater.from(getContext());
    }
}
