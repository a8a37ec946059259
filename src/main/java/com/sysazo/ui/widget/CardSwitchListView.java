/*
 * Card of switch rows. setData keeps the list and inflates one SwitchCompat per CardSwitchItem,
 * then sets its label, checked state and change listener before appending it below the existing
 * rows. Nothing here removes earlier rows, so a second setData call adds to them.
 */
package com.sysazo.ui.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * スイッチ付テキストリスト（展開不可）を表示するエリア。
 * 複数項目を 1 枚のカードとして表示することを前提に想定している。
 */
public class CardSwitchListView extends LinearLayout {

    private Context context;
    private List<CardSwitchItem> items = new ArrayList<CardSwitchItem>();

    public CardSwitchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.cmn_card_background);
        setMotionEventSplittingEnabled(false);

        // 項目間のセパレータを設定する
        setDividerDrawable(getResources().getDrawable(R.drawable.divider_horizontal));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public CardSwitchListView(Context context) {
        this(context, null);
    }

    /**
     * Stores the caller's list itself; getData returns that same reference.
     */
    public void setData(List<CardSwitchItem> data) {
        items = data;
        renderSwitches(data);
    }

    public List<CardSwitchItem> getData() {
        return items;
    }

    private void renderSwitches(List<CardSwitchItem> data) {
        for (CardSwitchItem item : data) {
            SwitchCompat view = (SwitchCompat) LayoutInflater
                    .from(context)
                    .inflate(R.layout.card_list_switch_item, null);

            view.setText(item.getText());
            // The checked state is set before the listener is attached, so setting the initial
            // state does not invoke the item's listener.
            view.setChecked(item.isChecked());
            view.setOnCheckedChangeListener(item.getOnCheckedChangeListener());

            addView(view);
        }
    }
}
