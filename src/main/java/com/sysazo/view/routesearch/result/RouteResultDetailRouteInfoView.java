/*
 * Fills a route detail header with the route's travel time, fare, transfer count, special-pass or
 * commuter fare, congestion and share-cycle note. addRouteInfo inflates a fresh block from one
 * layout, runs each bind method on it and appends it, so every call adds another block instead of
 * replacing the earlier one. Fare and congestion taps go to an optional RouteInfoListener, which
 * is read at tap time, so it may be set before or after the block is built. Tapping the premium
 * notice opens the premium induction instead.
 */
package com.sysazo.view.routesearch.result;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.mocha.MoveMocha;
import com.sysazo.view.routesearch.model.mocha.RouteMocha;
import com.sysazo.view.routesearch.model.mocha.SummaryMocha;
import com.sysazo.view.routesearch.model.mocha.UserConditionMocha;

import core.app.config.AppSettings;
import core.app.route.util.CongestionUtils;
import core.app.route.util.FareFormatter;
import core.app.route.util.QuantityUtils;
import core.app.route.util.RouteTextUtils;
import core.app.route.util.ServiceNavigator;
import core.app.account.premium.induction.type.EntryPoint;
import core.app.account.premium.induction.type.PremiumFeature;

/**
 * 経路詳細の情報表示用View.
 */
public class RouteResultDetailRouteInfoView extends LinearLayout {

    private Context mContext;

    private RouteInfoListener mRouteInfoListener;

    public RouteResultDetailRouteInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 経路詳細を展開する情報を設定する.
     * @param routeMocha 情報表示をする経路データ
     * @param condition ユーザーの検索条件
     */
    public void addRouteInfo(final RouteMocha routeMocha, UserConditionMocha condition) {
        // Inflated with no parent, so the root's layout parameters from XML are not applied and
        // addView gives it this LinearLayout's defaults.
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rootView = layoutInflater.inflate(R.layout.trn_result_text_by_category, null);
        bindTime(rootView, routeMocha);
        bindFare(rootView, routeMocha);
        bindTransferCount(rootView, routeMocha);
        bindSpecialPass(rootView, routeMocha, condition);
        bindCongestion(rootView, routeMocha);
        bindShareCycle(rootView, routeMocha);
        addView(rootView);
    }

    public void setRouteInfoListener(final RouteInfoListener routeInfoListener) {
        mRouteInfoListener = routeInfoListener;
    }

