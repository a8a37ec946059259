/*
 * Route-guidance map-parts layout that owns five child views: target guide point, natural guide,
 * caution message, off-route message and AR navigation. initViews looks them up, sets them up and
 * hides them, and it must run before any other override, because every other override dereferences
 * those fields. updateNavigation feeds each guide view and reads the route state from the root
 * view's navigation manager to decide whether the off-route message shows. That message in turn
 * suppresses the caution view, and scroll status hides or re-shows the two guide layouts with
 * animation. Pause, suspend, resume and AR-mode calls are passed on to the AR layout.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts.NaviPartsArNavigationLayout;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts.NaviPartsMapCautionView;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts.NaviPartsMapNaturalGuideLayout;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts.NaviPartsMapTargetGuidePointLayout;
import com.sysazo.local.sysazo.R;

import lib.shared.mapparts.engine.main.dialog.DialogType;
import lib.shared.mapparts.engine.main.view.MapPartsRootView;
import lib.shared.navigation.guide.model.NavigationInfo;
import lib.shared.utility.common.ViewUtil;

/**
 * 地図部品(経路モード)レイアウト.
 */

public final class MapPartsNavigationModeLayout extends MapPartsBaseLayout {

    private NaviPartsMapTargetGuidePointLayout targetGuidePointLayout;

    private NaviPartsMapNaturalGuideLayout naturalGuideLayout;

    private NaviPartsMapCautionView cautionView;

    private TextView offRouteMessageView;

    private NaviPartsArNavigationLayout arNavigationLayout;

    public MapPartsNavigationModeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void pause() {
        // Clears the AR view's content, which differs from suspend, where the AR layout's own
        // pause is called instead.
        arNavigationLayout.clearArView();
    }

    @Override
    public void initViews(final MapPartsRootView mapPartsRootView) {
        super.initViews(mapPartsRootView);
        targetGuidePointLayout = findViewById(R.id.navi_parts_target_guide_point);
        targetGuidePointLayout.init(mapPartsRootView);
        // A direction tap toggles the natural guide only while it is visible. The null check is
        // needed because this listener is registered before naturalGuideLayout is assigned further
        // down in this method.
        targetGuidePointLayout.setOnDirectionClickListener(new NaviPartsMapTargetGuidePointLayout.OnDirectionClickListener() {
            @Override
            public void onDirectionClick() {
                if (naturalGuideLayout != null
                        && naturalGuideLayout.getVisibility() == View.VISIBLE) {
                    naturalGuideLayout.toggleGuide();
                }
            }
        });
        // Each child starts GONE after its setup, and later calls decide when it appears:
        // setScrollStatus for the two guide layouts, updateNavigation for the off-route message
        // and setArMode for AR.
        targetGuidePointLayout.setVisibility(GONE);

        naturalGuideLayout = findViewById(R.id.navi_parts_natural_guide);
        naturalGuideLayout.init(mapPartsRootView);
        naturalGuideLayout.setVisibility(GONE);

        cautionView = findViewById(R.id.navi_parts_caution_message_view);
        cautionView.setSettings(mapPartsRootView);
        cautionView.setVisibility(GONE);

        offRouteMessageView = findViewById(R.id.navi_parts_off_route_message);
        offRouteMessageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The qualified this reaches the mapPartsRootView field inherited from the base
                // layout rather than the method parameter. Tapping the off-route message asks the
                // dialog manager for the reroute confirmation dialog.
                MapPartsNavigationModeLayout.this.mapPartsRootView.getDialogManager().showDialog(DialogType.REROUTE_CONFIRM);
            }
        });
        offRouteMessageView.setVisibility(GONE);

        arNavigationLayout = findViewById(R.id.navi_parts_ar_layout);
        // The AR layout is started here even though it stays hidden until setArMode(true) is
        // called.
        arNavigationLayout.start(mapPartsRootView);
        arNavigationLayout.setVisibility(GONE);
    }

    @Override
    public void stopAllGuides() {
        // Releases the two guide layouts, resets the caution view and stops AR, leaving every
        // visibility as it is.
        targetGuidePointLayout.release();
        naturalGuideLayout.release();
        cautionView.reset();
        arNavigationLayout.stopAr();
    }

    @Override
    public boolean isArVisible() {
        return arNavigationLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void resume() {
        arNavigationLayout.resume();
    }

    @Override
    public void suspend() {
        arNavigationLayout.pause();
    }

    @Override
    public void updateCaution(final Float recommendSpeed, final float latitude, final float longitude) {
        // While the off-route message is showing, the caution is set INVISIBLE, which keeps its
        // layout space, so the off-route message takes precedence. Otherwise the speed and
        // position are handed to the caution view.
        if (offRouteMessageView.getVisibility() == VISIBLE) {
            cautionView.setVisibility(INVISIBLE);
        } else {
            cautionView.showCaution(recommendSpeed, latitude, longitude);
        }
    }

    @Override
    public void updateNavigation(final NavigationInfo info) {
        super.updateNavigation(info);
        // The guide views update before the off-route message changes, and the AR layout updates
        // last.
        targetGuidePointLayout.update(info);
        naturalGuideLayout.update(info);

        // 案内中のオフルート状態を考慮して表示/非表示を決定
        switch (mapPartsRootView.getNavigationManager().getRouteState()) {
            case NearRoute:
            case OffRoute:
                offRouteMessageView.setVisibility(VISIBLE);
                break;
            case Non:
            case OnRoute:
                offRouteMessageView.setVisibility(GONE);
                break;
            default:
                break;
        }

        arNavigationLayout.updateNavigation(info);
    }

    @Override
    public void setArMode(final boolean isVisible) {
        if (isVisible) {
            // Switches only the AR layout's visibility; it is started once in initViews and is not
            // restarted here.
            arNavigationLayout.setVisibility(VISIBLE);
        } else {
            arNavigationLayout.setVisibility(GONE);
        }
    }

    @Override
    public void setScrollStatus(final boolean isScroll) {
        // Scrolling hides each guide layout that is currently visible. When scrolling stops, each
        // hidden one is shown again only if the inherited scrollEnabled flag is set, with
        // ViewUtil.resetAnimation applied to it before the show animation.
        if (isScroll) {
            if (targetGuidePointLayout.getVisibility() == VISIBLE) {
                hideWithAnimation(targetGuidePointLayout);
            }
            if (naturalGuideLayout.getVisibility() == VISIBLE) {
                hideWithAnimation(naturalGuideLayout);
            }
        } else {
            if (scrollEnabled && targetGuidePointLayout.getVisibility() != VISIBLE) {
                ViewUtil.resetAnimation(targetGuidePointLayout);
                showWithAnimation(targetGuidePointLayout);
            }
            if (scrollEnabled && naturalGuideLayout.getVisibility() != VISIBLE) {
                ViewUtil.resetAnimation(naturalGuideLayout);
                showWithAnimation(naturalGuideLayout);
            }
        }
    }
}
