/*
 * Shows the free-text guidance from each NaviInfo update.
 */
package com.sysazo.maps.mapparts.widget.navi;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sysazo.guidance.core.info.NaviInfo;

public class NaturalGuideTextView extends TextView implements NaviInfoListener {

    public NaturalGuideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateNaviInfo(NaviInfo info) {
        String name = info.getNaturalText();
        // Null or empty natural text clears the view, so earlier guidance does not stay on screen.
        if (!TextUtils.isEmpty(name)) {
            this.setText(name);
        } else {
            this.setText("");
        }
    }

}
