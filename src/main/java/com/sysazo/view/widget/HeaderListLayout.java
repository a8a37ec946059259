/*
 * Shows a title above a vertical list of rows, both inflated from a layout resource in the
 * constructor. setListData inflates one row per HeaderListItem and appends it, clearRows empties
 * the list and getRowCount counts its rows. Since setListData only appends, a second call without
 * clearRows shows both lists one after the other.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;

import java.util.List;

/**
 * ヘッダタイトル付きのリストを表示するレイアウト.
 */
public class HeaderListLayout extends LinearLayout {

    private TextView headerTitle = null;
    private LinearLayout listContainer = null;

    public HeaderListLayout(Context context) {
        this(context, null);
    }

    public HeaderListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated into this view itself, so the lookups below must come after it.
        inflate(context, R.layout.layout_header_list, this);

        headerTitle = (TextView) findViewById(R.id.simple_header_title);

        listContainer = (LinearLayout) findViewById(R.id.simple_header_list);
        // Dividers go between rows and after the last one, but not before the first.
        listContainer.setDividerDrawable(getResources().getDrawable(R.drawable.divider_horizontal));
        listContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE |
                LinearLayout.SHOW_DIVIDER_END);
    }

    /** リストをクリアする. */
    public void clearRows() {
        listContainer.removeAllViews();
    }

    /**
     * ヘッダに表示するタイトルを変更する.
     * @param title タイトル文字列
     */
    public void setHeaderTitle(String title) {
        headerTitle.setText(title);
    }

    /**
     * ヘッダに表示するタイトルを変更する.
     * @param resId xmlに保存されている文字列のresId
     */
    public void setHeaderTitle(int resId) {
        headerTitle.setText(resId);
    }

    /**
     * 表示されているリストの数を取得する.
     * @return リストに表示されているアイテムの数
     */
    public int getRowCount() {
        return listContainer.getChildCount();
    }

    /**
     * 引数に与えられたリストを表示する.
     * @param datas 表示するアイテムのリスト
     */
    public void setListData(List<HeaderListItem> datas) {
        for (HeaderListItem data : datas) {
            View listRow = LayoutInflater.from(getContext()).inflate(R.layout.cmn_detailtext_list_item, null);

            View.OnClickListener listener = data.clickListener;
            if (listener != null) {
                listRow.setOnClickListener(listener);
            }

            // A null or empty title leaves the title view as the row layout has it. The icon,
            // where -1 means none, is applied only together with a non-empty title.
            if (!TextUtils.isEmpty(data.title)) {
                TextView title = (TextView) listRow.findViewById(R.id.content_title);
                title.setText(data.title);
                if (data.iconResId != -1) {
                    title.setCompoundDrawablesWithIntrinsicBounds(data.iconResId, 0, 0, 0);
                    title.setCompoundDrawablePadding(
                            (int) getResources().getDimension(R.dimen.station_listitem_drawable_padding));
                }
            }
            // The detail view is shown only when the detail string is non-empty; otherwise its
            // visibility is whatever the row layout sets.
            if (!TextUtils.isEmpty(data.detail)) {
                TextView detailText = (TextView) listRow.findViewById(R.id.content_detail_text);
                detailText.setText(data.detail);
                detailText.setVisibility(View.VISIBLE);
            }
            listContainer.addView(listRow);
        }
    }

    /**
     * リストに表示するアイテムクラス.
     */
    public static class HeaderListItem {
        /** タイトル. */
        public String title = null;
        /** 詳細. */
        public String detail = null;
        /** アイコンのresId. */
        public int iconResId = -1;
        /** アイテムクリック時のリスナ. */
        public OnClickListener clickListener = null;

        /**
         * コンストラクタ.
         * @param title タイトル
         */
        public HeaderListItem(String title) {
            super();
            // Only the title is set here; detail, iconResId and clickListener are public fields
            // for the caller to fill in before setListData.
            this.title = title;
        }
    }
}
