/*
 * Shows the distance to the next guide point, read from the guide arrow of each NaviInfo update or
 * passed straight to updateText. Formatting works as in the goal-distance view: DistanceFormatter
 * for non-negative values, the fallback text otherwise, and an optional pattern around the result.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sysazo.local.sysazo.NaviStyleable;

import lib.navi.guidance.model.info.GuideArrow;
import lib.navi.guidance.model.info.NaviInfo;
import lib.navi.route.search.result.format.unit.DistanceFormatter;

/**
 * 次のポイントまでの距離を表示するView.
 */
public final class DistanceToNextPointView extends TextView implements NaviInfoListener {

    private final String formatPattern;
    private final String fallbackText;

    public DistanceToNextPointView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray stringAttr = context.obtainStyledAttributes(
                attrs,
                NaviStyleable.NaviString);

        // Index 5 of NaviString is the fallback, shared with the goal view; the pattern comes from
        // index 2 rather than 1.
        fallbackText = stringAttr.getString(5);
        formatPattern = stringAttr.getString(2);

        stringAttr.recycle();
    }

    /**
     * 距離を表示形式に整形します.
     *
     * @param guide ガイド矢印
     * @return 表示形式の距離
     */
    private String formatDistance(final GuideArrow guide) {
        if (guide == null) {
            return fallbackText;
        }
        try {
            final int distanceValue = guide.getDistance();
            // Negative distances are not formatted; the fallback is returned.
            if (distanceValue < 0) {
                return fallbackText;
            } else {
                return DistanceFormatter.format(distanceValue, false);
            }
        } catch (final Exception e) {
            // Any exception from the getter or the formatter also yields the fallback.
            return fallbackText;
        }
    }

    @Override
    public void onNaviUpdate(final NaviInfo naviInfo) {
        // A null NaviInfo is ignored.
        if (naviInfo != null) {
            updateText(naviInfo.getGuideArrow());
        }
    }

    /**
     * 指定したガイド情報を元に次のポイントまでの距離を表示します.
     *
     * @param guide ガイド矢印
     */
    public void updateText(final GuideArrow guide) {
        // A null guide leaves the previous text; unlike the direction views, this view never hides
        // itself.
        if(guide != null) {
            final String formattedDistance = formatDistance(guide);
            // An empty result, such as a null fallback, also keeps the previous text.
            if (!TextUtils.isEmpty(formattedDistance)) {
                if (!TextUtils.isEmpty(formatPattern)) {
                    setText(String.format(formatPattern, formattedDistance));
                } else {
                    setText(formattedDistance);
                }
            }
        }
    }
}
