/*
 * Shows the distance to the next guide point, taken from GuideInfo.getNextDistance, formatted by
 * DistanceFormatter and optionally wrapped in a format string. It can be fed either a whole
 * NaviInfo or a GuideInfo alone.
 */
package com.sysazo.maps.mapparts.widget.navi;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sysazo.guidance.core.info.GuideInfo;
import com.sysazo.guidance.core.info.NaviInfo;
import com.sysazo.local.sysazo.AppResources;
import com.sysazo.maps.mapparts.format.DistanceFormatter;

public final class DistanceToNextPointView extends TextView implements NaviInfoListener {

    private final String fallbackText;

    private final String distanceFormat;

    public DistanceToNextPointView(final Context c, final AttributeSet attrs) {
        super(c, attrs);
        final TypedArray ta = c.obtainStyledAttributes(attrs, AppResources.styleable.NaviString);
        // Position 1 of NaviString is the same unknown text that DistanceToGoalView uses; position
        // 5 is this view's own format with one placeholder.
        this.fallbackText = ta.getString(1);
        this.distanceFormat = ta.getString(5);
        ta.recycle();
    }

    @Override
    public void updateNaviInfo(final NaviInfo info) {
        if (info != null) {
            updateGuideInfo(info.getGuideInfo());
        }
    }

    /**
     * Call this if you want update only guideInfo.
     */
    public void updateGuideInfo(final GuideInfo guideInfo) {
        // A null GuideInfo leaves the current text untouched instead of showing the fallback text.
        if (guideInfo == null) {
            return;
        }
        final String distance = formatDistance(guideInfo);
        // An empty result, for example from an empty fallback text, keeps the previous text.
        if (!TextUtils.isEmpty(distance)) {
            if (!TextUtils.isEmpty(this.distanceFormat)) {
                this.setText(String.format(this.distanceFormat, distance));
            } else {
                this.setText(distance);
            }
        }
    }

    private String formatDistance(final GuideInfo guideInfo) {
        if (guideInfo == null) {
            return this.fallbackText;
        } else {
            try {
                final int distanceToNext = guideInfo.getNextDistance();
                // Negative distances show the fallback text; zero is formatted like any other
                // distance.
                if (distanceToNext < 0) {
                    return this.fallbackText;
                } else {
                    return DistanceFormatter.format(distanceToNext, false);
                }
            } catch (Exception e) {
                return this.fallbackText;
            }
        }
    }
}
