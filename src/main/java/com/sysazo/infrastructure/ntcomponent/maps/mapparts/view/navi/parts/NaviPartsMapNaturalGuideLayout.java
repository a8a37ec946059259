/*
 * Shows a natural-language guide text during navigation, with a button that switches that text on
 * or off. init looks up both child views, resets the flags and makes taps on both the text and the
 * button call toggleGuide, so init must run before update or toggleGuide. update passes the
 * current guide step to the text view and then records whether the view ended up with any text.
 * updateViews sets the button icon, its description and the visibility of both views from
 * hasGuideText and naturalGuideOn.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi.NaviInfoListener;
import com.sysazo.local.sysazo.R;

import lib.component.maps.parts.core.view.MapPartsRootView;
import lib.component.navigation.guide.info.NaviGuideInfo;
import lib.component.navigation.guide.info.NavigationInfo;

public final class NaviPartsMapNaturalGuideLayout extends RelativeLayout {

    private MapPartsRootView settings;

    /**
     * Fetched as a NaviInfoListener and also cast to TextView, so the view with id
     * navi_natural_guide must be both.
     */
    private NaviInfoListener guideView;
    private ImageButton toggleButton;
    /**
     * True once the latest update left the guide view with non-empty text; while it is false the
     * button is hidden, and the on/off choice is kept but has no visible effect.
     */
    private boolean hasGuideText = false;
    /**
     * The user's on/off choice; it starts on, is unchanged by update, and changes only through
     * toggleGuide or init.
     */
    private boolean naturalGuideOn = true;

    public NaviPartsMapNaturalGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showGuide(NaviInfoListener guide, NaviGuideInfo guideInfo) {
        if (guide == null) {
            return;
        }

        guide.onNaviUpdate(guideInfo);
    }

    /**
     * 自然文案オン/オフに合わせて文案本体とボタンを表示します.
     */
    private void updateViews() {
        // The icon and its accessibility description are refreshed even while the button is
        // hidden, so they are already correct when text appears.
        toggleButton.setImageResource(naturalGuideOn ? R.drawable.navi_natural_guide_on :
                R.drawable.navi_natural_guide_off);
        toggleButton.setContentDescription(naturalGuideOn ?
                getContext().getString(R.string.tb_navi_natural_guide_on) :
                getContext().getString(R.string.tb_navi_natural_guide_off));

        if (!hasGuideText) {
            // 文案が取得できないときは一旦隠して何もしない
            guideView.setVisibility(INVISIBLE);
            toggleButton.setVisibility(View.GONE);
        } else {
            toggleButton.setVisibility(VISIBLE);
            if (!naturalGuideOn) {
                // 文案オフ
                guideView.setVisibility(INVISIBLE);
            } else {
                // 文案オン
                guideView.setVisibility(VISIBLE);
            }
        }
    }

    public void toggleGuide() {
        // Flipping the flag while no text is shown changes only the icon; both views stay hidden
        // until an update brings text.
        naturalGuideOn = !naturalGuideOn;
        updateViews();
    }

    public void init(MapPartsRootView settings) {
        this.settings = settings;

        hasGuideText = false;
        naturalGuideOn = true;

        guideView = (NaviInfoListener) findViewById(R.id.navi_natural_guide);
        guideView.setVisibility(INVISIBLE);
        toggleButton = findViewById(R.id.navi_change_natural_guide_button);
        toggleButton.setVisibility(View.GONE);

        ((TextView) guideView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGuide();
            }
        });

        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGuide();
            }
        });
    }

    public void release() {
    }

    /**
     * Whether the button appears depends on the text read back from the view after onNaviUpdate,
     * not on guideInfo itself, so an empty rendered text hides both views.
     */
    public void update(NavigationInfo navigationInfo) {
        NaviGuideInfo guideInfo = navigationInfo.getGuideInfo(navigationInfo.getCurrentIndex());
        showGuide(guideView, guideInfo);

        if (TextUtils.isEmpty(((TextView) guideView).getText())) {
            hasGuideText = false;
        } else {
            hasGuideText = true;
        }

        updateViews();
    }
}
