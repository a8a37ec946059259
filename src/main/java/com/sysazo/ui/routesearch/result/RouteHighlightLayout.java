/*
 * Draws a one-line route summary as a row of line badges or transport icons and station names
 * joined by ">" arrows, ending with a goal icon and cut short with "…" when the width runs out.
 * setHighlightData stores the list and requests layout. Each onMeasure then throws away the
 * previous children and builds new ones from the list, so the child views exist only as output of
 * measuring. Children are added with addViewInLayout so that building them inside a measure pass
 * does not request another layout, and the public add and remove methods throw so outside code
 * cannot change the row. After a size change, the last child is removed when it and the one before
 * it both show "…".
 */
package com.sysazo.ui.routesearch.result;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.sysazo.util.DrawableUtil;
import com.sysazo.ui.routesearch.model.mocha.RouteHighlightMocha;

import java.util.List;

/**
 * 最短距離/最短時間タブ内のルート要約を表すViewコンポーネント.
 */
public class RouteHighlightLayout extends LinearLayout {
    /** ルートの要約データ. */
    private List<RouteHighlightMocha> highlightData;
    /** インフレータ. */
    private LayoutInflater inflater;

    /**
     * Every constructor prepares the inflater used by the view factory methods below.
     */
    public RouteHighlightLayout(Context context) {
        super(context);
        initInflater();
    }

