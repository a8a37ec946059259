/*
 * A GridView that works out its own height from its items when its parent does not fix the height
 * exactly. It measures a number of item views equal to the computed row count and adds up their
 * heights, capped by any AT_MOST limit. With an EXACTLY height it keeps the height that GridView
 * measured.
 */
package com.sysazo.ui.spotsearch.result.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

public class VariableHeightGridView extends GridView {

    private static final String TAG = VariableHeightGridView.class.getSimpleName();

    public VariableHeightGridView(Context context) {
        this(context, null);
    }

    public VariableHeightGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VariableHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass pass runs first so getNumColumns and getMeasuredHeight hold values from
        // this measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight = 0;

        if (heightMode != MeasureSpec.EXACTLY) {
            ListAdapter adapter = getAdapter();
            // A missing or empty adapter gives a height of zero, so an empty grid takes no
            // vertical space.
            if (adapter == null || adapter.isEmpty()) {
                measuredHeight = 0;
            } else {
                int rowCount = adapter.getCount();
                // The row count is based on one more than the item count. With 7 items in 4
                // columns, rowSum is 8 and rows is 2. With 5 items, 6/4 = 1.5 rounds to 2. With 3
                // items, rowSum 4 is not below 4, so rows is round(1.0) = 1.
                int rowSum = rowCount + 1;
                int numColumns = getNumColumns();
                int rows = rowSum < numColumns ? 1 : Math.round((float) rowSum / numColumns);

                // 行数分の子ビューの高さを合計する
                for (int i = 0; i < rows; i++) {
                    View view = adapter.getView(i, null, this);
                    if (view != null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // Each view is measured with the grid's own specs after being given
                        // match-parent width and wrap-content height params.
                        view.measure(widthMeasureSpec, heightMeasureSpec);
                        measuredHeight += view.getMeasuredHeight();
                    }
                }

                // Under AT_MOST the summed height is capped at the parent's limit. UNSPECIFIED
                // keeps the full sum.
                if (heightMode == MeasureSpec.AT_MOST && measuredHeight > heightSize) {
                    measuredHeight = heightSize;
                }
            }
        } else {
            measuredHeight = getMeasuredHeight();
        }

        setMeasuredDimension(widthMeasureSpec, measuredHeight);
    }
}
