/*
 * Shows the remaining distance to the goal, read from the DistanceInfo of each NaviInfo update,
 * formatted by DistanceFormatter and optionally wrapped in a format string from the NaviString
 * styleable.
 */
package com.sysazo.maps.mapparts.widget.navi;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sysazo.guidance.core.info.DistanceInfo;
import com.sysazo.guidance.core.info.NaviInfo;
import com.sysazo.local.sysazo.AppResources;
import com.sysazo.maps.mapparts.format.DistanceFormatter;

public class DistanceToGoalView extends TextView implements NaviInfoListener {

    private final String unknownText;

    private final String distanceFormat;

    public DistanceToGoalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.NaviString);
        // Positions 1 and 3 of NaviString hold the text for an unknown distance and an optional
        // format with one placeholder.
        unknownText = ta.getString(1);
        distanceFormat = ta.getString(3);
        ta.recycle();
    }

    @Override
    public void updateNaviInfo(NaviInfo info) {
        if (info != null) {
            String text = formatDistance(info.getDistanceInfo());
            // If the formatted distance and the unknown text are both empty, the previous text
            // stays shown.
            if (!TextUtils.isEmpty(text)) {
                if (!TextUtils.isEmpty(distanceFormat)) {
                    this.setText(String.format(distanceFormat, text));
                } else {
                    this.setText(text);
                }
            }
        }
    }

    /**
     * Returns unknownText for a null DistanceInfo, a negative distance or any exception while
     * reading or formatting; zero and positive distances are formatted.
     */
    private String formatDistance(DistanceInfo distanceInfo) {
        if (distanceInfo == null) {
            return unknownText;
        } else {
            try {
                int distance = distanceInfo.getDistance();
                if (distance < 0) {
                    return unknownText;
                } else {
                    return DistanceFormatter.format(distance, false);
                }
            } catch (Exception e) {
                return unknownText;
            }
        }
    }
}