    public RouteHighlightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflater();
    }

    public RouteHighlightLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInflater();
    }

    /**
     * {@link LayoutInflater}を初期化.
     */
    private void initInflater() {
        final Context context = getContext();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * ハイライトデータを設定.
     */
    public void setHighlightData(List<RouteHighlightMocha> highlightData) {
        // The list is kept by reference; the children are rebuilt on the next measure pass, not
        // here.
        this.highlightData = highlightData;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no data the row measures like a plain LinearLayout, and any children left from an
        // earlier pass stay.
        if (this.highlightData == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Children from the previous pass are removed without a layout request, so each pass
        // starts empty.
        removeAllViewsInLayout();

        final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        int totalHeight = 0;
        // The ellipsis is measured first so its width can be held back from the start: with a spec
        // width of 300 and an ellipsis 20 wide, the first item may use at most 280.
        final View ellipsisView = createEllipsisView(specWidth, specHeight);
        // 省略記号の幅をあらかじめ確保しておく
        int totalWidth = ellipsisView.getMeasuredWidth();

        // Starts at index 1, so the first element of the list is never drawn; elements whose type
        // is neither "move" nor "point" are skipped.
        for (int index = 1; index < this.highlightData.size(); index++) {
            boolean isLast = false;
            View view = null;
            RouteHighlightMocha highlight = this.highlightData.get(index);
            if (TextUtils.equals("move", highlight.type)) {
                view = createLineView(highlight);
            } else if (TextUtils.equals("point", highlight.type)) {
                // Only a point at the end of the list counts as last and becomes the goal icon; a
                // move at the end still goes through the arrow step.
                isLast = (index == this.highlightData.size() - 1);
                view = createNodeView(highlight, isLast);
            }

            // A null view, from an unknown icon or an empty name, adds nothing and no arrow.
            if (view != null) {
                final LayoutParams params = toLinearParams(view);
                view.setLayoutParams(params);
                // Each item may use only the width not yet taken, and its height is left
                // unconstrained.
                final int widthSpec
                        = MeasureSpec.makeMeasureSpec(specWidth - totalWidth, MeasureSpec.AT_MOST);
                final int heightSpec = MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.UNSPECIFIED);
                view.measure(widthSpec, heightSpec);
                final int width = view.getMeasuredWidth();
                final int height = view.getMeasuredHeight();

                // If the item would reach or pass the full width, the ellipsis is added instead
                // and the loop ends; for example, with 250 taken and an item 60 wide, 310 is at
                // least 300, so "…" ends the row.
                if (totalWidth + width >= specWidth) {
                    addViewInLayout(ellipsisView, -1, ellipsisView.getLayoutParams(), true);
                    totalWidth += ellipsisView.getMeasuredWidth();
                    totalHeight = Math.max(totalHeight, ellipsisView.getMeasuredHeight());
                    break;
                }

                addViewInLayout(view, -1, params, true);
                totalWidth += width;
                totalHeight = Math.max(totalHeight, height);

                // Every item except the goal is followed by an arrow, which gets the same fit test
                // and may also be replaced by the ellipsis.
                if (!isLast) {
                    final View arrowView = createArrowView(specWidth, specHeight);
                    if (totalWidth + arrowView.getMeasuredWidth() >= specWidth) {
                        addViewInLayout(ellipsisView, -1, ellipsisView.getLayoutParams(), true);
                        totalWidth += ellipsisView.getMeasuredWidth();
                        totalHeight = Math.max(totalHeight, ellipsisView.getMeasuredHeight());
                        break;
                    }

                    addViewInLayout(arrowView, -1, arrowView.getLayoutParams(), true);
                    totalWidth += arrowView.getMeasuredWidth();
                    totalHeight = Math.max(totalHeight, arrowView.getMeasuredHeight());
                }
            }
        }

        // The width is the spec width resolved against its mode, and the height is the tallest
        // child added.
        setMeasuredDimension(resolveSize(specWidth, widthMeasureSpec),
                resolveSize(totalHeight, heightMeasureSpec));
        // LinearLayout's own measure then runs over the added children and sets the final measured
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 交通での路線線を表すViewを作成.
     *
     * @param summary 要約データ
     * @return 交通での路線線
     */
    private View createLineView(RouteHighlightMocha summary) {
        // Returns null when the icon name maps to no icon type or the type has no resource (-1).
        final TransportIconType iconType = TransportIconType.fromIconName(summary.lineIconName);
        if (iconType == null) {
            return null;
        }
        final int resId = iconType.getIconResId();
        if (resId == -1) {
            return null;
        }
        // Train lines are shown as a colored name badge instead of the train icon; other types use
        // their icon image.
        if (resId == R.drawable.routeicon_train) {
            return createLineNameView(summary);
        } else {
            final ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(resId);
            return imageView;
        }
    }

    /**
     * 列車アイコンとは異なる表示を行うための路線名Viewを作成.
     *
     * @param summary 要約データ
     * @return 路線名View
     */
    private View createLineNameView(RouteHighlightMocha summary) {
        // Inflated with this view as the parent but not attached, so it gets LinearLayout
        // parameters that toLinearParams can use.
        final TextView textView = (TextView) this.inflater
                .inflate(R.layout.route_result_summary_route_highlight_text, this, false);
        final String lineShortName = summary.lineShortName;
        // With no short name the badge is not shown at all, which also drops the arrow after it.
        if (TextUtils.isEmpty(lineShortName)) {
            return null;
        }

        textView.setText(lineShortName);
        textView.setTextColor(getResources().getColor(R.color.cmn_white));

        // GradientDrawable takes the radius in pixels, so the corner is 8 px regardless of screen
        // density.
        final int cornerRadius = 8;
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);

        int color = -1;
        boolean parsed = false;
        final String lineColor = summary.lineColor;
        if (!TextUtils.isEmpty(lineColor)) {
            try {
                color = Color.parseColor(lineColor);
                parsed = true;
            } catch (Exception e) {
            }
        }
        // An empty or unparsable color code falls back to a fixed opaque gray; otherwise the badge
        // takes the line's own color.
        if (!parsed) {
            drawable.setColor(0xFF999999);
        } else {
            drawable.setColor(color);
        }
        DrawableUtil.setBackground(textView, drawable);

        return textView;
    }

    /**
     * 交通の乗換駅を表すViewを作成.
     *
     * @param summary   交通の乗換駅
     * @param isLast 最後かどうか
     * @return 乗換駅のView
     */
    private View createNodeView(RouteHighlightMocha summary, boolean isLast) {
        View nodeView;
        // The final point shows the goal icon and ignores the node name.
        if (isLast) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.routeicon_goal);
            nodeView = imageView;
        } else {
            final TextView textView = (TextView) this.inflater
                    .inflate(R.layout.route_result_summary_route_highlight_text, this, false);
            final String name = summary.nodeName;
            if (TextUtils.isEmpty(name)) {
                return null;
            }

            // Names of six or more characters are cut to four plus "…", so a seven-character name
            // shows its first four characters and "…", while a five-character name is shown whole.
            if (name.length() >= 6) {
                textView.setText(name.substring(0, 4) + "…");
            } else {
                textView.setText(name);
            }
            final Resources resources = getResources();
            textView.setTextColor(resources.getColor(R.color.text_primary));
            // Padding is in pixels, 3 on the left and right.
            textView.setPadding(3, 0, 3, 0);
            nodeView = textView;
        }
        return nodeView;
    }

    /**
     * 省略記号のViewを作成.
     *
     * @param specWidth 幅
     * @param specHeight 高さ
     * @return 「…」View
     */
    private View createEllipsisView(int specWidth, int specHeight) {
        // Measured at creation against the full width, so onMeasure can read its size before
        // deciding where it fits.
        final TextView textView = (TextView) this.inflater
                .inflate(R.layout.route_result_summary_route_highlight_text, this, false);
        textView.setText("…");
        textView.setTextColor(getResources().getColor(R.color.text_primary));
        textView.setLayoutParams(toLinearParams(textView));
        textView.measure(
                MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.UNSPECIFIED));
        return textView;
    }

    /**
     *  ">"のViewを作成.
     *
     * @param specWidth 幅
     * @param specHeight 高さ
     * @return 「>」View
     */
    private View createArrowView(int specWidth, int specHeight) {
        // A new arrow is made for each gap because a view can have only one parent; it is measured
        // at creation for the fit test.
        final TextView textView = (TextView) this.inflater
                .inflate(R.layout.route_result_summary_route_highlight_text, this, false);
        textView.setText(">");
        textView.setTextColor(getResources().getColor(R.color.text_primary));
        textView.setLayoutParams(toLinearParams(textView));
        textView.measure(
                MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.UNSPECIFIED));
        return textView;
    }

    /**
     * 色コード表記を色の値に変換.
     *
     * @param theString 色コード
     * @return 色、ARGB（変換できない場合は-1）
     */
    private int parseColor(String theString) {
        int color = -1;
        try {
            color = Color.parseColor(theString);
        } catch (Exception e) {
        }
        return color;
    }

    /**
     * サイズ計算にはLinearLayoutのレイアウトパラメータが必要であるため.
     * View自身からでなくLinearLayoutから作る。
     */
    private LinearLayout.LayoutParams toLinearParams(View view) {
        // Views inflated against this layout already carry LinearLayout parameters; views created
        // with new have none and get this layout's defaults.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            return generateDefaultLayoutParams();
        } else {
            return params;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // If the last two children both show "…", the last one is removed so only one ellipsis
        // remains; with fewer than two children getChildAt returns null and nothing happens.
        View lastTextView = getChildAt(getChildCount() - 2);
        if (lastTextView instanceof TextView) {
            String text = ((TextView) lastTextView).getText().toString();
            if (text.contains("…")) {
                View textView = getChildAt(getChildCount() - 1);
                if (textView instanceof TextView) {
                    String lastText = ((TextView) textView).getText().toString();
                    if (lastText.contains("…")) {
                        removeView(textView);
                    }
                }
            }
        }
    }

    @Override
    public void addView(View child) {
        // Children are managed only by onMeasure, so every public add path throws.
        throw new UnsupportedOperationException("addView(View) is not supported.");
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

    @Override
    public void removeViewAt(int index) {
        // removeView is not blocked, and onSizeChanged uses it.
        throw new UnsupportedOperationException("removeViewAt(int) is not supported");
    }

    @Override
    public void removeAllViews() {
        throw new UnsupportedOperationException("removeAllViews() is not supported");
    }
}
