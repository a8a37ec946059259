/*
 * Turns analytics event objects into the two strings logged for them in Firebase: an event name
 * and a parameter value. Both static methods walk an instanceof chain over FirebaseEvent.Event
 * subtypes and stop at the first match. toEventName often folds several subtypes into one shared
 * name, such as route_top_tap. toParamValue tells those subtypes apart with fixed labels, with
 * values read from the event, or with text resolved through an Android Context. The class holds no
 * state, and an event type that a chain does not list makes that method throw
 * NoWhenBranchMatchedException.
 */
package app.analytics.mapping;

import android.content.Context;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange;

import app.core.ConstantMappers;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static mapping methods. Each result depends only on the event passed in (and, for
 * toParamValue, on the Context), so calls can be made in any order and repeated.
 */
public final class FirebaseEventLabels {
    /**
     * イベントに対応するイベント名を返す
     *
     */
    public static String toEventName(FirebaseEvent.Event event) {
        // Every branch below either assigns this local or throws, so Java's definite-assignment
        // check accepts the return at the end without an initial value.
        String eventLabel;
        // Branches are tested top to bottom and the first instanceof match wins, so if one event
        // class extends another, the subclass must be tested earlier or it gets the parent's name.
        // Grouped conditions map many tap events to one name. For example, RouteTopTapSwap and
        // RouteTopTapVia both yield route_top_tap, and only toParamValue's result ("swap" or
        // "via") separates them.
        if (event instanceof FirebaseEvent.Event.SchemeError) {
            // スキームエラー
             eventLabel = "scheme_error";
        } else if (event instanceof FirebaseEvent.Event.ShowTop) {
            // トップページ表示
             eventLabel = "show_top";
        } else if (event instanceof FirebaseEvent.Event.BackToTop) {
            // トップに戻る可能性のある遷移
             eventLabel = "back_to_top";
        } else if (event instanceof FirebaseEvent.Event.NaviTopTabTap) {
            // 乗り換えナビTOPページタブタップ
             eventLabel = "navi_top_tab_tap";
        } else if (event instanceof FirebaseEvent.Event.TimetableTabTap) {
            // 時刻表/交通TOPページタブタップ
             eventLabel = "timetable_tab_tap";
        } else if (event instanceof FirebaseEvent.Event.TimetableDirectionListTapMultiLinkSearchInput) {
            // 時刻表方面一覧ページの降りるを入力への遷移
             eventLabel = "timetable_direction_list_tap";
        } else if (event instanceof FirebaseEvent.Event.TabbarTap) {
            // タブバータップ
             eventLabel = "tabbar_tap";
        } else if (event instanceof FirebaseEvent.Event.DrawerTap) {
            // ドロワーメニュータップ
             eventLabel = "drawer_tap";
        } else if (event instanceof FirebaseEvent.Event.MapTapSearchBar
                || event instanceof FirebaseEvent.Event.MapTopTapHouseMapButton
                || event instanceof FirebaseEvent.Event.MapTopTapMoveRecordButton
                || event instanceof FirebaseEvent.Event.MapTopBottomSheetTapLayer
                || event instanceof FirebaseEvent.Event.MapTopTapWeather
                || event instanceof FirebaseEvent.Event.MapAroundTap
                || event instanceof FirebaseEvent.Event.MapGoOutTap
                || event instanceof FirebaseEvent.Event.MapPopularTagTap
                || event instanceof FirebaseEvent.Event.MapArticleTap) {
            // マップTOPページ
             eventLabel = "map_top_tap";
        } else if (event instanceof FirebaseEvent.Event.MapSettingTapHouseMap
                || event instanceof FirebaseEvent.Event.MapSettingTapMoveRecord) {
            // 地図設定画面
             eventLabel = "map_setting_tap";
        } else if (event instanceof FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer) {
            // 地図設定BottomSheetDialog
             eventLabel = "map_layer_setting_tap";
        } else if (event instanceof FirebaseEvent.Event.MapTopTabShow) {
            // マップTOPページ表示
             eventLabel = "map_top_tab_show";
        } else if (event instanceof FirebaseEvent.Event.RouteTopTapVia
                || event instanceof FirebaseEvent.Event.RouteTopTapSwap
                || event instanceof FirebaseEvent.Event.RouteTopTapDatetime
                || event instanceof FirebaseEvent.Event.RouteTopTapMode
                || event instanceof FirebaseEvent.Event.RouteTopTapModeDetail
                || event instanceof FirebaseEvent.Event.RouteTopTapConditionDetail
                || event instanceof FirebaseEvent.Event.RouteTopTapSelvoNex
                || event instanceof FirebaseEvent.Event.RouteTopTapValdeVanAndHistory
                || event instanceof FirebaseEvent.Event.RouteTopTapHome
                || event instanceof FirebaseEvent.Event.RouteTopTapOffice
                || event instanceof FirebaseEvent.Event.RouteTopTapLanraZo) {
            // ルート検索窓
             eventLabel = "route_top_tap";
        } else if (event instanceof FirebaseEvent.Event.RouteSearchConditionSettingTapRouteOrder
                || event instanceof FirebaseEvent.Event.RouteSearchConditionSettingTapShinkansenFilter) {
            // ルート条件設定（移動時の条件設定）
             eventLabel = "route_search_condition_setting_tap";
        } else if (event instanceof FirebaseEvent.Event.ShowRouteSummary) {
            // ルートサマリーページ表示
             eventLabel = "show_route_summary";
        } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapRouteDetail
                || event instanceof FirebaseEvent.Event.RouteSummaryTapVariation
                || event instanceof FirebaseEvent.Event.RouteSummaryTapVariationSetting
                || event instanceof FirebaseEvent.Event.RouteSummaryTapAddBookmark
                || event instanceof FirebaseEvent.Event.RouteSummaryTapDeleteBookmark
                || event instanceof FirebaseEvent.Event.RouteSummaryTapMap
                || event instanceof FirebaseEvent.Event.RouteSummaryTapVia
                || event instanceof FirebaseEvent.Event.RouteSummaryTapSwap
                || event instanceof FirebaseEvent.Event.RouteSummaryTapDatetime
                || event instanceof FirebaseEvent.Event.RouteSummaryTapCondition
                || event instanceof FirebaseEvent.Event.RouteSummaryTapSgk
                || event instanceof FirebaseEvent.Event.RouteSummaryTapOneBeforeRouteSearch
                || event instanceof FirebaseEvent.Event.RouteSummaryTapCurrentTimeDepartureRouteSearch
                || event instanceof FirebaseEvent.Event.RouteSummaryTapOneAfterRoutSearch
                || event instanceof FirebaseEvent.Event.RouteSummaryTapRouteComparisonInduction
                || event instanceof FirebaseEvent.Event.RouteSummaryTapOriginalRouteInduction) {
            // ルートサマリーリストタップ
             eventLabel = "route_summary_list_tap";
        } else if (event instanceof FirebaseEvent.Event.RouteSummaryProMapInductionTap) {
            // ルートサマリーProMap動線
             eventLabel = "route_summary_pro_map_induction_tap";
        } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapList
                || event instanceof FirebaseEvent.Event.RouteSummaryTapCheckRoute) {
            // ルートサマリーマップタップ（リストに戻る or ルートマップを確認する）
             eventLabel = "route_summary_map_tap";
        } else if (
                event instanceof FirebaseEvent.Event.RouteDetailTapEntireRouteMap
                        || event instanceof FirebaseEvent.Event.RouteDetailTapTopPricePublic
                        || event instanceof FirebaseEvent.Event.RouteDetailTapTopPriceToll
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarPriceToll
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarSaveImage
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarAlarm
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarCalendar
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarShare
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarOthers
                        || event instanceof FirebaseEvent.Event.RouteDetailTapTopDetour
                        || event instanceof FirebaseEvent.Event.RouteDetailTapTopTicketBanner
                        || event instanceof FirebaseEvent.Event.RouteDetailTapPointSlideFromHere
                        || event instanceof FirebaseEvent.Event.RouteDetailTapAroundStayPoi
                        || event instanceof FirebaseEvent.Event.RouteDetailTapPointSection
                        || event instanceof FirebaseEvent.Event.RouteDetailTapPointSectionIndoor
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMoveSection
                        || event instanceof FirebaseEvent.Event.RouteDetailTapSpotCongestionIntro
                        || event instanceof FirebaseEvent.Event.RouteDetailTapSearchFromHere
                        || event instanceof FirebaseEvent.Event.RouteDetailTapPrevAfterTrain
                        || event instanceof FirebaseEvent.Event.RouteDetailTapAroundArvPoi
                        || event instanceof FirebaseEvent.Event.RouteDetailTapBottomFooter
                        || event instanceof FirebaseEvent.Event.RouteDetailTapBottomMenu) {
            // ルート詳細ページ
             eventLabel = "route_detail_tap";
        } else if (event instanceof FirebaseEvent.Event.RouteNavigationTapShownCarCustomCautionDialog
                || event instanceof FirebaseEvent.Event.RouteNavigationTapStartNavigation
                || event instanceof FirebaseEvent.Event.RouteNavigationTapStopNavigation) {
            // ルートナビタップ
             eventLabel = "route_navigation_tap";
        } else if (event instanceof FirebaseEvent.Event.PoiSearchTap) {
            // POI検索TOPページタップ
             eventLabel = "poi_search_top_tap";
        } else if (event instanceof FirebaseEvent.Event.PoiSearchTopTabShow) {
            // POI検索TOPページ表示
             eventLabel = "poi_search_top_tab_show";
        } else if (event instanceof FirebaseEvent.Event.PoiSearchResultTabShow) {
            // POI検索結果ページ表示
             eventLabel = "poi_search_result_tab_show";
        } else if (event instanceof FirebaseEvent.Event.NodeSearchTopTapSearchFromSelvoNex) {
            // 駅検索TOPページタップ
             eventLabel = "node_search_top_tap";
        } else if (event instanceof FirebaseEvent.Event.AddressSearchResultTap) {
            // 住所検索結果
             eventLabel = "address_search_result_tap";
        } else if (event instanceof FirebaseEvent.Event.SnackbarActionTapEditLanraZo) {
            // スナックバーのアクションのタップ
             eventLabel = "snackbar_action_tap";
        } else if (event instanceof FirebaseEvent.Event.RouteFareDetailTapGaldeBexFare) {
            // 料金内訳画面タップ
             eventLabel = "fare_detail_tap";
        } else if (event instanceof FirebaseEvent.Event.GaldeBexFareTapRegistration) {
            // 定期券運賃の定期券登録ボタンタップ
             eventLabel = "commuter_fare_tap";
        } else if (event instanceof FirebaseEvent.Event.GaldeBexListShowRouteSearchTop) {
            // 定期券設定画面タップ
             eventLabel = "commuter_list_tap";
        } else if (event instanceof FirebaseEvent.Event.OperationResumptionPredictionShow) {
            // 運行再開予測表示イベント
             eventLabel = "operation_resumption_prediction_show";
        } else if (event instanceof FirebaseEvent.Event.OperationResumptionPredictionOpen) {
            // 運行再開予測を開くイベント
             eventLabel = "operation_resumption_prediction_open";
        } else if (event instanceof FirebaseEvent.Event.OperationResumptionPredictionClose) {
            // 運行再開予測を閉じるイベント
             eventLabel = "operation_resumption_prediction_close";
        } else if (event instanceof FirebaseEvent.Event.ShowOriginalRouteDetail) {
            // あなただけのルート詳細を表示
             eventLabel = "show_original_route_detail";
        } else if (event instanceof FirebaseEvent.Event.SaveOriginalRoute) {
            // あなただけのルートを保存
             eventLabel = "save_original_route";
        } else if (event instanceof FirebaseEvent.Event.SaveOriginalRouteMemo) {
            // あなただけのルートメモ保存
             eventLabel = "save_original_route_memo";
        } else if (event instanceof FirebaseEvent.Event.ShowMyMove) {
            // 移動ログページ表示
             eventLabel = "show_my_move";
        } else if (event instanceof FirebaseEvent.Event.MoveRecordTapLoggingMyMove) {
            // 移動を記録ボタンタップ
             eventLabel = "move_record_tap";
        } else if (event instanceof FirebaseEvent.Event.OverlayPageReviewPromotion) {
            // レビュー依頼ページタップ
             eventLabel = "overlay_page_review_promotion";
        } else if (event instanceof FirebaseEvent.Event.OverlayPageOpinion) {
            // アンケートページタップ
             eventLabel = "overlay_page_opinion";
        } else if (event instanceof FirebaseEvent.Event.OverlayPageJapanTravelInduction) {
            // インバウンドユーザー勧誘
             eventLabel = "overlay_page_japan_travel_induction";
        } else if (event instanceof FirebaseEvent.Event.PoiDetailTap) {
            // POI詳細ボタンタップ
             eventLabel = "poi_detail_tap";
        } else if (event instanceof FirebaseEvent.Event.ShowPoiDetailTourGuide) {
            // POI詳細ツアーガイド表示
             eventLabel = "show_poi_detail_tour_guide";
        } else if (event instanceof FirebaseEvent.Event.MyPageTopTapSydaTraCustomerList) {
            // 訪問先一覧タップ
             eventLabel = "my_page_top_tap";
        } else {
            // Reached for any event type not listed above, and also for a null event, since
            // instanceof is false for null. NoWhenBranchMatchedException is an unchecked Kotlin
            // runtime exception, so callers need not declare it. A new event type needs a branch
            // here and in toParamValue, or logging it fails at run time.
            throw new NoWhenBranchMatchedException();
        }

        // Returns one of the fixed snake_case literals above; the name never depends on event
        // fields, unlike the parameter value.
        return eventLabel;
    }

    /**
     * イベントに対応するパラメータ値を返す
     *
     */
    public static String toParamValue(FirebaseEvent.Event event, Context context) {
        // The Context is used only by branches that turn a string resource id into text or that
        // call resolve(context) on a text object held by the event. Branches with fixed literals
        // or string fields of the event never touch it.
        String paramVal;
        // Follows the same branch order as toEventName, and the first matching instanceof again
        // decides. The grouped branches below re-test their types one by one so that each subtype
        // gets its own label.
        if (event instanceof FirebaseEvent.Event.SchemeError) {
            // スキームエラー
            paramVal = ((FirebaseEvent.Event.SchemeError) event).getSchemeName();
        } else if (event instanceof FirebaseEvent.Event.ShowTop) {
            // トップページ表示
            FirebaseEvent.Event.ShowTop.Selection selection = ((FirebaseEvent.Event.ShowTop) event).getSelection();
            // A Java switch on an enum reference throws NullPointerException when the selection is
            // null, before any case runs. Each of the five listed constants maps to a fixed
            // Japanese tab label.
            switch (selection) {
                case NAVI:
                    paramVal = "乗換ナビ";
                    break;
                case MAP:
                    paramVal = "地図";
                    break;
                case TRANSPORTATION:
                    paramVal = "時刻表/交通";
                    break;
                case TRAVEL:
                    paramVal = "旅行/予約";
                    break;
                case MY_PAGE:
                    paramVal = "Myページ";
                    break;
                // Any Selection constant not named above lands here and throws rather than leaving
                // paramVal unset.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof FirebaseEvent.Event.BackToTop) {
            // トップに戻る可能性のある遷移
            paramVal = "from_" + ((FirebaseEvent.Event.BackToTop) event).getFrom();
        } else if (event instanceof FirebaseEvent.Event.NaviTopTabTap) {
            // 乗り換えナビTOPページタブタップ
            int tabNameRes = ((FirebaseEvent.Event.NaviTopTabTap) event).getTabNameRes();
            // getString resolves the resource id against the context's current configuration, so
            // the logged value is the tab name in the device's language. An id that names no
            // string resource makes it throw Resources.NotFoundException.
            paramVal = context.getString(tabNameRes);
        } else if (event instanceof FirebaseEvent.Event.TimetableTabTap) {
            // 時刻表/交通TOPページタブタップ
            int tabNameRes = ((FirebaseEvent.Event.TimetableTabTap) event).getTabNameRes();
            // Resolved the same way as the navi tab: the timetable tab's resource id becomes its
            // displayed name, which is what gets logged.
            paramVal = context.getString(tabNameRes);
        } else if (event instanceof FirebaseEvent.Event.TimetableDirectionListTapMultiLinkSearchInput) {
            // 時刻表方面一覧ページの降りるを入力への遷移
            paramVal = ConstantMappers.concatThree("降りる",
                    ((FirebaseEvent.Event.TimetableDirectionListTapMultiLinkSearchInput) event).getNodeTypesText().resolve(context),
                    "を入力");
        } else if (event instanceof FirebaseEvent.Event.TabbarTap) {
            // タブバータップ
            paramVal = ((FirebaseEvent.Event.TabbarTap) event).getTitle();
        } else if (event instanceof FirebaseEvent.Event.DrawerTap) {
            // ドロワーメニュータップ
            paramVal = ((FirebaseEvent.Event.DrawerTap) event).getTitle();
        } else if (event instanceof FirebaseEvent.Event.MapTapSearchBar) {
            // MapTop
            // 検索バー
            paramVal = "検索バー";
        } else if (event instanceof FirebaseEvent.Event.MapTopTabShow) {
            // マップTOPページ表示
            int tabNameRes = ((FirebaseEvent.Event.MapTopTabShow) event).getTabNameRes();
            // The map tab value is the resolved tab name alone, with no prefix, unlike most
            // map-top values below, which carry a section prefix.
            paramVal = context.getString(tabNameRes);
        } else if (event instanceof FirebaseEvent.Event.MapTopTapHouseMapButton) {
            // マップTOPページ
            // 住宅地図ボタン
            boolean turnOn = ((FirebaseEvent.Event.MapTopTapHouseMapButton) event).isTurnOn();
            // Encodes the new switch state in the value: turnOn true gives "住宅地図ボタン-ONに変更" and
            // false gives "住宅地図ボタン-OFFに変更".
            paramVal = "住宅地図ボタン-" + (turnOn ? "ONに変更" : "OFFに変更");
        } else if (event instanceof FirebaseEvent.Event.MapTopTapMoveRecordButton) {
            // マップTOPページ
            // 移動ログ
             paramVal = "移動ログ";
        } else if (event instanceof FirebaseEvent.Event.MapTopBottomSheetTapLayer) {
            // マップTOPページ
            if (event instanceof FirebaseEvent.Event.MapTopBottomSheetTapLayer.BaseLayer) {
                // ベースレイヤ
                // 地図レイヤータイプ
                int typeNameRes = ((FirebaseEvent.Event.MapTopBottomSheetTapLayer.BaseLayer) event).getTypeNameRes();
                // Nested check on the two layer subtypes. A base layer logs "便利地図-" followed by
                // its resolved type name.
                paramVal = "便利地図-" + context.getString(typeNameRes);
            } else if (event instanceof FirebaseEvent.Event.MapTopBottomSheetTapLayer.OverlayLayer) {
                // オーバレイ
                // 地図オーバレイタイプ
                int typeNameRes = ((FirebaseEvent.Event.MapTopBottomSheetTapLayer.OverlayLayer) event).getTypeNameRes();
                // Overlay layers use the same "便利地図-" prefix as base layers, so the value tells
                // the two kinds apart only through the resolved type name.
                paramVal = "便利地図-" + context.getString(typeNameRes);
            } else {
                // Reached when the event is a MapTopBottomSheetTapLayer but neither a BaseLayer
                // nor an OverlayLayer; it throws rather than logging an unlabeled layer tap.
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof FirebaseEvent.Event.MapTopTapWeather) {
            // マップTOPページ
            // 天気
            paramVal = "この付近の天気-天気情報";
        } else if (event instanceof FirebaseEvent.Event.MapAroundTap) {
            // マップTOPページ
            // 周辺を表示
            int categoryNameRes = ((FirebaseEvent.Event.MapAroundTap) event).getCategoryNameRes();
            // Prefixes the resolved category name with "周辺-". A category resource reading "コンビニ"
            // would log "周辺-コンビニ".
            paramVal = "周辺-" + context.getString(categoryNameRes);
        } else if (event instanceof FirebaseEvent.Event.MapGoOutTap) {
            // マップTOPページ
            // お出かけ
            int categoryNameRes = ((FirebaseEvent.Event.MapGoOutTap) event).getCategoryNameRes();
            // Same pattern as the around-tap branch, with "お出かけ-" as prefix; the category text
            // again comes from a resource id, not from a string on the event.
            paramVal = "お出かけ-" + context.getString(categoryNameRes);
        } else if (event instanceof FirebaseEvent.Event.MapPopularTagTap) {
            // マップTOPページ
            // 人気のタグタップ
            String tagName = ((FirebaseEvent.Event.MapPopularTagTap) event).getTagName();
            // Unlike the resource-based branches, the tag name is taken directly from the event,
            // so it is logged after "人気のタグ-" exactly as the event carries it.
            paramVal = "人気のタグ-" + tagName;
        } else if (event instanceof FirebaseEvent.Event.MapArticleTap) {
            // マップTOPページ
            // 記事をタップ
            String title = ((FirebaseEvent.Event.MapArticleTap) event).getTitle();
            // The article title is appended as is after "記事-". Java string concatenation writes
            // "null" for a null title, giving "記事-null".
            paramVal = "記事-" + title;
        } else if (event instanceof FirebaseEvent.Event.MapSettingTapHouseMap) {
            // 地図設定画面
            // 住宅地図を表示
            boolean turnOn = ((FirebaseEvent.Event.MapSettingTapHouseMap) event).isTurnOn();
            // Uses the same ON/OFF suffix as the map-top house map button, but under the
            // settings-screen label "住宅地図を表示-", so the two entry points give different values.
            paramVal = "住宅地図を表示-" + (turnOn ? "ONに変更" : "OFFに変更");
        } else if (event instanceof FirebaseEvent.Event.MapSettingTapMoveRecord) {
            // 地図設定画面
            // 移動・路線ログ
            paramVal = "移動・路線ログ";
        } else if (event instanceof FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer) {
            // 地図設定BottomSheetDialog
            if (event instanceof FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer.BaseLayer) {
                // マップベースレイヤー
                int typeNameRes = ((FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer.BaseLayer) event).getTypeNameRes();
                // Base layers in the settings dialog log the literal prefix "地図設定--", with two
                // hyphens, followed by the resolved type name.
                paramVal = "地図設定--" + context.getString(typeNameRes);
            } else if (event instanceof FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer.OverlayLayer) {
                // マップオーバーレイ
                int typeNameRes = ((FirebaseEvent.Event.MapLayerSettingSheetDialogTapLayer.OverlayLayer) event).getTypeNameRes();
                // Overlay layers share the base-layer prefix here too, so only the resolved type
                // name separates them.
                paramVal = "地図設定--" + context.getString(typeNameRes);
            } else {
                // Throws for a MapLayerSettingSheetDialogTapLayer that is neither of the two layer
                // subtypes tested above.
                throw new NoWhenBranchMatchedException();
            }
        } else if (
                event instanceof FirebaseEvent.Event.RouteTopTapVia
                        || event instanceof FirebaseEvent.Event.RouteTopTapSwap
                        || event instanceof FirebaseEvent.Event.RouteTopTapDatetime
                        || event instanceof FirebaseEvent.Event.RouteTopTapMode
                        || event instanceof FirebaseEvent.Event.RouteTopTapModeDetail
                        || event instanceof FirebaseEvent.Event.RouteTopTapConditionDetail
                        || event instanceof FirebaseEvent.Event.RouteTopTapSelvoNex
                        || event instanceof FirebaseEvent.Event.RouteTopTapValdeVanAndHistory
                        || event instanceof FirebaseEvent.Event.RouteTopTapHome
                        || event instanceof FirebaseEvent.Event.RouteTopTapOffice
                        || event instanceof FirebaseEvent.Event.RouteTopTapLanraZo) {
            // ルート検索窓タップ
            if (event instanceof FirebaseEvent.Event.RouteTopTapVia) {
                // 経由地を入力
                paramVal = "via";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapSwap) {
                // スワップボタン
                paramVal = "swap";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapDatetime) {
                // 日時
                paramVal = "datetime";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapMode) {
                // モード
                int modeNameRes = ((FirebaseEvent.Event.RouteTopTapMode) event).getModeNameRes();
                // The only route-top value built from a resource: "search_type-" followed by the
                // resolved mode name. The mode-detail button uses the fixed "search_type-detail",
                // so both share the search_type- prefix.
                paramVal = "search_type-" + context.getString(modeNameRes);
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapModeDetail) {
                // モード詳細ボタン
                paramVal = "search_type-detail";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapConditionDetail) {
                // 移動時の条件
                paramVal = "移動時の条件";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapSelvoNex) {
                // 路線図ボタン
                paramVal = "路線図";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapValdeVanAndHistory) {
                // ブックマークボタン or 履歴
                paramVal = "ブックマーク/履歴";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapHome) {
                // Route-Top-自宅ボタン
                paramVal = "自宅へ帰る";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapOffice) {
                // Route-Top-会社/学校
                paramVal = "会社/学校へ行く";
            } else if (event instanceof FirebaseEvent.Event.RouteTopTapLanraZo) {
                // Route-Top-My地点
                paramVal = "My地点";
            } else {
                // Not reached while the outer condition admits the same eleven types tested in
                // this inner chain. It throws if the outer list and the inner chain stop matching.
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof FirebaseEvent.Event.RouteSearchConditionSettingTapRouteOrder) {
            // ルート条件設定（移動時の条件設定）
            // ルートのオーダー条件変更
            String apiValue = RouteSearchModeKt.toApiValue(
                    ((FirebaseEvent.Event.RouteSearchConditionSettingTapRouteOrder) event).getSearchMode());
            // The search mode is converted by RouteSearchModeKt.toApiValue and appended after
            // "ルートバリエーション設定-", so the value carries that converted string rather than a
            // resource-based display name.
            paramVal = "ルートバリエーション設定-" + apiValue;
        } else if (event instanceof FirebaseEvent.Event.RouteSearchConditionSettingTapShinkansenFilter) {
            // ルート条件設定（移動時の条件設定）
            // 新幹線種別絞り込み
            paramVal = "新幹線種別絞り込み";
        } else if (event instanceof FirebaseEvent.Event.ShowRouteSummary) {
            // ルートサマリーページ表示
            int routeOrderNameRes = ((FirebaseEvent.Event.ShowRouteSummary) event).getRouteOrderNameRes();
            // The summary page value is "order-" plus the resolved name of the route order.
            // RouteSummaryTapVariation below builds the same form, so a shown summary and a
            // variation tap log matching values under different event names.
            paramVal = "order-" + context.getString(routeOrderNameRes);
        } else if (
                event instanceof FirebaseEvent.Event.RouteSummaryTapRouteDetail
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapVariation
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapVariationSetting
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapAddBookmark
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapDeleteBookmark
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapMap
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapVia
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapSwap
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapDatetime
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapCondition
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapSgk
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapOneBeforeRouteSearch
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapCurrentTimeDepartureRouteSearch
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapOneAfterRoutSearch
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapRouteComparisonInduction
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapOriginalRouteInduction
        ) {
            // ルートサマリーページタップ

            if (event instanceof FirebaseEvent.Event.RouteSummaryTapRouteDetail) {
                // ルート詳細
                FirebaseEvent.Event.RouteSummaryTapRouteDetail cast = (FirebaseEvent.Event.RouteSummaryTapRouteDetail) event;
                // Joins the index and the PR flag by string concatenation. For example, route
                // index 2 with isPrRoute false gives "詳細-index:2-isPrRoute:false".
                paramVal = "詳細-index:" + cast.getRouteIndex() + "-isPrRoute:" + cast.isPrRoute();
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapVariation) {
                // Variation
                paramVal = "order-" + context.getString(((FirebaseEvent.Event.RouteSummaryTapVariation) event).getRouteOrderNameRes());
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapVariationSetting) {
                // variation_setting
                paramVal = "variation_setting";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapAddBookmark) {
                // add_bookmark
                paramVal = "add_bookmark";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapDeleteBookmark) {
                // delete_bookmark
                paramVal = "delete_bookmark";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapMap) {
                // route_map
                paramVal = "route_map";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapVia) {
                // "via"
                paramVal = "via";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapSwap) {
                // "swap"
                paramVal = "swap";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapDatetime) {
                // datetime
                paramVal = "datetime";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapCondition) {
                // condition
                paramVal = "condition";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapSgk) {
                // sgk
                paramVal = "sgk";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapOneBeforeRouteSearch) {
                // 1本前
                paramVal = "1本前";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapCurrentTimeDepartureRouteSearch) {
                // 「いま発で再検索」ボタン
                paramVal = "いま発で再検索";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapOneAfterRoutSearch) {
                // 1本後
                paramVal = "1本後";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapRouteComparisonInduction) {
                // その他の移動手段と比較する
                paramVal = "その他の移動手段と比較する";
            } else if (event instanceof FirebaseEvent.Event.RouteSummaryTapOriginalRouteInduction) {
                // あなただけのルートを作成する
                paramVal = "あなただけのルートを作成する";
            } else {
                // Not reached while the outer condition lists the same sixteen types as this inner
                // chain. It throws if the two stop matching.
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof FirebaseEvent.Event.RouteSummaryProMapInductionTap) {
            // ルートサマリーProMap動線
            paramVal = ((FirebaseEvent.Event.RouteSummaryProMapInductionTap) event).getButtonText().resolve(context);
        } else if (
                event instanceof FirebaseEvent.Event.RouteSummaryTapList
                        || event instanceof FirebaseEvent.Event.RouteSummaryTapCheckRoute
        ) {
            // ルートサマリーマップタップ（リストに戻る or ルートマップを確認する）
            if (event instanceof FirebaseEvent.Event.RouteSummaryTapList) {
                // リストに戻る
                paramVal = "route_list";
            } else {
                // ルートマップを確認する
                paramVal = "check_route";
            }
        } else if (
                event instanceof FirebaseEvent.Event.RouteDetailTapEntireRouteMap
                        || event instanceof FirebaseEvent.Event.RouteDetailTapTopPricePublic
                        || event instanceof FirebaseEvent.Event.RouteDetailTapTopPriceToll
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarPriceToll
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarSaveImage
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarAlarm
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarCalendar
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarShare
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMenubarOthers
                        || event instanceof FirebaseEvent.Event.RouteDetailTapTopDetour
                        || event instanceof FirebaseEvent.Event.RouteDetailTapTopTicketBanner
                        || event instanceof FirebaseEvent.Event.RouteDetailTapPointSlideFromHere
                        || event instanceof FirebaseEvent.Event.RouteDetailTapAroundStayPoi
                        || event instanceof FirebaseEvent.Event.RouteDetailTapPointSection
                        || event instanceof FirebaseEvent.Event.RouteDetailTapPointSectionIndoor
                        || event instanceof FirebaseEvent.Event.RouteDetailTapMoveSection
                        || event instanceof FirebaseEvent.Event.RouteDetailTapSpotCongestionIntro
                        || event instanceof FirebaseEvent.Event.RouteDetailTapSearchFromHere
                        || event instanceof FirebaseEvent.Event.RouteDetailTapPrevAfterTrain
                        || event instanceof FirebaseEvent.Event.RouteDetailTapAroundArvPoi
                        || event instanceof FirebaseEvent.Event.RouteDetailTapBottomFooter
                        || event instanceof FirebaseEvent.Event.RouteDetailTapBottomMenu) {
            // ルート詳細ページ
            if (event instanceof FirebaseEvent.Event.RouteDetailTapEntireRouteMap) {
                // 全体地図ボタン
                paramVal = "entire_route_map";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapTopPricePublic) {
                // 運賃
                paramVal = "header-運賃・料金内訳";
            } else if (event instanceof FirebaseEvent.Event.RouteDetailTapTopPriceToll) {
                // 高速
                paramVal = "header-高速料金内訳";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapMenubarPriceToll) {
                // 高速料金内訳
                paramVal = "便利メニュー-高速料金内訳";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapMenubarSaveImage) {
                // 画像で保存
                paramVal = "便利メニュー-画像で保存";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapMenubarAlarm) {
                // アラーム
                paramVal = "便利メニュー-アラーム";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapMenubarCalendar) {
                // カレンダー
                paramVal = "便利メニュー-カレンダー";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapMenubarShare) {
                // 共有・保存
                paramVal = "便利メニュー-共有・保存";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapMenubarOthers) {
                // その他便利機能
                paramVal = "便利メニュー-便利機能";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapTopDetour) {
                // 迂回ルート
                paramVal = "header-迂回ルート";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapTopTicketBanner) {
                // チケット予約バナー
                paramVal = "header-チケット予約バナー";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapPointSlideFromHere) {
                // 超ここタップ
                paramVal = "超ここ";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapAroundStayPoi) {
                // 滞在地周辺地点ボタン
                int categoryNameRes = ((FirebaseEvent.Event.RouteDetailTapAroundStayPoi) event).getCategoryNameRes();
                // The stay-point category name is resolved from its resource id and prefixed with
                // "滞在地周辺地点-". The arrival-point branch below has the same shape with a different
                // prefix.
                paramVal = "滞在地周辺地点-" + context.getString(categoryNameRes);
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapPointSection) {
                // Point区間タップ
                paramVal = "point_section-poi";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapPointSectionIndoor) {
                // 構内図ボタン
                paramVal = "point_section-構内図";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapMoveSection) {
                // Move区間中央ボタン
                paramVal = "move_section-" + ((FirebaseEvent.Event.RouteDetailTapMoveSection) event).getButtonName();
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapSpotCongestionIntro) {
                // 混雑予報について
                paramVal = "混雑予報について";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapSearchFromHere) {
                // ここから目的地までのルート
                paramVal = "ここから目的地までのルート";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapPrevAfterTrain) {
                // 前後の列車を表示ボタン
                boolean isPrevBtn = ((FirebaseEvent.Event.RouteDetailTapPrevAfterTrain) event).getSelection() instanceof BeforeAfterRange.Before;
                // Any selection that is not a BeforeAfterRange.Before, including null (instanceof
                // is false for null), is logged as the later-trains label "後の6本".
                paramVal = isPrevBtn ? "前の6本" : "後の6本";
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapAroundArvPoi) {
                // 目的地周辺地点ボタン
                int categoryNameRes = ((FirebaseEvent.Event.RouteDetailTapAroundArvPoi) event).getCategoryNameRes();
                // Resolved category with the "目的地周辺地点-" prefix, parallel to the stay-point branch
                // above.
                paramVal = "目的地周辺地点-" + context.getString(categoryNameRes);
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapBottomFooter) {
                // フッター
                int nameRes = ((FirebaseEvent.Event.RouteDetailTapBottomFooter) event).getNameRes();
                // Footer buttons get a "footer-" prefix, which separates them from the bottom menu
                // values below, which log the resolved name alone.
                paramVal = "footer-" + context.getString(nameRes);
            }else if (event instanceof FirebaseEvent.Event.RouteDetailTapBottomMenu) {
                // Menuシェルフ
                int nameRes = ((FirebaseEvent.Event.RouteDetailTapBottomMenu) event).getNameRes();
                // Bottom menu items log only the resolved name, with no prefix. A menu item and a
                // footer button with the same resource text still differ, because the footer value
                // carries "footer-".
                paramVal = context.getString(nameRes);
            }else {
                // Not reached while the outer condition and this chain test the same twenty-two
                // route-detail types. It throws if they stop matching.
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof FirebaseEvent.Event.RouteNavigationTapShownCarCustomCautionDialog) {
            // ドライブアプリ連携未対応ダイアログ表示
            paramVal = "ドライブアプリ連携未対応ダイアログ表示-車カスタム";
        } else if (event instanceof FirebaseEvent.Event.RouteNavigationTapStartNavigation) {
            // ナビ開始
            paramVal = "ナビ開始";
        } else if (event instanceof FirebaseEvent.Event.RouteNavigationTapStopNavigation) {
            // ナビ停止
            paramVal = "ナビ停止";
        } else if (event instanceof FirebaseEvent.Event.PoiSearchTap) {
            // POI検索TOPページタップ
            int tabNameRes = ((FirebaseEvent.Event.PoiSearchTap) event).getNameRes();
            // The POI search top tap reads getNameRes rather than a tab name id, and logs the
            // resolved text with no prefix.
            paramVal = context.getString(tabNameRes);
        } else if (event instanceof FirebaseEvent.Event.PoiSearchTopTabShow) {
            // POI検索TOPページ表示
            int tabNameRes = ((FirebaseEvent.Event.PoiSearchTopTabShow) event).getTabNameRes();
            // The value is the resolved tab name alone, in the same form as the other tab-show
            // events.
            paramVal = context.getString(tabNameRes);
        } else if (event instanceof FirebaseEvent.Event.PoiSearchResultTabShow) {
            // POI検索結果ページ表示（結果種別の宣言順で分岐）
            PoiResultType type = ((FirebaseEvent.Event.PoiSearchResultTabShow) event).getType();
            // Branches on the enum's ordinal, its declaration position in PoiResultType, not on
            // constant names. Reordering or inserting constants there changes which label is
            // logged without any error. For example, the constant declared third has ordinal 2 and
            // logs "バス停". A null type throws NullPointerException when ordinal() is called.
            switch (type.ordinal()) {
                case 0:
                    paramVal = "駅";
                    break;
                case 1:
                    paramVal = "駅/空港/港";
                    break;
                case 2:
                    paramVal = "バス停";
                    break;
                case 3:
                    paramVal = "地点";
                    break;
                case 4:
                    paramVal = "住所";
                    break;
                case 5:
                    paramVal = "建物・ビル";
                    break;
                // Ordinals 6 and above, meaning a seventh or later constant, have no label and
                // throw.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof FirebaseEvent.Event.NodeSearchTopTapSearchFromSelvoNex) {
            // 駅検索TOPページタップ(路線図ボタン)
            paramVal = "路線図から検索";
        } else if (event instanceof FirebaseEvent.Event.AddressSearchResultTap) {
            // 住所検索結果
            paramVal = "このエリアの建物・ビルを選択";
        } else if (event instanceof FirebaseEvent.Event.SnackbarActionTapEditLanraZo) {
            // スナックバーのアクションのタップ
            paramVal = "My地点編集";
        } else if (event instanceof FirebaseEvent.Event.RouteFareDetailTapGaldeBexFare) {
            // 料金内訳画面タップ
            paramVal = "定期券運賃・定期券登録";
        } else if (event instanceof FirebaseEvent.Event.GaldeBexFareTapRegistration) {
            // 定期券運賃の定期券登録ボタンタップ
            paramVal = "この区間を定期券に登録する";
        } else if (event instanceof FirebaseEvent.Event.GaldeBexListShowRouteSearchTop) {
            // 定期券設定画面タップ
            paramVal = "ルート検索に進む";
        } else if (event instanceof FirebaseEvent.Event.OperationResumptionPredictionShow) {
            // 運行再開予測表示イベント
            boolean canUse = ((FirebaseEvent.Event.OperationResumptionPredictionShow) event).getCanUse();
            // canUse true logs "利用可能" and false logs "利用不可". The open and close events below use
            // the same mapping, so only the event name separates show, open and close.
            paramVal = canUse ? "利用可能" : "利用不可";
        } else if (event instanceof FirebaseEvent.Event.OperationResumptionPredictionOpen) {
            // 運行再開予測を開くイベント
            boolean canUse = ((FirebaseEvent.Event.OperationResumptionPredictionOpen) event).getCanUse();
            // Same two-value availability mapping as the show event, read from the open event's
            // own canUse flag.
            paramVal = canUse ? "利用可能" : "利用不可";
        } else if (event instanceof FirebaseEvent.Event.OperationResumptionPredictionClose) {
            // 運行再開予測を閉じるイベント
            boolean canUse = ((FirebaseEvent.Event.OperationResumptionPredictionClose) event).getCanUse();
            // The close event repeats the mapping, so a value alone does not reveal which of the
            // three prediction events produced it.
            paramVal = canUse ? "利用可能" : "利用不可";
        } else if (
                event instanceof FirebaseEvent.Event.ShowOriginalRouteDetail
                        || event instanceof FirebaseEvent.Event.SaveOriginalRoute
                        || event instanceof FirebaseEvent.Event.SaveOriginalRouteMemo
        ) {
            // あなただけのルートまとめページ
            if (event instanceof FirebaseEvent.Event.ShowOriginalRouteDetail) {
                // あなただけのルートまとめページ表示
                paramVal = "ここまでのルートを作成";
            } else if (event instanceof FirebaseEvent.Event.SaveOriginalRoute) {
                // あなただけのルート保存
                FirebaseEvent.Event.SaveOriginalRoute cast = (FirebaseEvent.Event.SaveOriginalRoute) event;
                // Passes the screen string, a literal hyphen and the action string to
                // ConstantMappers.concatThree, in that order; the memo branch builds its value the
                // same way.
                paramVal = ConstantMappers.concatThree(cast.getScreen(), "-", cast.getAction());
            } else {
                // The outer condition admits only three types and the first two were ruled out
                // above, so the event here is always a SaveOriginalRouteMemo and this cast cannot
                // fail.
                FirebaseEvent.Event.SaveOriginalRouteMemo cast = (FirebaseEvent.Event.SaveOriginalRouteMemo) event;
                // Uses the same screen, hyphen, action form as the save branch. Save and memo-save
                // values therefore differ only by event name and by the screen and action strings
                // each event carries.
                paramVal = ConstantMappers.concatThree(cast.getScreen(), "-", cast.getAction());
            }
        } else if (event instanceof FirebaseEvent.Event.ShowMyMove) {
            // マイ移動ログ画面表示
            paramVal = "ログ";
        } else if (event instanceof FirebaseEvent.Event.MoveRecordTapLoggingMyMove) {
            // 移動を記録のON/OFF切り替え
            boolean turnOn = ((FirebaseEvent.Event.MoveRecordTapLoggingMyMove) event).isTurnOn();
            // Uses the same ON/OFF suffix as the house map toggles; turning recording on logs
            // "移動を記録-ONに変更".
            paramVal = "移動を記録-" + (turnOn ? "ONに変更" : "OFFに変更");
        } else if (event instanceof FirebaseEvent.Event.OverlayPageReviewPromotion) {
            // レビュー依頼ページタップ
            String value = ((FirebaseEvent.Event.OverlayPageReviewPromotion) event).getButtonText();
            // The button text comes straight from the event as a string, not from a resource id,
            // so it is logged exactly as the event carries it.
            paramVal = value;
        } else if (event instanceof FirebaseEvent.Event.OverlayPageOpinion) {
            // アンケートページタップ
            int textRes = ((FirebaseEvent.Event.OverlayPageOpinion) event).getButtonTextRes();
            // The opinion page stores a resource id for its button text, so unlike the review page
            // the value is resolved through the Context.
            paramVal = context.getString(textRes);
        } else if (event instanceof FirebaseEvent.Event.OverlayPageJapanTravelInduction) {
            // インバウンドユーザー勧誘
            int textRes = ((FirebaseEvent.Event.OverlayPageJapanTravelInduction) event).getButtonTextRes();
            // Resolved through a resource id in the same way as the opinion page, with no prefix
            // added.
            paramVal = context.getString(textRes);
        } else if (event instanceof FirebaseEvent.Event.PoiDetailTap) {
            // POI詳細ボタンタップ
            int textRes = ((FirebaseEvent.Event.PoiDetailTap) event).getSelectTextRes();
            // The selected item's resource text is resolved and prefixed with "poi_select-".
            paramVal = "poi_select-" + context.getString(textRes);
        } else if (event instanceof FirebaseEvent.Event.ShowPoiDetailTourGuide) {
            // POI詳細ツアーガイド表示
            paramVal = ((FirebaseEvent.Event.ShowPoiDetailTourGuide) event).getTag();
        } else if (event instanceof FirebaseEvent.Event.MyPageTopTapSydaTraCustomerList) {
            // 訪問先一覧タップ
            // 住宅地図コース会員かどうかで値が変わる
            boolean isProMap = ((FirebaseEvent.Event.MyPageTopTapSydaTraCustomerList) event).isProMap();
            // The value splits on membership state: isProMap true gives "訪問先一覧-住宅地図コース会員" and
            // false gives "訪問先一覧-非住宅地図コース会員".
            paramVal = "訪問先一覧-" + (isProMap ? "住宅地図コース会員" : "非住宅地図コース会員");
        } else {
            // Any event type that no branch matched, or a null event, throws here. Giving a new
            // type a branch in both this method and toEventName avoids a throw from either.
            throw new NoWhenBranchMatchedException();
        }

        // paramVal is set by the matched branch and may be a fixed literal, an event field or
        // resolved resource text. Unlike the event name, it can therefore vary with the event's
        // data and with the device locale.
        return paramVal;
    }

}
