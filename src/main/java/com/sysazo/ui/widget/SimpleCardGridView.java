/*
 * Shows a list of card items as a grid of buttons inside a vertical LinearLayout. Each grid row is
 * a horizontal LinearLayout holding up to columns equal-width buttons inflated from a shared
 * layout. Rows and columns come from the two styleable integers or from the three-argument
 * constructor. setData fills the grid from the list in row-major order. Dividers separate rows and
 * cells, and the card background covers the whole grid.
 */
package com.sysazo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sysazo.local.sysazo.AppResources.NaviStyleables;
import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleCardGridView extends LinearLayout {

    private int rows;
    private int columns;
    private List<CardItem> data = new ArrayList<CardItem>();
    private Context context;
    /**
     * Divider padding in dp, turned into pixels with the display density: at density 2.0, 6 dp
     * gives 12 px.
     */
    private final int defaultSpacing = 6;//dp

    public SimpleCardGridView(Context context) {
        this(context, null);
    }

    /**
     * The delegated constructor reads both counts as 0 from null attributes; these assignments
     * override them.
     */
    public SimpleCardGridView(Context context, int rows, int columns) {
        this(context, null);
        this.rows = rows;
        this.columns = columns;
    }

    public SimpleCardGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        TypedArray array = context.obtainStyledAttributes(attrs, NaviStyleables.SimpleCardGridView);

        try {
            // Index 0 is columns and index 1 is rows; both default to 0, which produces no cells.
            this.columns = array.getInteger(0, 0);
            this.rows = array.getInteger(1, 0);
        } finally {
            array.recycle();
        }

        setBackgroundResource(R.drawable.cmn_card_background);

        // 複数のセルへの同時タッチを受け付けない.
        setMotionEventSplittingEnabled(false);

        setOrientation(LinearLayout.VERTICAL);
        setDividerDrawable(getResources().getDrawable(R.drawable.divider_horizontal));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerPadding((int) (defaultSpacing * getContext().getResources().getDisplayMetrics().density));
    }

    /**
     * Builds the rows right away, so rows and columns must already be set when this is called.
     */
    public void setData(List<CardItem> data) {
        this.data = data;
        populateGrid();
    }

    public List<CardItem> getData() {
        return data;
    }

    private void populateGrid() {
        for (int row = 0; row < rows; row++) {
            LinearLayout horizontal = new LinearLayout(context);
            horizontal.setOrientation(LinearLayout.HORIZONTAL);
            horizontal.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            horizontal.setDividerDrawable(getResources().getDrawable(R.drawable.divider_vertical));
            horizontal.setShowDividers(SHOW_DIVIDER_MIDDLE);
            horizontal.setDividerPadding((int) (defaultSpacing * getContext().getResources().getDisplayMetrics().density));

            for (int column = 0; column < columns; column++) {
                // Row-major index: with 3 columns, row 1, column 2 is item 5. When the list runs
                // out the row stops early, and any later rows are still added, empty.
                int index = columns * row + column;
                if (data.size() <= index) {
                    break;
                }
                final CardItem item = data.get(index);

                Button button = (Button) LayoutInflater.from(context).inflate(R.layout.simple_card_grid_item, null);
                button.setText(item.getText());
                // -1 means no custom text colour, keeping the inflated layout's colour; -1 for the
                // icon likewise adds no drawable.
                if (item.getTextColor() != -1) {
                    button.setTextColor(item.getTextColor());
                }

                button.setOnClickListener(item.getOnClickListener());

                if (item.getIconResId() != -1) {
                    // Puts the icon above the text.
                    button.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
                }

                // Width 0 with weight 1 shares the row evenly among the buttons actually present,
                // so a short row gets wider buttons.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;

                horizontal.addView(button, params);
            }
            addView(horizontal);
        }
    }
}
