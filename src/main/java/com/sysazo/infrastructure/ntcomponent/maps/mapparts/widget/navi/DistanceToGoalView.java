/*
 * Shows the remaining distance to the destination on each NaviInfo update, formatted by
 * DistanceFormatter and optionally wrapped in a pattern. Null, negative or failing distances show
 * the fallback text instead.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sysazo.local.sysazo.NaviStyleable;

import lib.navi.guidance.model.info.DistanceInfo;
import lib.navi.guidance.model.info.NaviInfo;
import lib.navi.route.search.result.format.unit.DistanceFormatter;

/**
 * 目的地までの距離を表示するView.
 */
public class DistanceToGoalView extends TextView implements NaviInfoListener {

    private final String formatPattern;
    private final String fallbackText;

    public DistanceToGoalView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray stringAttr = context.obtainStyledAttributes(
                attrs,
                NaviStyleable.NaviString);

        // Index 5 of NaviString is the fallback and index 1 the pattern; either is null when the
        // layout leaves it out.
        fallbackText = stringAttr.getString(5);
        formatPattern = stringAttr.getString(1);

        stringAttr.recycle();
    }

    /**
     * 距離を表示形式に整形します.
     *
     * @param distance 距離
     * @return 表示形式の距離
     */
    private String formatDistance(DistanceInfo distance) {
        if (distance == null) {
            return fallbackText;
        }
        try {
            int distanceValue = distance.getDistance();
            // Negative distances are not formatted; the fallback is returned.
            if (distanceValue < 0) {
                return fallbackText;
            } else {
                return DistanceFormatter.format(distanceValue, false);
            }
        } catch (Exception e) {
            // Exceptions from the getter or the formatter also give the fallback.
            return fallbackText;
        }
    }

    @Override
    public void onNaviUpdate(final NaviInfo naviInfo) {
        if(naviInfo != null) {
            String formattedDistance = formatDistance(naviInfo.getDistanceToGoal());

            // An empty result, as when the fallback is null, leaves the previous text in place
            // rather than clearing it.
            if(!TextUtils.isEmpty(formattedDistance)) {
                if (!TextUtils.isEmpty(formatPattern)) {
                    // The pattern takes the formatted distance as its only argument.
                    setText(String.format(formatPattern, formattedDistance));
                } else {
                    setText(formattedDistance);
                }
            }
        }
    }
}
