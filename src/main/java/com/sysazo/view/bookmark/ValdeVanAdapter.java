/*
 * Array adapter that renders bookmark rows and reuses row views through a ViewHolder kept in each
 * view's tag. Each row gets a styled title made of departure, via points and arrival. It also gets
 * a subtitle, a registration date, a type icon with a spoken description, and a pin checkbox. Pin
 * clicks go to the listener given to setPinButtonClickListener. That listener must be set before
 * any pin is tapped, because the click handler calls it without a null check.
 */
package com.sysazo.view.bookmark;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysazo.infrastructure.database.model.ValdeVanModel;
import com.sysazo.local.sysazo.R;

import modules.navi.domain.util.DateUtil;

import java.util.List;

public class ValdeVanAdapter extends ArrayAdapter<ValdeVanModel> {

    /**
     * Null until setPinButtonClickListener is called.
     */
    private OnPinBookmarkClickListener mPinBtnListener;

    /**
     * Caches a row's child views so recycled rows can skip findViewById.
     */
    private class ViewHolder {
        private TextView title;

        private TextView subTitle;

        private TextView date;

        private ImageView typeIcon;

        private CheckBox pinButton;
    }

    /**
     * Receives the bookmark's key and the checkbox state after the click.
     */
    public interface OnPinBookmarkClickListener {
        void onPinClick(int key, boolean pin);
    }

    public ValdeVanAdapter(Context context, List<ValdeVanModel> list) {
        // -1 is passed as the resource id because getView inflates each row itself and never uses
        // the base class's default view creation.
        super(context, -1, list);
    }

    /**
     * Text for the type icon's content description; a type not listed in the switch gets an empty
     * string.
     */
    private String getContentDescription(ValdeVanModel.ValdeVanType type) {
        TypedValue typeValue = new TypedValue();
        switch (type) {
            case TOTALNAVI:
                return getContext().getString(R.string.tb_route_mode_total);
            case TRANSFER:
                return getContext().getString(R.string.tb_route_mode_transfer);
            case CAR:
                return getContext().getString(R.string.tb_route_mode_car);
            case WALK:
                return getContext().getString(R.string.tb_route_mode_walk);
            case BICYCLE:
                return getContext().getString(R.string.tb_route_mode_bicycle);
            case BUS:
                return getContext().getString(R.string.tb_route_mode_bus);
        }
        return "";
    }

    /**
     * The total-navi icon comes from a theme attribute, so it can vary by theme. The default
     * branch does the same lookup, so any unlisted type also shows that icon.
     */
    private int getIconId(ValdeVanModel.ValdeVanType type) {
        TypedValue typeValue = new TypedValue();
        switch (type) {
            case TOTALNAVI:
                getContext().getTheme().resolveAttribute(R.attr.bookmarkTotalnaviIcon, typeValue, true);
                return typeValue.resourceId;
            case TRANSFER:
                return R.drawable.bookmark_icon_train;
            case CAR:
                return R.drawable.bookmark_icon_car;
            case WALK:
                return R.drawable.bookmark_icon_walk;
            case BICYCLE:
                return R.drawable.bookmark_icon_bicycle;
            case BUS:
                return R.drawable.bookmark_icon_bus;
            default:
                getContext().getTheme().resolveAttribute(R.attr.bookmarkTotalnaviIcon, typeValue, true);
                return typeValue.resourceId;
        }
    }

    /**
     * For departure A, one via point B and arrival C, builds "A → B → C". A gets the spot style,
     * the text " → B → " gets the via style, and C gets the spot style again. With no via points,
     * the middle span is just " → ".
     */
    public CharSequence getTitleText(ValdeVanModel model) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();

        int beginRegion = ssBuilder.length();
        ssBuilder.append(model.departure);
        TextAppearanceSpan spotStyle = new TextAppearanceSpan(getContext(), R.style.RouteListSpotTextAppearance);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each style from spreading into text appended after it.
        ssBuilder.setSpan(spotStyle, beginRegion, ssBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        beginRegion = ssBuilder.length();
        ssBuilder.append(" → ");

        List<String> viaList = model.viaList;
        // A null or empty list skips straight to the arrival.
        if (viaList != null && viaList.size() > 0) {
            for (int i = 0; i < model.viaList.size(); i++) {
                ssBuilder.append(model.viaList.get(i) + " → ");
            }
        }

        TextAppearanceSpan viaStyle = new TextAppearanceSpan(getContext(), R.style.RouteListViaTextAppearance);
        ssBuilder.setSpan(viaStyle, beginRegion, ssBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        beginRegion = ssBuilder.length();
        ssBuilder.append(model.arrival);
        TextAppearanceSpan arrivalStyle = new TextAppearanceSpan(getContext(), R.style.RouteListSpotTextAppearance);
        ssBuilder.setSpan(arrivalStyle, beginRegion, ssBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssBuilder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ValdeVanModel model = getItem(position);
        ViewHolder holder;

        // Only new rows are inflated and given a holder; recycled rows take their holder from the
        // tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.bookmark_list_item, null);

            holder = new ViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.bookmark_item_title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.bookmark_item_subtitle);
            holder.date = (TextView) convertView.findViewById(R.id.bookmark_item_date);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.bookmark_item_type);
            holder.pinButton = (CheckBox) convertView.findViewById(R.id.bookmark_item_button_pin);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(getTitleText(model));

        holder.subTitle.setText(model.datetimeSetting);

        // The registration time is formatted with the slash date pattern, then placed into the
        // bookmark_date string.
        String date = DateUtil.format(model.registerTime, DateUtil.yyyy_MM_dd_slash);
        holder.date.setText(getContext().getString(R.string.bookmark_date, date));
        holder.date.setVisibility(View.VISIBLE);

        holder.typeIcon.setImageResource(getIconId(model.type));
        holder.typeIcon.setContentDescription(getContentDescription(model.type));

        // A new listener is set on every bind, so a recycled row reports the key of the model it
        // now shows, not the key of an earlier one.
        holder.pinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox pinButton = (CheckBox) v;
                mPinBtnListener.onPinClick(model.key, pinButton.isChecked());
            }
        });
        // setChecked runs after the listener is set, but a click listener fires only on a user
        // click, so applying the stored pin state here reports nothing.
        holder.pinButton.setChecked(model.isPin);

        return convertView;
    }

    public void setPinButtonClickListener(OnPinBookmarkClickListener listener) {
        mPinBtnListener = listener;
    }

}
