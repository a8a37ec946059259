/*
 * Lays out CardGridItem objects as a card of button rows, with the row and column counts taken
 * from two styled attributes. setData stores the list and builds the rows, filling them item by
 * item from the left. Items beyond rows times columns are not shown, and getData returns the same
 * list object that was stored.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sysazo.local.sysazo.NaviStyleable;
import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * カードタイプのボタンを表示するレイアウト
 *
 */
public class SimpleCardGridView extends LinearLayout {
    private int columns = 0;
    private int rows = 0;
    private List<CardGridItem> items = new ArrayList<>();
    private Context context = null;

    public SimpleCardGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, NaviStyleable.SimpleCardGridView);
        try {
            // Both default to 0. A row count of 0 adds nothing, and a column count of 0 adds empty
            // rows.
            columns = typedArray.getInteger(0, 0);
            rows = typedArray.getInteger(1, 0);
        } finally {
            typedArray.recycle();
        }


        setBackgroundResource(R.drawable.cmn_card_background);
        setMotionEventSplittingEnabled(false);
        setOrientation(VERTICAL);

        setDividerDrawable(getResources().getDrawable(R.drawable.divider_horizontal));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        // Divider padding is 6 dp in pixels; at a density of 2.0 that is 12 px.
        setDividerPadding((int) (getContext().getResources().getDisplayMetrics().density * 6));
    }

    private void buildRows() {
        for (int i = 0; i < rows; i++) {
            LinearLayout horizontalLayout = new LinearLayout(context);
            horizontalLayout.setOrientation(HORIZONTAL);
            horizontalLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            horizontalLayout.setDividerDrawable(getResources().getDrawable(R.drawable.divider_vertical));
            horizontalLayout.setShowDividers(SHOW_DIVIDER_MIDDLE);
            horizontalLayout.setDividerPadding((int) (getContext().getResources().getDisplayMetrics().density * 6));

            for (int ii = 0; ii < columns; ii++) {
                // Row-major index: with 3 columns, row 1 column 2 maps to item 5.
                int itemIndex = (i * columns) + ii;
                // Ends the current row once the list runs out, yet later rows are still added,
                // empty.
                if (items.size() <= itemIndex) {
                    break;
                }

                CardGridItem item = items.get(itemIndex);
                Button button = (Button) LayoutInflater.from(context).inflate(R.layout.simple_card_grid_item, null);
                button.setText(item.getText());
                // A text color of -1 keeps the color of the inflated button; a disabled item is
                // also drawn at 20% opacity.
                if (item.getTextColor() != -1) {
                    button.setTextColor(item.getTextColor());
                }

                if (!item.isEnabled()) {
                    button.setEnabled(false);
                    button.setAlpha(0.2f);
                }
                button.setOnClickListener(item.getOnClickListener());

                // -1 means no icon; otherwise the icon is drawn above the text.
                if (item.getIconResId() != -1) {
                    button.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
                }

                // Width 0 with weight 1 splits a row evenly among its buttons, so a shorter last
                // row spreads its buttons wider.
                LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;
                horizontalLayout.addView(button, layoutParams);
            }

            addView(horizontalLayout);
        }
    }

    public List<CardGridItem> getData() {
        return items;
    }

    public void setData(List<CardGridItem> items) {

        this.items = items;
        // buildRows appends without removing existing rows, so each setData call adds another set
        // of rows below the earlier ones.
        buildRows();
    }
}
