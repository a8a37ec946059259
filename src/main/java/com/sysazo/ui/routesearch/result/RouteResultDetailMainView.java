/*
 * Builds the vertical detail list for one route search result. setRouteDetail walks the route's
 * sections in order and appends one inflated row per section to this LinearLayout. "point"
 * sections become a start, goal or transit-stop row depending on their index, and "move" sections
 * become a walk, car, bicycle or public transport row. Each row is filled from its section and the
 * sections next to it, and its clicks go to small listener objects built from this view and the
 * section index. The readOnly flag is set at the start of setRouteDetail because the fare rows
 * read it while they are being built.
 */
package com.sysazo.ui.routesearch.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sysazo.core.AppCore;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.controller.ReserveSeatButton;
import com.sysazo.ui.common.model.CautionInfoModel;
import com.sysazo.ui.common.model.LinkInfoModel;
import com.sysazo.ui.routesearch.WeatherIconUtil;
import com.sysazo.ui.routesearch.model.ExpressFare;
import com.sysazo.ui.routesearch.model.RouteSelectedLog;
import com.sysazo.ui.routesearch.model.TransferMethod;
import com.sysazo.ui.routesearch.model.mocha.CallingAtMocha;
import com.sysazo.ui.routesearch.model.mocha.FareMocha;
import com.sysazo.ui.routesearch.model.mocha.RouteItemMocha;
import com.sysazo.ui.routesearch.model.mocha.RouteMocha;
import com.sysazo.ui.routesearch.model.mocha.TransportMocha;
import com.sysazo.ui.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.ui.routesearch.settings.SearchConditionHelper;
import com.sysazo.ui.web.WebViewActivity;
import com.sysazo.util.CongestionUtil;
import com.sysazo.util.DateUtil;
import com.sysazo.util.FormatUtil;
import com.sysazo.util.RouteNaviParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are only ever added, never removed, so a second call to setRouteDetail appends a second
 * copy of the route below the first.
 */
public class RouteResultDetailMainView extends LinearLayout {

    /**
     * Kept from the constructor and used directly for inflation, string lookups, feature checks
     * and starting the web page activity.
     */
    Context context;
    /**
     * Assigned only through setMainViewListener.
     */
    MainViewListener mainViewListener;
    /**
     * The view passed to setRouteDetail, replaced on every call.
     */
    View anchorView = null;
    /**
     * True when the search condition's transfer method is TRANSFER; recomputed on every
     * setRouteDetail call.
     */
    private boolean isTransfer = false;
    /**
     * When true, the express fare area shows one fixed fare text instead of a selectable spinner.
     */
    private boolean readOnly = false;

    /**
     * Inflation constructor; the context is also stored in a field because the row builders use it
     * directly.
     */
    public RouteResultDetailMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Stores the listener as given; passing null clears it.
     */
    public void setMainViewListener(MainViewListener mainViewListener) {
        this.mainViewListener = mainViewListener;
    }

    /**
     * Shortcut for the normal editable display; it delegates with isReadOnly set to false.
     */
    public void setRoute(View view, RouteMocha route, UserConditionMocha condition, RouteSelectedLog log) {
        setRouteDetail(view, route, condition, log, false);
    }

    /**
     * Sections are handled by index because the start, goal and transit rows read the sections at
     * i-1 and i+1. A "point" at index 0 is the start, one at the last index is the goal and any
     * other is a transit stop, while sections of other types produce no row. The start row reads
     * index 1, so the route is expected to have at least two sections and to begin and end with a
     * point.
     */
    public void setRouteDetail(View view, RouteMocha route, UserConditionMocha condition, RouteSelectedLog log, boolean isReadOnly) {
        this.anchorView = view;
        isTransfer = (condition.getTransferMethod() == TransferMethod.TRANSFER);
        // Must be stored before the loop, since bindExpressFare reads readOnly while each
        // transport row is built.
        readOnly = isReadOnly;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Example: for sections [point, move, point, move, point], indexes 0 and 4 become the
        // start and goal rows, index 2 a transit row, and indexes 1 and 3 moving rows.
        final int ROUTE_SECTIONS_SIZE = route.sections.size();
        for (int i = 0; i < ROUTE_SECTIONS_SIZE; i++) {
            View addedView;
            RouteItemMocha section = route.sections.get(i);

            if (TextUtils.equals("point", section.type)) {
                if (i == 0) {
                    // スタート地点セクション
                    addedView = createStartGoalView(inflater, true, route, section, i);
                    addView(addedView);
                } else if (i == ROUTE_SECTIONS_SIZE - 1) {
                    // ゴール地点セクション
                    addedView = createStartGoalView(inflater, false, route, section, i);
                    addView(addedView);
                    // 総合乗換案内リンク
                    if (condition.getTransferMethod() == TransferMethod.TRANSFER) {
                        // The total navigation link comes right after the goal row, so it is the
                        // last view appended, and it exists only when the transfer method is
                        // TRANSFER.
                        LinearLayout linkView = (LinearLayout) inflater.inflate(R.layout.route_result_detail_totalnavi_link, null, false);
                        bindLinkButton(linkView, condition);
                        addView(linkView);
                    }
                } else {
                    // 乗り換えセクション
                    addedView = createTransitView(inflater, route, section, i, condition);
                    addView(addedView);
                }
            } else if (TextUtils.equals("move", section.type)) {
                // The null check matters because addView rejects a null child.
                addedView = createSectionView(inflater, route, section, i, condition, log);
                if (addedView != null) {
                    addView(addedView);
                }
            }
        }
    }

