/*
 * Card of text rows. setData stores the list and inflates one card_list_item row per entry,
 * appending it to the vertical layout with dividers between rows only. Each row takes its text,
 * optional colour, description, icon, trailing button and click handlers from a CardListItem,
 * where -1 means the colour, icon or button is not set. setData adds rows to the existing
 * children, so replaceItems, which removes all views first, is the way to swap the contents.
 */
package com.sysazo.ui.widget;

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

/**
 * テキストリスト（展開不可）を表示するエリア。
 * 複数項目を 1 枚のカードとして表示することを前提に想定している。
 */
public class CardListView extends LinearLayout {

    /**
     * Kept so renderItems can inflate rows.
     */
    private Context context;
    private List<CardListItem> items = new ArrayList<CardListItem>();

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.cmn_card_background);
        setMotionEventSplittingEnabled(false);

        // 項目間のセパレータを設定する
        setDividerDrawable(getResources().getDrawable(R.drawable.divider_horizontal));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public CardListView(Context context) {
        this(context, null);
    }

    /**
     * Stores the caller's list itself, not a copy, and appends rows without clearing existing
     * ones.
     */
    public void setData(List<CardListItem> data) {
        items = data;
        renderItems();
    }

    public void replaceItems(List<CardListItem> newItems) {
        removeAllViews();
        setData(newItems);
    }

    /**
     * Returns the same list reference that was given to setData.
     */
    public List<CardListItem> getData() {
        return items;
    }

    private void renderItems() {
        for (int i = 0; i < items.size(); ++i) {
            TextView text;
            TextView description;
            ImageButton button;
            ImageView icon;

            CardListItem obj = items.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.card_list_item, null);

            // テキストを設定
            text = (TextView) view.findViewById(R.id.card_list_text);
            text.setText(obj.getText());
            // A colour of -1 keeps the layout's colour.
            if (obj.getTextColor() != -1) {
                text.setTextColor(obj.getTextColor());
            }

            // 説明を設定
            description = (TextView) view.findViewById(R.id.card_list_text_description);
            String descriptionText = obj.getDescription();
            if (!TextUtils.isEmpty(descriptionText)) {
                description.setText(descriptionText);
                // Single-line mode is applied only when a description is shown.
                description.setSingleLine(obj.isSingleLine());
                description.setVisibility(View.VISIBLE);
            } else {
                description.setVisibility(View.GONE);
            }

            // パーツ全体のクリックイベントを設定する
            view.setOnClickListener(obj.getOnClickListener());
            view.setOnLongClickListener(obj.getOnLongClickListener());

            // 左部アイコンを設定する
            icon = (ImageView) view.findViewById(R.id.card_list_left_icon);
            // The icon keeps its layout visibility unless an id is given.
            if (obj.getLeftIconResId() != -1) {
                icon.setImageResource(obj.getLeftIconResId());
                icon.setVisibility(View.VISIBLE);
            }

            // ボタンを設定する
            button = (ImageButton) view.findViewById(R.id.card_list_right_button);
            // The button gets its own click listener, separate from the row's.
            if (obj.getRightButtonResId() != -1) {
                button.setImageResource(obj.getRightButtonResId());
                button.setOnClickListener(obj.getRightButtonClickListener());
                button.setVisibility(View.VISIBLE);

                // ボタンが存在する時のみ、区切り線を表示する
                View divider = view.findViewById(R.id.card_list_right_divider);
                divider.setVisibility(View.VISIBLE);
            }

            addView(view);
        }
    }
}
