/*
 * Shows the natural-language guide text of each NaviInfo update, clearing the view when there is
 * none.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import lib.navi.guidance.model.info.NaviInfo;

/**
 * ガイドのテキストを表示するTextView.
 */
public class NaturalGuideTextView extends TextView implements NaviInfoListener {

    public NaturalGuideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNaviUpdate(NaviInfo naviInfo) {
        // naviInfo must not be null here, since it is dereferenced without a check, unlike in the
        // other guide views.
        String naturalGuideText = naviInfo.getNaturalGuideText();
        if (!TextUtils.isEmpty(naturalGuideText)) {
            setText(naturalGuideText);
        } else {
            // Null or empty text clears the view instead of keeping the previous guide.
            setText("");
        }
    }
}
