/*
 * Fills the lower navigation panel with a direction image and name, the distances to the next
 * guide point and to the goal, and a label for the kind of goal. bind looks up the child views and
 * must run before updateNaviInfo. updateNaviInfo reads the current guide info from the navigation
 * status, and the next transfer type and indoor gateway flag from the route manager. It gives
 * those two values to the direction views, then pushes the same guide info to all four widgets. An
 * outside direction click listener can be stored, and the direction image's own click listener is
 * created with this layout.
 */
package com.sysazo.maps.mapparts.view.navi.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.maps.mapparts.MapPartsContext;
import com.sysazo.maps.mapparts.widget.navi.DirectionImageView;
import com.sysazo.maps.mapparts.widget.navi.DirectionNameView;
import com.sysazo.maps.mapparts.widget.navi.NaviInfoListener;
import com.sysazo.maps.route.data.transfer.TransferType;
import com.sysazo.navi.guide.status.GuideInfo;
import com.sysazo.navi.guide.status.NaviStatus;

/**
 * ナビ時のマップ画面の地図下部案内Widgetのレイアウト.
 */
public final class NaviPartsMapTargetGuidePointLayout extends LinearLayout {

    /** 地図画面の一部品全体を親に保有. */
    private MapPartsContext mapPartsRootView;

    /** 案内Widgetの方向を表すImageView. */
    private DirectionImageView directionImage;

    /** 案内Widgetの方向名を表すDirectionNameView. */
    private DirectionNameView directionName;

    /** 方向Viewのクリックリスナー. */
    OnDirectionClickListener directionClickListener;

    /** 次の案内地点までの距離Widget. */
    private NaviInfoListener distanceToNextView;

    /** 目的地までの距離Widget. */
    private NaviInfoListener distanceToGoalView;

    /** 目的地の種別を表示するTextView. */
    private TextView goalPointNameText;

    /**
     * コンストラクタ.
     * @param context コンテキスト
     * @param attrs 属性
     */
    public NaviPartsMapTargetGuidePointLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * {@link MapPartsContext}をバインドします.
     *
     * @param mapPartsContext {@link MapPartsContext}
     */
    public void bind(MapPartsContext mapPartsContext) {
        this.mapPartsRootView = mapPartsContext;

        // Only the direction image gets a click listener in bind.
        directionImage = (DirectionImageView) findViewById(R.id.navi_direction_image);
        directionImage.setOnClickListener(new DirectionImageClickListener(this));
        distanceToNextView = (NaviInfoListener) findViewById(R.id.navi_distance_to_next_point);
        directionName = (DirectionNameView) findViewById(R.id.navi_direction_name);
        goalPointNameText = (TextView) findViewById(R.id.navi_goal_point_name);
        distanceToGoalView = (NaviInfoListener) findViewById(R.id.navi_distance_to_goal);
    }

    /**
     * リソースをリセットします.
     */
    public void reset() {
        // ここにレイアウトを初期化する処理を追加.
    }

    /**
     * ナビゲーション情報の表示内容の更新をします.
     *
     * @param navigationStatus ナビゲーション情報
     */
    public void updateNaviInfo(NaviStatus navigationStatus) {
        final GuideInfo nvGuideInfo = navigationStatus.getGuideInfo(navigationStatus.getCurrentGuideIndex());
        // Relies on the route manager having a current route; a null transfer type is allowed and
        // handled in getGoalPointLabelRes.
        final TransferType transferType = mapPartsRootView.getRouteManager().getCurrentRoute().getNextTransferType();

        // Transfer type and gateway flag are set before the guide info is applied, so both
        // direction views already hold them when the update arrives.
        directionImage.setNextTransferType(transferType);
        directionName.setNextTransferType(transferType);

        int from = navigationStatus.getFromIndex();
        int to = navigationStatus.getToIndex();
        // The route manager decides from the status's from and to indices whether the current
        // stretch crosses an indoor gateway.
        boolean isGateWay = mapPartsRootView.getRouteManager().isIndoorGateWay(from, to);

        directionImage.setIsIndoorGateWay(isGateWay);
        directionName.setIsIndoorGateWay(isGateWay);

        // ナビのガイド情報を反映.
        applyGuideInfo(directionImage, nvGuideInfo);
        applyGuideInfo(distanceToNextView, nvGuideInfo);
        applyGuideInfo(directionName, nvGuideInfo);
        applyGuideInfo(distanceToGoalView, nvGuideInfo);
        // The goal label is chosen again on every update, because the next transfer type can
        // change along the route.
        goalPointNameText.setText(getGoalPointLabelRes(transferType));
    }

    /**
     * 交通手段から目的地の表示文字列のリソースIDを選択します.
     *
     * @param nextTransferType 交通手段
     * @return 目的地の表示文字列のリソースID
     */
    private int getGoalPointLabelRes(TransferType nextTransferType) {
        // Starts from the plain goal label, which null and any unlisted type keep. For example,
        // TRAIN gives the station label and WALK gives the via label. The null check is needed
        // because switching on a null enum throws NullPointerException.
        int goalPointLabelRes = R.string.navi_goal_point_goal;
        if (nextTransferType != null) {
            switch (nextTransferType) {
            case TRAIN:
                goalPointLabelRes = R.string.navi_goal_point_station;
                break;
            case BUS:
                goalPointLabelRes = R.string.navi_goal_point_bus;
                break;
            case AIRPLANE:
                goalPointLabelRes = R.string.navi_goal_point_airport;
                break;
            case FERRY:
                goalPointLabelRes = R.string.navi_goal_point_ferry;
                break;
            case WALK:
                goalPointLabelRes = R.string.navi_goal_point_via;
                break;
            }
        }
        return goalPointLabelRes;
    }

    /**
     * ガイド情報を適用します.
     *
     * @param widget       適用対象のWidget
     * @param naturalGuide 自然文案内のガイド情報
     */
    private void applyGuideInfo(NaviInfoListener widget, GuideInfo naturalGuide) {
        // A null widget is skipped, so missing optional views do not stop the other widgets from
        // updating.
        if (widget != null) {
            widget.updateGuideInfo(naturalGuide);
        }
    }

    /**
     * 方向テキストClickリスナのinterface.
     */
    public interface OnDirectionClickListener {
        /**
         * 方向ViewがClickされた時のリスナー.
         */
        void onDirectionClick();
    }

    /**
     * 方向テキストにClickリスナセット.
     *
     * @param listener 方向テキストClickリスナ
     */
    public void setOnDirectionClickListener(OnDirectionClickListener listener) {
        // Replaces any earlier listener; passing null clears it.
        directionClickListener = listener;
    }
}