    /**
     * スタート・ゴール地点Viewの生成
     *
     * @param isStart スタート・ゴールの判別
     * @param section セクション情報
     * @return スタート・ゴール地点ビュー
     */
    private View createStartGoalView(LayoutInflater inflater, boolean isStart, RouteMocha route,
                                     RouteItemMocha section, int currentPosition) {
        // Inflated without a parent, so the layout_ attributes on the layout's root are not
        // applied and this LinearLayout supplies default params when the row is added.
        View view = inflater.inflate(R.layout.route_result_section_sg, null);

        TextView pointTimeText = (TextView) view.findViewById(R.id.trn_resultdetail_sg_time);
        TextView pointTimeSuffixText = (TextView) view.findViewById(R.id.trn_resultdetail_sg_time_suffix);
        TextView pointNameText = (TextView) view.findViewById(R.id.trn_resultdetail_sg_station_name);

        // The time layout is disabled for both the start and the goal, so neither endpoint time
        // works as a clickable link.
        View timeLayout = view.findViewById(R.id.trn_resultdetail_sg_time_layout);

        // For the start this holds the following section and for the goal the preceding one; in
        // both cases it is the leg that touches this endpoint.
        RouteItemMocha nextRouteSection;
        if (isStart) {
            // Start（出発地点）の設定
            // 時刻・時刻（サフィックス）・天気（地点）
            String timeHHMM = DateUtil.toTimeHHMM(route.summary.move.from_time);
            // The time comes from the route summary (from_time for the start, to_time for the
            // goal), not from the point section. It is cut down to HH:MM and then passed through
            // DateUtil.formatTime.
            pointTimeText.setText(DateUtil.formatTime(context, timeHHMM));
            pointTimeSuffixText.setText(getResources().getString(R.string.cmn_departure_message));
            setWeatherIcon(view, route.weather.start);
            // 次の経由地
            nextRouteSection = route.sections.get(currentPosition + 1);
            // 発着時刻リンクの設定
            timeLayout.setEnabled(false);
        } else {
            // Goal（到着地点）の設定
            // 時刻・時刻（サフィックス）・天気（地点）
            String timeHHMM = DateUtil.toTimeHHMM(route.summary.move.to_time);
            pointTimeText.setText(DateUtil.formatTime(context, timeHHMM));
            pointTimeSuffixText.setText(getResources().getString(R.string.cmn_arrival_message));
            setWeatherIcon(view, route.weather.goal);
            // 前の経由地
            nextRouteSection = route.sections.get(currentPosition - 1);
            // 発着時刻リンクの設定
            timeLayout.setEnabled(false);
        }

        // The endpoint row becomes clickable only when the adjacent leg is a transportation leg
        // and SectionDetailHelper allows detail for this position. Otherwise it keeps the layout's
        // click state and its arrow visibility.
        if (nextRouteSection != null && nextRouteSection.isTransportation) {
            View sgSectionsView = view.findViewById(R.id.trn_resultdetail_section_sg);
            boolean isClickable = SectionDetailHelper.isDetailAvailable(route, currentPosition);
            if (isClickable) {
                bindSectionClick(sgSectionsView, route, currentPosition);
                sgSectionsView.setClickable(true);
                View arrow = view.findViewById(R.id.trn_resultdetail_transit_info_arrow);
                arrow.setVisibility(View.VISIBLE);
            }
        }

        // 地点名
        pointNameText.setText(section.name);

        return view;
    }

    /**
     * 経由地セクションViewの生成
     *
     * @param section セクション情報
     * @return 経由地セクションビュー
     */
    private View createTransitView(LayoutInflater inflater, RouteMocha route, RouteItemMocha section,
                                   int currentPosition, UserConditionMocha condition) {
        View view = inflater.inflate(R.layout.route_result_section_transit, null, false);
        // 名称
        TextView pointNameText = (TextView) view.findViewById(R.id.trn_resultdetail_transit_station_name);

        // A transit stop always has a section on both sides, because index 0 and the last index
        // are sent to createStartGoalView.
        RouteItemMocha prevSection = route.sections.get(currentPosition - 1);
        RouteItemMocha nextSection = route.sections.get(currentPosition + 1);
        View arrow = view.findViewById(R.id.trn_resultdetail_transit_info_arrow);

        // A pass-through stop gets only a greyed "through" label. No times, barrier-free icons,
        // map button or section click are set up for it.
        if (section.through) {
            // 通過駅
            pointNameText.setTextColor(getResources().getColor(R.color.text_secondary));
            pointNameText.setText(getResources().getString(R.string.trn_resultdetails_text_through, section.name));
            view.setClickable(false);
            arrow.setVisibility(View.GONE);
        } else {
            pointNameText.setText(section.name);

            // 発着時刻
            View timeLayout = view.findViewById(R.id.trn_resultdetail_transit_time);
            TextView arrivalTimeText = (TextView) timeLayout.findViewById(R.id.trn_resultdetail_transit_arrival_time);
            TextView departureTimeText = (TextView) timeLayout.findViewById(R.id.trn_resultdetail_transit_departure_time);

            View departureTimeLayout = view.findViewById(R.id.trn_resultdetail_transit_departure_time_layout);
            // The departure time block is disabled, the same as the endpoint times, so it does not
            // act as a link.
            departureTimeLayout.setEnabled(false);

            // Arrival is the previous leg's to_time and departure is the next leg's from_time, so
            // the pair brackets the wait at this stop. For example, an arriving leg ending 10:05
            // and a next leg starting 10:12 show 10:05 and 10:12.
            String arrivalTimeHHMM = DateUtil.toTimeHHMM(route.sections.get(currentPosition - 1).to_time);
            String departureTimeHHMM = DateUtil.toTimeHHMM(route.sections.get(currentPosition + 1).from_time);
            arrivalTimeText.setText(DateUtil.formatTime(context, arrivalTimeHHMM));
            departureTimeText.setText(DateUtil.formatTime(context, departureTimeHHMM));
            timeLayout.setVisibility(View.VISIBLE);

            // バリアフリー設備アイコン
            setBarrierFreeIcons(view, route.sections.get(currentPosition - 1).barrier_info);

            // 駅構内図ボタン
            if (null != section.indoor_info && section.indoor_info.size() > 1) {
                View button = view.findViewById(R.id.trn_resultdetail_station_map_btn);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new IndoorMapClickListener(this, currentPosition));
            } else if (null != section.station_map) {
                View button = view.findViewById(R.id.trn_resultdetail_station_map_btn);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new StationMapClickListener(this, currentPosition));
            }

