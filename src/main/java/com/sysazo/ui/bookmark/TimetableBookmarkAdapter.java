/*
 * Binds each timetable bookmark to a list row that shows the station name, the line plus an
 * optional destination, a line icon tinted with the line colour, a filter label and a pin
 * checkbox. Rows are recycled through a ViewHolder kept in the view's tag, so each bind resets the
 * per-item view state (tint, label visibility, checked state) instead of relying on freshly
 * inflated defaults. Pin taps go to the listener given to setPinButtonClickListener, with the
 * bookmark key and the checkbox's new state.
 */
package com.sysazo.ui.bookmark;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sysazo.database.model.TimetableBookmarkModel;
import com.sysazo.util.TextUtil;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.timetable.common.rail.RailTypeHelper;
import com.sysazo.ui.timetable.model.TimetableFilterModel;

import java.util.List;

public class TimetableBookmarkAdapter extends ArrayAdapter<TimetableBookmarkModel> {

    /**
     * Receives pin toggles from every row; getView's click handler calls it directly with the
     * bookmark key and checked state.
     */
    OnPinBookmarkClickListener mPinBtnListener;

    public TimetableBookmarkAdapter(Context context, List<TimetableBookmarkModel> objects) {
        // The resource id is -1 because getView inflates its own row layout, so the base class
        // never creates views from a resource.
        super(context, -1, objects);
    }

    public void setPinButtonClickListener(OnPinBookmarkClickListener listener) {
        mPinBtnListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TimetableBookmarkModel item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.bookmark_list_item, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.bookmark_item_title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.bookmark_item_subtitle);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.bookmark_item_type);
            holder.filterLabel = (TextView) convertView.findViewById(R.id.bookmark_item_label);
            // The label text is the same for every row, so it is set once at inflation; only its
            // visibility changes per bind.
            holder.filterLabel.setText(R.string.action_filter_list);
            holder.pinButton = (CheckBox) convertView.findViewById(R.id.bookmark_item_button_pin);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 駅名
        holder.title.setText(item.stationName);

        // 方面情報(路線＋行き先)
        if (!TextUtils.isEmpty(item.destinationName)) {
            // With a destination, the formatted destination is appended after the line name;
            // without one, only the line name is shown.
            holder.subTitle.setText(item.lineName + TextUtil.formatDestination(getContext(), item.destinationName));
        } else {
            holder.subTitle.setText(item.lineName);
        }

        // 路線アイコン
        int iconId = RailTypeHelper.getIconResource(item.railType);
        // getIconResource returns -1 when it has no icon for this rail type, and the attention
        // icon is shown instead.
        if (iconId == -1) {
            holder.typeIcon.setImageResource(R.drawable.routeicon_attention);
        } else {
            holder.typeIcon.setImageResource(iconId);
            // Tinted only when a colour exists and the rail type does not skip colouring;
            // otherwise the filter is cleared so a recycled row drops the previous item's tint.
            // lineColor must be in a form Color.parseColor accepts, such as "#RRGGBB", or it
            // throws.
            if (!TextUtils.isEmpty(item.lineColor) && !RailTypeHelper.shouldSkipColor(item.railType)) {
                holder.typeIcon.setColorFilter(Color.parseColor(item.lineColor));
            } else {
                holder.typeIcon.clearColorFilter();
            }
        }

        // 絞り込み
        holder.filterLabel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.filterData)) {
            // The stored filter JSON is parsed on every bind; the label appears only when the
            // filter differs from the default setting.
            TimetableFilterModel filterData = new Gson().fromJson(item.filterData, TimetableFilterModel.class);
            if (!filterData.isDefaultSetting()) {
                holder.filterLabel.setVisibility(View.VISIBLE);
            }
        }

        // pin
        holder.pinButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox pinButton = (CheckBox) v;
                // isChecked already reflects the state after the tap, so the listener receives the
                // new pin state.
                mPinBtnListener.onPinClick(item.key, pinButton.isChecked());
            }
        });
        // setChecked runs after the listener is attached, but it does not fire an OnClickListener,
        // so restoring state here never reports a tap.
        holder.pinButton.setChecked(item.isPin);
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is inflated.
     */
    private class ViewHolder {
        private TextView title;

        private TextView subTitle;

        private ImageView typeIcon;

        private TextView filterLabel;

        private CheckBox pinButton;
    }

    /**
     * Reports a pin toggle as the bookmark key and the pinned state after the tap.
     */
    public interface OnPinBookmarkClickListener {
        void onPinClick(int key, boolean isPin);
    }
}
