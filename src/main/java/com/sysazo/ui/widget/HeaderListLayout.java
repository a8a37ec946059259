/*
 * Vertical layout made of a title and a row container, both inflated from layout_header_list.
 * setListData appends one cmn_detailtext_list_item row per ListItemData, clearList removes the
 * rows, and getRowCount counts them. Dividers are drawn between rows and also after the last one.
 */
package com.sysazo.ui.widget;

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
 * ヘッダとリストがあるレイアウト
 */
public class HeaderListLayout extends LinearLayout {

    private TextView titleView = null;
    private LinearLayout listContainer = null;

    public HeaderListLayout(Context context) {
        this(context, null);
    }

    public HeaderListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_header_list, this);
        // Both views come from the inflated layout, and every later method depends on them.
        titleView = (TextView) findViewById(R.id.simple_header_title);
        listContainer = (LinearLayout) findViewById(R.id.simple_header_list);
        listContainer.setDividerDrawable(getResources().getDrawable(
                R.drawable.divider_horizontal));
        listContainer.setShowDividers(SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);
    }

    /**
     * Counts the row container's children, not the title.
     */
    public int getRowCount() {
        return listContainer.getChildCount();
    }

    public void setHeaderTitle(String title) {
        titleView.setText(title);
    }

    public void setHeaderTitle(int resid) {
        titleView.setText(resid);
    }

    /**
     * Appends rows; call clearList first to replace existing ones.
     */
    public void setListData(List<ListItemData> listItemDataList) {
        for (ListItemData data : listItemDataList) {
            View view = LayoutInflater.from(getContext()).inflate(
                    R.layout.cmn_detailtext_list_item, null);

            // A null listener leaves the row without a click handler.
            if (data.clickListener != null) {
                view.setOnClickListener(data.clickListener);
            }

            // An empty title leaves the title view as inflated, and the icon is skipped along with
            // it.
            if (!TextUtils.isEmpty(data.title)) {
                TextView title = (TextView) view.findViewById(R.id.content_title);
                title.setText(data.title);

                if (data.iconResId != -1) {
                    // The icon is placed at the start of the title, with padding taken from the
                    // dimension resource.
                    title.setCompoundDrawablesWithIntrinsicBounds(data.iconResId, 0, 0, 0);
                    title.setCompoundDrawablePadding((int) getResources().getDimension(
                                    R.dimen.station_listitem_drawable_padding));
                }
            }

            // The detail is shown only when non-empty; otherwise it keeps the layout's visibility.
            if (!TextUtils.isEmpty(data.detail)) {
                TextView detail = (TextView) view.findViewById(R.id.content_detail_text);
                detail.setText(data.detail);
                detail.setVisibility(VISIBLE);
            }

            listContainer.addView(view);
        }
    }

    public void clearList() {
        listContainer.removeAllViews();
    }

    /**
     * Plain row data: the title comes from the constructor, the other fields are set directly, and
     * iconResId -1 means no icon.
     */
    public static class ListItemData {
        public String title = null;
        public String detail = null;
        public int iconResId = -1;
        public OnClickListener clickListener = null;

        public ListItemData(String title) {
            this.title = title;
        }
    }
}
