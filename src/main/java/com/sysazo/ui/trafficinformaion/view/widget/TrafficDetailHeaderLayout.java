/*
 * Header view for one traffic detail. Each constructor inflates traffic_detail_layout into itself,
 * sets a shadowed background and turns focus off. setDetails then fills the title, cause and
 * location texts, and picks an icon from the shared icon table by a hexadecimal type code.
 */
package com.sysazo.ui.trafficinformaion.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.trafficinformaion.TrafficInfoUtils;

public class TrafficDetailHeaderLayout extends FrameLayout {

    /**
     * Shared by every instance, this table maps a parsed type code to a drawable id; setDetails
     * uses -1 to mean there is no entry.
     */
    private static final SparseIntArray iconResources = new TrafficIconResources();

    public TrafficDetailHeaderLayout(Context context) {
        super(context);
        inflate(getContext(), R.layout.traffic_detail_layout, this);
        setBackgroundResource(R.drawable.map_contents_detail_header_bg_shadow);
        setFocusable(false);
    }

    public TrafficDetailHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.traffic_detail_layout, this);
        setBackgroundResource(R.drawable.map_contents_detail_header_bg_shadow);
        setFocusable(false);
    }

    public void setDetails(String type, String info, String cause, String from, String to) {
        // Views are looked up on each call, so the inflated layout must contain all four ids.
        TextView mapDetailTitle = (TextView) findViewById(R.id.traffic_map_detail_title);
        TextView mapDetailStreet = (TextView) findViewById(R.id.traffic_map_detail_street);
        TextView mapDetailLocation = (TextView) findViewById(R.id.traffic_map_detail_location);
        ImageView mapDetailIcon = (ImageView) findViewById(R.id.traffic_map_detail_icon);

        mapDetailTitle.setText(info);
        mapDetailStreet.setText(cause);

        // This stays empty when both ends are empty, which clears any earlier location text.
        String locationTxt = "";
        if (!TrafficInfoUtils.isEmpty(from) || !TrafficInfoUtils.isEmpty(to)) {
            if (TrafficInfoUtils.isEmpty(to)) {
                locationTxt = from;
            } else if (TrafficInfoUtils.isEmpty(from)) {
                locationTxt = to;
            } else {
                // When both ends are present, the format string receives from, then the separator
                // mark, then to, in that order.
                locationTxt = String.format(getContext().getString(R.string.traffic_map_detail_from_to_format)
                        , from
                        , getContext().getString(R.string.traffic_map_detail_from_to_mark)
                        , to);
            }
        }

        mapDetailLocation.setText(locationTxt);

        // type is parsed as base 16, so "1A" gives 26; a null or non-hex type throws
        // NumberFormatException before the icon step.
        int imgIdx = Integer.valueOf(type, 16);
        int resource = iconResources.get(imgIdx, -1);
        // An unknown code leaves the icon as it was.
        if (resource != -1) {
            mapDetailIcon.setImageResource(resource);
        }
    }
}
