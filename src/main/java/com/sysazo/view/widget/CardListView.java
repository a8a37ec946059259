/*
 * Vertical card that turns a list of CardListItem into one inflated row each, with dividers
 * between rows. setData stores the list and appends rows; updateItems removes the existing rows
 * first. Each row shows a main text and can also show a description, a left icon, a right button
 * and right text, and takes its click listeners from the item.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.List;

public class CardListView extends LinearLayout {

    private Context context;
    /**
     * Holds the very list given to setData, and getData returns that same reference; it starts
     * empty.
     */
    private List<CardListItem> items = new ArrayList<>();

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.cmn_card_background);
        // Stops touches from being split, so only one row takes a touch at a time.
        setMotionEventSplittingEnabled(false);
        setDividerDrawable(getResources().getDrawable(R.drawable.divider_horizontal));
        // Dividers appear only between children: three rows get two dividers, one row gets none.
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    private void renderItems() {
        // リストアイテムの数だけ行を追加
        for (int i = 0; i < items.size(); ++i) {
            final CardListItem item = items.get(i);
            // Inflated with no parent, so layout attributes on the row root are ignored, and
            // addView gives it default params: full width, wrapped height.
            final View childView = LayoutInflater.from(context).inflate(R.layout.card_list_item, null);

            // 一番上の表示テキスト表示
            final TextView text = (TextView) childView.findViewById(R.id.card_list_text);
            text.setText(item.getText());

            // -1 means keep the colour from the layout.
            if(item.getTextColor() != -1) {
                text.setTextColor(item.getTextColor());
            }

            final TextView textDescription = (TextView) childView.findViewById(R.id.card_list_text_description);
            final String description = item.getDescription();
            // 詳細表記
            if (!TextUtils.isEmpty(description)) {
                textDescription.setText(description);
                textDescription.setSingleLine(item.isSingleLine());
                textDescription.setVisibility(VISIBLE);
            } else {
                textDescription.setVisibility(GONE);
            }

            // Runs after the custom colour, so a disabled row always shows grey. The row is
            // disabled, so the click listeners attached below do not fire from touches.
            if(item.isDisabled()) {
                childView.setEnabled(false);
                text.setEnabled(false);
                text.setTextColor(getResources().getColor(R.color.black30));
                textDescription.setEnabled(false);
                textDescription.setTextColor(getResources().getColor(R.color.black30));
            }

            childView.setOnClickListener(item.getOnClickListener());
            childView.setOnLongClickListener(item.getOnLongClickListener());

            // アイコン
            final ImageView arrow = (ImageView) childView.findViewById(R.id.card_list_left_icon);
            // -1 means no icon, and the view keeps its visibility from the layout.
            if (item.getIconResId() != -1) {
                arrow.setImageResource(item.getIconResId());
                arrow.setVisibility(VISIBLE);
            }

            // 右ボタン表示
            final ImageButton rightButton = (ImageButton) childView.findViewById(R.id.card_list_right_button);
            // The right button and its divider appear only when the item gives an icon other than
            // -1.
            if (item.getRightButtonIconResId() != -1) {
                rightButton.setImageResource(item.getRightButtonIconResId());
                rightButton.setOnClickListener(item.getRightButtonClickListener());
                rightButton.setVisibility(VISIBLE);
                // 右仕切り
                childView.findViewById(R.id.card_list_right_divider).setVisibility(VISIBLE);
            }

            final TextView rightText = (TextView)childView.findViewById(R.id.card_list_right_text);
            if (!TextUtils.isEmpty(item.getRightText())) {
                rightText.setText(item.getRightText());
                rightText.setVisibility(VISIBLE);
            }

            // Rows are appended in list order after any children already present.
            addView(childView);
        }
    }

    /**
     * アイテムを更新する
     *
     * @param newItems 更新アイテム
     */
    public void updateItems(List<CardListItem> newItems) {
        // Clearing first matters because setData alone only appends.
        removeAllViews();
        setData(newItems);
    }

    public List<CardListItem> getData() {
        return items;
    }

    /**
     * A null list makes renderItems throw when it calls size.
     */
    public void setData(final List<CardListItem> items) {
        this.items = items;
        renderItems();
    }

}
