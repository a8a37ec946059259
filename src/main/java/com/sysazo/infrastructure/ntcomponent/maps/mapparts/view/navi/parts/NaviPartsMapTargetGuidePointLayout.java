/*
 * Shows the next guidance point and the remaining distance: a direction image, the distance to the
 * next point, a direction name, a goal label and the distance to the goal. init looks up these
 * children and forwards taps on the direction image to the listener given through
 * setOnDirectionClickListener. update takes the current guide step from NavigationInfo, and the
 * next transfer type and indoor-gateway flag from the route manager in settings. It passes both
 * flags to the image and name views, feeds the same step to all four listener views and sets the
 * goal label from the transfer type.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi.DirectionImageView;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi.DirectionNameView;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi.NaviInfoListener;
import com.sysazo.local.sysazo.R;

import lib.component.maps.parts.core.view.MapPartsRootView;
import lib.component.maps.parts.core.route.type.TransferType;
import lib.component.navigation.guide.info.NaviGuideInfo;
import lib.component.navigation.guide.info.NavigationInfo;

public final class NaviPartsMapTargetGuidePointLayout extends LinearLayout {

    private MapPartsRootView settings;

    private DirectionImageView directionImage;
    private NaviInfoListener distanceToNextView;
    private DirectionNameView directionNameView;
    private TextView goalPointNameView;
    private NaviInfoListener distanceToGoalView;
    /**
     * Read when a tap happens, so a listener set or replaced after init still takes effect; while
     * it is null, taps are ignored.
     */
    private NaviPartsMapTargetGuidePointLayout.OnDirectionClickListener directionClickListener;

    public interface OnDirectionClickListener {
        void onDirectionClick();
    }

    public NaviPartsMapTargetGuidePointLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps the next transfer type to the label for the end of the current section; null, or a type
     * that is not listed, keeps the plain goal label. For example TRAIN gives
     * navi_goal_point_station and WALK gives navi_goal_point_via.
     */
    private int getGoalPointStringRes(TransferType transferType) {
        int resId = R.string.navi_goal_point_goal;
        if (null != transferType) {
            switch (transferType) {
                case TRAIN:
                    resId = R.string.navi_goal_point_station;
                    break;
                case BUS:
                    resId = R.string.navi_goal_point_bus;
                    break;
                case AIRPLANE:
                    resId = R.string.navi_goal_point_airport;
                    break;
                case FERRY:
                    resId = R.string.navi_goal_point_ferry;
                    break;
                case WALK:
                    resId = R.string.navi_goal_point_via;
                    break;
                default:
                    break;
            }
        }
        return resId;
    }

    private void showDistance(NaviInfoListener distanceView, NaviGuideInfo guideInfo) {
        if (distanceView == null) {
            return;
        }

        distanceView.onNaviUpdate(guideInfo);
    }

    public void init(MapPartsRootView settings) {
        this.settings = settings;

        directionImage = findViewById(R.id.navi_direction_image);
        directionImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directionClickListener != null) {
                    directionClickListener.onDirectionClick();
                }
            }
        });

        // The distance views are held only as NaviInfoListener, so their layout views must
        // implement it, and their content is updated only through onNaviUpdate.
        distanceToNextView = (NaviInfoListener) findViewById(R.id.navi_distance_to_next_point);
        directionNameView = findViewById(R.id.navi_direction_name);
        goalPointNameView = findViewById(R.id.navi_goal_point_name);
        distanceToGoalView = (NaviInfoListener) findViewById(R.id.navi_distance_to_goal);
    }

    public void release() {
    }

    public void update(NavigationInfo navigationInfo) {
        NaviGuideInfo guideInfo = navigationInfo.getGuideInfo(navigationInfo.getCurrentIndex());

        // Needs the settings passed to init and a current section from the route manager; both are
        // dereferenced without null checks.
        TransferType nextTransferType = settings.getRouteManager().getCurrentSection().getNextTransferType();
        directionImage.setNextTransferType(nextTransferType);
        directionNameView.setNextTransferType(nextTransferType);

        int startFloorID = navigationInfo.getStartFloorID();
        int goalFloorID = navigationInfo.getGoalFloorID();
        // Whether the start and goal floors form an indoor gateway is decided by the route
        // manager; the result is only passed on here.
        boolean isIndoorGateway = settings.getRouteManager().isIndoorGateway(startFloorID, goalFloorID);
        // Both flags are set before the showDistance calls below, so the image and name views
        // render this step with the current transfer type and gateway state rather than those of
        // the previous step.
        directionImage.setIsIndoorGateWay(isIndoorGateway);
        directionNameView.setIsIndoorGateWay(isIndoorGateway);

        // The direction image and name views go through the same null-guarded helper as the
        // distance views, since they are NaviInfoListener too.
        showDistance(directionImage, guideInfo);
        showDistance(distanceToNextView, guideInfo);
        showDistance(directionNameView, guideInfo);
        showDistance(distanceToGoalView, guideInfo);

        // ゴール地点文字
        goalPointNameView.setText(getGoalPointStringRes(nextTransferType));
    }

    public void setOnDirectionClickListener(NaviPartsMapTargetGuidePointLayout.OnDirectionClickListener listener) {
        directionClickListener = listener;
    }
}
