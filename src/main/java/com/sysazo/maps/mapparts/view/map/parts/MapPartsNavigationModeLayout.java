/*
 * Navigation-mode map overlay that manages four child views: a target guide point panel, a natural
 * guide panel, an off-route message and an AR view. bindMapParts looks up each child, binds it,
 * attaches click listeners and hides it. It must run before the other methods, which all
 * dereference these fields. updateNavigationStatus forwards each status to the children and sets
 * the off-route message from the route state. setScrollStatus hides the guide panels while
 * scrolling and restores them afterwards when guideEnabled is set. setArMode and isArVisible drive
 * and report the AR view's visibility.
 */
package com.sysazo.maps.mapparts.view.map.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.maps.mapparts.MapPartsContext;
import com.sysazo.maps.mapparts.view.navi.parts.NaviPartsMapNaturalGuideLayout;
import com.sysazo.maps.mapparts.view.navi.parts.NaviPartsMapTargetGuidePointLayout;
import com.sysazo.maps.mapparts.view.navi.subparts.ARNavigationLayout;
import com.sysazo.navigation.guide.status.NavigationStatus;

public final class MapPartsNavigationModeLayout extends MapPartsLayout {

    private NaviPartsMapTargetGuidePointLayout targetGuidePointLayout;
    NaviPartsMapNaturalGuideLayout naturalGuideLayout;
    private TextView offRouteMessage;
    private ARNavigationLayout arLayout;

    public MapPartsNavigationModeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindMapParts(final MapPartsContext context) {
        super.bindMapParts(context);

        targetGuidePointLayout = (NaviPartsMapTargetGuidePointLayout) findViewById(R.id.navi_parts_target_guide_point);
        targetGuidePointLayout.bind(context);
        targetGuidePointLayout.setOnDirectionClickListener(new DirectionClickListener(this));
        // Every child starts hidden. This class shows the guide panels only through
        // setScrollStatus, the off-route message only through updateNavigationStatus, and the AR
        // view only through setArMode.
        targetGuidePointLayout.setVisibility(GONE);

        naturalGuideLayout = (NaviPartsMapNaturalGuideLayout) findViewById(R.id.navi_parts_natural_guide);
        naturalGuideLayout.bind(context);
        naturalGuideLayout.setVisibility(GONE);

        offRouteMessage = (TextView) findViewById(R.id.navi_parts_off_route_message);
        offRouteMessage.setOnClickListener(new OffRouteClickListener(this));
        offRouteMessage.setVisibility(GONE);

        arLayout = (ARNavigationLayout) findViewById(R.id.navi_parts_ar_layout);
        arLayout.bind(context);
        arLayout.setVisibility(GONE);
    }

    @Override
    public void reset() {
        targetGuidePointLayout.reset();
        naturalGuideLayout.reset();
        // The AR view is stopped rather than reset, and its visibility is left as it is.
        arLayout.stop();
    }

    @Override
    public void updateNavigationStatus(final NavigationStatus status) {
        super.updateNavigationStatus(status);
        targetGuidePointLayout.updateNavigationStatus(status);
        naturalGuideLayout.updateNavigationStatus(status);
        // The off-route message is shown while the current position is away from the route
        switch (mapPartsContext.getNavigationManager().getRouteState()) {
            case Non:
            case OnRoute:
                offRouteMessage.setVisibility(GONE);
                break;
            // NearRoute is treated the same as OffRoute, so both show the message.
            case NearRoute:
            case OffRoute:
                offRouteMessage.setVisibility(VISIBLE);
                break;
        }
        // The AR view is updated last, after the off-route message is set.
        arLayout.updateNavigationStatus(status);
    }

    @Override
    public void setScrollStatus(final boolean isScroll) {
        if (isScroll) {
            // Only visible panels are hidden, so repeated scroll events do not rerun hidePart.
            if (targetGuidePointLayout.getVisibility() == VISIBLE) {
                hidePart(targetGuidePointLayout);
            }
            if (naturalGuideLayout.getVisibility() == VISIBLE) {
                hidePart(naturalGuideLayout);
            }
        } else {
            // guideEnabled is inherited from MapPartsLayout; when it is false, the panels stay
            // hidden after scrolling ends. Each panel not yet visible gets preparePart before
            // showPart.
            if (guideEnabled && targetGuidePointLayout.getVisibility() != VISIBLE) {
                preparePart(targetGuidePointLayout);
                showPart(targetGuidePointLayout);
            }
            if (guideEnabled && naturalGuideLayout.getVisibility() != VISIBLE) {
                preparePart(naturalGuideLayout);
                showPart(naturalGuideLayout);
            }
        }
    }

    @Override
    public void setArMode(final boolean isArMode) {
        if (isArMode) {
            arLayout.setVisibility(VISIBLE);
        } else {
            arLayout.setVisibility(GONE);
        }
    }

    @Override
    public boolean isArVisible() {
        // Reports the AR view's own visibility, which setArMode sets and bindMapParts starts as
        // hidden.
        return arLayout.getVisibility() == VISIBLE;
    }
}
