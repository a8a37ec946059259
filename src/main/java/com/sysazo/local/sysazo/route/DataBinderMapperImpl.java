/*
 * Maps this module's data binding layouts to their binding classes, and root tag strings back to
 * layouts. A layout resource id is first turned into a local index from 1 to 187 through
 * layoutIds. getDataBinder then splits that index into groups of fifty: it handles groups 0 and 1
 * itself and passes groups 2 and 3 to getDataBinderForGroup2 and getDataBinderForGroup3. Each case
 * compares the root view's tag with one exact string before it constructs one binding class.
 * LayoutIdLookup.layoutTags runs the other way, from tag string to layout resource id, and
 * getLayoutId reads it. The two static tables, the case numbers and the tag strings must all stay
 * in step.
 */
package com.sysazo.local.sysazo.route;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.databinding.RouteItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.AchievementLineBinding;
import app.databinding.AreaRideRecordDetailBinding;
import app.databinding.RouteAreaRideRecordBinding;
import app.databinding.RouteAreaRideRecordListLinkItemBinding;
import app.databinding.RouteBookmarkItemBindingImpl;
import app.databinding.SolmeZaListCheckItemBinding;
import app.databinding.SolmeZaListItemBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.SolmeZaSectionsBinding;
import app.databinding.RouteCommuterPassFareItemBindingImpl;
import app.databinding.RouteTitleBindingImpl;
import app.databinding.GaldeBexSectionItemBindingImpl;
import app.databinding.GaldeBexSectionsItemBinding;
import app.databinding.RouteComparisonListItemBindingImpl;
import app.databinding.VerticalIconTextBinding;
import app.databinding.FloorGuidePointBinding;
import app.databinding.RouteFooterGoalBinding;
import app.databinding.RouteFooterViaBinding;
import app.databinding.RouteContentsSectionCarHeaderBindingImpl;
import app.databinding.DraveTiaSectionGoalBinding;
import app.databinding.DetailItemBindingImpl;
import app.databinding.TransitionArrowBindingImpl;
import app.databinding.RouteContentsSectionHeaderBindingImpl;
import app.databinding.DepartureTimeBindingImpl;
import app.databinding.MapIconItemBinding;
import app.databinding.RouteInformationBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.SingleTextBinding;
import app.databinding.RouteAroundSpotBindingImpl;
import app.databinding.BeforeAfterButtonsBinding;
import app.databinding.SummaryInfoBinding;
import app.databinding.RouteDetailExternalLinkAnnotationItemBindingImpl;
import app.databinding.ScrollableTextListBinding;
import app.databinding.ChartCardBindingImpl;
import app.databinding.RouteDetailBindingImpl;
import app.databinding.RouteScreenshotFooterBinding;
import app.databinding.RouteCardBinding;
import app.databinding.RouteDetourSettingItemBindingImpl;
import app.databinding.DateTimePickerBinding;
import app.databinding.InductionDialogBindingImpl;
import app.databinding.SelvonexDeleteConfirmBinding;
import app.databinding.TaxiCallDialogBinding;
import app.databinding.CheckItemBinding;
import app.databinding.AreaRideRecordAddBinding;
import app.databinding.RideRecordBinding;
import app.databinding.LoadingListBinding;
import app.databinding.RouteFragmentBookmarkBindingImpl;
import app.databinding.RouteTabsBindingImpl;
import app.databinding.BookmarkHistoryEditBindingImpl;
import app.databinding.ValdeVanHistoryShortcutBinding;
import app.databinding.RoutePaymentMethodSettingBinding;
import app.databinding.CarRegulationTypeBinding;
import app.databinding.CarTollTypeSettingBinding;
import app.databinding.RouteFragmentCommuterPassFarePageItemBindingImpl;
import app.databinding.GaldeBexFareTabBindingImpl;
import app.databinding.RouteFragmentCommuterPassListBindingImpl;
import app.databinding.GaldeBexRegistrationBinding;
import app.databinding.RouteFragmentDetailBusPaymentMethodDetailBindingImpl;
import app.databinding.RouteFragmentDetailExternalLinkBindingImpl;
import app.databinding.DriveNavigationSheetBindingImpl;
import app.databinding.FlightCompanyFilterSettingBindingImpl;
import app.databinding.BottomSheetFooterBinding;
import app.databinding.RouteFragmentFromMapBindingImpl;
import app.databinding.RouteFragmentHistoryBindingImpl;
import app.databinding.RouteInitialSettingsDetailSettingsBinding;
import app.databinding.RouteFragmentInitialSettingsPagerBindingImpl;
import app.databinding.RouteFragmentInitialSettingsSearchModeBindingImpl;
import app.databinding.InitialSettingsThanksBinding;
import app.databinding.MapTabsBinding;
import app.databinding.MapTopAroundSheetBinding;
import app.databinding.RouteFragmentMapTopLayerBinding;
import app.databinding.MapTopLanraZoBinding;
import app.databinding.MoveRecordEditSelectMoveTypeBinding;
import app.databinding.MoveRecordEditSelectStationBinding;
import app.databinding.RouteMoveRecordEditPagerBinding;
import app.databinding.RouteMoveRecordEditBinding;
import app.databinding.RouteFragmentMoveRecordEditTopBindingImpl;
import app.databinding.LanraZoListBinding;
import app.databinding.RouteFragmentMyVisitDailyFolderBindingImpl;
import app.databinding.RadioGroupBinding;
import app.databinding.NavigationCutInBinding;
import app.databinding.RouteNavigationBinding;
import app.databinding.CongestionLevelAboutBinding;
import app.databinding.OcrConfirmBinding;
import app.databinding.OcrTopViewBinding;
import app.databinding.OcrTutorialBinding;
import app.databinding.RouteOrderBindingImpl;
import app.databinding.RealtimeDelayNoticeDialogBindingImpl;
import app.databinding.SolmeZaListBinding;
import app.databinding.SolmeZaListEditBinding;
import app.databinding.RouteComparisonBinding;
import app.databinding.DraveTiaBinding;
import app.databinding.RouteFragmentRouteContentsStationExitBindingImpl;
import app.databinding.RouteFragmentRouteDetailConvenientFunctionBindingImpl;
import app.databinding.RouteDetailIndoorMapBindingImpl;
import app.databinding.IndoorMapImageItemBinding;
import app.databinding.RouteFragmentRouteDetailPageItemBindingImpl;
import app.databinding.SolmeZaTabBinding;
import app.databinding.RouteDetailSaveImageSheetBinding;
import app.databinding.ScreenshotListBindingImpl;
import app.databinding.RouteDetailSearchFromHereSelectSheetBindingImpl;
import app.databinding.ShareMenuSheetBindingImpl;
import app.databinding.TaxiFareDivisorSelectSheetBinding;
import app.databinding.RouteDetailSelectSheetBinding;
import app.databinding.RouteDetourSettingBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.HighwayTollDetailBinding;
import app.databinding.RouteSummaryPageBinding;
import app.databinding.RouteFragmentRouteSummaryPagerBinding;
import app.databinding.TransportFareDetailBinding;
import app.databinding.RouteSearchConditionBinding;
import app.databinding.RouteFragmentSearchHistoryBindingImpl;
import app.databinding.ShinkansenFilterSettingBinding;
import app.databinding.TotalNaviTopBindingImpl;
import app.databinding.RouteSelvoNexBinding;
import app.databinding.RouteFragmentTotalnaviTopTutorialDialogBindingImpl;
import app.databinding.TrainChargeSettingBinding;
import app.databinding.RouteFragmentTransferAlarmListBindingImpl;
import app.databinding.RouteFragmentTransferAlarmListEditBindingImpl;
import app.databinding.EvtaTecSettingBinding;
import app.databinding.EvtaTecTimeSelectSheetBinding;
import app.databinding.FreePassInductionBinding;
import app.databinding.SummaryTextBinding;
import app.databinding.RouteHighwayFareInfoItemBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.ShinkansenTypeCardBinding;
import app.databinding.RouteInputActionButtonBindingImpl;
import app.databinding.RoutePoiUseSectionBindingImpl;
import app.databinding.TotalFareItemBinding;
import app.databinding.RouteDetailItemBinding;
import app.databinding.MoveRecordEditTopAddSectionBinding;
import app.databinding.RouteMoveRecordItemBinding;
import app.databinding.RouteMoveRecordEmptyItemBinding;
import app.databinding.RouteMoveRecordBinding;
import app.databinding.RouteMoveSectionItemBinding;
import app.databinding.RouteMoveRecordSectionListItemBindingImpl;
import app.databinding.RouteSectionBicycleBinding;
import app.databinding.RouteMoveSectionCarItemBindingImpl;
import app.databinding.RouteSectionOverTimeItemBinding;
import app.databinding.RouteSectionTransportBindingImpl;
import app.databinding.RouteSectionWalkBindingImpl;
import app.databinding.RouteSummaryItemBinding;
import app.databinding.FolderListItemBinding;
import app.databinding.OcrTutorialPagerBinding;
import app.databinding.AreaRideRecordItemBinding;
import app.databinding.PoiDetailSummaryListItemBinding;
import app.databinding.RouteInputViaBinding;
import app.databinding.HintFieldBinding;
import app.databinding.RouteSectionPointBinding;
import app.databinding.RouteSectionOverTimeBinding;
import app.databinding.ThroughLineBinding;
import app.databinding.RoutePointThroughOverTimeBinding;
import app.databinding.RouteNameBindingImpl;
import app.databinding.SelvoNexProgressBindingImpl;
import app.databinding.RouteSelvonexFragmentRailMapAreaEditBindingImpl;
import app.databinding.RouteSelvonexFragmentRailMapAreaSelectBindingImpl;
import app.databinding.SelvoNexImageBinding;
import app.databinding.RecordTitleBinding;
import app.databinding.RouteSearchTransferMethodBinding;
import app.databinding.RouteUnUseSectionDetourBinding;
import app.databinding.SydeLiaBinding;
import app.databinding.SelectMoveRecordDateBinding;
import app.databinding.StayTimeSheetBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.RouteSummaryBicycleBinding;
import app.databinding.RouteSummaryBicycleMapItemBindingImpl;
import app.databinding.RouteSummaryCarBindingImpl;
import app.databinding.RouteSummaryCarMapFareBinding;
import app.databinding.RouteSummaryFeaturesBinding;
import app.databinding.MaterialButtonBinding;
import app.databinding.RouteSummaryBinding;
import app.databinding.RouteSummaryPublicTransportListItemBindingImpl;
import app.databinding.RouteSummaryPublicTransportMapItemBindingImpl;
import app.databinding.ReservationItemBinding;
import app.databinding.IconTextListItemBinding;
import app.databinding.RouteSummaryWalkBinding;
import app.databinding.WalkSummaryBinding;
import app.databinding.LoadingProgressBinding;
import app.databinding.RouteCheckItemBinding;
import app.databinding.RouteLabelPairBindingImpl;
import app.databinding.RouteEvtaTecSettingItemBinding;
import app.databinding.RouteTransferMethodItemBinding;
import app.databinding.TransportFareMoveBinding;
import app.databinding.TextValueBinding;
import app.databinding.RouteTransportFareBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper subclass with no instance fields, so every instance answers from the same two
 * static tables and any number of instances behave alike. Every overriding method except
 * convertBrIdToString is final, and so are the two group helpers. A subclass therefore cannot
 * change how layouts are dispatched, only how BR ids are named.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout resource id, valued by a dense local index from 1 to 187 that the switch
     * blocks use as case labels. SparseIntArray.get returns 0 for an absent key, so 0 has to stay
     * free to mean that the layout is not one of this table's; no entry may be given 0 or a
     * negative index. The constructor argument only sizes the backing arrays and equals the entry
     * count, so one more entry still works but regrows them once.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(187);

    static {
        // Indices run 1, 2, 3 and so on with no gaps, and the index decides which group and which
        // switch a layout reaches: index n goes to group (n - 1) / 50, so index 1 gives 0 / 50 =
        // 0. Inserting a layout in the middle shifts every later index by one, so every later case
        // label in all three switch blocks has to move with it, or the wrong tag check runs.
        layoutIds.put(R.layout.route_annotation_item, 1);
        layoutIds.put(R.layout.route_area_ride_record_detail_achievement_line_by_section_item, 2);
        layoutIds.put(R.layout.route_area_ride_record_detail_achievement_line_horizontal_item, 3);
        layoutIds.put(R.layout.route_area_ride_record_detail_fragment, 4);
        layoutIds.put(R.layout.route_area_ride_record_list_fragment, 5);
        layoutIds.put(R.layout.route_area_ride_record_list_link_item, 6);
        layoutIds.put(R.layout.route_bookmark_item, 7);
        layoutIds.put(R.layout.route_clip_list_check_item, 8);
        layoutIds.put(R.layout.route_clip_list_item, 9);
        layoutIds.put(R.layout.route_clip_sections_goal_section, 10);
        layoutIds.put(R.layout.route_clip_sections_point_and_move_section, 11);
        layoutIds.put(R.layout.route_commuter_pass_fare_item, 12);
        layoutIds.put(R.layout.route_commuter_pass_fare_page_section_title_item, 13);
        layoutIds.put(R.layout.route_commuter_pass_sections_checkable_item, 14);
        layoutIds.put(R.layout.route_commuter_pass_sections_item, 15);
        layoutIds.put(R.layout.route_comparison_list_item, 16);
        layoutIds.put(R.layout.route_contents_detail_actions_item, 17);
        layoutIds.put(R.layout.route_contents_floor_guide_point_item, 18);
        layoutIds.put(R.layout.route_contents_footer_goal_item, 19);
        layoutIds.put(R.layout.route_contents_footer_via_item, 20);
        layoutIds.put(R.layout.route_contents_section_car_header, 21);
        layoutIds.put(R.layout.route_contents_section_goal_header, 22);
        layoutIds.put(R.layout.route_contents_section_guidance_information_distance_item, 23);
        layoutIds.put(R.layout.route_contents_section_guidance_information_single_line_item, 24);
        layoutIds.put(R.layout.route_contents_section_header, 25);
        layoutIds.put(R.layout.route_contents_section_transport_header, 26);
        layoutIds.put(R.layout.route_contents_station_exit_item, 27);
        layoutIds.put(R.layout.route_contents_stop_station_item, 28);
        layoutIds.put(R.layout.route_date_annotation_item, 29);
        layoutIds.put(R.layout.route_date_pager_item, 30);
        // Index 31 stays in group 0 because 30 / 50 = 0 in integer division; only an index of 51
        // or more leaves the first switch.
        layoutIds.put(R.layout.route_detail_around_spot_item, 31);
        layoutIds.put(R.layout.route_detail_before_after_item, 32);
        layoutIds.put(R.layout.route_detail_bus_payment_method_detail_available_list_item, 33);
        layoutIds.put(R.layout.route_detail_external_link_annotation_item, 34);
        layoutIds.put(R.layout.route_detail_function_bar, 35);
        layoutIds.put(R.layout.route_detail_gradient_chart_item, 36);
        layoutIds.put(R.layout.route_detail_header_item, 37);
        layoutIds.put(R.layout.route_detail_screenshot_footer_item, 38);
        layoutIds.put(R.layout.route_detail_search_from_here_select_item, 39);
        layoutIds.put(R.layout.route_detour_setting_item, 40);
        layoutIds.put(R.layout.route_dialog_date_picker, 41);
        layoutIds.put(R.layout.route_dialog_initial_settings_home_induction, 42);
        layoutIds.put(R.layout.route_dialog_message_selvonex_delete_confirm, 43);
        layoutIds.put(R.layout.route_dialog_taxi_call, 44);
        layoutIds.put(R.layout.route_flight_company_filter_setting_item, 45);
        layoutIds.put(R.layout.route_fragment_area_ride_record_add, 46);
        layoutIds.put(R.layout.route_fragment_area_ride_record_add_stop_station, 47);
        layoutIds.put(R.layout.route_fragment_before_after_summary, 48);
        layoutIds.put(R.layout.route_fragment_bookmark, 49);
        // Index 50 is the last of group 0, since (50 - 1) / 50 = 49 / 50 = 0; the entry on the
        // next line, index 51, gives 50 / 50 = 1 and is handled by the second inline switch.
        layoutIds.put(R.layout.route_fragment_bookmark_and_history, 50);
        layoutIds.put(R.layout.route_fragment_bookmark_and_history_edit, 51);
        layoutIds.put(R.layout.route_fragment_bookmark_and_history_with_shortcut, 52);
        layoutIds.put(R.layout.route_fragment_bus_payment_method_setting, 53);
        layoutIds.put(R.layout.route_fragment_car_regulation_type_setting, 54);
        layoutIds.put(R.layout.route_fragment_car_toll_type_setting, 55);
        layoutIds.put(R.layout.route_fragment_commuter_pass_fare_page_item, 56);
        layoutIds.put(R.layout.route_fragment_commuter_pass_fare_pager, 57);
        layoutIds.put(R.layout.route_fragment_commuter_pass_list, 58);
        layoutIds.put(R.layout.route_fragment_commuter_pass_registration, 59);
        layoutIds.put(R.layout.route_fragment_detail_bus_payment_method_detail, 60);
        layoutIds.put(R.layout.route_fragment_detail_external_link, 61);
        layoutIds.put(R.layout.route_fragment_drive_navigation_app_link_sheet, 62);
        layoutIds.put(R.layout.route_fragment_flight_company_filter_setting, 63);
        layoutIds.put(R.layout.route_fragment_free_pass_setting, 64);
        layoutIds.put(R.layout.route_fragment_from_map, 65);
        layoutIds.put(R.layout.route_fragment_history, 66);
        layoutIds.put(R.layout.route_fragment_initial_settings_detail_settings, 67);
        layoutIds.put(R.layout.route_fragment_initial_settings_pager, 68);
        layoutIds.put(R.layout.route_fragment_initial_settings_search_mode, 69);
        layoutIds.put(R.layout.route_fragment_initial_settings_thanks, 70);
        layoutIds.put(R.layout.route_fragment_map_top, 71);
        layoutIds.put(R.layout.route_fragment_map_top_around, 72);
        layoutIds.put(R.layout.route_fragment_map_top_layer, 73);
        layoutIds.put(R.layout.route_fragment_map_top_my_spot, 74);
        // Index 75 gives 74 / 50 = 1, so its binding is built in the group 1 switch inside
        // getDataBinder, not in a helper method.
        layoutIds.put(R.layout.route_fragment_move_record_edit_select_move_type, 75);
        layoutIds.put(R.layout.route_fragment_move_record_edit_select_station, 76);
        layoutIds.put(R.layout.route_fragment_move_record_edit_select_station_pager, 77);
        layoutIds.put(R.layout.route_fragment_move_record_edit_stop_station, 78);
        layoutIds.put(R.layout.route_fragment_move_record_edit_top, 79);
        layoutIds.put(R.layout.route_fragment_my_folder_top, 80);
        layoutIds.put(R.layout.route_fragment_my_visit_daily_folder, 81);
        layoutIds.put(R.layout.route_fragment_my_visit_daily_folder_customer_sort_sheet, 82);
        layoutIds.put(R.layout.route_fragment_navigation_cut_in_dialog, 83);
        layoutIds.put(R.layout.route_fragment_navigation_route, 84);
        layoutIds.put(R.layout.route_fragment_node_congestion_level_about, 85);
        layoutIds.put(R.layout.route_fragment_ocr_confirm, 86);
        layoutIds.put(R.layout.route_fragment_ocr_top, 87);
        layoutIds.put(R.layout.route_fragment_ocr_tutorial_dialog, 88);
        layoutIds.put(R.layout.route_fragment_order_settings, 89);
        layoutIds.put(R.layout.route_fragment_realtime_delay_notice_dialog, 90);
        layoutIds.put(R.layout.route_fragment_route_clip_list, 91);
        layoutIds.put(R.layout.route_fragment_route_clip_list_edit, 92);
        layoutIds.put(R.layout.route_fragment_route_comparison, 93);
        layoutIds.put(R.layout.route_fragment_route_contents_page_item, 94);
        layoutIds.put(R.layout.route_fragment_route_contents_station_exit, 95);
        layoutIds.put(R.layout.route_fragment_route_detail_convenient_function, 96);
        layoutIds.put(R.layout.route_fragment_route_detail_indoor_map_image, 97);
        layoutIds.put(R.layout.route_fragment_route_detail_indoor_map_image_page_item, 98);
        layoutIds.put(R.layout.route_fragment_route_detail_page_item, 99);
        // Index 100 closes group 1, because 99 / 50 = 1; it is the highest index whose binding
        // getDataBinder constructs directly.
        layoutIds.put(R.layout.route_fragment_route_detail_pager, 100);
        // Index 101 is the first one handed to getDataBinderForGroup2, because (101 - 1) / 50 = 2.
        layoutIds.put(R.layout.route_fragment_route_detail_save_image_sheet, 101);
        layoutIds.put(R.layout.route_fragment_route_detail_search_from_here_result, 102);
        layoutIds.put(R.layout.route_fragment_route_detail_search_from_here_select_sheet, 103);
        layoutIds.put(R.layout.route_fragment_route_detail_share_menu_sheet, 104);
        layoutIds.put(R.layout.route_fragment_route_detail_taxi_fare_divisor_select_sheet, 105);
        layoutIds.put(R.layout.route_fragment_route_detail_train_charge_select_sheet, 106);
        layoutIds.put(R.layout.route_fragment_route_detour_setting, 107);
        layoutIds.put(R.layout.route_fragment_route_highway_discount_toll_list, 108);
        layoutIds.put(R.layout.route_fragment_route_highway_toll_detail, 109);
        layoutIds.put(R.layout.route_fragment_route_summary_page_item, 110);
        layoutIds.put(R.layout.route_fragment_route_summary_pager, 111);
        layoutIds.put(R.layout.route_fragment_route_transport_fare_detail, 112);
        layoutIds.put(R.layout.route_fragment_search_condition_settings, 113);
        layoutIds.put(R.layout.route_fragment_search_history, 114);
        layoutIds.put(R.layout.route_fragment_shinkansen_filter_setting, 115);
        // This key and the next one differ only by an underscore, total_navi against totalnavi;
        // they are separate resource ids with separate indices, 116 and 117, and separate binding
        // classes.
        layoutIds.put(R.layout.route_fragment_total_navi_top, 116);
        layoutIds.put(R.layout.route_fragment_totalnavi_top_rail_map, 117);
        layoutIds.put(R.layout.route_fragment_totalnavi_top_tutorial_dialog, 118);
        layoutIds.put(R.layout.route_fragment_train_charge_setting, 119);
        layoutIds.put(R.layout.route_fragment_transfer_alarm_list, 120);
        layoutIds.put(R.layout.route_fragment_transfer_alarm_list_edit, 121);
        layoutIds.put(R.layout.route_fragment_transfer_alarm_setting, 122);
        layoutIds.put(R.layout.route_fragment_transfer_alarm_time_select_sheet, 123);
        layoutIds.put(R.layout.route_free_pass_introduction_item, 124);
        layoutIds.put(R.layout.route_highway_discount_fare_item, 125);
        layoutIds.put(R.layout.route_highway_fare_info_item, 126);
        layoutIds.put(R.layout.route_initial_settings_detail_settings_walk_speed_item, 127);
        layoutIds.put(R.layout.route_initial_settings_search_mode_item, 128);
        layoutIds.put(R.layout.route_input_action_button, 129);
        layoutIds.put(R.layout.route_input_use_section, 130);
        layoutIds.put(R.layout.route_map_bottom_sheet_article_item, 131);
        layoutIds.put(R.layout.route_map_bottom_sheet_poi_item, 132);
        layoutIds.put(R.layout.route_move_record_edit_top_add_section_item, 133);
        layoutIds.put(R.layout.route_move_record_edit_top_record_detail_item, 134);
        layoutIds.put(R.layout.route_move_record_empty_item, 135);
        layoutIds.put(R.layout.route_move_record_fragment, 136);
        layoutIds.put(R.layout.route_move_record_goal_item, 137);
        layoutIds.put(R.layout.route_move_record_section_list_item, 138);
        layoutIds.put(R.layout.route_move_section_bicycle_item, 139);
        layoutIds.put(R.layout.route_move_section_car_item, 140);
        layoutIds.put(R.layout.route_move_section_over_time_item, 141);
        layoutIds.put(R.layout.route_move_section_transport_item, 142);
        layoutIds.put(R.layout.route_move_section_walk_item, 143);
        layoutIds.put(R.layout.route_multi_link_timetable_operation_item, 144);
        layoutIds.put(R.layout.route_my_folder_list_item, 145);
        layoutIds.put(R.layout.route_ocr_tutorial_pager_item, 146);
        layoutIds.put(R.layout.route_order_setting_item, 147);
        layoutIds.put(R.layout.route_poi_detail_list_item, 148);
        layoutIds.put(R.layout.route_poi_input_via_item, 149);
        // Index 150 is the last case of getDataBinderForGroup2, since 149 / 50 = 2; passing it to
        // getDataBinderForGroup3 instead would hit that method's default and yield null.
        layoutIds.put(R.layout.route_poi_input_view, 150);
        // Index 151 opens group 3, since 150 / 50 = 3, and is the first case of
        // getDataBinderForGroup3.
        layoutIds.put(R.layout.route_point_section_item, 151);
        layoutIds.put(R.layout.route_point_section_over_time_item, 152);
        layoutIds.put(R.layout.route_point_section_through_item, 153);
        layoutIds.put(R.layout.route_point_section_through_over_time_item, 154);
        layoutIds.put(R.layout.route_rail_map_area_select_update_item, 155);
        layoutIds.put(R.layout.route_selvonex_dialog_rail_map_progress, 156);
        layoutIds.put(R.layout.route_selvonex_fragment_rail_map_area_edit, 157);
        layoutIds.put(R.layout.route_selvonex_fragment_rail_map_area_select, 158);
        layoutIds.put(R.layout.route_selvonex_rail_map_image_view, 159);
        layoutIds.put(R.layout.route_search_condition_empty_transfer_method_item, 160);
        layoutIds.put(R.layout.route_search_condition_transfer_method_item, 161);
        layoutIds.put(R.layout.route_search_un_use_section_item, 162);
        layoutIds.put(R.layout.route_section_transport_stop_station_view, 163);
        layoutIds.put(R.layout.route_select_move_record_date_fragment, 164);
        layoutIds.put(R.layout.route_stay_time_sheet, 165);
        layoutIds.put(R.layout.route_summary_before_after_item, 166);
        layoutIds.put(R.layout.route_summary_bicycle_list_item, 167);
        layoutIds.put(R.layout.route_summary_bicycle_map_item, 168);
        layoutIds.put(R.layout.route_summary_car_list_item, 169);
        layoutIds.put(R.layout.route_summary_car_map_item, 170);
        layoutIds.put(R.layout.route_summary_features_view, 171);
        layoutIds.put(R.layout.route_summary_list_footer_induction_button_item, 172);
        layoutIds.put(R.layout.route_summary_pager_toolbar_area_layout, 173);
        layoutIds.put(R.layout.route_summary_public_transport_list_item, 174);
        layoutIds.put(R.layout.route_summary_public_transport_map_item, 175);
        layoutIds.put(R.layout.route_summary_reservation_list_item, 176);
        layoutIds.put(R.layout.route_summary_taxi_call_list_item, 177);
        layoutIds.put(R.layout.route_summary_walk_list_item, 178);
        layoutIds.put(R.layout.route_summary_walk_map_item, 179);
        layoutIds.put(R.layout.route_sunshine_view, 180);
        layoutIds.put(R.layout.route_transfer_alarm_list_edit_item, 181);
        layoutIds.put(R.layout.route_transfer_alarm_list_item, 182);
        layoutIds.put(R.layout.route_transfer_alarm_setting_item, 183);
        layoutIds.put(R.layout.route_transfer_method_grid_item, 184);
        layoutIds.put(R.layout.route_transport_fare_move_item, 185);
        layoutIds.put(R.layout.route_transport_fare_point_item, 186);
        // Index 187 is the highest and gives 186 / 50 = 3. Indices 188 to 200 would still land in
        // group 3 and need only a new case there. Index 201 or above would give group 4, for which
        // getDataBinder has no branch, so such a layout would silently get null.
        layoutIds.put(R.layout.route_transport_fare_through_item, 187);
    }

    /**
     * Returns a new list holding eight new mapper instances on each call, in a fixed order: the
     * library's base adapters mapper first, then the mappers of the other modules. Layouts of
     * those modules get 0 from layoutIds and null from getDataBinder here, so only mappers such as
     * these can resolve them. Nothing is cached, so repeated calls give distinct objects.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity 8 equals the number of add calls that follow, so the list never regrows;
        // one more dependency without raising it costs a single regrowth and changes nothing else.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // Each dependency is written with a fully qualified name because every one of these
        // classes has the same simple name, DataBinderMapperImpl, as this class, and an import of
        // any of them would clash with it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntcomponent.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        // The only dependency outside the com.sysazo.local.sysazo packages; like the rest it is
        // built with its no-argument constructor and added last.
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        // The result is a plain mutable ArrayList; a caller that edits it affects only its own
        // copy, since the next call builds a fresh list.
        return result;
    }

    /**
     * Resolves the binding for one inflated root view. A layout that is not in layoutIds gives
     * null without the view being looked at. For a known layout the tag must be non-null and must
     * equal that layout's exact tag string, or an exception is thrown instead of null. Worked
     * case: R.layout.route_bookmark_item maps to 7, (7 - 1) / 50 = 0, and case 7 checks
     * "layout/route_bookmark_item_0" before building RouteBookmarkItemBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An absent key gives 0 from SparseIntArray.get, which is why the test that follows works
        // as the membership check for this module's layouts.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Every stored index is 1 or more, so a value above 0 means exactly that the layout is in
        // the table; anything else skips straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and the same object is passed to the group helpers, so what
            // they compare is the value that was null-checked here.
            final Object tag = view.getTag();
            // Null is rejected before dispatch, so the error paths inside the cases only ever see
            // a tag that exists; a known layout whose root view has no tag stops here.
            if(tag == null) {
                // A plain RuntimeException, not the IllegalArgumentException that the cases throw
                // for a wrong tag; a caller that catches only the latter will not catch an absent
                // tag.
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are dispatched in groups of 50.
            int group = (localizedLayoutId - 1) / 50;
            // Group 0 covers indices 1 to 50. For example, index 37 gives 36 / 50 = 0 and is
            // matched in the switch below.
            if(group == 0) {
                // Each case ties one index to one tag string and one binding constructor. The case
                // number must equal the index stored for that layout in layoutIds, and the tag
                // string must equal that layout's key in LayoutIdLookup.layoutTags. If either
                // drifts, a correctly tagged view is rejected or built with the wrong class.
                switch(localizedLayoutId) {
                    // Index 1. equals is called on the string literal, not on the tag, so a tag
                    // that is not a String, such as an Integer, just fails the comparison and
                    // reaches the throw rather than failing with a cast error.
                    case 1: {
                        if ("layout/route_annotation_item_0".equals(tag)) {
                            return new RouteItemBinding(bindingComponent, view);
                        }
                        // The message joins the tag by string concatenation, which uses the tag's
                        // toString, so the value the view actually carries is shown next to the
                        // layout it was expected to match.
                        throw new IllegalArgumentException("The tag for route_annotation_item is invalid. Received: " + tag);
                    }
                    // Index 2. The binding class chosen for this layout, SimpleTextBinding, has a
                    // name unrelated to the layout's, so a maintainer tracing a binding back to
                    // its layout should follow the case number and tag string, not the class name.
                    case 2: {
                        if ("layout/route_area_ride_record_detail_achievement_line_by_section_item_0".equals(tag)) {
                            return new SimpleTextBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_area_ride_record_detail_achievement_line_by_section_item is invalid. Received: " + tag);
                    }
                    // Index 3, the horizontal variant of the achievement line layout, is bound
                    // with AchievementLineBinding, while the by-section variant at index 2 uses a
                    // different class; the two are not interchangeable.
                    case 3: {
                        if ("layout/route_area_ride_record_detail_achievement_line_horizontal_item_0".equals(tag)) {
                            return new AchievementLineBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_area_ride_record_detail_achievement_line_horizontal_item is invalid. Received: " + tag);
                    }
                    // Index 4. The detail fragment layout gets AreaRideRecordDetailBinding; a root
                    // tagged for any other layout, even a similar name such as the list fragment,
                    // throws here.
                    case 4: {
                        if ("layout/route_area_ride_record_detail_fragment_0".equals(tag)) {
                            return new AreaRideRecordDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_area_ride_record_detail_fragment is invalid. Received: " + tag);
                    }
                    // Index 5, the list fragment, is bound with RouteAreaRideRecordBinding; its
                    // tag must end in "_0" exactly, and a tag with a different suffix falls
                    // through to the throw.
                    case 5: {
                        if ("layout/route_area_ride_record_list_fragment_0".equals(tag)) {
                            return new RouteAreaRideRecordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_area_ride_record_list_fragment is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/route_area_ride_record_list_link_item_0".equals(tag)) {
                            return new RouteAreaRideRecordListLinkItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_area_ride_record_list_link_item is invalid. Received: " + tag);
                    }
                    // Index 7. Round trip: getLayoutId("layout/route_bookmark_item_0") gives
                    // R.layout.route_bookmark_item, layoutIds turns that into 7, the group is 6 /
                    // 50 = 0, and this case builds RouteBookmarkItemBindingImpl.
                    case 7: {
                        if ("layout/route_bookmark_item_0".equals(tag)) {
                            return new RouteBookmarkItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_bookmark_item is invalid. Received: " + tag);
                    }
                    // Index 8. The check item layout and the plain item layout at index 9 get two
                    // distinct classes, SolmeZaListCheckItemBinding and SolmeZaListItemBinding;
                    // swapping their tags throws in both cases.
                    case 8: {
                        if ("layout/route_clip_list_check_item_0".equals(tag)) {
                            return new SolmeZaListCheckItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_clip_list_check_item is invalid. Received: " + tag);
                    }
                    case 9: {
                        if ("layout/route_clip_list_item_0".equals(tag)) {
                            return new SolmeZaListItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_clip_list_item is invalid. Received: " + tag);
                    }
                    // Index 10 binds the goal section layout with TitleSubtitleBinding, a class
                    // named after neither layout; the case ties them together, not the name.
                    case 10: {
                        if ("layout/route_clip_sections_goal_section_0".equals(tag)) {
                            return new TitleSubtitleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_clip_sections_goal_section is invalid. Received: " + tag);
                    }
                    case 11: {
                        if ("layout/route_clip_sections_point_and_move_section_0".equals(tag)) {
                            return new SolmeZaSectionsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_clip_sections_point_and_move_section is invalid. Received: " + tag);
                    }
                    // Index 12 is the first of four commuter pass layouts in a row, indices 12 to
                    // 15, and each has its own binding class.
                    case 12: {
                        if ("layout/route_commuter_pass_fare_item_0".equals(tag)) {
                            return new RouteCommuterPassFareItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_commuter_pass_fare_item is invalid. Received: " + tag);
                    }
                    case 13: {
                        if ("layout/route_commuter_pass_fare_page_section_title_item_0".equals(tag)) {
                            return new RouteTitleBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_commuter_pass_fare_page_section_title_item is invalid. Received: " + tag);
                    }
                    // Index 14. The checkable sections item gets GaldeBexSectionItemBindingImpl
                    // while index 15, the plain sections item, gets GaldeBexSectionsItemBinding;
                    // the names differ by one letter, so take care when editing either case.
                    case 14: {
                        if ("layout/route_commuter_pass_sections_checkable_item_0".equals(tag)) {
                            return new GaldeBexSectionItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_commuter_pass_sections_checkable_item is invalid. Received: " + tag);
                    }
                    case 15: {
                        if ("layout/route_commuter_pass_sections_item_0".equals(tag)) {
                            return new GaldeBexSectionsItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_commuter_pass_sections_item is invalid. Received: " + tag);
                    }
                    case 16: {
                        if ("layout/route_comparison_list_item_0".equals(tag)) {
                            return new RouteComparisonListItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_comparison_list_item is invalid. Received: " + tag);
                    }
                    // Index 17 builds VerticalIconTextBinding; as elsewhere, the tag must be the
                    // full "layout/" prefixed name plus "_0".
                    case 17: {
                        if ("layout/route_contents_detail_actions_item_0".equals(tag)) {
                            return new VerticalIconTextBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_detail_actions_item is invalid. Received: " + tag);
                    }
                    case 18: {
                        if ("layout/route_contents_floor_guide_point_item_0".equals(tag)) {
                            return new FloorGuidePointBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_floor_guide_point_item is invalid. Received: " + tag);
                    }
                    case 19: {
                        if ("layout/route_contents_footer_goal_item_0".equals(tag)) {
                            return new RouteFooterGoalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_footer_goal_item is invalid. Received: " + tag);
                    }
                    case 20: {
                        if ("layout/route_contents_footer_via_item_0".equals(tag)) {
                            return new RouteFooterViaBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_footer_via_item is invalid. Received: " + tag);
                    }
                    // Index 21 is the car section header; the plain section header at index 25 and
                    // the transport header at index 26 each get a different class, so a header
                    // view must carry the tag of its exact variant.
                    case 21: {
                        if ("layout/route_contents_section_car_header_0".equals(tag)) {
                            return new RouteContentsSectionCarHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_section_car_header is invalid. Received: " + tag);
                    }
                    case 22: {
                        if ("layout/route_contents_section_goal_header_0".equals(tag)) {
                            return new DraveTiaSectionGoalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_section_goal_header is invalid. Received: " + tag);
                    }
                    case 23: {
                        if ("layout/route_contents_section_guidance_information_distance_item_0".equals(tag)) {
                            return new DetailItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_section_guidance_information_distance_item is invalid. Received: " + tag);
                    }
                    case 24: {
                        if ("layout/route_contents_section_guidance_information_single_line_item_0".equals(tag)) {
                            return new TransitionArrowBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_section_guidance_information_single_line_item is invalid. Received: " + tag);
                    }
                    // Index 25. Like every case here, it either returns a new binding or throws,
                    // so nothing after the switch is reached for an index from 1 to 50.
                    case 25: {
                        if ("layout/route_contents_section_header_0".equals(tag)) {
                            return new RouteContentsSectionHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_section_header is invalid. Received: " + tag);
                    }
                    // Index 26. The transport header is bound with DepartureTimeBindingImpl, not
                    // with the class used for the plain header at index 25.
                    case 26: {
                        if ("layout/route_contents_section_transport_header_0".equals(tag)) {
                            return new DepartureTimeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_section_transport_header is invalid. Received: " + tag);
                    }
                    case 27: {
                        if ("layout/route_contents_station_exit_item_0".equals(tag)) {
                            return new MapIconItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_station_exit_item is invalid. Received: " + tag);
                    }
                    case 28: {
                        if ("layout/route_contents_stop_station_item_0".equals(tag)) {
                            return new RouteInformationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_contents_stop_station_item is invalid. Received: " + tag);
                    }
                    case 29: {
                        if ("layout/route_date_annotation_item_0".equals(tag)) {
                            return new TextOnlyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_date_annotation_item is invalid. Received: " + tag);
                    }
                    case 30: {
                        if ("layout/route_date_pager_item_0".equals(tag)) {
                            return new SingleTextBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_date_pager_item is invalid. Received: " + tag);
                    }
                    // Index 31 is the first detail layout of a run that ends at index 39; each has
                    // its own tag string, so a view from one of them cannot be bound as another.
                    case 31: {
                        if ("layout/route_detail_around_spot_item_0".equals(tag)) {
                            return new RouteAroundSpotBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_around_spot_item is invalid. Received: " + tag);
                    }
                    case 32: {
                        if ("layout/route_detail_before_after_item_0".equals(tag)) {
                            return new BeforeAfterButtonsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_before_after_item is invalid. Received: " + tag);
                    }
                    case 33: {
                        if ("layout/route_detail_bus_payment_method_detail_available_list_item_0".equals(tag)) {
                            return new SummaryInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_bus_payment_method_detail_available_list_item is invalid. Received: " + tag);
                    }
                    case 34: {
                        if ("layout/route_detail_external_link_annotation_item_0".equals(tag)) {
                            return new RouteDetailExternalLinkAnnotationItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_external_link_annotation_item is invalid. Received: " + tag);
                    }
                    case 35: {
                        if ("layout/route_detail_function_bar_0".equals(tag)) {
                            return new ScrollableTextListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_function_bar is invalid. Received: " + tag);
                    }
                    case 36: {
                        if ("layout/route_detail_gradient_chart_item_0".equals(tag)) {
                            return new ChartCardBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_gradient_chart_item is invalid. Received: " + tag);
                    }
                    // Index 37. The detail header item is bound with RouteDetailBindingImpl; its
                    // group is 36 / 50 = 0.
                    case 37: {
                        if ("layout/route_detail_header_item_0".equals(tag)) {
                            return new RouteDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_header_item is invalid. Received: " + tag);
                    }
                    case 38: {
                        if ("layout/route_detail_screenshot_footer_item_0".equals(tag)) {
                            return new RouteScreenshotFooterBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_screenshot_footer_item is invalid. Received: " + tag);
                    }
                    case 39: {
                        if ("layout/route_detail_search_from_here_select_item_0".equals(tag)) {
                            return new RouteCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detail_search_from_here_select_item is invalid. Received: " + tag);
                    }
                    case 40: {
                        if ("layout/route_detour_setting_item_0".equals(tag)) {
                            return new RouteDetourSettingItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_detour_setting_item is invalid. Received: " + tag);
                    }
                    // Index 41 is the first of four dialog layouts, indices 41 to 44, each with
                    // its own tag and binding class.
                    case 41: {
                        if ("layout/route_dialog_date_picker_0".equals(tag)) {
                            return new DateTimePickerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_dialog_date_picker is invalid. Received: " + tag);
                    }
                    case 42: {
                        if ("layout/route_dialog_initial_settings_home_induction_0".equals(tag)) {
                            return new InductionDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_dialog_initial_settings_home_induction is invalid. Received: " + tag);
                    }
                    case 43: {
                        if ("layout/route_dialog_message_selvonex_delete_confirm_0".equals(tag)) {
                            return new SelvonexDeleteConfirmBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_dialog_message_selvonex_delete_confirm is invalid. Received: " + tag);
                    }
                    case 44: {
                        if ("layout/route_dialog_taxi_call_0".equals(tag)) {
                            return new TaxiCallDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_dialog_taxi_call is invalid. Received: " + tag);
                    }
                    case 45: {
                        if ("layout/route_flight_company_filter_setting_item_0".equals(tag)) {
                            return new CheckItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_flight_company_filter_setting_item is invalid. Received: " + tag);
                    }
                    case 46: {
                        if ("layout/route_fragment_area_ride_record_add_0".equals(tag)) {
                            return new AreaRideRecordAddBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_area_ride_record_add is invalid. Received: " + tag);
                    }
                    // Index 47, the add-stop-station fragment, is bound with RideRecordBinding,
                    // while the add fragment at index 46 uses AreaRideRecordAddBinding; the two
                    // tags differ only by their ending.
                    case 47: {
                        if ("layout/route_fragment_area_ride_record_add_stop_station_0".equals(tag)) {
                            return new RideRecordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_area_ride_record_add_stop_station is invalid. Received: " + tag);
                    }
                    case 48: {
                        if ("layout/route_fragment_before_after_summary_0".equals(tag)) {
                            return new LoadingListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_before_after_summary is invalid. Received: " + tag);
                    }
                    // Index 49. The bookmark fragment gets RouteFragmentBookmarkBindingImpl; the
                    // next index, 50, is a longer layout name beginning the same way and needs its
                    // own exact tag.
                    case 49: {
                        if ("layout/route_fragment_bookmark_0".equals(tag)) {
                            return new RouteFragmentBookmarkBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_bookmark is invalid. Received: " + tag);
                    }
                    // Index 50, the last case of group 0: (50 - 1) / 50 = 0.
                    case 50: {
                        if ("layout/route_fragment_bookmark_and_history_0".equals(tag)) {
                            return new RouteTabsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_bookmark_and_history is invalid. Received: " + tag);
                    }
                }
                // Reached only for a group 0 index without a case; indices 1 to 50 each have a
                // case that returns or throws, so with the table as it stands every group 0 call
                // leaves through a case.
                return null;
            }
            // Group 1 covers indices 51 to 100; for example index 75 gives 74 / 50 = 1.
            if(group == 1) {
                // Same contract as the group 0 switch: the case label equals the layoutIds index
                // and the tag literal equals the LayoutIdLookup key.
                switch(localizedLayoutId) {
                    // Index 51, the first of group 1: (51 - 1) / 50 = 1.
                    case 51: {
                        if ("layout/route_fragment_bookmark_and_history_edit_0".equals(tag)) {
                            return new BookmarkHistoryEditBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_bookmark_and_history_edit is invalid. Received: " + tag);
                    }
                    // Index 52 is the bookmark and history layout with a shortcut, bound with
                    // ValdeVanHistoryShortcutBinding; a root tagged for index 50 or 51 throws
                    // here.
                    case 52: {
                        if ("layout/route_fragment_bookmark_and_history_with_shortcut_0".equals(tag)) {
                            return new ValdeVanHistoryShortcutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_bookmark_and_history_with_shortcut is invalid. Received: " + tag);
                    }
                    case 53: {
                        if ("layout/route_fragment_bus_payment_method_setting_0".equals(tag)) {
                            return new RoutePaymentMethodSettingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_bus_payment_method_setting is invalid. Received: " + tag);
                    }
                    case 54: {
                        if ("layout/route_fragment_car_regulation_type_setting_0".equals(tag)) {
                            return new CarRegulationTypeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_car_regulation_type_setting is invalid. Received: " + tag);
                    }
                    case 55: {
                        if ("layout/route_fragment_car_toll_type_setting_0".equals(tag)) {
                            return new CarTollTypeSettingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_car_toll_type_setting is invalid. Received: " + tag);
                    }
                    // Index 56 is a page item and index 57 the pager that follows; each has its
                    // own tag, so a page view cannot be bound as the pager.
                    case 56: {
                        if ("layout/route_fragment_commuter_pass_fare_page_item_0".equals(tag)) {
                            return new RouteFragmentCommuterPassFarePageItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_commuter_pass_fare_page_item is invalid. Received: " + tag);
                    }
                    case 57: {
                        if ("layout/route_fragment_commuter_pass_fare_pager_0".equals(tag)) {
                            return new GaldeBexFareTabBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_commuter_pass_fare_pager is invalid. Received: " + tag);
                    }
                    case 58: {
                        if ("layout/route_fragment_commuter_pass_list_0".equals(tag)) {
                            return new RouteFragmentCommuterPassListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_commuter_pass_list is invalid. Received: " + tag);
                    }
                    case 59: {
                        if ("layout/route_fragment_commuter_pass_registration_0".equals(tag)) {
                            return new GaldeBexRegistrationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_commuter_pass_registration is invalid. Received: " + tag);
                    }
                    case 60: {
                        if ("layout/route_fragment_detail_bus_payment_method_detail_0".equals(tag)) {
                            return new RouteFragmentDetailBusPaymentMethodDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_detail_bus_payment_method_detail is invalid. Received: " + tag);
                    }
                    case 61: {
                        if ("layout/route_fragment_detail_external_link_0".equals(tag)) {
                            return new RouteFragmentDetailExternalLinkBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_detail_external_link is invalid. Received: " + tag);
                    }
                    case 62: {
                        if ("layout/route_fragment_drive_navigation_app_link_sheet_0".equals(tag)) {
                            return new DriveNavigationSheetBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_drive_navigation_app_link_sheet is invalid. Received: " + tag);
                    }
                    case 63: {
                        if ("layout/route_fragment_flight_company_filter_setting_0".equals(tag)) {
                            return new FlightCompanyFilterSettingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_flight_company_filter_setting is invalid. Received: " + tag);
                    }
                    // Index 64. The free pass setting fragment is bound with
                    // BottomSheetFooterBinding, whose name does not reflect the layout's.
                    case 64: {
                        if ("layout/route_fragment_free_pass_setting_0".equals(tag)) {
                            return new BottomSheetFooterBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_free_pass_setting is invalid. Received: " + tag);
                    }
                    case 65: {
                        if ("layout/route_fragment_from_map_0".equals(tag)) {
                            return new RouteFragmentFromMapBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_from_map is invalid. Received: " + tag);
                    }
                    case 66: {
                        if ("layout/route_fragment_history_0".equals(tag)) {
                            return new RouteFragmentHistoryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_history is invalid. Received: " + tag);
                    }
                    case 67: {
                        if ("layout/route_fragment_initial_settings_detail_settings_0".equals(tag)) {
                            return new RouteInitialSettingsDetailSettingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_initial_settings_detail_settings is invalid. Received: " + tag);
                    }
                    case 68: {
                        if ("layout/route_fragment_initial_settings_pager_0".equals(tag)) {
                            return new RouteFragmentInitialSettingsPagerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_initial_settings_pager is invalid. Received: " + tag);
                    }
                    case 69: {
                        if ("layout/route_fragment_initial_settings_search_mode_0".equals(tag)) {
                            return new RouteFragmentInitialSettingsSearchModeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_initial_settings_search_mode is invalid. Received: " + tag);
                    }
                    case 70: {
                        if ("layout/route_fragment_initial_settings_thanks_0".equals(tag)) {
                            return new InitialSettingsThanksBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_initial_settings_thanks is invalid. Received: " + tag);
                    }
                    // Index 71 starts four map top layouts, indices 71 to 74, each with a
                    // different binding class.
                    case 71: {
                        if ("layout/route_fragment_map_top_0".equals(tag)) {
                            return new MapTabsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_map_top is invalid. Received: " + tag);
                    }
                    case 72: {
                        if ("layout/route_fragment_map_top_around_0".equals(tag)) {
                            return new MapTopAroundSheetBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_map_top_around is invalid. Received: " + tag);
                    }
                    case 73: {
                        if ("layout/route_fragment_map_top_layer_0".equals(tag)) {
                            return new RouteFragmentMapTopLayerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_map_top_layer is invalid. Received: " + tag);
                    }
                    case 74: {
                        if ("layout/route_fragment_map_top_my_spot_0".equals(tag)) {
                            return new MapTopLanraZoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_map_top_my_spot is invalid. Received: " + tag);
                    }
                    // Index 75 starts five move record edit layouts, indices 75 to 79; the select
                    // station fragment at 76 and the select station pager at 77 differ only by a
                    // suffix in their tags.
                    case 75: {
                        if ("layout/route_fragment_move_record_edit_select_move_type_0".equals(tag)) {
                            return new MoveRecordEditSelectMoveTypeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_move_record_edit_select_move_type is invalid. Received: " + tag);
                    }
                    case 76: {
                        if ("layout/route_fragment_move_record_edit_select_station_0".equals(tag)) {
                            return new MoveRecordEditSelectStationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_move_record_edit_select_station is invalid. Received: " + tag);
                    }
                    case 77: {
                        if ("layout/route_fragment_move_record_edit_select_station_pager_0".equals(tag)) {
                            return new RouteMoveRecordEditPagerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_move_record_edit_select_station_pager is invalid. Received: " + tag);
                    }
                    case 78: {
                        if ("layout/route_fragment_move_record_edit_stop_station_0".equals(tag)) {
                            return new RouteMoveRecordEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_move_record_edit_stop_station is invalid. Received: " + tag);
                    }
                    case 79: {
                        if ("layout/route_fragment_move_record_edit_top_0".equals(tag)) {
                            return new RouteFragmentMoveRecordEditTopBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_move_record_edit_top is invalid. Received: " + tag);
                    }
                    case 80: {
                        if ("layout/route_fragment_my_folder_top_0".equals(tag)) {
                            return new LanraZoListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_my_folder_top is invalid. Received: " + tag);
                    }
                    case 81: {
                        if ("layout/route_fragment_my_visit_daily_folder_0".equals(tag)) {
                            return new RouteFragmentMyVisitDailyFolderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_my_visit_daily_folder is invalid. Received: " + tag);
                    }
                    // Index 82. A sort sheet layout bound with RadioGroupBinding; the class is
                    // tied to it only through this case.
                    case 82: {
                        if ("layout/route_fragment_my_visit_daily_folder_customer_sort_sheet_0".equals(tag)) {
                            return new RadioGroupBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_my_visit_daily_folder_customer_sort_sheet is invalid. Received: " + tag);
                    }
                    case 83: {
                        if ("layout/route_fragment_navigation_cut_in_dialog_0".equals(tag)) {
                            return new NavigationCutInBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_navigation_cut_in_dialog is invalid. Received: " + tag);
                    }
                    case 84: {
                        if ("layout/route_fragment_navigation_route_0".equals(tag)) {
                            return new RouteNavigationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_navigation_route is invalid. Received: " + tag);
                    }
                    case 85: {
                        if ("layout/route_fragment_node_congestion_level_about_0".equals(tag)) {
                            return new CongestionLevelAboutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_node_congestion_level_about is invalid. Received: " + tag);
                    }
                    // Index 86 starts three OCR layouts, indices 86 to 88, each with its own
                    // binding class.
                    case 86: {
                        if ("layout/route_fragment_ocr_confirm_0".equals(tag)) {
                            return new OcrConfirmBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_ocr_confirm is invalid. Received: " + tag);
                    }
                    case 87: {
                        if ("layout/route_fragment_ocr_top_0".equals(tag)) {
                            return new OcrTopViewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_ocr_top is invalid. Received: " + tag);
                    }
                    case 88: {
                        if ("layout/route_fragment_ocr_tutorial_dialog_0".equals(tag)) {
                            return new OcrTutorialBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_ocr_tutorial_dialog is invalid. Received: " + tag);
                    }
                    case 89: {
                        if ("layout/route_fragment_order_settings_0".equals(tag)) {
                            return new RouteOrderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_order_settings is invalid. Received: " + tag);
                    }
                    case 90: {
                        if ("layout/route_fragment_realtime_delay_notice_dialog_0".equals(tag)) {
                            return new RealtimeDelayNoticeDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_realtime_delay_notice_dialog is invalid. Received: " + tag);
                    }
                    // Index 91. The list layout here and the edit layout at index 92 share a
                    // prefix; only an exact tag selects each.
                    case 91: {
                        if ("layout/route_fragment_route_clip_list_0".equals(tag)) {
                            return new SolmeZaListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_clip_list is invalid. Received: " + tag);
                    }
                    case 92: {
                        if ("layout/route_fragment_route_clip_list_edit_0".equals(tag)) {
                            return new SolmeZaListEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_clip_list_edit is invalid. Received: " + tag);
                    }
                    case 93: {
                        if ("layout/route_fragment_route_comparison_0".equals(tag)) {
                            return new RouteComparisonBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_comparison is invalid. Received: " + tag);
                    }
                    case 94: {
                        if ("layout/route_fragment_route_contents_page_item_0".equals(tag)) {
                            return new DraveTiaBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_contents_page_item is invalid. Received: " + tag);
                    }
                    case 95: {
                        if ("layout/route_fragment_route_contents_station_exit_0".equals(tag)) {
                            return new RouteFragmentRouteContentsStationExitBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_contents_station_exit is invalid. Received: " + tag);
                    }
                    case 96: {
                        if ("layout/route_fragment_route_detail_convenient_function_0".equals(tag)) {
                            return new RouteFragmentRouteDetailConvenientFunctionBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_detail_convenient_function is invalid. Received: " + tag);
                    }
                    case 97: {
                        if ("layout/route_fragment_route_detail_indoor_map_image_0".equals(tag)) {
                            return new RouteDetailIndoorMapBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_detail_indoor_map_image is invalid. Received: " + tag);
                    }
                    // Index 98, a page item under the indoor map image layout at index 97, gets a
                    // separate binding class, IndoorMapImageItemBinding.
                    case 98: {
                        if ("layout/route_fragment_route_detail_indoor_map_image_page_item_0".equals(tag)) {
                            return new IndoorMapImageItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_detail_indoor_map_image_page_item is invalid. Received: " + tag);
                    }
                    case 99: {
                        if ("layout/route_fragment_route_detail_page_item_0".equals(tag)) {
                            return new RouteFragmentRouteDetailPageItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_detail_page_item is invalid. Received: " + tag);
                    }
                    // Index 100, the last case of group 1 and the last built inside getDataBinder:
                    // 99 / 50 = 1.
                    case 100: {
                        if ("layout/route_fragment_route_detail_pager_0".equals(tag)) {
                            return new SolmeZaTabBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for route_fragment_route_detail_pager is invalid. Received: " + tag);
                    }
                }
                // As in group 0, every index from 51 to 100 has a case that returns or throws, so
                // this line is reached only for an index with no case.
                return null;
            }
            // Indices 101 to 150. The helper gets the tag that was already null-checked, and its
            // result, null included, is returned unchanged.
            if(group == 2) {
                return getDataBinderForGroup2(bindingComponent, view, localizedLayoutId, tag);
            }
            // Indices 151 to 200. The table holds entries up to 187 only, so indices 188 to 200
            // would reach the helper's default and give null.
            if(group == 3) {
                return getDataBinderForGroup3(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for any layout not in layoutIds, and for an index in group 4 or above, which no
        // current entry produces.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. An empty array gives null. For a
     * known layout it throws when the first view has no tag. None of the layouts in this table has
     * a case in this overload, so every call that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returning early on an empty array keeps the read of view[0] below in bounds.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId;
        // The same SparseIntArray lookup as in the single-view overload, so an unknown layout
        // gives 0 and skips the tag check.
        localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            final Object tag = view[0].getTag();
            if(tag == null) {
                // Same exception type and message as the single-view overload, so both report an
                // absent tag the same way.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload never returns a binding.
        return null;
    }

    /**
     * Turns a root tag string into the R.layout resource id that getDataBinder expects, the
     * reverse of the tag checks in the switch blocks. A null tag and an unknown tag both give 0,
     * which Android uses as the null resource id (Resources.ID_NULL) and which is never a key of
     * layoutIds, so feeding the result to getDataBinder then gives null.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The early return handles the null that View.getTag can give; HashMap.get would accept
        // null too and miss, so the result is the same 0 either way.
        if(tag == null) {
            return 0;
        }
        // An exact, case-sensitive match on the whole string, prefix and suffix included:
        // "layout/route_bookmark_item" without "_0" misses and gives 0.
        Integer tmpVal = LayoutIdLookup.layoutTags.get(tag);
        // The null check has to come before unboxing; returning tmpVal directly for an unknown tag
        // would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for every id: this mapper supplies no name for any BR id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Handles indices 101 to 150. Unlike getDataBinder it does not check the tag for null; a null
     * tag fails every equals and ends in the IllegalArgumentException with "Received: null". It is
     * public, and an index outside its range, such as 151, takes the default branch and gives null
     * even though group 3 has a case for it.
     */
    public final ViewDataBinding getDataBinderForGroup2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 101, the first of this helper: (101 - 1) / 50 = 2. Like the inline cases, it
            // returns a binding or throws.
            case 101: {
                if ("layout/route_fragment_route_detail_save_image_sheet_0".equals(tag)) {
                    return new RouteDetailSaveImageSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_detail_save_image_sheet is invalid. Received: " + tag);
            }
            // Index 102. The search-from-here result layout is bound with
            // ScreenshotListBindingImpl; the select sheet at index 103 is a different layout with
            // a different class.
            case 102: {
                if ("layout/route_fragment_route_detail_search_from_here_result_0".equals(tag)) {
                    return new ScreenshotListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_detail_search_from_here_result is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/route_fragment_route_detail_search_from_here_select_sheet_0".equals(tag)) {
                    return new RouteDetailSearchFromHereSelectSheetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_detail_search_from_here_select_sheet is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/route_fragment_route_detail_share_menu_sheet_0".equals(tag)) {
                    return new ShareMenuSheetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_detail_share_menu_sheet is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/route_fragment_route_detail_taxi_fare_divisor_select_sheet_0".equals(tag)) {
                    return new TaxiFareDivisorSelectSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_detail_taxi_fare_divisor_select_sheet is invalid. Received: " + tag);
            }
            // Index 106, a select sheet layout bound with RouteDetailSelectSheetBinding; the train
            // charge setting fragment at index 119 is a separate layout with its own class.
            case 106: {
                if ("layout/route_fragment_route_detail_train_charge_select_sheet_0".equals(tag)) {
                    return new RouteDetailSelectSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_detail_train_charge_select_sheet is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/route_fragment_route_detour_setting_0".equals(tag)) {
                    return new RouteDetourSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_detour_setting is invalid. Received: " + tag);
            }
            // Index 108 is the discount toll list, bound with RecyclerListBinding; the toll detail
            // at index 109 uses HighwayTollDetailBinding.
            case 108: {
                if ("layout/route_fragment_route_highway_discount_toll_list_0".equals(tag)) {
                    return new RecyclerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_highway_discount_toll_list is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/route_fragment_route_highway_toll_detail_0".equals(tag)) {
                    return new HighwayTollDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_highway_toll_detail is invalid. Received: " + tag);
            }
            // Index 110 is a summary page item and index 111 its pager; the tags differ by their
            // endings only, so both cases must be kept exact.
            case 110: {
                if ("layout/route_fragment_route_summary_page_item_0".equals(tag)) {
                    return new RouteSummaryPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_summary_page_item is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/route_fragment_route_summary_pager_0".equals(tag)) {
                    return new RouteFragmentRouteSummaryPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_summary_pager is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/route_fragment_route_transport_fare_detail_0".equals(tag)) {
                    return new TransportFareDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_route_transport_fare_detail is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/route_fragment_search_condition_settings_0".equals(tag)) {
                    return new RouteSearchConditionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_search_condition_settings is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/route_fragment_search_history_0".equals(tag)) {
                    return new RouteFragmentSearchHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_search_history is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/route_fragment_shinkansen_filter_setting_0".equals(tag)) {
                    return new ShinkansenFilterSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_shinkansen_filter_setting is invalid. Received: " + tag);
            }
            // Index 116 and index 117 differ only by an underscore in their layout names,
            // total_navi against totalnavi; each case compares its own full literal, so the two
            // roots never get each other's binding.
            case 116: {
                if ("layout/route_fragment_total_navi_top_0".equals(tag)) {
                    return new TotalNaviTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_total_navi_top is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/route_fragment_totalnavi_top_rail_map_0".equals(tag)) {
                    return new RouteSelvoNexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_totalnavi_top_rail_map is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/route_fragment_totalnavi_top_tutorial_dialog_0".equals(tag)) {
                    return new RouteFragmentTotalnaviTopTutorialDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_totalnavi_top_tutorial_dialog is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/route_fragment_train_charge_setting_0".equals(tag)) {
                    return new TrainChargeSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_train_charge_setting is invalid. Received: " + tag);
            }
            // Indices 120 to 123 are transfer alarm layouts, a list, an edit list, a setting and a
            // time select sheet, each with a separate binding class.
            case 120: {
                if ("layout/route_fragment_transfer_alarm_list_0".equals(tag)) {
                    return new RouteFragmentTransferAlarmListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_transfer_alarm_list is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/route_fragment_transfer_alarm_list_edit_0".equals(tag)) {
                    return new RouteFragmentTransferAlarmListEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_transfer_alarm_list_edit is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/route_fragment_transfer_alarm_setting_0".equals(tag)) {
                    return new EvtaTecSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_transfer_alarm_setting is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/route_fragment_transfer_alarm_time_select_sheet_0".equals(tag)) {
                    return new EvtaTecTimeSelectSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_fragment_transfer_alarm_time_select_sheet is invalid. Received: " + tag);
            }
            // Index 124. The free pass introduction item is bound with FreePassInductionBinding;
            // the free pass setting fragment at index 64 has an unrelated class.
            case 124: {
                if ("layout/route_free_pass_introduction_item_0".equals(tag)) {
                    return new FreePassInductionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_free_pass_introduction_item is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/route_highway_discount_fare_item_0".equals(tag)) {
                    return new SummaryTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_highway_discount_fare_item is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/route_highway_fare_info_item_0".equals(tag)) {
                    return new RouteHighwayFareInfoItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_highway_fare_info_item is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/route_initial_settings_detail_settings_walk_speed_item_0".equals(tag)) {
                    return new CardItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_initial_settings_detail_settings_walk_speed_item is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/route_initial_settings_search_mode_item_0".equals(tag)) {
                    return new ShinkansenTypeCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_initial_settings_search_mode_item is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/route_input_action_button_0".equals(tag)) {
                    return new RouteInputActionButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_input_action_button is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/route_input_use_section_0".equals(tag)) {
                    return new RoutePoiUseSectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_input_use_section is invalid. Received: " + tag);
            }
            // Index 131. An article item of a map bottom sheet is bound with TotalFareItemBinding,
            // a class whose name has nothing to do with the layout's.
            case 131: {
                if ("layout/route_map_bottom_sheet_article_item_0".equals(tag)) {
                    return new TotalFareItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_map_bottom_sheet_article_item is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/route_map_bottom_sheet_poi_item_0".equals(tag)) {
                    return new RouteDetailItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_map_bottom_sheet_poi_item is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/route_move_record_edit_top_add_section_item_0".equals(tag)) {
                    return new MoveRecordEditTopAddSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_record_edit_top_add_section_item is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/route_move_record_edit_top_record_detail_item_0".equals(tag)) {
                    return new RouteMoveRecordItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_record_edit_top_record_detail_item is invalid. Received: " + tag);
            }
            // Index 135, the empty move record item, has its own binding class, so an empty row
            // must be inflated from this layout to pass the check.
            case 135: {
                if ("layout/route_move_record_empty_item_0".equals(tag)) {
                    return new RouteMoveRecordEmptyItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_record_empty_item is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/route_move_record_fragment_0".equals(tag)) {
                    return new RouteMoveRecordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_record_fragment is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/route_move_record_goal_item_0".equals(tag)) {
                    return new RouteMoveSectionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_record_goal_item is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/route_move_record_section_list_item_0".equals(tag)) {
                    return new RouteMoveRecordSectionListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_record_section_list_item is invalid. Received: " + tag);
            }
            // Indices 139 to 143 are the move section items for bicycle, car, over time, transport
            // and walk; each has its own tag and class, and none accepts another's root.
            case 139: {
                if ("layout/route_move_section_bicycle_item_0".equals(tag)) {
                    return new RouteSectionBicycleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_section_bicycle_item is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/route_move_section_car_item_0".equals(tag)) {
                    return new RouteMoveSectionCarItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_section_car_item is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/route_move_section_over_time_item_0".equals(tag)) {
                    return new RouteSectionOverTimeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_section_over_time_item is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/route_move_section_transport_item_0".equals(tag)) {
                    return new RouteSectionTransportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_section_transport_item is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/route_move_section_walk_item_0".equals(tag)) {
                    return new RouteSectionWalkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_move_section_walk_item is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/route_multi_link_timetable_operation_item_0".equals(tag)) {
                    return new RouteSummaryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_multi_link_timetable_operation_item is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/route_my_folder_list_item_0".equals(tag)) {
                    return new FolderListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_my_folder_list_item is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/route_ocr_tutorial_pager_item_0".equals(tag)) {
                    return new OcrTutorialPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_ocr_tutorial_pager_item is invalid. Received: " + tag);
            }
            // Index 147. The order setting item is bound with AreaRideRecordItemBinding, whose
            // name points elsewhere.
            case 147: {
                if ("layout/route_order_setting_item_0".equals(tag)) {
                    return new AreaRideRecordItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_order_setting_item is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/route_poi_detail_list_item_0".equals(tag)) {
                    return new PoiDetailSummaryListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_poi_detail_list_item is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/route_poi_input_via_item_0".equals(tag)) {
                    return new RouteInputViaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_poi_input_via_item is invalid. Received: " + tag);
            }
            // Index 150, the last case of this helper: 149 / 50 = 2.
            case 150: {
                if ("layout/route_poi_input_view_0".equals(tag)) {
                    return new HintFieldBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_poi_input_view is invalid. Received: " + tag);
            }
            // Any index outside 101 to 150, including a valid index of another group, gives null
            // here without looking at the tag.
            default:
                return null;
        }
    }

    /**
     * Handles indices 151 to 187; 188 to 200 would also be routed here and fall to the default. As
     * with the group 2 helper, a null tag is not checked here and reaches the
     * IllegalArgumentException with "Received: null".
     */
    public final ViewDataBinding getDataBinderForGroup3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 151, the first of group 3: (151 - 1) / 50 = 3.
            case 151: {
                if ("layout/route_point_section_item_0".equals(tag)) {
                    return new RouteSectionPointBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_point_section_item is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/route_point_section_over_time_item_0".equals(tag)) {
                    return new RouteSectionOverTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_point_section_over_time_item is invalid. Received: " + tag);
            }
            // Indices 151 to 154 are point section layouts, plain, over time, through and through
            // over time; each has its own tag and class.
            case 153: {
                if ("layout/route_point_section_through_item_0".equals(tag)) {
                    return new ThroughLineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_point_section_through_item is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/route_point_section_through_over_time_item_0".equals(tag)) {
                    return new RoutePointThroughOverTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_point_section_through_over_time_item is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/route_rail_map_area_select_update_item_0".equals(tag)) {
                    return new RouteNameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_rail_map_area_select_update_item is invalid. Received: " + tag);
            }
            // Index 156 begins four layouts whose names contain selvonex, indices 156 to 159, each
            // bound with a different class.
            case 156: {
                if ("layout/route_selvonex_dialog_rail_map_progress_0".equals(tag)) {
                    return new SelvoNexProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_selvonex_dialog_rail_map_progress is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/route_selvonex_fragment_rail_map_area_edit_0".equals(tag)) {
                    return new RouteSelvonexFragmentRailMapAreaEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_selvonex_fragment_rail_map_area_edit is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/route_selvonex_fragment_rail_map_area_select_0".equals(tag)) {
                    return new RouteSelvonexFragmentRailMapAreaSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_selvonex_fragment_rail_map_area_select is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/route_selvonex_rail_map_image_view_0".equals(tag)) {
                    return new SelvoNexImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_selvonex_rail_map_image_view is invalid. Received: " + tag);
            }
            // Index 160. The empty transfer method item is bound with RecordTitleBinding, while
            // the non-empty item at index 161 uses RouteSearchTransferMethodBinding.
            case 160: {
                if ("layout/route_search_condition_empty_transfer_method_item_0".equals(tag)) {
                    return new RecordTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_search_condition_empty_transfer_method_item is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/route_search_condition_transfer_method_item_0".equals(tag)) {
                    return new RouteSearchTransferMethodBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_search_condition_transfer_method_item is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/route_search_un_use_section_item_0".equals(tag)) {
                    return new RouteUnUseSectionDetourBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_search_un_use_section_item is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/route_section_transport_stop_station_view_0".equals(tag)) {
                    return new SydeLiaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_section_transport_stop_station_view is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/route_select_move_record_date_fragment_0".equals(tag)) {
                    return new SelectMoveRecordDateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_select_move_record_date_fragment is invalid. Received: " + tag);
            }
            // Index 165, the stay time sheet, gets StayTimeSheetBinding; its group is 164 / 50 =
            // 3.
            case 165: {
                if ("layout/route_stay_time_sheet_0".equals(tag)) {
                    return new StayTimeSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_stay_time_sheet is invalid. Received: " + tag);
            }
            // Indices 166 to 179 are summary layouts, and most of them come as a list item and a
            // map item per mode; the list and map variants never share a class.
            case 166: {
                if ("layout/route_summary_before_after_item_0".equals(tag)) {
                    return new ButtonRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_before_after_item is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/route_summary_bicycle_list_item_0".equals(tag)) {
                    return new RouteSummaryBicycleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_bicycle_list_item is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/route_summary_bicycle_map_item_0".equals(tag)) {
                    return new RouteSummaryBicycleMapItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_bicycle_map_item is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/route_summary_car_list_item_0".equals(tag)) {
                    return new RouteSummaryCarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_car_list_item is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/route_summary_car_map_item_0".equals(tag)) {
                    return new RouteSummaryCarMapFareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_car_map_item is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/route_summary_features_view_0".equals(tag)) {
                    return new RouteSummaryFeaturesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_features_view is invalid. Received: " + tag);
            }
            // Index 172. The footer induction button item is bound with MaterialButtonBinding.
            case 172: {
                if ("layout/route_summary_list_footer_induction_button_item_0".equals(tag)) {
                    return new MaterialButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_list_footer_induction_button_item is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/route_summary_pager_toolbar_area_layout_0".equals(tag)) {
                    return new RouteSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_pager_toolbar_area_layout is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/route_summary_public_transport_list_item_0".equals(tag)) {
                    return new RouteSummaryPublicTransportListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_public_transport_list_item is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/route_summary_public_transport_map_item_0".equals(tag)) {
                    return new RouteSummaryPublicTransportMapItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_public_transport_map_item is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/route_summary_reservation_list_item_0".equals(tag)) {
                    return new ReservationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_reservation_list_item is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/route_summary_taxi_call_list_item_0".equals(tag)) {
                    return new IconTextListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_taxi_call_list_item is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/route_summary_walk_list_item_0".equals(tag)) {
                    return new RouteSummaryWalkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_walk_list_item is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/route_summary_walk_map_item_0".equals(tag)) {
                    return new WalkSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_summary_walk_map_item is invalid. Received: " + tag);
            }
            // Index 180. The view bound here is built with LoadingProgressBinding, a name
            // unrelated to the layout's.
            case 180: {
                if ("layout/route_sunshine_view_0".equals(tag)) {
                    return new LoadingProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_sunshine_view is invalid. Received: " + tag);
            }
            // Index 181, the edit item of the transfer alarm list, is bound differently from the
            // plain list item at index 182.
            case 181: {
                if ("layout/route_transfer_alarm_list_edit_item_0".equals(tag)) {
                    return new RouteCheckItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_transfer_alarm_list_edit_item is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/route_transfer_alarm_list_item_0".equals(tag)) {
                    return new RouteLabelPairBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_transfer_alarm_list_item is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/route_transfer_alarm_setting_item_0".equals(tag)) {
                    return new RouteEvtaTecSettingItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_transfer_alarm_setting_item is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/route_transfer_method_grid_item_0".equals(tag)) {
                    return new RouteTransferMethodItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_transfer_method_grid_item is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/route_transport_fare_move_item_0".equals(tag)) {
                    return new TransportFareMoveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_transport_fare_move_item is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/route_transport_fare_point_item_0".equals(tag)) {
                    return new TextValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_transport_fare_point_item is invalid. Received: " + tag);
            }
            // Index 187, the highest index: 186 / 50 = 3, so it is the last case any layout can
            // reach.
            case 187: {
                if ("layout/route_transport_fare_through_item_0".equals(tag)) {
                    return new RouteTransportFareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for route_transport_fare_through_item is invalid. Received: " + tag);
            }
            // Indices outside 151 to 187 give null here, including 188 to 200, which getDataBinder
            // routes to this helper.
            default:
                return null;
        }
    }

    /**
     * Holds the reverse table, tag string to R.layout id, in a nested class. Its static
     * initializer runs the first time the class is used, which getLayoutId triggers, so the map is
     * only built when the first tag lookup happens.
     */
    public static final class LayoutIdLookup {

        /**
         * With an initial capacity of 187, HashMap allocates 256 buckets and a resize threshold of
         * 192 under its default 0.75 load factor, so all 187 puts fit without a rehash. The values
         * are resource ids, not local indices; getDataBinder derives the index from them
         * afterwards through layoutIds.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(187);

        static {
            // Each key is the layout name written as "layout/<name>_0", the same literal that the
            // matching case compares against, so changing one without the other makes getLayoutId
            // and getDataBinder disagree. Example: "layout/route_annotation_item_0" gives
            // R.layout.route_annotation_item, which layoutIds turns into 1, and case 1 builds
            // RouteItemBinding.
            layoutTags.put("layout/route_annotation_item_0", R.layout.route_annotation_item);
            layoutTags.put("layout/route_area_ride_record_detail_achievement_line_by_section_item_0", R.layout.route_area_ride_record_detail_achievement_line_by_section_item);
            layoutTags.put("layout/route_area_ride_record_detail_achievement_line_horizontal_item_0", R.layout.route_area_ride_record_detail_achievement_line_horizontal_item);
            layoutTags.put("layout/route_area_ride_record_detail_fragment_0", R.layout.route_area_ride_record_detail_fragment);
            layoutTags.put("layout/route_area_ride_record_list_fragment_0", R.layout.route_area_ride_record_list_fragment);
            layoutTags.put("layout/route_area_ride_record_list_link_item_0", R.layout.route_area_ride_record_list_link_item);
            layoutTags.put("layout/route_bookmark_item_0", R.layout.route_bookmark_item);
            layoutTags.put("layout/route_clip_list_check_item_0", R.layout.route_clip_list_check_item);
            layoutTags.put("layout/route_clip_list_item_0", R.layout.route_clip_list_item);
            layoutTags.put("layout/route_clip_sections_goal_section_0", R.layout.route_clip_sections_goal_section);
            layoutTags.put("layout/route_clip_sections_point_and_move_section_0", R.layout.route_clip_sections_point_and_move_section);
            layoutTags.put("layout/route_commuter_pass_fare_item_0", R.layout.route_commuter_pass_fare_item);
            layoutTags.put("layout/route_commuter_pass_fare_page_section_title_item_0", R.layout.route_commuter_pass_fare_page_section_title_item);
            layoutTags.put("layout/route_commuter_pass_sections_checkable_item_0", R.layout.route_commuter_pass_sections_checkable_item);
            layoutTags.put("layout/route_commuter_pass_sections_item_0", R.layout.route_commuter_pass_sections_item);
            layoutTags.put("layout/route_comparison_list_item_0", R.layout.route_comparison_list_item);
            layoutTags.put("layout/route_contents_detail_actions_item_0", R.layout.route_contents_detail_actions_item);
            layoutTags.put("layout/route_contents_floor_guide_point_item_0", R.layout.route_contents_floor_guide_point_item);
            layoutTags.put("layout/route_contents_footer_goal_item_0", R.layout.route_contents_footer_goal_item);
            layoutTags.put("layout/route_contents_footer_via_item_0", R.layout.route_contents_footer_via_item);
            layoutTags.put("layout/route_contents_section_car_header_0", R.layout.route_contents_section_car_header);
            layoutTags.put("layout/route_contents_section_goal_header_0", R.layout.route_contents_section_goal_header);
            layoutTags.put("layout/route_contents_section_guidance_information_distance_item_0", R.layout.route_contents_section_guidance_information_distance_item);
            layoutTags.put("layout/route_contents_section_guidance_information_single_line_item_0", R.layout.route_contents_section_guidance_information_single_line_item);
            layoutTags.put("layout/route_contents_section_header_0", R.layout.route_contents_section_header);
            layoutTags.put("layout/route_contents_section_transport_header_0", R.layout.route_contents_section_transport_header);
            layoutTags.put("layout/route_contents_station_exit_item_0", R.layout.route_contents_station_exit_item);
            layoutTags.put("layout/route_contents_stop_station_item_0", R.layout.route_contents_stop_station_item);
            layoutTags.put("layout/route_date_annotation_item_0", R.layout.route_date_annotation_item);
            layoutTags.put("layout/route_date_pager_item_0", R.layout.route_date_pager_item);
            layoutTags.put("layout/route_detail_around_spot_item_0", R.layout.route_detail_around_spot_item);
            layoutTags.put("layout/route_detail_before_after_item_0", R.layout.route_detail_before_after_item);
            layoutTags.put("layout/route_detail_bus_payment_method_detail_available_list_item_0", R.layout.route_detail_bus_payment_method_detail_available_list_item);
            layoutTags.put("layout/route_detail_external_link_annotation_item_0", R.layout.route_detail_external_link_annotation_item);
            layoutTags.put("layout/route_detail_function_bar_0", R.layout.route_detail_function_bar);
            layoutTags.put("layout/route_detail_gradient_chart_item_0", R.layout.route_detail_gradient_chart_item);
            layoutTags.put("layout/route_detail_header_item_0", R.layout.route_detail_header_item);
            layoutTags.put("layout/route_detail_screenshot_footer_item_0", R.layout.route_detail_screenshot_footer_item);
            layoutTags.put("layout/route_detail_search_from_here_select_item_0", R.layout.route_detail_search_from_here_select_item);
            layoutTags.put("layout/route_detour_setting_item_0", R.layout.route_detour_setting_item);
            layoutTags.put("layout/route_dialog_date_picker_0", R.layout.route_dialog_date_picker);
            layoutTags.put("layout/route_dialog_initial_settings_home_induction_0", R.layout.route_dialog_initial_settings_home_induction);
            layoutTags.put("layout/route_dialog_message_selvonex_delete_confirm_0", R.layout.route_dialog_message_selvonex_delete_confirm);
            layoutTags.put("layout/route_dialog_taxi_call_0", R.layout.route_dialog_taxi_call);
            layoutTags.put("layout/route_flight_company_filter_setting_item_0", R.layout.route_flight_company_filter_setting_item);
            layoutTags.put("layout/route_fragment_area_ride_record_add_0", R.layout.route_fragment_area_ride_record_add);
            layoutTags.put("layout/route_fragment_area_ride_record_add_stop_station_0", R.layout.route_fragment_area_ride_record_add_stop_station);
            layoutTags.put("layout/route_fragment_before_after_summary_0", R.layout.route_fragment_before_after_summary);
            layoutTags.put("layout/route_fragment_bookmark_0", R.layout.route_fragment_bookmark);
            layoutTags.put("layout/route_fragment_bookmark_and_history_0", R.layout.route_fragment_bookmark_and_history);
            // The keys for indices 50, 51 and 52 all begin with the bookmark and history prefix;
            // HashMap compares whole strings, so each tag finds only its own layout.
            layoutTags.put("layout/route_fragment_bookmark_and_history_edit_0", R.layout.route_fragment_bookmark_and_history_edit);
            layoutTags.put("layout/route_fragment_bookmark_and_history_with_shortcut_0", R.layout.route_fragment_bookmark_and_history_with_shortcut);
            layoutTags.put("layout/route_fragment_bus_payment_method_setting_0", R.layout.route_fragment_bus_payment_method_setting);
            layoutTags.put("layout/route_fragment_car_regulation_type_setting_0", R.layout.route_fragment_car_regulation_type_setting);
            layoutTags.put("layout/route_fragment_car_toll_type_setting_0", R.layout.route_fragment_car_toll_type_setting);
            layoutTags.put("layout/route_fragment_commuter_pass_fare_page_item_0", R.layout.route_fragment_commuter_pass_fare_page_item);
            layoutTags.put("layout/route_fragment_commuter_pass_fare_pager_0", R.layout.route_fragment_commuter_pass_fare_pager);
            layoutTags.put("layout/route_fragment_commuter_pass_list_0", R.layout.route_fragment_commuter_pass_list);
            layoutTags.put("layout/route_fragment_commuter_pass_registration_0", R.layout.route_fragment_commuter_pass_registration);
            layoutTags.put("layout/route_fragment_detail_bus_payment_method_detail_0", R.layout.route_fragment_detail_bus_payment_method_detail);
            layoutTags.put("layout/route_fragment_detail_external_link_0", R.layout.route_fragment_detail_external_link);
            layoutTags.put("layout/route_fragment_drive_navigation_app_link_sheet_0", R.layout.route_fragment_drive_navigation_app_link_sheet);
            layoutTags.put("layout/route_fragment_flight_company_filter_setting_0", R.layout.route_fragment_flight_company_filter_setting);
            layoutTags.put("layout/route_fragment_free_pass_setting_0", R.layout.route_fragment_free_pass_setting);
            layoutTags.put("layout/route_fragment_from_map_0", R.layout.route_fragment_from_map);
            layoutTags.put("layout/route_fragment_history_0", R.layout.route_fragment_history);
            layoutTags.put("layout/route_fragment_initial_settings_detail_settings_0", R.layout.route_fragment_initial_settings_detail_settings);
            layoutTags.put("layout/route_fragment_initial_settings_pager_0", R.layout.route_fragment_initial_settings_pager);
            layoutTags.put("layout/route_fragment_initial_settings_search_mode_0", R.layout.route_fragment_initial_settings_search_mode);
            layoutTags.put("layout/route_fragment_initial_settings_thanks_0", R.layout.route_fragment_initial_settings_thanks);
            layoutTags.put("layout/route_fragment_map_top_0", R.layout.route_fragment_map_top);
            layoutTags.put("layout/route_fragment_map_top_around_0", R.layout.route_fragment_map_top_around);
            layoutTags.put("layout/route_fragment_map_top_layer_0", R.layout.route_fragment_map_top_layer);
            layoutTags.put("layout/route_fragment_map_top_my_spot_0", R.layout.route_fragment_map_top_my_spot);
            layoutTags.put("layout/route_fragment_move_record_edit_select_move_type_0", R.layout.route_fragment_move_record_edit_select_move_type);
            layoutTags.put("layout/route_fragment_move_record_edit_select_station_0", R.layout.route_fragment_move_record_edit_select_station);
            layoutTags.put("layout/route_fragment_move_record_edit_select_station_pager_0", R.layout.route_fragment_move_record_edit_select_station_pager);
            layoutTags.put("layout/route_fragment_move_record_edit_stop_station_0", R.layout.route_fragment_move_record_edit_stop_station);
            layoutTags.put("layout/route_fragment_move_record_edit_top_0", R.layout.route_fragment_move_record_edit_top);
            layoutTags.put("layout/route_fragment_my_folder_top_0", R.layout.route_fragment_my_folder_top);
            layoutTags.put("layout/route_fragment_my_visit_daily_folder_0", R.layout.route_fragment_my_visit_daily_folder);
            layoutTags.put("layout/route_fragment_my_visit_daily_folder_customer_sort_sheet_0", R.layout.route_fragment_my_visit_daily_folder_customer_sort_sheet);
            layoutTags.put("layout/route_fragment_navigation_cut_in_dialog_0", R.layout.route_fragment_navigation_cut_in_dialog);
            layoutTags.put("layout/route_fragment_navigation_route_0", R.layout.route_fragment_navigation_route);
            layoutTags.put("layout/route_fragment_node_congestion_level_about_0", R.layout.route_fragment_node_congestion_level_about);
            layoutTags.put("layout/route_fragment_ocr_confirm_0", R.layout.route_fragment_ocr_confirm);
            layoutTags.put("layout/route_fragment_ocr_top_0", R.layout.route_fragment_ocr_top);
            layoutTags.put("layout/route_fragment_ocr_tutorial_dialog_0", R.layout.route_fragment_ocr_tutorial_dialog);
            layoutTags.put("layout/route_fragment_order_settings_0", R.layout.route_fragment_order_settings);
            layoutTags.put("layout/route_fragment_realtime_delay_notice_dialog_0", R.layout.route_fragment_realtime_delay_notice_dialog);
            layoutTags.put("layout/route_fragment_route_clip_list_0", R.layout.route_fragment_route_clip_list);
            layoutTags.put("layout/route_fragment_route_clip_list_edit_0", R.layout.route_fragment_route_clip_list_edit);
            layoutTags.put("layout/route_fragment_route_comparison_0", R.layout.route_fragment_route_comparison);
            layoutTags.put("layout/route_fragment_route_contents_page_item_0", R.layout.route_fragment_route_contents_page_item);
            layoutTags.put("layout/route_fragment_route_contents_station_exit_0", R.layout.route_fragment_route_contents_station_exit);
            layoutTags.put("layout/route_fragment_route_detail_convenient_function_0", R.layout.route_fragment_route_detail_convenient_function);
            layoutTags.put("layout/route_fragment_route_detail_indoor_map_image_0", R.layout.route_fragment_route_detail_indoor_map_image);
            layoutTags.put("layout/route_fragment_route_detail_indoor_map_image_page_item_0", R.layout.route_fragment_route_detail_indoor_map_image_page_item);
            layoutTags.put("layout/route_fragment_route_detail_page_item_0", R.layout.route_fragment_route_detail_page_item);
            // This key's layout has index 100 in layoutIds and the next key's has 101, but this
            // map does not record indices; the group split happens only in getDataBinder.
            layoutTags.put("layout/route_fragment_route_detail_pager_0", R.layout.route_fragment_route_detail_pager);
            layoutTags.put("layout/route_fragment_route_detail_save_image_sheet_0", R.layout.route_fragment_route_detail_save_image_sheet);
            layoutTags.put("layout/route_fragment_route_detail_search_from_here_result_0", R.layout.route_fragment_route_detail_search_from_here_result);
            layoutTags.put("layout/route_fragment_route_detail_search_from_here_select_sheet_0", R.layout.route_fragment_route_detail_search_from_here_select_sheet);
            layoutTags.put("layout/route_fragment_route_detail_share_menu_sheet_0", R.layout.route_fragment_route_detail_share_menu_sheet);
            layoutTags.put("layout/route_fragment_route_detail_taxi_fare_divisor_select_sheet_0", R.layout.route_fragment_route_detail_taxi_fare_divisor_select_sheet);
            layoutTags.put("layout/route_fragment_route_detail_train_charge_select_sheet_0", R.layout.route_fragment_route_detail_train_charge_select_sheet);
            layoutTags.put("layout/route_fragment_route_detour_setting_0", R.layout.route_fragment_route_detour_setting);
            layoutTags.put("layout/route_fragment_route_highway_discount_toll_list_0", R.layout.route_fragment_route_highway_discount_toll_list);
            layoutTags.put("layout/route_fragment_route_highway_toll_detail_0", R.layout.route_fragment_route_highway_toll_detail);
            layoutTags.put("layout/route_fragment_route_summary_page_item_0", R.layout.route_fragment_route_summary_page_item);
            layoutTags.put("layout/route_fragment_route_summary_pager_0", R.layout.route_fragment_route_summary_pager);
            layoutTags.put("layout/route_fragment_route_transport_fare_detail_0", R.layout.route_fragment_route_transport_fare_detail);
            layoutTags.put("layout/route_fragment_search_condition_settings_0", R.layout.route_fragment_search_condition_settings);
            layoutTags.put("layout/route_fragment_search_history_0", R.layout.route_fragment_search_history);
            layoutTags.put("layout/route_fragment_shinkansen_filter_setting_0", R.layout.route_fragment_shinkansen_filter_setting);
            // This key and the next differ only by an underscore; as whole strings they are
            // distinct keys, so each maps to its own layout.
            layoutTags.put("layout/route_fragment_total_navi_top_0", R.layout.route_fragment_total_navi_top);
            layoutTags.put("layout/route_fragment_totalnavi_top_rail_map_0", R.layout.route_fragment_totalnavi_top_rail_map);
            layoutTags.put("layout/route_fragment_totalnavi_top_tutorial_dialog_0", R.layout.route_fragment_totalnavi_top_tutorial_dialog);
            layoutTags.put("layout/route_fragment_train_charge_setting_0", R.layout.route_fragment_train_charge_setting);
            layoutTags.put("layout/route_fragment_transfer_alarm_list_0", R.layout.route_fragment_transfer_alarm_list);
            layoutTags.put("layout/route_fragment_transfer_alarm_list_edit_0", R.layout.route_fragment_transfer_alarm_list_edit);
            layoutTags.put("layout/route_fragment_transfer_alarm_setting_0", R.layout.route_fragment_transfer_alarm_setting);
            layoutTags.put("layout/route_fragment_transfer_alarm_time_select_sheet_0", R.layout.route_fragment_transfer_alarm_time_select_sheet);
            layoutTags.put("layout/route_free_pass_introduction_item_0", R.layout.route_free_pass_introduction_item);
            layoutTags.put("layout/route_highway_discount_fare_item_0", R.layout.route_highway_discount_fare_item);
            layoutTags.put("layout/route_highway_fare_info_item_0", R.layout.route_highway_fare_info_item);
            layoutTags.put("layout/route_initial_settings_detail_settings_walk_speed_item_0", R.layout.route_initial_settings_detail_settings_walk_speed_item);
            layoutTags.put("layout/route_initial_settings_search_mode_item_0", R.layout.route_initial_settings_search_mode_item);
            layoutTags.put("layout/route_input_action_button_0", R.layout.route_input_action_button);
            layoutTags.put("layout/route_input_use_section_0", R.layout.route_input_use_section);
            layoutTags.put("layout/route_map_bottom_sheet_article_item_0", R.layout.route_map_bottom_sheet_article_item);
            layoutTags.put("layout/route_map_bottom_sheet_poi_item_0", R.layout.route_map_bottom_sheet_poi_item);
            layoutTags.put("layout/route_move_record_edit_top_add_section_item_0", R.layout.route_move_record_edit_top_add_section_item);
            layoutTags.put("layout/route_move_record_edit_top_record_detail_item_0", R.layout.route_move_record_edit_top_record_detail_item);
            layoutTags.put("layout/route_move_record_empty_item_0", R.layout.route_move_record_empty_item);
            layoutTags.put("layout/route_move_record_fragment_0", R.layout.route_move_record_fragment);
            layoutTags.put("layout/route_move_record_goal_item_0", R.layout.route_move_record_goal_item);
            layoutTags.put("layout/route_move_record_section_list_item_0", R.layout.route_move_record_section_list_item);
            layoutTags.put("layout/route_move_section_bicycle_item_0", R.layout.route_move_section_bicycle_item);
            layoutTags.put("layout/route_move_section_car_item_0", R.layout.route_move_section_car_item);
            layoutTags.put("layout/route_move_section_over_time_item_0", R.layout.route_move_section_over_time_item);
            layoutTags.put("layout/route_move_section_transport_item_0", R.layout.route_move_section_transport_item);
            layoutTags.put("layout/route_move_section_walk_item_0", R.layout.route_move_section_walk_item);
            layoutTags.put("layout/route_multi_link_timetable_operation_item_0", R.layout.route_multi_link_timetable_operation_item);
            layoutTags.put("layout/route_my_folder_list_item_0", R.layout.route_my_folder_list_item);
            layoutTags.put("layout/route_ocr_tutorial_pager_item_0", R.layout.route_ocr_tutorial_pager_item);
            layoutTags.put("layout/route_order_setting_item_0", R.layout.route_order_setting_item);
            layoutTags.put("layout/route_poi_detail_list_item_0", R.layout.route_poi_detail_list_item);
            layoutTags.put("layout/route_poi_input_via_item_0", R.layout.route_poi_input_via_item);
            layoutTags.put("layout/route_poi_input_view_0", R.layout.route_poi_input_view);
            layoutTags.put("layout/route_point_section_item_0", R.layout.route_point_section_item);
            layoutTags.put("layout/route_point_section_over_time_item_0", R.layout.route_point_section_over_time_item);
            layoutTags.put("layout/route_point_section_through_item_0", R.layout.route_point_section_through_item);
            layoutTags.put("layout/route_point_section_through_over_time_item_0", R.layout.route_point_section_through_over_time_item);
            layoutTags.put("layout/route_rail_map_area_select_update_item_0", R.layout.route_rail_map_area_select_update_item);
            layoutTags.put("layout/route_selvonex_dialog_rail_map_progress_0", R.layout.route_selvonex_dialog_rail_map_progress);
            layoutTags.put("layout/route_selvonex_fragment_rail_map_area_edit_0", R.layout.route_selvonex_fragment_rail_map_area_edit);
            layoutTags.put("layout/route_selvonex_fragment_rail_map_area_select_0", R.layout.route_selvonex_fragment_rail_map_area_select);
            layoutTags.put("layout/route_selvonex_rail_map_image_view_0", R.layout.route_selvonex_rail_map_image_view);
            layoutTags.put("layout/route_search_condition_empty_transfer_method_item_0", R.layout.route_search_condition_empty_transfer_method_item);
            layoutTags.put("layout/route_search_condition_transfer_method_item_0", R.layout.route_search_condition_transfer_method_item);
            layoutTags.put("layout/route_search_un_use_section_item_0", R.layout.route_search_un_use_section_item);
            layoutTags.put("layout/route_section_transport_stop_station_view_0", R.layout.route_section_transport_stop_station_view);
            layoutTags.put("layout/route_select_move_record_date_fragment_0", R.layout.route_select_move_record_date_fragment);
            layoutTags.put("layout/route_stay_time_sheet_0", R.layout.route_stay_time_sheet);
            layoutTags.put("layout/route_summary_before_after_item_0", R.layout.route_summary_before_after_item);
            layoutTags.put("layout/route_summary_bicycle_list_item_0", R.layout.route_summary_bicycle_list_item);
            layoutTags.put("layout/route_summary_bicycle_map_item_0", R.layout.route_summary_bicycle_map_item);
            layoutTags.put("layout/route_summary_car_list_item_0", R.layout.route_summary_car_list_item);
            layoutTags.put("layout/route_summary_car_map_item_0", R.layout.route_summary_car_map_item);
            layoutTags.put("layout/route_summary_features_view_0", R.layout.route_summary_features_view);
            layoutTags.put("layout/route_summary_list_footer_induction_button_item_0", R.layout.route_summary_list_footer_induction_button_item);
            layoutTags.put("layout/route_summary_pager_toolbar_area_layout_0", R.layout.route_summary_pager_toolbar_area_layout);
            layoutTags.put("layout/route_summary_public_transport_list_item_0", R.layout.route_summary_public_transport_list_item);
            layoutTags.put("layout/route_summary_public_transport_map_item_0", R.layout.route_summary_public_transport_map_item);
            layoutTags.put("layout/route_summary_reservation_list_item_0", R.layout.route_summary_reservation_list_item);
            layoutTags.put("layout/route_summary_taxi_call_list_item_0", R.layout.route_summary_taxi_call_list_item);
            layoutTags.put("layout/route_summary_walk_list_item_0", R.layout.route_summary_walk_list_item);
            layoutTags.put("layout/route_summary_walk_map_item_0", R.layout.route_summary_walk_map_item);
            layoutTags.put("layout/route_sunshine_view_0", R.layout.route_sunshine_view);
            layoutTags.put("layout/route_transfer_alarm_list_edit_item_0", R.layout.route_transfer_alarm_list_edit_item);
            layoutTags.put("layout/route_transfer_alarm_list_item_0", R.layout.route_transfer_alarm_list_item);
            layoutTags.put("layout/route_transfer_alarm_setting_item_0", R.layout.route_transfer_alarm_setting_item);
            layoutTags.put("layout/route_transfer_method_grid_item_0", R.layout.route_transfer_method_grid_item);
            layoutTags.put("layout/route_transport_fare_move_item_0", R.layout.route_transport_fare_move_item);
            layoutTags.put("layout/route_transport_fare_point_item_0", R.layout.route_transport_fare_point_item);
            // The last of 187 keys, matching the last layoutIds entry. A layout added to only one
            // table breaks the round trip. Without a key here, getLayoutId returns 0. Without a
            // layoutIds entry, getDataBinder returns null for its resource id.
            layoutTags.put("layout/route_transport_fare_through_item_0", R.layout.route_transport_fare_through_item);
        }
    }
}