    /**
     * 混雑度の情報を設定します.
     *
     * @param rootView レイアウトのrootView
     * @param routeMocha 情報表示をする経路データ
     */
    private void bindCongestion(View rootView, RouteMocha routeMocha) {
        final TextView congestionText = (TextView) rootView.findViewById(R.id.route_result_detail_congestion_text);
        final MoveMocha moveMocha = routeMocha.summary.move;
        final int congestionRate = moveMocha.congestionRate;
        // Hidden when the route has traffic info or the rate fails CongestionUtils validation;
        // otherwise the rate picks the end icon, and its spoken description is appended to the
        // visible text.
        if (moveMocha.hasTrafficInfo || !CongestionUtils.isValidRate(congestionRate)) {
            congestionText.setVisibility(View.GONE);
            return;
        }
        congestionText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                RouteTextUtils.getCongestionIconResId(congestionRate), 0);
        congestionText.setContentDescription(congestionText.getText() + CongestionUtils
                .getDescription(getContext(), congestionRate));
        congestionText.setVisibility(View.VISIBLE);
        congestionText.setOnClickListener(view -> {
            if (mRouteInfoListener != null) {
                mRouteInfoListener.onCongestionClicked();
            }
        });
    }

    /**
     * 運賃情報を設定する.
     * @param rootView レイアウトのrootView
     * @param routeMocha 情報表示をする経路データ
     */
    private void bindFare(View rootView, RouteMocha routeMocha) {
        final TextView fareText = (TextView) rootView.findViewById(R.id.header_result_text_money);
        final SummaryMocha summary = routeMocha.summary;
        final MoveMocha moveMocha = summary.move;

        // Walk-only, bicycle-only and share-cycle routes show no fare.
        if (moveMocha.isOnlyWalk || summary.shareCycle || moveMocha.isOnlyBicycle) {
            fareText.setVisibility(View.GONE);
        } else if (moveMocha.isOnlyCar) {
            // 車のみの場合はタクシー料金も表示する
            if (moveMocha.amountCarFare != null) {
                // Car-only routes show a fare only when a car fare exists. Here the text is made
                // non-tappable with no disclosure icon, unlike the public-transport branch, and
                // the taxi fare goes in its own text view.
                fareText.setText(FareFormatter.formatFare(mContext, moveMocha.amountFare, summary.start.isOtherCountry()));
                fareText.setCompoundDrawablesRelative(null, null, null, null);
                fareText.setOnClickListener(null);
                fareText.setClickable(false);
                fareText.setVisibility(View.VISIBLE);
                TextView tv = (TextView) rootView.findViewById(R.id.header_result_text_money_taxi);
                tv.setText(mContext.getString(R.string.route_summary_section_only_car_taxi_fare,
                        RouteTextUtils.formatFare(
                                mContext,
                                QuantityUtils.toQuantity(routeMocha.summary.move.amountCarFare),
                                RouteTextUtils.Style.NORMAL)));
                tv.setVisibility(View.VISIBLE);
            } else {
                fareText.setVisibility(View.GONE);
            }
        } else {
            // For other routes the text comes from FareFormatter; when it is empty the line is
            // hidden, otherwise it shows a disclosure arrow and passes taps to
            // onFareDetailClicked.
            String moveFare = FareFormatter.getFareText(moveMocha);

            if (!TextUtils.isEmpty(moveFare)) {
                fareText.setText(moveFare);
                fareText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.vector_disclosure_right_16dp, 0);
                fareText.setClickable(true);
                fareText.setOnClickListener(view -> {
                    if (mRouteInfoListener != null) {
                        mRouteInfoListener.onFareDetailClicked();
                    }
                });
                fareText.setVisibility(View.VISIBLE);
            } else {
                fareText.setVisibility(View.GONE);
            }
        }

        // The undefined-fare notice is set apart from the branches above, so it can appear even
        // when the fare line is hidden.
        boolean containsUndefinedFare = routeMocha.summary.move.containsUndefinedFare();
        rootView.findViewById(R.id.route_result_detail_contains_fare_undefined)
                .setVisibility(containsUndefinedFare ? View.VISIBLE : View.GONE);
    }

    /**
     * 移動時間の情報を設定する.
     * @param rootView レイアウトのrootView
     * @param routeMocha 情報表示をする経路データ
     */
    private void bindTime(View rootView, RouteMocha routeMocha) {
        TextView timeText = (TextView) rootView.findViewById(R.id.header_result_text_time);
        timeText.setText(RouteTextUtils.formatTime(routeMocha.summary.move.time));
    }

    /**
     * シェアサイクル経路の場合、文言を表示する.
     * @param rootView レイアウトのrootView
     * @param routeMocha 情報表示をする経路データ
     */
    private void bindShareCycle(View rootView, RouteMocha routeMocha) {
        // Only ever makes the note visible; without a share cycle the note keeps the visibility
        // the layout gives it.
        if (routeMocha.summary.shareCycle) {
            rootView.findViewById(R.id.header_result_text_share_cycle_route).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 特急料金の情報を設定します.
     * @param rootView レイアウトのrootView
     * @param routeMocha 情報表示をする経路データ
     * @param condition ユーザーの検索条件
     */
    private void bindSpecialPass(final View rootView, final RouteMocha routeMocha, UserConditionMocha condition) {
        // The branches below run in priority order, so one state shows: the no-special-pass
        // notice, the special-pass fare for paying users, the commuter fare, or nothing. Free
        // users reach only the commuter fare or the hidden state.
        final TextView specialPassText = (TextView) rootView.findViewById(R.id.route_result_detail_special_pass_or_commuter_fare_text);
        // Fares below zero are treated as absent by the >= 0 checks below, while a fare of exactly
        // 0 is still shown.
        final double fare = routeMocha.summary.move.specialPassFare;
        final double commuterDiscountFare = routeMocha.summary.move.commuterFare;

        // 特急料金の条件で特急券を使わない経路には「特急券なし」を表示する
        if (!AppSettings.isFreeUser() && condition.isSpecialPassFare
                // 特急券を使用していない場合
                && !routeMocha.summary.move.useSpecialPass
                // PR経路は除く
                && !routeMocha.mIsPrRoute
                // シェアサイクルを含む経路は除く
                && !routeMocha.summary.shareCycle
                // 車/自転車のみは経路に無いので表示しない
                && !routeMocha.summary.move.isOnlyCar && !routeMocha.summary.move.isOnlyBicycle) {
            specialPassText.setVisibility(View.VISIBLE);
            specialPassText.setText(mContext.getString(R.string.trn_special_pass_none));
        } else if (!AppSettings.isFreeUser() && fare >= 0) {
            // プレミアム未締結なら表示しない
            specialPassText.setVisibility(View.VISIBLE);
            specialPassText.setText(mContext.getString(R.string.trn_special_pass_fare, FareFormatter.formatWithUnit(fare, "円")));
        } else if (commuterDiscountFare >= 0) {
            specialPassText.setVisibility(View.VISIBLE);
            specialPassText.setText(mContext.getString(R.string.trn_commuter_fare, FareFormatter.formatCommuterFare(commuterDiscountFare, routeMocha.summary.move)));
        } else {
            specialPassText.setVisibility(View.GONE);
        }

        // プレミアム未締結で特急料金がある場合は、プレミアムへの誘導を行う。
        final TextView premiumInductionText = (TextView) rootView.findViewById(R.id.route_result_detail_special_pass_member_induction);
        // Free users with a special-pass fare see a premium prompt; it can appear together with
        // the commuter-fare line, because that branch does not check the user type.
        if (AppSettings.isFreeUser() && fare >= 0) {
            premiumInductionText.setVisibility(View.VISIBLE);
            premiumInductionText.setOnClickListener(
                    (view) -> ServiceNavigator.startPremiumInduction(getContext(), PremiumFeature.SPECIAL_PASS_FARE, EntryPoint.ROUTE_RESULT_DETAIL_ITEM)
            );
        } else {
            premiumInductionText.setVisibility(View.GONE);
        }

    }

    /**
     * 乗り換え回数の情報を設定する.
     * @param rootView レイアウトのrootView
     * @param routeMocha 情報表示をする経路データ
     */
    private void bindTransferCount(View rootView, RouteMocha routeMocha) {
        TextView numberOfTransfersText = (TextView) rootView.findViewById(R.id.header_result_text_number_of_transfers);
        final SummaryMocha summary = routeMocha.summary;
        final MoveMocha moveMocha = summary.move;

        // Walk-only, car-only, bicycle-only and share-cycle routes hide the transfer count; other
        // routes format transit_count.
        if (moveMocha.isOnlyWalk || moveMocha.isOnlyCar || moveMocha.isOnlyBicycle || summary.shareCycle) {
            numberOfTransfersText.setVisibility(View.GONE);
        } else {
            numberOfTransfersText.setText(RouteTextUtils.formatTransferCount(mContext, moveMocha.transit_count));
        }
    }

    /**
     * 交通費・混雑度クリック時のリスナ.
     */
    public interface RouteInfoListener {
        /**
         * Called when the fare line is tapped, which is possible only in the public-transport fare
         * branch.
         */
        void onFareDetailClicked();

        /**
         * Called when the congestion line is tapped, which is possible only while it is visible.
         */
        void onCongestionClicked();
    }

}