            // A stop between two non-transport legs (for example walk then walk) gets no arrow and
            // no click. If either neighbour is transport, the transit block opens the section
            // detail for this index.
            if (!prevSection.isTransportation && !nextSection.isTransportation) {
                // 歩行から歩行間の経由地の場合は遷移不可臭
                arrow.setVisibility(View.GONE);
                view.setClickable(false);
            } else {
                // 前後いずれかが Transportation の場合は遷移可能なのでクリックイベントを設定
                View sectionView = view.findViewById(R.id.trn_resultdetail_section_transit);
                bindSectionClick(sectionView, route, currentPosition);
            }
        }

        return view;
    }

    /**
     * セクション部分クリックリスナーの設定
     *
     * @param sectionView セクション部分Viewのルート
     */
    private void bindSectionClick(View sectionView, final RouteMocha route, final int position) {
        // The listener is built only from this view and the position.
        sectionView.setOnClickListener(new SectionClickListener(this, position));
    }

    private View createSectionView(LayoutInflater inflater, RouteMocha route, RouteItemMocha section,
                                   int currentPosition, UserConditionMocha condition, RouteSelectedLog log) {
        View sectionView;
        // Walk and indoor walk are tested before isCar, so a "walk" or "indoor_walk" move always
        // gets the walk row. Anything not matched by the first three tests becomes a public
        // transport row.
        if (TextUtils.equals("walk", section.move) || TextUtils.equals("indoor_walk", section.move)) {
            sectionView = createWalkView(inflater, route, section, currentPosition, log);
        } else if (section.isCar) {
            sectionView = createCarView(inflater, route, section, currentPosition, log);
        } else if (TextUtils.equals("bicycle", section.move)) {
            sectionView = createBicycleView(inflater, route, section, log);
        } else {
            sectionView = createTransportView(inflater, route, section, currentPosition, condition);
        }
        return sectionView;
    }

    /**
     * 歩行セクションのView生成
     */
    private View createWalkView(LayoutInflater inflater, RouteMocha route, RouteItemMocha section,
                                int currentPosition, RouteSelectedLog log) {
        View view = inflater.inflate(R.layout.route_result_section_walk, null);

        // 歩行距離
        if (section.distance > 0) {
            // A zero or negative distance leaves the label hidden. A positive value is formatted
            // by FormatUtil and wrapped in full-width parentheses, so 350 becomes "（" + formatted
            // 350 + "）".
            String convertedDistance = FormatUtil.formatDistance(String.valueOf(section.distance));
            TextView distanceText = (TextView) view.findViewById(R.id.route_result_section_distance);
            distanceText.setText("（" + convertedDistance + "）");
            distanceText.setVisibility(View.VISIBLE);
        }

        // preコメント
        if (!TextUtils.isEmpty(section.prevGatewayText)) {
            // The previous and next gateway texts are each shown on their own, and only when
            // non-empty.
            TextView comment = (TextView) view.findViewById(R.id.routesection_prev_gateway_text);
            comment.setText(section.prevGatewayText);
            comment.setVisibility(View.VISIBLE);
        }

        // nextコメント
        if (!TextUtils.isEmpty(section.nextGatewayText)) {
            TextView comment = (TextView) view.findViewById(R.id.routesection_next_gateway_text);
            comment.setText(section.nextGatewayText);
            comment.setVisibility(View.VISIBLE);
        }

        // 移動時間
        TextView timeText = (TextView) view.findViewById(R.id.routeresult_walk_time);
        // A time of 0 or less leaves the label with its layout text.
        if (section.time > 0) {
            timeText.setText(DateUtil.formatDuration(section.time));
        }

        if (section.indoor) {
            // 屋内シーンの場合はラベルを表示
            view.findViewById(R.id.route_result_indoor_label).setVisibility(View.VISIBLE);
        }

        // 音声ナビボタン
        View voiceNaviLayout = view.findViewById(R.id.trn_resultdetail_voice_navi_button);
        // Voice navigation needs the section to be marked outdoor or indoor. When both flags are
        // false the button is removed with GONE.
        if (!section.outdoor && !section.indoor) {
            voiceNaviLayout.setVisibility(View.GONE);
        } else {
            voiceNaviLayout.setOnClickListener(new WalkVoiceNaviClickListener(this, currentPosition, section, log));
        }

        return view;
    }

    /**
     * 車セクションのView生成
     */
    private View createCarView(LayoutInflater inflater, RouteMocha route, RouteItemMocha section, int currentPosition, RouteSelectedLog log) {
        View view = inflater.inflate(R.layout.route_result_section_car, null);

        // 距離
        if (section.distance >= 0) {
            // Unlike the walk row, a distance of exactly 0 is still shown here; only a negative
            // distance hides the label.
            TextView distanceText = (TextView) view.findViewById(R.id.route_result_section_distance);
            distanceText.setText(FormatUtil.formatDistance(String.valueOf(section.distance)));
            distanceText.setVisibility(View.VISIBLE);
        }

        // 移動時間
        TextView timeText = (TextView) view.findViewById(R.id.routeresult_section_time);
        if (section.time > 0) {
            timeText.setText(DateUtil.formatDuration(section.time));
        }

        // 車のみのルートでないタクシー区間
        if (!route.summary.move.isOnlyCar && section.isTaxi) {
            // Taxi handling applies only to taxi legs inside a mixed route. On a car-only route
            // the title keeps its layout text, and no reserve button or caution link is bound.
            // bindCautionLink checks isTaxi first, so a taxi leg gets the rough-time link.
            final TextView taxiText = (TextView) view.findViewById(R.id.route_result_section_car_title);
            taxiText.setText(R.string.cmn_taxi);

            // タクシー予約ボタン
            bindReserveButton(view, route, currentPosition);

            // タクシー詳細リンク表示
            bindCautionLink(view, route, currentPosition);
        }

        // 音声ナビ
        view.findViewById(R.id.trn_resultdetail_voice_navi_button).setOnClickListener(new CarVoiceNaviClickListener(this, section, log));

        // 総合ナビでの詳細案内ボタン
        if (route.summary.move.isOnlyCar && com.sysazo.ui.routesearch.totalnavi.TotalNaviSettings.isDriveNaviEnabled(context)) {
            // The drive guidance introduction appears only for a car-only route with drive
            // navigation enabled in TotalNaviSettings. In contrast to the walk row, the car row's
            // voice navigation button above is bound every time.
            View directionView = view.findViewById(R.id.totalnavi_resultdetails_introduce_drive);
            directionView.setVisibility(View.VISIBLE);
            directionView.setOnClickListener(new DriveIntroduceClickListener(this));

        }

        return view;
    }

    /**
     * 自転車セクションのView生成
     */
    private View createBicycleView(LayoutInflater inflater, RouteMocha route, RouteItemMocha section, RouteSelectedLog log) {
        // Works like the car row: distance shown for 0 or more, time for positive values, and
        // voice navigation always bound. The bicycle guidance introduction appears only for a
        // bicycle-only route with bicycle navigation enabled in AppCore.
        View view = inflater.inflate(R.layout.route_result_section_bicycle, null);

        // 距離
        if (section.distance >= 0) {
            TextView distanceText = (TextView) view.findViewById(R.id.route_result_section_distance);
            distanceText.setText(FormatUtil.formatDistance(String.valueOf(section.distance)));
            distanceText.setVisibility(View.VISIBLE);
        }

        // 移動時間
        TextView timeText = (TextView) view.findViewById(R.id.routeresult_section_time);
        if (section.time > 0) {
            timeText.setText(DateUtil.formatDuration(section.time));
        }

        // 音声ナビ
        view.findViewById(R.id.trn_resultdetail_voice_navi_button).setOnClickListener(new BicycleVoiceNaviClickListener(this, section, log));

        // 総合ナビでの詳細案内ボタン
        if (route.summary.move.isOnlyBicycle && AppCore.isBicycleNaviEnabled(context)) {
            View directionView = view.findViewById(R.id.totalnavi_resultdetails_introduce_bicycle);
            directionView.setVisibility(View.VISIBLE);
            directionView.setOnClickListener(new BicycleIntroduceClickListener(this));
        }

        return view;
    }

    /**
     * 公共交通のView生成
     */
    private View createTransportView(LayoutInflater inflater, RouteMocha route, RouteItemMocha section,
                                     int currentPosition, UserConditionMocha condition) {
        // Each optional label here starts with the layout's visibility and becomes VISIBLE only
        // when its data is present, so missing data leaves the layout default in place.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.route_result_section_transport, null, false);
        // 経由地駅数
        View intermediateLayout = view.findViewById(R.id.route_result_detail_intermediate_layout);
        View intermediateLine = intermediateLayout.findViewById(R.id.route_result_detail_intermediate_line);
        ImageView intermediateImage = (ImageView) intermediateLayout.findViewById(R.id.route_result_detail_intermediate_image);
        TextView intermediateStationNumberText = (TextView) intermediateLayout.findViewById(R.id.intermadiate_station_number);
        // -1 marks "no icon found" and stays -1 when neither transportation_name nor move maps to
        // a TransportIconType.
        int resourceId = -1;

        //移動種別から乗り物種別判断
        TransportIconType transIconType = TransportIconType.fromName(section.transportation_name);
        // The vehicle name is tried first and the general move type only as a fallback, so a
        // transportation_name with no matching type can still resolve through move.
        if (transIconType == null) {
            transIconType = TransportIconType.fromName(section.move);
        }
        if (transIconType != null) {
            resourceId = transIconType.getIconResId();
        }

        // 駅数表示
        final TransportMocha transport = section.transport;
        // The icon colouring, line colour and stop count all depend on section.transport; without
        // it the intermediate block keeps its layout defaults.
        if (transport != null) {
            int color = RouteNaviParams.getLineColor(context, section);
            // Train, bus and bullet-train icons, plus any type flagged needsIconBackground, get a
            // white background. Only the train icon is also tinted with the line colour.
            if (resourceId == R.drawable.routeicon_train || resourceId == R.drawable.routeicon_bus || resourceId == R.drawable.routeicon_bullettrain
                    || ((null != transIconType) && transIconType.needsIconBackground())) {
                if (resourceId == R.drawable.routeicon_train) {
                    // 電車はアイコン自体を路線色で塗る
                    intermediateImage.setColorFilter(color);
                }
                // 電車,バス,新幹線などは背景色もつける
                intermediateImage.setBackgroundColor(Color.WHITE);
            }
            // The line colour and the icon image are applied together, and only when getLineColor
            // returns something other than -1. A section with that value gets no icon image from
            // this code even when resourceId was found.
            if (color != -1) {
                intermediateLine.setBackgroundColor(color);
                intermediateImage.setImageResource(resourceId);
            }

            // 経由駅を除いた駅数を計算
            int stationCount = 1;
            // The count starts at 1 and adds one for each calling_at entry with a non-empty
            // to_time, so stops without an arrival time are not counted. For example, four entries
            // of which three have to_time give 4. A null calling_at keeps the count at 1.
            if (transport.calling_at != null) {
                for (CallingAtMocha calling_at : transport.calling_at) {
                    if (!TextUtils.isEmpty(calling_at.to_time)) {
                        stationCount++;
                    }
                }
            }

            // フェリー・国内線以外は駅数を表示する
            if (!TextUtils.equals("ferry", section.move)
                    && !TextUtils.equals("domestic_flight", section.move)) {
                // Ferry and domestic flight rows never show the count; every other move shows it
                // through the route_common_station format string.
                intermediateStationNumberText.setText(getResources().getString(R.string.route_common_station, stationCount));
                intermediateStationNumberText.setVisibility(View.VISIBLE);
            }
        }
        // 駅数（経由地数）ボタン押下
        View intermadiateButton = view.findViewById(R.id.route_result_detail_intermediate_button);
        // The intermediate-station button is bound even when transport is null.
        intermadiateButton.setOnClickListener(new IntermediateStationClickListener(this, section, route, currentPosition));

        // linename, trainname(路線名)
        TextView displayLinkNameText = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_display_link_name);
        // display_link_name and line_name fill two separate labels, each only when non-empty.
        String displayLinkName = section.display_link_name;
        if (!TextUtils.isEmpty(displayLinkName)) {
            displayLinkNameText.setText(displayLinkName);
            displayLinkNameText.setVisibility(View.VISIBLE);
        }

        //trainname
        TextView trainNameText = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_trainname);
        String trainName = section.line_name;
        if (!TextUtils.isEmpty(trainName)) {
            trainNameText.setText(trainName);
            trainNameText.setVisibility(View.VISIBLE);
        }

        // direction（行き先）
        TextView directionText = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_direction);
        if (section.transport != null && !TextUtils.isEmpty(section.transport.mDestinationName)) {
            directionText.setText(section.transport.mDestinationName);
            directionText.setVisibility(View.VISIBLE);
        }

        // 降車案内
        TextView transVehicleText = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_trans_vehicle);
        // The alighting guidance comes from transport.getOffForDisp and is skipped when transport
        // is null.
        String getOffForDispPlatform = (section.transport != null) ? section.transport.getOffForDisp : null;
        if (!TextUtils.isEmpty(getOffForDispPlatform)) {
            transVehicleText.setText(getOffForDispPlatform);
            transVehicleText.setVisibility(View.VISIBLE);
        }

        // ホーム番線
        TextView stationMapText = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_platform);
        // The text "null" is treated like an empty platform, so it is never displayed.
        String stationMap = route.sections.get(currentPosition).displayPlatform;
        if (!TextUtils.isEmpty(stationMap) && !"null".equals(stationMap)) {
            stationMapText.setText(stationMap);
            stationMapText.setVisibility(View.VISIBLE);
        }

        // 始発
        TextView startStationText = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_startstation);
        // The first-train label appears when the point before this leg has the same node id as the
        // vehicle's departure stop, meaning the rider boards at the vehicle's origin. Both ids
        // must be non-empty. This reads index currentPosition-1, so a transport leg is expected
        // not to sit at index 0.
        String fromNodeId = route.sections.get(currentPosition - 1).node_id;
        final String departureId = (section.transport != null && section.transport.departure != null) ? section.transport.departure.id : null;

        if (!TextUtils.isEmpty(fromNodeId) && !TextUtils.isEmpty(departureId) && fromNodeId.equals(departureId)) {
            startStationText.setText(R.string.route_common_first_train);
            startStationText.setVisibility(View.VISIBLE);
        }

        // 定期区間表示
        TextView galdeBexAreaButton = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_commuter);
        // The commuter-pass label is shown only when transport exists and marks this leg as
        // galdeBexArea.
        if (section.transport != null && section.transport.galdeBexArea) {
            galdeBexAreaButton.setVisibility(View.VISIBLE);
        }

        // ICカード・乗車券両対応の運賃取得
        TextView trainfareText = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_time_and_fare);
        // This is the leg's own duration (section.time), shown next to the fare.
        int transferTime = section.time;
        int fare = 0;
        final FareMocha mochaFare = (section.transport != null) ? section.transport.fare : null;
        if (null != mochaFare) {
            // The fare depends on the fare type setting. For IC, Integer.MIN_VALUE in unit_48
            // means there is no IC fare and unit_0 is used instead; otherwise a positive unit_48
            // is used and any other value leaves fare at 0. TICKET uses unit_0 as is. For example,
            // IC with unit_48=MIN_VALUE and unit_0=200 gives 200, and IC with unit_48=199 gives
            // 199.
            switch (SearchConditionHelper.getFareType(getContext())) {
                case IC:
                    if (mochaFare.unit_48 == Integer.MIN_VALUE) {
                        // IC運賃が無い場合は乗車券運賃
                        fare = mochaFare.unit_0;
                        break;
                    }

                    // ICカード
                    if (mochaFare.unit_48 > 0) {
                        fare = mochaFare.unit_48;
                    }
                    break;
                case TICKET:
                    // 乗車券
                    fare = mochaFare.unit_0;
                    break;
            }
        }


        // 時間/運賃
        StringBuilder fareAndTimeBuilder = new StringBuilder();
        // The fare comes first, then four spaces, then the duration. With fare 0 the text begins
        // with the four spaces, and with both values 0 the label keeps its layout text.
        if (fare > 0) {
            fareAndTimeBuilder.append(context.getString(R.string.route_common_fare, FormatUtil.formatNumber(fare)));
        }
        if (transferTime > 0) {
            fareAndTimeBuilder.append("    ");
            fareAndTimeBuilder.append(DateUtil.formatDuration(transferTime));
        }
        if (!TextUtils.isEmpty(fareAndTimeBuilder.toString())) {
            trainfareText.setText(fareAndTimeBuilder.toString());
        }

        // 混雑度
        // 運行情報がある場合は混雑度を表示しない
        TextView congestionText = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_congestion);
        final String congestionRate = section.congestionRate;
        // Congestion is shown only for a rate CongestionUtil accepts and only when the section has
        // no train information entries. Otherwise the label is GONE and the first information
        // entry is shown below instead.
        if (CongestionUtil.isValidRate(congestionRate) && (section.trainInformation == null || section.trainInformation.size() <= 0)) {
            congestionText.setVisibility(View.VISIBLE);
            int icon = CongestionUtil.getIconResId(getContext(), section.congestionRate);
            congestionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        } else {
            congestionText.setVisibility(View.GONE);
        }

        // 料金
        bindExpressFare(route, section, view);

        //注意情報
        LinearLayout infoButton = (LinearLayout) view.findViewById(R.id.trn_resultdetail_traininfo_traficinfo_icon);
        TextView infoText = (TextView) infoButton.findViewById(R.id.trn_resultdetail_traininfo_traficinfo_icon_text);
        // Only the first trainInformation entry's condition is displayed; the click listener
        // receives the whole route.
        if (section.trainInformation != null && section.trainInformation.size() > 0) {
            infoText.setText(section.trainInformation.get(0).condition);
            infoButton.setVisibility(View.VISIBLE);
            infoButton.setOnClickListener(new TrainInformationClickListener(this, route));
        }

        // 指定列車リンク
        bindSpecifiedTrainLink(view, route, currentPosition, condition);
        // 予約ボタンのバインド
        bindReserveButton(view, route, currentPosition);
        // 案内ボタンのバインド
        bindCautionLink(view, route, currentPosition);

        // route.sections.get(currentPosition) is the same object as section, so the caution is
        // read from this leg.
        bindTimetableCaution(view, route.sections.get(currentPosition));

        // 時刻表ボタン
        View viewTimetable = view.findViewById(R.id.routeresult_detail_timetable);
        // A provisional timetable hides the timetable button, while bindCautionLink above shows
        // the rough-time link for the same sections.
        if (section == null || section.provisional_timetable) {
            viewTimetable.setVisibility(GONE);
        } else {
            viewTimetable.setVisibility(VISIBLE);
            viewTimetable.setOnClickListener(new TimetableClickListener(this, route, currentPosition));
        }

        return view;
    }

    /**
     * 指定列車リンクをViewへ表示・バインド
     * 　・国内線と特急のみ表示する
     *
     * @param view     セクションView
     * @param currPosi 対象セクションの位置
     */
    private void bindSpecifiedTrainLink(View view, RouteMocha route, int currPosi, UserConditionMocha condition) {
        // 指定列車ボタン
        final RouteItemMocha section = route.sections.get(currPosi);
        // Only domestic flights and superexpress trains get the specified-train button. Flights
        // swap its label, and trains keep the layout's label.
        if (TextUtils.equals("domestic_flight", section.move)
                || TextUtils.equals("superexpress_train", section.move)) {
            final Button button = (Button) view.findViewById(R.id.trn_resultdetail_traininfo_specified_train_link);
            if (TextUtils.equals("domestic_flight", section.move)) {
                // 国内線の場合、文字列を変える
                button.setText(R.string.trn_resultdetails_specified_btn_flight_label);
            }
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new SpecifiedTrainClickListener(this, route, currPosi));
        }
    }

    /**
     * 特急料金の表示
     */
    private void bindExpressFare(RouteMocha route, RouteItemMocha section, View fareView) {
        // fare is null when the section has no transport, which hides the whole express fare area
        // below.
        FareMocha fare = (section.transport != null) ? section.transport.fare : null;
        View expressFareLayout = fareView.findViewById(R.id.trn_resultdetail_traininfo_express_fare);
        // A result of Integer.MAX_VALUE is treated throughout this method as "no sleeper fare".
        int inexpensiveFare = RouteNaviParams.getSleeperFare(fare);
        // A negative unit means that fare kind is absent, and the area is hidden when every kind
        // is absent. The base fares unit_0 and unit_48 play no part here.
        if (fare == null || (fare.unit_1 < 0 && fare.unit_2 < 0 && fare.unit_3 < 0 && fare.unit_10 < 0 && inexpensiveFare == Integer.MAX_VALUE)) {
            expressFareLayout.setVisibility(View.GONE);
            return;
        }

        expressFareLayout.setVisibility(View.VISIBLE);

        // 料金種別ごとのリストを作成
        List<ExpressFare> setExpressFare = new ArrayList<>();
        // Entries are added in a fixed order: unreserved (unit_1), reserved (unit_2), liner
        // (unit_10), sleeper, then green (unit_3). Zero counts as present. For example, unit_1=-1,
        // unit_2=520 and unit_3=1000 with no liner or sleeper gives [reserved 520, green 1000].
        if (fare.unit_1 >= 0) {
            ExpressFare expressFare = new ExpressFare(fare.unit_1, context.getString(R.string.route_common_unreserved));
            setExpressFare.add(expressFare);
        }
        if (fare.unit_2 >= 0) {
            ExpressFare expressFare = new ExpressFare(fare.unit_2, context.getString(R.string.route_common_reserved));
            setExpressFare.add(expressFare);
        }
        if (fare.unit_10 >= 0) {
            ExpressFare expressFare = new ExpressFare(fare.unit_10, context.getString(R.string.route_common_liner));
            setExpressFare.add(expressFare);
        }
        if (inexpensiveFare != Integer.MAX_VALUE) {
            ExpressFare expressFare = new ExpressFare(inexpensiveFare, context.getString(R.string.route_common_sleep));
            setExpressFare.add(expressFare);
        }
        if (fare.unit_3 >= 0) {
            ExpressFare expressFare = new ExpressFare(fare.unit_3, context.getString(R.string.route_common_green));
            setExpressFare.add(expressFare);
        }

        Spinner spinner = (Spinner) fareView.findViewById(R.id.trn_resultdetail_traininfo_express_fare_spinner);
        // The list is never empty here, because the early return above fires when no kind is
        // present. With one entry, or in read-only mode, only the first entry is written as "type
        // amount" plus the yen suffix, and the spinner is hidden. In read-only mode any later
        // entries are not shown.
        if (setExpressFare.size() == 1 || readOnly) {

            ExpressFare expressFare = setExpressFare.get(0);
            if (expressFare == null) {
                return;
            }

            TextView textView = (TextView) fareView.findViewById(R.id.trn_resultdetail_traininfo_express_fare_text);
            textView.setVisibility(View.VISIBLE);
            textView.setText(expressFare.getExpressFareType() + "  " + FormatUtil.formatNumber(expressFare.getExpressFare()) + context.getString(R.string.route_result_yen));
            spinner.setVisibility(View.GONE);
            return;
        }

        ExpressFareAdapter adapter = new ExpressFareAdapter(context, R.layout.route_result_spinner_item, setExpressFare);
        adapter.setDropDownViewResource(R.layout.cmn_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        ExpressFareSelectedListener onItemSelectedListener = new ExpressFareSelectedListener(this, section, route);
        // The fare stored earlier on the section is found by matching both amount and type label,
        // and selectedPosition counts the entries before it. For example, a stored green 1000 in
        // [reserved 520, green 1000] gives 1. With nothing stored it stays 0.
        ExpressFare selectedExpressFare = section.selectedExpressFareSet;
        int selectedPosition = 0;
        if (selectedExpressFare != null) {
            for (ExpressFare item : setExpressFare) {
                if (item.getExpressFare() == selectedExpressFare.getExpressFare() && item.getExpressFareType().equals(selectedExpressFare.getExpressFareType())) {
                    break;
                }
                selectedPosition++;
            }
        }
        // The selection and listener are passed to a Runnable posted on the spinner, so they run
        // later on the UI thread instead of during setRouteDetail.
        spinner.post(new ExpressFareSelectionTask(this, spinner, selectedPosition, onItemSelectedListener));
    }

    /**
     * 予約ボタンを表示・設定
     * 　スカイライナー、ロマンスカー、予約会社のある航空券・高速バス・特急、リアルタイムバスの場合に表示
     *
     * @param view     セクションView
     * @param route    ルート情報
     * @param currPosi 対象セクションの位置
     */
    private void bindReserveButton(View view, final RouteMocha route, final int currPosi) {
        final ReserveSeatButton reserveButton = (ReserveSeatButton) view.findViewById(R.id.trn_resultdetail_traininfo_sublink);
        final RouteItemMocha currentViewObject = route.sections.get(currPosi);
        // Only the first matching branch applies, in this order: Skyliner, Romancecar, a reserve
        // corporation, then real-time bus. Each of the first three also needs its feature enabled
        // in AppCore.
        if (currentViewObject.keiseiSkyliner && AppCore.isSkylinerReserveEnabled(context)) {
            // 京成スカイライナー
            reserveButton.setVisibility(View.VISIBLE);
            reserveButton.setSeatType(ReserveSeatButton.ReserveSeatType.SKY_LINER, null);

            reserveButton.setOnClickListener(new SkylinerReserveClickListener(this, route, currPosi, reserveButton));
        } else if (!TextUtils.isEmpty(currentViewObject.romancecarUrl) && AppCore.isRomancecarReserveEnabled(context)) {
            // ロマンスカー
            reserveButton.setVisibility(View.VISIBLE);
            reserveButton.setSeatType(ReserveSeatButton.ReserveSeatType.ROMANCECAR, null);

            reserveButton.setOnClickListener(new RomancecarReserveClickListener(this, route, currPosi, reserveButton));
        } else if (hasReserveCorporation(currentViewObject)) {
            // A section with a reserve corporation never reaches the real-time bus branch. If none
            // of the airplane, highway bus or superexpress cases fits, the method returns and the
            // button keeps its layout visibility.
            if (currentViewObject.isAirplane && AppCore.isAirplaneReserveEnabled(context)) {
                // 航空券
                reserveButton.setSeatType(ReserveSeatButton.ReserveSeatType.AIRPLANE, currentViewObject.reserve_corporation.name);
            } else if (currentViewObject.isHighwayBus && AppCore.isHighwayBusReserveEnabled(context)) {
                // 高速バス
                reserveButton.setSeatType(ReserveSeatButton.ReserveSeatType.HIGHWAY_BUS, currentViewObject.reserve_corporation.name);
            } else if (currentViewObject.isSuperExpressTrain && AppCore.isSuperExpressReserveEnabled(context)) {
                // 特急
                reserveButton.setSeatType(ReserveSeatButton.ReserveSeatType.SUPEREXPRESS, currentViewObject.reserve_corporation.name);
            } else {
                return;
            }

            reserveButton.setVisibility(View.VISIBLE);

            reserveButton.setOnClickListener(new ReserveSeatClickListener(this, route, currPosi, reserveButton));
        } else if (AppCore.isRealtimeBusEnabled(context) && currentViewObject.transport != null && currentViewObject.transport.realTimeBus) {
            // Real-time bus uses a separate plain Button rather than the ReserveSeatButton.
            final Button button = (Button) view.findViewById(R.id.trn_resultdetail_traininfo_realtime_bus);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new RealtimeBusClickListener(this, route, currPosi));
        }
    }

    private boolean hasReserveCorporation(RouteItemMocha section) {
        // Both the url and the name must be non-empty; the name is what the corporation branches
        // pass to setSeatType.
        return section.reserve_corporation != null && !TextUtils.isEmpty(section.reserve_corporation.url) && !TextUtils.isEmpty(section.reserve_corporation.name);
    }

    private void bindCautionLink(View view, RouteMocha route, int index) {
        TextView cautionLink = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_caution_link);
        final RouteItemMocha section = route.sections.get(index);
        // Only the first matching case applies: provisional timetable or taxi, then a ferry that
        // RouteNaviParams marks as a caution target at this index, then highway bus, then shuttle
        // bus. Otherwise the link keeps its layout visibility.
        if (section.provisional_timetable || section.isTaxi) {
            // ラベルの設定
            cautionLink.setText(R.string.trn_resultdetails_roughtime_btn_label);
            cautionLink.setOnClickListener(new RoughTimeClickListener(this));
            cautionLink.setVisibility(View.VISIBLE);
        } else if ("ferry".equals(section.move) && RouteNaviParams.isFerryCautionTarget(route, index)) {
            // ラベルの設定
            cautionLink.setText(R.string.trn_resultdetails_ferry_btn_label);
            cautionLink.setOnClickListener(new FerryCautionClickListener(this));
            cautionLink.setVisibility(View.VISIBLE);
        } else if ("highway_bus".equals(section.move)) {
            // ラベルの設定
            cautionLink.setText(R.string.trn_resultdetails_expressbus_btn_label);
            cautionLink.setOnClickListener(new ExpressBusCautionClickListener(this));
            cautionLink.setVisibility(View.VISIBLE);
        } else if ("shuttle_bus".equals(section.move)) {
            // ラベルの設定
            cautionLink.setText(R.string.trn_resultdetails_shuttlebus_btn_label);
            cautionLink.setOnClickListener(new ShuttleBusCautionClickListener(this));
            cautionLink.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 時刻表についての注意情報をバインドする
     */
    private void bindTimetableCaution(View view, RouteItemMocha section) {
        final TextView cautionView = (TextView) view.findViewById(R.id.trn_resultdetail_traininfo_caution_about_timetable_link);
        // The caution is shown only when railwayInfo has a non-empty url, and an empty message
        // falls back to the timetable_caution_about_time string. In every other case the view is
        // GONE.
        final CautionInfoModel cautionInfoModel = section.cautionInfo;
        if (cautionInfoModel != null && cautionInfoModel.railwayInfo != null && !TextUtils.isEmpty(cautionInfoModel.railwayInfo.url)) {
            final LinkInfoModel linkInfo = cautionInfoModel.railwayInfo;
            cautionView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(linkInfo.message)) {
                cautionView.setText(linkInfo.message);
            } else {
                cautionView.setText(getResources().getString(R.string.timetable_caution_about_time));
            }
            // The underline is set on the TextView's paint, so it covers the whole text whichever
            // message was chosen.
            cautionView.getPaint().setUnderlineText(true);
            cautionView.setOnClickListener(new TimetableCautionClickListener(this, linkInfo));
        } else {
            cautionView.setVisibility(GONE);
        }
    }

    /**
     * URLを開く
     */
    public void openWebPage(String url) {
        // Opens WebViewActivity with the url under the extra key "intent_key_url". Nothing happens
        // when context is null, and the url itself is not checked.
        if (context != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("intent_key_url", url);
            context.startActivity(intent);
        }
    }

    /**
     * 天気アイコン表示
     */
    private void setWeatherIcon(View view, String weatherName) {
        // When the weather name has no icon (NO_ICON), the image view keeps whatever the layout
        // set.
        int weatherId = WeatherIconUtil.getIconResId(weatherName);

        if (weatherId != WeatherIconUtil.NO_ICON) {
            ImageView icon = (ImageView) view.findViewById(R.id.trn_resultdetail_sg_weather_layout);
            icon.setImageResource(weatherId);
        }
    }

    /**
     * バリアフリー設備アイコンの設定
     *
     * @param view        セクションView
     * @param barrierInfo バリアフリー情報
     */
    private void setBarrierFreeIcons(View view, List<String> barrierInfo) {
        // Each known value shows one icon: "elevator", "escalator", and "step" (using the stairs
        // icon). Unknown strings are ignored, and repeated values only set VISIBLE again. A null
        // entry in the list would throw on equals.
        if (null != barrierInfo && barrierInfo.size() > 0) {
            for (String infoText : barrierInfo) {
                if (infoText.equals("elevator")) {
                    ImageView barrierFree = (ImageView) view.findViewById(R.id.trn_resultdetail_transit_barrierfree_elevator);
                    barrierFree.setVisibility(View.VISIBLE);
                } else if (infoText.equals("escalator")) {
                    ImageView barrierFree = (ImageView) view.findViewById(R.id.trn_resultdetail_transit_barrierfree_escalator);
                    barrierFree.setVisibility(View.VISIBLE);
                } else if (infoText.equals("step")) {
                    ImageView barrierFree = (ImageView) view.findViewById(R.id.trn_resultdetail_transit_barrierfree_stairs);
                    barrierFree.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void bindLinkButton(View view, UserConditionMocha condition) {
        if (view != null) {
            // The listener carries the search condition; a null view is skipped.
            view.findViewById(R.id.route_result_detail_link_button).setOnClickListener(new TotalNaviLinkClickListener(this, condition));
        }
    }
}
