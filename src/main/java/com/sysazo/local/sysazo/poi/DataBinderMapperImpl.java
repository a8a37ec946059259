/*
 * Maps the layouts of this package to the data binding classes that wrap their inflated views, in
 * both directions. A static table turns each layout resource id into a local id from 1 to 110.
 * getDataBinder dispatches on that local id through two switches and a helper method, checks that
 * the root view's tag equals the one exact string expected for that layout, and then builds the
 * binding or throws. getLayoutId goes the other way, from a tag string back to the resource id,
 * through a nested lookup table. Ids and tags not owned here give null or 0 rather than an error,
 * and collectDependencies lists nine other mappers.
 */
package com.sysazo.local.sysazo.poi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextItemBinding;
import app.binding.RecyclerItemBinding;
import app.binding.MyFolderSelectBinding;
import app.binding.VisitDateTimePickerBinding;
import app.binding.TagListBinding;
import app.binding.VerticalIconTextBinding;
import app.binding.PoiVisitCustomerItemBinding;
import app.binding.PoiSpotDetailBinding;
import app.binding.PoiAreaItemBinding;
import app.binding.What3WordsItemBinding;
import app.binding.PoiDetailBinding;
import app.binding.LanraZoEditBinding;
import app.binding.SydaTraEditBinding;
import app.binding.TenantGenreFilterBinding;
import app.binding.PoiDetailSummaryBinding;
import app.binding.SydaTraDailyVisitingCardItemBinding;
import app.binding.SearchItemBinding;
import app.binding.ListItemSummaryBinding;
import app.binding.PoiRecyclerBinding;
import app.binding.TabbedPagerBinding;
import app.binding.ButtonListBinding;
import app.binding.TenantListBinding;
import app.binding.CoinLockersItemBinding;
import app.binding.SydaTraDailyBinding;
import app.binding.IconLabelBinding;
import app.binding.BusLinkListBinding;
import app.binding.PoiFragmentDetailCoinLockerBindingImpl;
import app.binding.LanraZoHistoryEditBinding;
import app.binding.VisitEditBinding;
import app.binding.PoiTouchScalableImageBinding;
import app.binding.SydaTraDailyFilteringLabelItemBinding;
import app.binding.PoiSearchResultBuildingInductionItemBinding;
import app.binding.PoiDetailAffiliateItemBinding;
import app.binding.PoiDetailTimetableItemBinding;
import app.binding.SingleRecyclerBinding;
import app.binding.LanraZoListBinding;
import app.binding.PoiFragmentNodeSearchHistoryBindingImpl;
import app.binding.WeatherDetailBinding;
import app.binding.InputBinding;
import app.binding.PoiRequestButtonBinding;
import app.binding.ItemButtonBinding;
import app.binding.ImagePairBinding;
import app.binding.RecyclerLoadingBinding;
import app.binding.RecyclerOnlyBinding;
import app.binding.PoiFragmentMySpotListEditBindingImpl;
import app.binding.NodeSearchTopBinding;
import app.binding.EditDialogBinding;
import app.binding.VisitDateItemBinding;
import app.binding.CategorySuggestBinding;
import app.binding.PoiCategoryFlowBinding;
import app.binding.SimpleTextBinding;
import app.binding.PoiAreaRadioBinding;
import com.sysazo.local.sysazo.poi.databinding.PoiFragmentDetailSummaryBindingImpl;
import app.binding.LanraZoSortRadioBinding;
import app.binding.PoiSelvoNexBinding;
import app.binding.MyFolderEditItemBinding;
import app.binding.SydaTraInductionBinding;
import app.binding.IconTextListBinding;
import app.binding.PoiDetailAroundSpotBinding;
import app.binding.InfoItemBinding;
import app.binding.BuildingNameListBinding;
import app.binding.PoiFragmentDetailSummaryMarketPlaceDetailBindingImpl;
import app.binding.ActionButtonsBinding;
import app.binding.PoiFragmentSearchAroundBindingImpl;
import app.binding.PoiDetailAroundTagBinding;
import app.binding.NavigationRouteBinding;
import app.binding.VisitingInductionBinding;
import app.binding.PoiNameBinding;
import app.binding.PoiDetailSummaryMarketPlaceRecommendationListItemBindingImpl;
import app.binding.PoiFragmentBuildingTenantListBindingImpl;
import app.binding.PoiDetailTimetableLinkSelectBinding;
import app.binding.PoiFragmentMyVisitCustomerListBindingImpl;
import app.binding.MapPartsSearchBinding;
import app.binding.ItemTitleBinding;
import app.binding.VisitingStatusBinding;
import app.binding.PoiWeatherDetailItemBindingImpl;
import app.binding.VelviVexCardBinding;
import app.binding.SummaryActionBinding;
import app.binding.PoiFragmentCategorySelectBindingImpl;
import app.binding.PoiFragmentDetailTimetableLinkSelectBindingImpl;
import app.binding.PoiFragmentMyVisitCustomerListEditBindingImpl;
import app.binding.PoiFragmentSearchMyStationBindingImpl;
import app.binding.PoiMySpotEditListItemBindingImpl;
import app.binding.VisitingItemBinding;
import app.binding.VelviVexFooterBinding;
import app.binding.TwoLineTextBinding;
import app.binding.PoiFragmentCategorySelectTopBindingImpl;
import app.binding.PoiFragmentImageSliderBindingImpl;
import app.binding.SortTypeBinding;
import app.binding.PoiSearchResultBinding;
import app.binding.PoiMapBinding;
import app.binding.SydaTraRegistrationBinding;
import app.binding.PoiDetailCoinLockerUpdateTimeItemBindingImpl;
import app.binding.ItemInfoBinding;
import app.binding.ConfusableNodeDialogBinding;
import app.binding.PoiFragmentMountainTrailDetailBindingImpl;
import app.binding.SydaTraLorveRexBinding;
import app.binding.SearchResultBuildingBinding;
import app.binding.CheckItemBindingImpl;
import app.binding.CardItemBindingImpl;
import app.binding.CongestionPredictionBindingImpl;
import app.binding.ButtonItemBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.RadioGroupHostBinding;
import app.binding.SydaTraDailyFilteringBinding;
import app.binding.PoiSearchWindowBinding;
import app.binding.SummaryBinding;
import app.binding.SpotDetailBinding;
import app.binding.PoiBuildingTenantItemBinding;
import app.binding.BusStopResultSheetItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own. All state is in the two static tables, so every instance
 * behaves the same. Every override here except convertBrIdToString is declared final, so a
 * subclass can add members but cannot change how layouts and tags are matched. Adding a layout
 * means keeping four places in step: a constant, a put in the static block, a case that checks the
 * tag and builds the binding, and a put in InnerLayoutIdLookup. If any one of them is missed, a
 * lookup returns null or 0, or a binding call throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local ids run from 1 to 110 with no gaps and no repeats, one per layout. They are
     * numbered in the alphabetical order of the layout names, not by screen or feature. They must
     * be compile-time constants because they serve as case labels below, and they must stay above
     * zero. SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
     * layout of this package". If a constant were 0, its layout would be found in the table, map
     * to 0, and then be treated like an unknown layout, returning null.
     */
    final static int LAYOUT_POIAREAITEM = 1;
    final static int LAYOUT_POIBUILDINGTENANTLISTITEM = 2;
    /**
     * This constant lacks the POI prefix that its layout name poi_bus_stop_result_sheet_item
     * carries. The constant's name is only a label. What ties it to the layout is the put in the
     * static block that pairs it with R.layout.poi_bus_stop_result_sheet_item, and the case that
     * checks the tag layout/poi_bus_stop_result_sheet_item_0. Renaming the constant changes
     * neither of those.
     */
    final static int LAYOUT_BUSSTOPRESULTSHEETITEM = 3;
    final static int LAYOUT_POIDETAILAFFILIATEITEM = 4;
    final static int LAYOUT_POIDETAILAFFILIATEMARKETPLACERESERVATIONITEM = 5;
    final static int LAYOUT_POIDETAILAROUNDCATEGORYITEM = 6;
    final static int LAYOUT_POIDETAILAROUNDSPOTARTICLEITEM = 7;
    final static int LAYOUT_POIDETAILAROUNDTAGITEM = 8;
    final static int LAYOUT_POIDETAILCOINLOCKERCARDITEM = 9;
    final static int LAYOUT_POIDETAILCOINLOCKERFOOTERNOTICEITEM = 10;
    final static int LAYOUT_POIDETAILCOINLOCKERUPDATETIMEITEM = 11;
    final static int LAYOUT_POIDETAILCONGESTIONCHARTITEM = 12;
    final static int LAYOUT_POIDETAILSUMMARYACTIONBUTTON = 13;
    final static int LAYOUT_POIDETAILSUMMARYACTIONBUTTONSITEM = 14;
    final static int LAYOUT_POIDETAILSUMMARYCOINLOCKERSITEM = 15;
    final static int LAYOUT_POIDETAILSUMMARYMARKETPLACEFLYERSITEM = 16;
    final static int LAYOUT_POIDETAILSUMMARYMARKETPLACEINFECTIONPREVENTIONMEASUREITEM = 17;
    final static int LAYOUT_POIDETAILSUMMARYMARKETPLACERECOMMENDATIONITEM = 18;
    final static int LAYOUT_POIDETAILSUMMARYMARKETPLACERECOMMENDATIONLISTITEM = 19;
    final static int LAYOUT_POIDETAILSUMMARYMARKETPLACESNSACCOUNTSITEM = 20;
    final static int LAYOUT_POIDETAILSUMMARYMARKETPLACESUMMARYITEM = 21;
    final static int LAYOUT_POIDETAILSUMMARYMARKETPLACETOPICITEM = 22;
    final static int LAYOUT_POIDETAILSUMMARYMYVISITCUSTOMERMEMOITEM = 23;
    final static int LAYOUT_POIDETAILSUMMARYNOTEITEM = 24;
    final static int LAYOUT_POIDETAILSUMMARYWHAT3WORDSITEM = 25;
    final static int LAYOUT_POIDETAILTIMETABLEBUSOPERATIONITEM = 26;
    final static int LAYOUT_POIDETAILTIMETABLEBUSPLATFORMITEM = 27;
    final static int LAYOUT_POIDETAILTIMETABLELISTITEM = 28;
    final static int LAYOUT_POIFRAGMENTADDRESSLIST = 29;
    final static int LAYOUT_POIFRAGMENTAREASHEET = 30;
    final static int LAYOUT_POIFRAGMENTBUILDINGNAMELIST = 31;
    final static int LAYOUT_POIFRAGMENTBUILDINGTENANTLIST = 32;
    final static int LAYOUT_POIFRAGMENTCATEGORYSELECT = 33;
    final static int LAYOUT_POIFRAGMENTCATEGORYSELECTTOP = 34;
    final static int LAYOUT_POIFRAGMENTCONFUSABLENODEDIALOG = 35;
    /**
     * The id for poi_fragment_detail sits before the ids for the longer poi_fragment_detail_ names
     * because the list is alphabetical. A new layout slotted in by name does not force the later
     * constants to be renumbered. The values only need to be unique and positive, so a new layout
     * can take 111 at the end. If it does, it also needs a case in one of the three switches, or
     * getDataBinder returns null for it.
     */
    final static int LAYOUT_POIFRAGMENTDETAIL = 36;
    final static int LAYOUT_POIFRAGMENTDETAILAFFILIATE = 37;
    final static int LAYOUT_POIFRAGMENTDETAILAROUND = 38;
    final static int LAYOUT_POIFRAGMENTDETAILBUSSTOPLIST = 39;
    final static int LAYOUT_POIFRAGMENTDETAILCOINLOCKER = 40;
    final static int LAYOUT_POIFRAGMENTDETAILMOUNTAINTRAIL = 41;
    final static int LAYOUT_POIFRAGMENTDETAILSTATIONEXIT = 42;
    final static int LAYOUT_POIFRAGMENTDETAILSUMMARY = 43;
    final static int LAYOUT_POIFRAGMENTDETAILSUMMARYMARKETPLACEDETAIL = 44;
    final static int LAYOUT_POIFRAGMENTDETAILTIMETABLE = 45;
    final static int LAYOUT_POIFRAGMENTDETAILTIMETABLELINKSELECT = 46;
    final static int LAYOUT_POIFRAGMENTIMAGESLIDER = 47;
    final static int LAYOUT_POIFRAGMENTMOUNTAINTRAILDETAIL = 48;
    final static int LAYOUT_POIFRAGMENTMYFOLDERCOUNTRYSHEET = 49;
    final static int LAYOUT_POIFRAGMENTMYFOLDERSELECT = 50;
    final static int LAYOUT_POIFRAGMENTMYSPOTEDIT = 51;
    final static int LAYOUT_POIFRAGMENTMYSPOTHISTORY = 52;
    final static int LAYOUT_POIFRAGMENTMYSPOTHISTORYEDIT = 53;
    final static int LAYOUT_POIFRAGMENTMYSPOTLIST = 54;
    final static int LAYOUT_POIFRAGMENTMYSPOTLISTEDIT = 55;
    final static int LAYOUT_POIFRAGMENTMYSPOTSORTSHEET = 56;
    final static int LAYOUT_POIFRAGMENTMYVISITCUSTOMEREDIT = 57;
    final static int LAYOUT_POIFRAGMENTMYVISITCUSTOMERLIST = 58;
    final static int LAYOUT_POIFRAGMENTMYVISITCUSTOMERLISTEDIT = 59;
    final static int LAYOUT_POIFRAGMENTMYVISITCUSTOMERSORTSHEET = 60;
    final static int LAYOUT_POIFRAGMENTMYVISITDAILYVISITINGS = 61;
    final static int LAYOUT_POIFRAGMENTMYVISITDAILYVISITINGSFILTERING = 62;
    final static int LAYOUT_POIFRAGMENTMYVISITVISITINGDATETIMEPICKERSHEET = 63;
    final static int LAYOUT_POIFRAGMENTMYVISITVISITINGEDIT = 64;
    final static int LAYOUT_POIFRAGMENTMYVISITVISITINGLIST = 65;
    final static int LAYOUT_POIFRAGMENTMYVISITVISITINGLISTEDIT = 66;
    final static int LAYOUT_POIFRAGMENTNODESEARCHHISTORY = 67;
    final static int LAYOUT_POIFRAGMENTNODESEARCHTOP = 68;
    final static int LAYOUT_POIFRAGMENTRAILMAP = 69;
    final static int LAYOUT_POIFRAGMENTSEARCHAROUND = 70;
    final static int LAYOUT_POIFRAGMENTSEARCHFROMMAP = 71;
    final static int LAYOUT_POIFRAGMENTSEARCHMYSTATION = 72;
    final static int LAYOUT_POIFRAGMENTSEARCHRESULT = 73;
    final static int LAYOUT_POIFRAGMENTSEARCHRESULTLIST = 74;
    final static int LAYOUT_POIFRAGMENTSEARCHTOP = 75;
    final static int LAYOUT_POIFRAGMENTTAGLIST = 76;
    final static int LAYOUT_POIFRAGMENTTENANTGENREFILTER = 77;
    final static int LAYOUT_POIFRAGMENTTENANTLIST = 78;
    final static int LAYOUT_POIFRAGMENTTOUCHSCALABLEIMAGEDIALOG = 79;
    final static int LAYOUT_POIFRAGMENTWEATHERDETAIL = 80;
    final static int LAYOUT_POIMYFOLDEREDITDIALOG = 81;
    final static int LAYOUT_POIMYFOLDEREDITITEM = 82;
    final static int LAYOUT_POIMYSPOTCARDITEM = 83;
    final static int LAYOUT_POIMYSPOTEDITFOLDERITEM = 84;
    final static int LAYOUT_POIMYSPOTEDITLISTITEM = 85;
    final static int LAYOUT_POIMYSPOTEDITMAPITEM = 86;
    final static int LAYOUT_POIMYSPOTLISTEDITITEM = 87;
    final static int LAYOUT_POIMYSPOTLISTITEM = 88;
    final static int LAYOUT_POIMYVISITCUSTOMERLISTITEM = 89;
    final static int LAYOUT_POIMYVISITDAILYVISITINGCARDITEM = 90;
    final static int LAYOUT_POIMYVISITDAILYVISITINGLISTITEM = 91;
    final static int LAYOUT_POIMYVISITDAILYVISITINGSFILTERINGLABELITEM = 92;
    final static int LAYOUT_POIMYVISITEDITLISTITEM = 93;
    final static int LAYOUT_POIMYVISITVISITINGEDITVISITDATEITEM = 94;
    final static int LAYOUT_POIMYVISITVISITINGINDUCTIONITEM = 95;
    final static int LAYOUT_POIMYVISITVISITINGINDUCTIONPAGE = 96;
    final static int LAYOUT_POIMYVISITVISITINGLABEL = 97;
    final static int LAYOUT_POIMYVISITVISITINGLISTITEM = 98;
    final static int LAYOUT_POIMYVISITVISITINGREGISTRATIONBUTTONITEM = 99;
    final static int LAYOUT_POINODEHISTORYITEM = 100;
    final static int LAYOUT_POIRESULTCARDITEM = 101;
    final static int LAYOUT_POIRESULTLISTITEM = 102;
    final static int LAYOUT_POISEARCHITEM = 103;
    final static int LAYOUT_POISEARCHRESULTBUILDINGLISTITEM = 104;
    final static int LAYOUT_POISEARCHRESULTBUILDINGSEARCHINDUCTIONITEM = 105;
    final static int LAYOUT_POISEARCHRESULTNEWPOIREQUESTITEM = 106;
    final static int LAYOUT_POISUGGESTCATEGORYITEM = 107;
    final static int LAYOUT_POITENANTFLOOREXPANDABLEITEM = 108;
    final static int LAYOUT_POIWEATHERDETAILDATEITEM = 109;
    /**
     * This is the highest local id, and it also equals the number of layouts. Both static tables
     * are built with 110 as their sizing hint, so the hint matches the number of entries each one
     * receives.
     */
    final static int LAYOUT_POIWEATHERDETAILITEM = 110;

    /**
     * This table maps resource id to local id and is the first step of every getDataBinder call.
     * SparseIntArray keeps its keys in a sorted array and finds them by binary search. With 110
     * keys, a lookup takes at most 7 probes, since 2 to the 7th is 128. The 110 passed to the
     * constructor is only an initial capacity. The table fills when this class is initialised,
     * before any mapper method runs.
     */
    public static final SparseIntArray layoutIdToLocalId = new SparseIntArray(110);
    static {
        // The keys come from the R class of com.sysazo.local.sysazo, not from this package. The
        // order of these puts does not affect lookups, because SparseIntArray sorts its keys as it
        // inserts them. A second put for the same key replaces the first value, so each layout
        // must be listed once. Two puts for one key would leave the earlier local id unreachable.
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_area_item, LAYOUT_POIAREAITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_building_tenant_list_item, LAYOUT_POIBUILDINGTENANTLISTITEM);
        // Here the third layout in name order is paired with local id 3, whose constant name drops
        // the POI prefix. Only the pairing written in this put matters to getDataBinder. The local
        // id 3 then selects the case that expects the tag layout/poi_bus_stop_result_sheet_item_0.
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_bus_stop_result_sheet_item, LAYOUT_BUSSTOPRESULTSHEETITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_affiliate_item, LAYOUT_POIDETAILAFFILIATEITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_affiliate_market_place_reservation_item, LAYOUT_POIDETAILAFFILIATEMARKETPLACERESERVATIONITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_around_category_item, LAYOUT_POIDETAILAROUNDCATEGORYITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_around_spot_article_item, LAYOUT_POIDETAILAROUNDSPOTARTICLEITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_around_tag_item, LAYOUT_POIDETAILAROUNDTAGITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_coin_locker_card_item, LAYOUT_POIDETAILCOINLOCKERCARDITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_coin_locker_footer_notice_item, LAYOUT_POIDETAILCOINLOCKERFOOTERNOTICEITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_coin_locker_update_time_item, LAYOUT_POIDETAILCOINLOCKERUPDATETIMEITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_congestion_chart_item, LAYOUT_POIDETAILCONGESTIONCHARTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_action_button, LAYOUT_POIDETAILSUMMARYACTIONBUTTON);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_action_buttons_item, LAYOUT_POIDETAILSUMMARYACTIONBUTTONSITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_coin_lockers_item, LAYOUT_POIDETAILSUMMARYCOINLOCKERSITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_flyers_item, LAYOUT_POIDETAILSUMMARYMARKETPLACEFLYERSITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_infection_prevention_measure_item, LAYOUT_POIDETAILSUMMARYMARKETPLACEINFECTIONPREVENTIONMEASUREITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_recommendation_item, LAYOUT_POIDETAILSUMMARYMARKETPLACERECOMMENDATIONITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_recommendation_list_item, LAYOUT_POIDETAILSUMMARYMARKETPLACERECOMMENDATIONLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_sns_accounts_item, LAYOUT_POIDETAILSUMMARYMARKETPLACESNSACCOUNTSITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_summary_item, LAYOUT_POIDETAILSUMMARYMARKETPLACESUMMARYITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_topic_item, LAYOUT_POIDETAILSUMMARYMARKETPLACETOPICITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_my_visit_customer_memo_item, LAYOUT_POIDETAILSUMMARYMYVISITCUSTOMERMEMOITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_note_item, LAYOUT_POIDETAILSUMMARYNOTEITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_summary_what3words_item, LAYOUT_POIDETAILSUMMARYWHAT3WORDSITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_timetable_bus_operation_item, LAYOUT_POIDETAILTIMETABLEBUSOPERATIONITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_timetable_bus_platform_item, LAYOUT_POIDETAILTIMETABLEBUSPLATFORMITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_detail_timetable_list_item, LAYOUT_POIDETAILTIMETABLELISTITEM);
        // This is the first fragment-level layout, at local id 29. The item layouts of the detail
        // screen take ids 1 to 28 ahead of it only because their names sort before poi_fragment.
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_address_list, LAYOUT_POIFRAGMENTADDRESSLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_area_sheet, LAYOUT_POIFRAGMENTAREASHEET);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_building_name_list, LAYOUT_POIFRAGMENTBUILDINGNAMELIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_building_tenant_list, LAYOUT_POIFRAGMENTBUILDINGTENANTLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_category_select, LAYOUT_POIFRAGMENTCATEGORYSELECT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_category_select_top, LAYOUT_POIFRAGMENTCATEGORYSELECTTOP);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_confusable_node_dialog, LAYOUT_POIFRAGMENTCONFUSABLENODEDIALOG);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail, LAYOUT_POIFRAGMENTDETAIL);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_affiliate, LAYOUT_POIFRAGMENTDETAILAFFILIATE);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_around, LAYOUT_POIFRAGMENTDETAILAROUND);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_bus_stop_list, LAYOUT_POIFRAGMENTDETAILBUSSTOPLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_coin_locker, LAYOUT_POIFRAGMENTDETAILCOINLOCKER);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_mountain_trail, LAYOUT_POIFRAGMENTDETAILMOUNTAINTRAIL);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_station_exit, LAYOUT_POIFRAGMENTDETAILSTATIONEXIT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_summary, LAYOUT_POIFRAGMENTDETAILSUMMARY);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_summary_market_place_detail, LAYOUT_POIFRAGMENTDETAILSUMMARYMARKETPLACEDETAIL);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_timetable, LAYOUT_POIFRAGMENTDETAILTIMETABLE);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_detail_timetable_link_select, LAYOUT_POIFRAGMENTDETAILTIMETABLELINKSELECT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_image_slider, LAYOUT_POIFRAGMENTIMAGESLIDER);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_mountain_trail_detail, LAYOUT_POIFRAGMENTMOUNTAINTRAILDETAIL);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_folder_country_sheet, LAYOUT_POIFRAGMENTMYFOLDERCOUNTRYSHEET);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_folder_select, LAYOUT_POIFRAGMENTMYFOLDERSELECT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_edit, LAYOUT_POIFRAGMENTMYSPOTEDIT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_history, LAYOUT_POIFRAGMENTMYSPOTHISTORY);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_history_edit, LAYOUT_POIFRAGMENTMYSPOTHISTORYEDIT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_list, LAYOUT_POIFRAGMENTMYSPOTLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_list_edit, LAYOUT_POIFRAGMENTMYSPOTLISTEDIT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_sort_sheet, LAYOUT_POIFRAGMENTMYSPOTSORTSHEET);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_edit, LAYOUT_POIFRAGMENTMYVISITCUSTOMEREDIT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_list, LAYOUT_POIFRAGMENTMYVISITCUSTOMERLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_list_edit, LAYOUT_POIFRAGMENTMYVISITCUSTOMERLISTEDIT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_sort_sheet, LAYOUT_POIFRAGMENTMYVISITCUSTOMERSORTSHEET);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_daily_visitings, LAYOUT_POIFRAGMENTMYVISITDAILYVISITINGS);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_daily_visitings_filtering, LAYOUT_POIFRAGMENTMYVISITDAILYVISITINGSFILTERING);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_visiting_date_time_picker_sheet, LAYOUT_POIFRAGMENTMYVISITVISITINGDATETIMEPICKERSHEET);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_visiting_edit, LAYOUT_POIFRAGMENTMYVISITVISITINGEDIT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_visiting_list, LAYOUT_POIFRAGMENTMYVISITVISITINGLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_visiting_list_edit, LAYOUT_POIFRAGMENTMYVISITVISITINGLISTEDIT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_node_search_history, LAYOUT_POIFRAGMENTNODESEARCHHISTORY);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_node_search_top, LAYOUT_POIFRAGMENTNODESEARCHTOP);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_rail_map, LAYOUT_POIFRAGMENTRAILMAP);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_search_around, LAYOUT_POIFRAGMENTSEARCHAROUND);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_search_from_map, LAYOUT_POIFRAGMENTSEARCHFROMMAP);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_search_my_station, LAYOUT_POIFRAGMENTSEARCHMYSTATION);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_search_result, LAYOUT_POIFRAGMENTSEARCHRESULT);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_search_result_list, LAYOUT_POIFRAGMENTSEARCHRESULTLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_search_top, LAYOUT_POIFRAGMENTSEARCHTOP);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_tag_list, LAYOUT_POIFRAGMENTTAGLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_tenant_genre_filter, LAYOUT_POIFRAGMENTTENANTGENREFILTER);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_tenant_list, LAYOUT_POIFRAGMENTTENANTLIST);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_touch_scalable_image_dialog, LAYOUT_POIFRAGMENTTOUCHSCALABLEIMAGEDIALOG);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_fragment_weather_detail, LAYOUT_POIFRAGMENTWEATHERDETAIL);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_folder_edit_dialog, LAYOUT_POIMYFOLDEREDITDIALOG);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_folder_edit_item, LAYOUT_POIMYFOLDEREDITITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_spot_card_item, LAYOUT_POIMYSPOTCARDITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_spot_edit_folder_item, LAYOUT_POIMYSPOTEDITFOLDERITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_spot_edit_list_item, LAYOUT_POIMYSPOTEDITLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_spot_edit_map_item, LAYOUT_POIMYSPOTEDITMAPITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_spot_list_edit_item, LAYOUT_POIMYSPOTLISTEDITITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_spot_list_item, LAYOUT_POIMYSPOTLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_customer_list_item, LAYOUT_POIMYVISITCUSTOMERLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_daily_visiting_card_item, LAYOUT_POIMYVISITDAILYVISITINGCARDITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_daily_visiting_list_item, LAYOUT_POIMYVISITDAILYVISITINGLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_daily_visitings_filtering_label_item, LAYOUT_POIMYVISITDAILYVISITINGSFILTERINGLABELITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_edit_list_item, LAYOUT_POIMYVISITEDITLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_edit_visit_date_item, LAYOUT_POIMYVISITVISITINGEDITVISITDATEITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_induction_item, LAYOUT_POIMYVISITVISITINGINDUCTIONITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_induction_page, LAYOUT_POIMYVISITVISITINGINDUCTIONPAGE);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_label, LAYOUT_POIMYVISITVISITINGLABEL);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_list_item, LAYOUT_POIMYVISITVISITINGLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_registration_button_item, LAYOUT_POIMYVISITVISITINGREGISTRATIONBUTTONITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_node_history_item, LAYOUT_POINODEHISTORYITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_result_card_item, LAYOUT_POIRESULTCARDITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_result_list_item, LAYOUT_POIRESULTLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_search_item, LAYOUT_POISEARCHITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_search_result_building_list_item, LAYOUT_POISEARCHRESULTBUILDINGLISTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_search_result_building_search_induction_item, LAYOUT_POISEARCHRESULTBUILDINGSEARCHINDUCTIONITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_search_result_new_poi_request_item, LAYOUT_POISEARCHRESULTNEWPOIREQUESTITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_suggest_category_item, LAYOUT_POISUGGESTCATEGORYITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_tenant_floor_expandable_item, LAYOUT_POITENANTFLOOREXPANDABLEITEM);
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_weather_detail_date_item, LAYOUT_POIWEATHERDETAILDATEITEM);
        // The last put gives local id 110. Once this block has run, the table's size() returns
        // 110, one entry per constant. If size() comes out lower, two puts used the same resource
        // id. This makes a quick check after adding or removing a layout.
        layoutIdToLocalId.put(com.sysazo.local.sysazo.R.layout.poi_weather_detail_item, LAYOUT_POIWEATHERDETAILITEM);
    }

    /**
     * Each call returns a new ArrayList holding nine freshly built mappers, so no list or mapper
     * instance is shared between callers through this method. In the androidx data binding
     * library, a merged mapper walks this list so that layouts belonging to those packages can be
     * resolved too. This method itself looks nothing up and reads neither static table.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the number of add calls that follow, so the backing array never
        // has to grow while the list is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // The androidx base adapters mapper is added first. The list keeps the order of these add
        // calls, and nothing here sorts the entries or removes duplicates. Each mapper is built
        // with its no-argument constructor.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntcomponent.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.route.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        // The ninth and last mapper comes from a package outside com.sysazo.local.sysazo. It is
        // built and added the same way as the eight before it.
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding in three stages. First the resource id is mapped to a local id. Then a
     * view without a tag is rejected. Finally the local id selects a case that compares the tag
     * and calls the binding's constructor. The method returns null only when layoutId is not in
     * this package's table. For each of the 110 layouts that are in the table it either returns a
     * binding or throws, because every local id from 1 to 110 has exactly one case across the
     * three switches. The component argument is passed unchanged to the constructor.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A key that is absent gives 0. Example: a layout id that belongs to another package is
        // not in the table, so localizedLayoutId is 0, the block below is skipped, and the method
        // returns null without reading the view at all.
        int localizedLayoutId = layoutIdToLocalId.get(layoutId);
        // The table holds only the values 1 to 110, so this test means "present in the table".
        // Negative values cannot occur.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // layouts are never checked even if they have no tag. A null view reaches this line
            // only for a known layout, and then fails with a NullPointerException from getTag.
            final Object tag = view.getTag();
            // A missing tag is reported as a plain RuntimeException, while a wrong tag further
            // down is an IllegalArgumentException. A caller that catches only
            // IllegalArgumentException will not catch this case. Any non-null tag gets past this
            // check, including a tag of a type other than String.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The first of three switches, covering local ids 1 to 50. It has no default. An id
            // with no case here leaves this switch and goes on to the second one, so the split
            // between switches depends only on where each case is written, with no range test.
            // Every case ends in return or throw, so no case falls into the next one and no break
            // is needed.
            switch(localizedLayoutId) {
                // Worked example: a view inflated from poi_area_item arrives with
                // R.layout.poi_area_item, which the table maps to 1, and lands here. Its tag must
                // equal layout/poi_area_item_0 exactly. equals is case-sensitive and compares the
                // whole string, so a tag of layout/poi_area_item or layout/POI_AREA_ITEM_0 leads
                // to the throw below.
                case  LAYOUT_POIAREAITEM: {
                    // The string literal is the receiver of equals, so the call always runs on a
                    // String, whatever type the tag has. A tag that is an Integer or any other
                    // non-String object just compares unequal, with no ClassCastException.
                    if ("layout/poi_area_item_0".equals(tag)) {
                        return new PoiAreaItemBinding(component, view);
                    }
                    // The message joins the layout name and the received tag by string
                    // concatenation, which calls toString on the tag. Example: a view from
                    // poi_search_item wrongly passed with this layout id shows "Received:
                    // layout/poi_search_item_0", which names the layout the view really came from.
                    throw new IllegalArgumentException("The tag for poi_area_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIBUILDINGTENANTLISTITEM: {
                    if ("layout/poi_building_tenant_list_item_0".equals(tag)) {
                        return new PoiBuildingTenantItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_building_tenant_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BUSSTOPRESULTSHEETITEM: {
                    if ("layout/poi_bus_stop_result_sheet_item_0".equals(tag)) {
                        return new BusStopResultSheetItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_bus_stop_result_sheet_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILAFFILIATEITEM: {
                    if ("layout/poi_detail_affiliate_item_0".equals(tag)) {
                        return new PoiDetailAffiliateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_affiliate_item is invalid. Received: " + tag);
                }
                // The reservation item layout is bound by ItemButtonBinding, whose name shares no
                // words with the layout. Searching the code for the layout name will find this
                // case, but not the binding class. The pairing exists only in this case, so it
                // must be kept here if either side is renamed.
                case  LAYOUT_POIDETAILAFFILIATEMARKETPLACERESERVATIONITEM: {
                    if ("layout/poi_detail_affiliate_market_place_reservation_item_0".equals(tag)) {
                        return new ItemButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_affiliate_market_place_reservation_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILAROUNDCATEGORYITEM: {
                    if ("layout/poi_detail_around_category_item_0".equals(tag)) {
                        return new PoiCategoryFlowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_around_category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILAROUNDSPOTARTICLEITEM: {
                    if ("layout/poi_detail_around_spot_article_item_0".equals(tag)) {
                        return new PoiDetailAroundSpotBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_around_spot_article_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILAROUNDTAGITEM: {
                    if ("layout/poi_detail_around_tag_item_0".equals(tag)) {
                        return new PoiDetailAroundTagBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_around_tag_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILCOINLOCKERCARDITEM: {
                    if ("layout/poi_detail_coin_locker_card_item_0".equals(tag)) {
                        // The card and footer notice layouts of the coin locker group use two
                        // classes with a common name stem. Their tags differ only in card_item
                        // versus footer_notice_item. The constructors take the same two arguments,
                        // so writing one class in the other's case would still compile, and the
                        // tag check would still pass, because it looks at the tag and not at the
                        // class.
                        return new VelviVexCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_coin_locker_card_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILCOINLOCKERFOOTERNOTICEITEM: {
                    if ("layout/poi_detail_coin_locker_footer_notice_item_0".equals(tag)) {
                        return new VelviVexFooterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_coin_locker_footer_notice_item is invalid. Received: " + tag);
                }
                // poi_detail_coin_locker_update_time_item is bound by PoiDetailCoinLockerUpdateTimeItemBindingImpl.
                // ItemTitleBinding belongs to poi_my_spot_edit_folder_item, so
                // the two classes are not interchangeable.
                case  LAYOUT_POIDETAILCOINLOCKERUPDATETIMEITEM: {
                    if ("layout/poi_detail_coin_locker_update_time_item_0".equals(tag)) {
                        return new PoiDetailCoinLockerUpdateTimeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_coin_locker_update_time_item is invalid. Received: " + tag);
                }
                // The congestion chart layout is bound by CongestionPredictionBindingImpl. Classes
                // with and without an Impl suffix are mixed throughout these switches, and both
                // kinds are built the same way from the component and the view. The suffix gives
                // no hint of which layout a class serves.
                case  LAYOUT_POIDETAILCONGESTIONCHARTITEM: {
                    if ("layout/poi_detail_congestion_chart_item_0".equals(tag)) {
                        return new CongestionPredictionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_congestion_chart_item is invalid. Received: " + tag);
                }
                // The layouts poi_detail_summary_action_button and
                // poi_detail_summary_action_buttons_item differ only by an s and an _item suffix.
                // They map to unrelated classes: VerticalIconTextBinding here and
                // PoiDetailSummaryBinding in the next case. When editing either case, compare the
                // full tag string, because a tag from one is rejected in the other.
                case  LAYOUT_POIDETAILSUMMARYACTIONBUTTON: {
                    if ("layout/poi_detail_summary_action_button_0".equals(tag)) {
                        return new VerticalIconTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_action_button is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYACTIONBUTTONSITEM: {
                    if ("layout/poi_detail_summary_action_buttons_item_0".equals(tag)) {
                        return new PoiDetailSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_action_buttons_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYCOINLOCKERSITEM: {
                    if ("layout/poi_detail_summary_coin_lockers_item_0".equals(tag)) {
                        return new CoinLockersItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_coin_lockers_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYMARKETPLACEFLYERSITEM: {
                    if ("layout/poi_detail_summary_market_place_flyers_item_0".equals(tag)) {
                        return new ImagePairBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_market_place_flyers_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYMARKETPLACEINFECTIONPREVENTIONMEASUREITEM: {
                    if ("layout/poi_detail_summary_market_place_infection_prevention_measure_item_0".equals(tag)) {
                        return new SimpleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_market_place_infection_prevention_measure_item is invalid. Received: " + tag);
                }
                // poi_detail_summary_market_place_recommendation_item and the
                // recommendation_list_item below are separate layouts with separate bindings,
                // InfoItemBinding and PoiDetailSummaryMarketPlaceRecommendationListItemBindingImpl. A tag of one thrown at the other's
                // case fails.
                case  LAYOUT_POIDETAILSUMMARYMARKETPLACERECOMMENDATIONITEM: {
                    if ("layout/poi_detail_summary_market_place_recommendation_item_0".equals(tag)) {
                        return new InfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_market_place_recommendation_item is invalid. Received: " + tag);
                }
                // poi_detail_summary_market_place_recommendation_list_item is bound by
                // PoiDetailSummaryMarketPlaceRecommendationListItemBindingImpl. RecyclerOnlyBinding serves
                // poi_fragment_detail_station_exit.
                case  LAYOUT_POIDETAILSUMMARYMARKETPLACERECOMMENDATIONLISTITEM: {
                    if ("layout/poi_detail_summary_market_place_recommendation_list_item_0".equals(tag)) {
                        return new PoiDetailSummaryMarketPlaceRecommendationListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_market_place_recommendation_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYMARKETPLACESNSACCOUNTSITEM: {
                    if ("layout/poi_detail_summary_market_place_sns_accounts_item_0".equals(tag)) {
                        return new SummaryActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_market_place_sns_accounts_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYMARKETPLACESUMMARYITEM: {
                    if ("layout/poi_detail_summary_market_place_summary_item_0".equals(tag)) {
                        return new TwoLineTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_market_place_summary_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYMARKETPLACETOPICITEM: {
                    if ("layout/poi_detail_summary_market_place_topic_item_0".equals(tag)) {
                        return new ItemInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_market_place_topic_item is invalid. Received: " + tag);
                }
                // The customer memo item in the summary section is bound by ButtonItemBindingImpl.
                // Its tag string is the only check here: a view whose root carries
                // layout/poi_detail_summary_note_item_0 is rejected, even though that layout sits
                // just below in the same group.
                case  LAYOUT_POIDETAILSUMMARYMYVISITCUSTOMERMEMOITEM: {
                    if ("layout/poi_detail_summary_my_visit_customer_memo_item_0".equals(tag)) {
                        return new ButtonItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_my_visit_customer_memo_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYNOTEITEM: {
                    if ("layout/poi_detail_summary_note_item_0".equals(tag)) {
                        return new TextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_note_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSUMMARYWHAT3WORDSITEM: {
                    if ("layout/poi_detail_summary_what3words_item_0".equals(tag)) {
                        return new What3WordsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_summary_what3words_item is invalid. Received: " + tag);
                }
                // The two bus timetable items use unrelated classes: ListItemSummaryBinding for
                // the operation item and BusLinkListBinding for the platform item. Neither class
                // name mentions a timetable, so a search by class name will not show that they
                // belong to the same detail screen.
                case  LAYOUT_POIDETAILTIMETABLEBUSOPERATIONITEM: {
                    if ("layout/poi_detail_timetable_bus_operation_item_0".equals(tag)) {
                        return new ListItemSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_timetable_bus_operation_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILTIMETABLEBUSPLATFORMITEM: {
                    if ("layout/poi_detail_timetable_bus_platform_item_0".equals(tag)) {
                        return new BusLinkListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_timetable_bus_platform_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILTIMETABLELISTITEM: {
                    if ("layout/poi_detail_timetable_list_item_0".equals(tag)) {
                        return new PoiDetailTimetableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_detail_timetable_list_item is invalid. Received: " + tag);
                }
                // poi_fragment_address_list is bound by RecyclerLoadingBinding.
                // poi_fragment_category_select, a few cases down, is bound by
                // PoiFragmentCategorySelectBindingImpl.
                case  LAYOUT_POIFRAGMENTADDRESSLIST: {
                    if ("layout/poi_fragment_address_list_0".equals(tag)) {
                        return new RecyclerLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_address_list is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTAREASHEET: {
                    if ("layout/poi_fragment_area_sheet_0".equals(tag)) {
                        return new PoiAreaRadioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_area_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTBUILDINGNAMELIST: {
                    if ("layout/poi_fragment_building_name_list_0".equals(tag)) {
                        return new BuildingNameListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_building_name_list is invalid. Received: " + tag);
                }
                // poi_fragment_building_tenant_list is bound by PoiFragmentBuildingTenantListBindingImpl.
                // poi_fragment_tenant_list, lower down, is bound by TenantListBinding.
                case  LAYOUT_POIFRAGMENTBUILDINGTENANTLIST: {
                    if ("layout/poi_fragment_building_tenant_list_0".equals(tag)) {
                        return new PoiFragmentBuildingTenantListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_building_tenant_list is invalid. Received: " + tag);
                }
                // poi_fragment_category_select is bound by PoiFragmentCategorySelectBindingImpl, not by the
                // RecyclerLoadingBinding used for the address list.
                case  LAYOUT_POIFRAGMENTCATEGORYSELECT: {
                    if ("layout/poi_fragment_category_select_0".equals(tag)) {
                        return new PoiFragmentCategorySelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_category_select is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTCATEGORYSELECTTOP: {
                    if ("layout/poi_fragment_category_select_top_0".equals(tag)) {
                        return new PoiFragmentCategorySelectTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_category_select_top is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTCONFUSABLENODEDIALOG: {
                    if ("layout/poi_fragment_confusable_node_dialog_0".equals(tag)) {
                        return new ConfusableNodeDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_confusable_node_dialog is invalid. Received: " + tag);
                }
                // The tag layout/poi_fragment_detail_0 is not a prefix of the tags of the
                // poi_fragment_detail_ layouts that follow, because the _0 comes right after
                // detail. Since equals needs an exact match, a tag such as
                // layout/poi_fragment_detail_affiliate_0 arriving with this layout id throws here
                // rather than being taken as a variant.
                case  LAYOUT_POIFRAGMENTDETAIL: {
                    if ("layout/poi_fragment_detail_0".equals(tag)) {
                        return new PoiDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail is invalid. Received: " + tag);
                }
                // From here on, six fragment layouts are bound by classes named after recyclers:
                // RecyclerBindingImpl, RecyclerItemBinding, PoiRecyclerBinding and
                // SingleRecyclerBinding in these four cases, plus RecyclerOnlyBinding and
                // RecyclerLoadingBinding elsewhere. Each class is tied to exactly one layout in
                // this file. One cannot be used in place of another, even though all of them are
                // built from the same two arguments.
                case  LAYOUT_POIFRAGMENTDETAILAFFILIATE: {
                    if ("layout/poi_fragment_detail_affiliate_0".equals(tag)) {
                        return new RecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_affiliate is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTDETAILAROUND: {
                    if ("layout/poi_fragment_detail_around_0".equals(tag)) {
                        return new RecyclerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_around is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTDETAILBUSSTOPLIST: {
                    if ("layout/poi_fragment_detail_bus_stop_list_0".equals(tag)) {
                        return new PoiRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_bus_stop_list is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTDETAILCOINLOCKER: {
                    if ("layout/poi_fragment_detail_coin_locker_0".equals(tag)) {
                        return new PoiFragmentDetailCoinLockerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_coin_locker is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTDETAILMOUNTAINTRAIL: {
                    if ("layout/poi_fragment_detail_mountain_trail_0".equals(tag)) {
                        return new SingleRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_mountain_trail is invalid. Received: " + tag);
                }
                // poi_fragment_detail_station_exit is bound by RecyclerOnlyBinding.
                case  LAYOUT_POIFRAGMENTDETAILSTATIONEXIT: {
                    if ("layout/poi_fragment_detail_station_exit_0".equals(tag)) {
                        return new RecyclerOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_station_exit is invalid. Received: " + tag);
                }
                // poi_fragment_detail_summary is bound by PoiFragmentDetailSummaryBindingImpl.
                case  LAYOUT_POIFRAGMENTDETAILSUMMARY: {
                    if ("layout/poi_fragment_detail_summary_0".equals(tag)) {
                        return new PoiFragmentDetailSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_summary is invalid. Received: " + tag);
                }
                // poi_fragment_detail_summary_market_place_detail is bound by PoiFragmentDetailSummaryMarketPlaceDetailBindingImpl.
                // PoiWeatherDetailItemBindingImpl serves poi_weather_detail_item.
                case  LAYOUT_POIFRAGMENTDETAILSUMMARYMARKETPLACEDETAIL: {
                    if ("layout/poi_fragment_detail_summary_market_place_detail_0".equals(tag)) {
                        return new PoiFragmentDetailSummaryMarketPlaceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_summary_market_place_detail is invalid. Received: " + tag);
                }
                // Here the binding class names do not follow the layout names. The timetable
                // layout is bound by PoiDetailTimetableLinkSelectBinding, and the link_select
                // layout in the next case is bound by PoiFragmentDetailTimetableLinkSelectBindingImpl. Each constructor takes the
                // same two arguments, so the compiler cannot tell if the two are swapped. Keep
                // each pairing as it stands.
                case  LAYOUT_POIFRAGMENTDETAILTIMETABLE: {
                    if ("layout/poi_fragment_detail_timetable_0".equals(tag)) {
                        return new PoiDetailTimetableLinkSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_timetable is invalid. Received: " + tag);
                }
                // poi_fragment_detail_timetable_link_select is bound by PoiFragmentDetailTimetableLinkSelectBindingImpl, not by
                // the class whose name mentions link select.
                case  LAYOUT_POIFRAGMENTDETAILTIMETABLELINKSELECT: {
                    if ("layout/poi_fragment_detail_timetable_link_select_0".equals(tag)) {
                        return new PoiFragmentDetailTimetableLinkSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_detail_timetable_link_select is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTIMAGESLIDER: {
                    if ("layout/poi_fragment_image_slider_0".equals(tag)) {
                        return new PoiFragmentImageSliderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_image_slider is invalid. Received: " + tag);
                }
                // poi_fragment_mountain_trail_detail is bound by PoiFragmentMountainTrailDetailBindingImpl.
                // poi_fragment_detail_mountain_trail, a separate layout, is bound by
                // SingleRecyclerBinding.
                case  LAYOUT_POIFRAGMENTMOUNTAINTRAILDETAIL: {
                    if ("layout/poi_fragment_mountain_trail_detail_0".equals(tag)) {
                        return new PoiFragmentMountainTrailDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_mountain_trail_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYFOLDERCOUNTRYSHEET: {
                    if ("layout/poi_fragment_my_folder_country_sheet_0".equals(tag)) {
                        // poi_fragment_my_folder_country_sheet is bound by RadioGroupHostBinding.
                        // poi_fragment_area_sheet uses PoiAreaRadioBinding and
                        // poi_fragment_my_spot_sort_sheet uses LanraZoSortRadioBinding, so each
                        // sheet keeps its own class.
                        return new RadioGroupHostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_folder_country_sheet is invalid. Received: " + tag);
                }
                // Local id 50 is the last case of the first switch. An id of 51 or higher matches
                // nothing above, leaves this switch without a return, and continues to the second
                // switch below.
                case  LAYOUT_POIFRAGMENTMYFOLDERSELECT: {
                    if ("layout/poi_fragment_my_folder_select_0".equals(tag)) {
                        return new MyFolderSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_folder_select is invalid. Received: " + tag);
                }
            }
            // The second switch covers local ids 51 to 100. It is reached only when the first
            // switch matched nothing. It uses the same tag object, which was already checked for
            // null, so no second null check is needed here.
            switch(localizedLayoutId) {
                // poi_fragment_my_spot_edit takes LanraZoEditBinding. The list edit layout further
                // down takes PoiFragmentMySpotListEditBindingImpl.
                case  LAYOUT_POIFRAGMENTMYSPOTEDIT: {
                    if ("layout/poi_fragment_my_spot_edit_0".equals(tag)) {
                        return new LanraZoEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_spot_edit is invalid. Received: " + tag);
                }
                // The my spot history fragment is bound by TabbedPagerBinding, while the history
                // edit layout in the next case has its own LanraZoHistoryEditBinding. The two tags
                // differ only by the _edit before _0, and each case accepts only its own tag.
                case  LAYOUT_POIFRAGMENTMYSPOTHISTORY: {
                    if ("layout/poi_fragment_my_spot_history_0".equals(tag)) {
                        return new TabbedPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_spot_history is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYSPOTHISTORYEDIT: {
                    if ("layout/poi_fragment_my_spot_history_edit_0".equals(tag)) {
                        return new LanraZoHistoryEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_spot_history_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYSPOTLIST: {
                    if ("layout/poi_fragment_my_spot_list_0".equals(tag)) {
                        return new LanraZoListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_spot_list is invalid. Received: " + tag);
                }
                // poi_fragment_my_spot_list_edit is bound by PoiFragmentMySpotListEditBindingImpl.
                // LanraZoEditBinding serves poi_fragment_my_spot_edit.
                case  LAYOUT_POIFRAGMENTMYSPOTLISTEDIT: {
                    if ("layout/poi_fragment_my_spot_list_edit_0".equals(tag)) {
                        return new PoiFragmentMySpotListEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_spot_list_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYSPOTSORTSHEET: {
                    if ("layout/poi_fragment_my_spot_sort_sheet_0".equals(tag)) {
                        return new LanraZoSortRadioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_spot_sort_sheet is invalid. Received: " + tag);
                }
                // The customer edit fragment is bound by ActionButtonsBinding. This is the only
                // class in this file built for that layout, so code that casts the result of
                // getDataBinder for this layout must cast to this type.
                case  LAYOUT_POIFRAGMENTMYVISITCUSTOMEREDIT: {
                    if ("layout/poi_fragment_my_visit_customer_edit_0".equals(tag)) {
                        return new ActionButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_customer_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYVISITCUSTOMERLIST: {
                    if ("layout/poi_fragment_my_visit_customer_list_0".equals(tag)) {
                        return new PoiFragmentMyVisitCustomerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_customer_list is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYVISITCUSTOMERLISTEDIT: {
                    if ("layout/poi_fragment_my_visit_customer_list_edit_0".equals(tag)) {
                        return new PoiFragmentMyVisitCustomerListEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_customer_list_edit is invalid. Received: " + tag);
                }
                // The customer sort sheet is bound by SortTypeBinding. This is a fourth sheet
                // class, separate from the three sheet classes already paired with the area,
                // country and my spot sort sheets. None of these sheet layouts shares a class with
                // another.
                case  LAYOUT_POIFRAGMENTMYVISITCUSTOMERSORTSHEET: {
                    if ("layout/poi_fragment_my_visit_customer_sort_sheet_0".equals(tag)) {
                        return new SortTypeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_customer_sort_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYVISITDAILYVISITINGS: {
                    if ("layout/poi_fragment_my_visit_daily_visitings_0".equals(tag)) {
                        return new SydaTraLorveRexBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_daily_visitings is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYVISITDAILYVISITINGSFILTERING: {
                    if ("layout/poi_fragment_my_visit_daily_visitings_filtering_0".equals(tag)) {
                        return new SydaTraDailyFilteringBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_daily_visitings_filtering is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYVISITVISITINGDATETIMEPICKERSHEET: {
                    if ("layout/poi_fragment_my_visit_visiting_date_time_picker_sheet_0".equals(tag)) {
                        return new VisitDateTimePickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_visiting_date_time_picker_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYVISITVISITINGEDIT: {
                    if ("layout/poi_fragment_my_visit_visiting_edit_0".equals(tag)) {
                        return new SydaTraEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_visiting_edit is invalid. Received: " + tag);
                }
                // The visiting list fragment is bound by ButtonListBinding, and its edit
                // counterpart in the next case by VisitEditBinding. The names of the two classes
                // do not show that they are the plain and edit forms of one list, so the link
                // between them lives only in these case labels and tags.
                case  LAYOUT_POIFRAGMENTMYVISITVISITINGLIST: {
                    if ("layout/poi_fragment_my_visit_visiting_list_0".equals(tag)) {
                        return new ButtonListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_visiting_list is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTMYVISITVISITINGLISTEDIT: {
                    if ("layout/poi_fragment_my_visit_visiting_list_edit_0".equals(tag)) {
                        return new VisitEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_my_visit_visiting_list_edit is invalid. Received: " + tag);
                }
                // poi_fragment_node_search_history is bound by PoiFragmentNodeSearchHistoryBindingImpl.
                case  LAYOUT_POIFRAGMENTNODESEARCHHISTORY: {
                    if ("layout/poi_fragment_node_search_history_0".equals(tag)) {
                        return new PoiFragmentNodeSearchHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_node_search_history is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTNODESEARCHTOP: {
                    if ("layout/poi_fragment_node_search_top_0".equals(tag)) {
                        return new NodeSearchTopBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_node_search_top is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTRAILMAP: {
                    if ("layout/poi_fragment_rail_map_0".equals(tag)) {
                        return new PoiSelvoNexBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_rail_map is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTSEARCHAROUND: {
                    if ("layout/poi_fragment_search_around_0".equals(tag)) {
                        return new PoiFragmentSearchAroundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_search_around is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTSEARCHFROMMAP: {
                    if ("layout/poi_fragment_search_from_map_0".equals(tag)) {
                        return new MapPartsSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_search_from_map is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTSEARCHMYSTATION: {
                    if ("layout/poi_fragment_search_my_station_0".equals(tag)) {
                        return new PoiFragmentSearchMyStationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_search_my_station is invalid. Received: " + tag);
                }
                // These three search fragments use classes whose names differ from their layouts.
                // poi_fragment_search_result takes PoiSearchResultBinding.
                // poi_fragment_search_result_list takes SearchResultBuildingBinding.
                // poi_fragment_search_top takes PoiSearchWindowBinding. The first two tags share
                // everything up to result, but because equals is exact, neither tag matches in the
                // other's case.
                case  LAYOUT_POIFRAGMENTSEARCHRESULT: {
                    if ("layout/poi_fragment_search_result_0".equals(tag)) {
                        return new PoiSearchResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTSEARCHRESULTLIST: {
                    if ("layout/poi_fragment_search_result_list_0".equals(tag)) {
                        return new SearchResultBuildingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_search_result_list is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTSEARCHTOP: {
                    if ("layout/poi_fragment_search_top_0".equals(tag)) {
                        return new PoiSearchWindowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_search_top is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTTAGLIST: {
                    if ("layout/poi_fragment_tag_list_0".equals(tag)) {
                        return new TagListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_tag_list is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTTENANTGENREFILTER: {
                    if ("layout/poi_fragment_tenant_genre_filter_0".equals(tag)) {
                        return new TenantGenreFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_tenant_genre_filter is invalid. Received: " + tag);
                }
                // poi_fragment_tenant_list is bound by TenantListBinding. The building tenant list
                // layout uses PoiFragmentBuildingTenantListBindingImpl.
                case  LAYOUT_POIFRAGMENTTENANTLIST: {
                    if ("layout/poi_fragment_tenant_list_0".equals(tag)) {
                        return new TenantListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_tenant_list is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTTOUCHSCALABLEIMAGEDIALOG: {
                    if ("layout/poi_fragment_touch_scalable_image_dialog_0".equals(tag)) {
                        return new PoiTouchScalableImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_touch_scalable_image_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_POIFRAGMENTWEATHERDETAIL: {
                    if ("layout/poi_fragment_weather_detail_0".equals(tag)) {
                        return new WeatherDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_fragment_weather_detail is invalid. Received: " + tag);
                }
                // The folder edit dialog is bound by EditDialogBinding, and the folder edit item
                // in the next case by MyFolderEditItemBinding. A dialog layout goes through the
                // same tag check as a fragment or list item; this file gives no special path to
                // any kind of layout.
                case  LAYOUT_POIMYFOLDEREDITDIALOG: {
                    if ("layout/poi_my_folder_edit_dialog_0".equals(tag)) {
                        return new EditDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_folder_edit_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYFOLDEREDITITEM: {
                    if ("layout/poi_my_folder_edit_item_0".equals(tag)) {
                        return new MyFolderEditItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_folder_edit_item is invalid. Received: " + tag);
                }
                // The my spot card item is bound by NavigationRouteBinding. This pairing cannot be
                // guessed from either name. When tracing what a card in the my spot list shows,
                // look at this class, not at any class named after spot cards.
                case  LAYOUT_POIMYSPOTCARDITEM: {
                    if ("layout/poi_my_spot_card_item_0".equals(tag)) {
                        return new NavigationRouteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_spot_card_item is invalid. Received: " + tag);
                }
                // poi_my_spot_edit_folder_item is bound by ItemTitleBinding.
                // PoiDetailCoinLockerUpdateTimeItemBindingImpl serves poi_detail_coin_locker_update_time_item.
                case  LAYOUT_POIMYSPOTEDITFOLDERITEM: {
                    if ("layout/poi_my_spot_edit_folder_item_0".equals(tag)) {
                        return new ItemTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_spot_edit_folder_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYSPOTEDITLISTITEM: {
                    if ("layout/poi_my_spot_edit_list_item_0".equals(tag)) {
                        return new PoiMySpotEditListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_spot_edit_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYSPOTEDITMAPITEM: {
                    if ("layout/poi_my_spot_edit_map_item_0".equals(tag)) {
                        return new PoiMapBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_spot_edit_map_item is invalid. Received: " + tag);
                }
                // The my spot list edit item uses CheckItemBindingImpl, and the plain list item in
                // the next case uses SummaryBinding. Their tags differ only by _edit, so each case
                // accepts its own layout and throws for the other's tag.
                case  LAYOUT_POIMYSPOTLISTEDITITEM: {
                    if ("layout/poi_my_spot_list_edit_item_0".equals(tag)) {
                        return new CheckItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_spot_list_edit_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYSPOTLISTITEM: {
                    if ("layout/poi_my_spot_list_item_0".equals(tag)) {
                        return new SummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_spot_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYVISITCUSTOMERLISTITEM: {
                    if ("layout/poi_my_visit_customer_list_item_0".equals(tag)) {
                        return new PoiVisitCustomerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_customer_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYVISITDAILYVISITINGCARDITEM: {
                    if ("layout/poi_my_visit_daily_visiting_card_item_0".equals(tag)) {
                        return new SydaTraDailyVisitingCardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_daily_visiting_card_item is invalid. Received: " + tag);
                }
                // poi_my_visit_daily_visiting_list_item is bound by SydaTraDailyBinding. The card
                // item just above uses its own SydaTraDailyVisitingCardItemBinding.
                case  LAYOUT_POIMYVISITDAILYVISITINGLISTITEM: {
                    if ("layout/poi_my_visit_daily_visiting_list_item_0".equals(tag)) {
                        return new SydaTraDailyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_daily_visiting_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYVISITDAILYVISITINGSFILTERINGLABELITEM: {
                    if ("layout/poi_my_visit_daily_visitings_filtering_label_item_0".equals(tag)) {
                        return new SydaTraDailyFilteringLabelItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_daily_visitings_filtering_label_item is invalid. Received: " + tag);
                }
                // The edit list item under my visit is bound by InputBinding. The only thing that
                // ties the layout to this class is this case together with the matching put in the
                // static block.
                case  LAYOUT_POIMYVISITEDITLISTITEM: {
                    if ("layout/poi_my_visit_edit_list_item_0".equals(tag)) {
                        return new InputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_edit_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYVISITVISITINGEDITVISITDATEITEM: {
                    if ("layout/poi_my_visit_visiting_edit_visit_date_item_0".equals(tag)) {
                        return new VisitDateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_visiting_edit_visit_date_item is invalid. Received: " + tag);
                }
                // poi_my_visit_visiting_induction_item is bound by SydaTraInductionBinding, and
                // the induction page in the next case is bound by VisitingInductionBinding.
                case  LAYOUT_POIMYVISITVISITINGINDUCTIONITEM: {
                    if ("layout/poi_my_visit_visiting_induction_item_0".equals(tag)) {
                        return new SydaTraInductionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_visiting_induction_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYVISITVISITINGINDUCTIONPAGE: {
                    if ("layout/poi_my_visit_visiting_induction_page_0".equals(tag)) {
                        return new VisitingInductionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_visiting_induction_page is invalid. Received: " + tag);
                }
                // The visiting label layout is bound by VisitingStatusBinding. It has local id 97,
                // so it sits in the second switch purely by alphabetical position among the my
                // visit layouts, not because of any grouping of labels.
                case  LAYOUT_POIMYVISITVISITINGLABEL: {
                    if ("layout/poi_my_visit_visiting_label_0".equals(tag)) {
                        return new VisitingStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_visiting_label is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYVISITVISITINGLISTITEM: {
                    if ("layout/poi_my_visit_visiting_list_item_0".equals(tag)) {
                        return new VisitingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_visiting_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POIMYVISITVISITINGREGISTRATIONBUTTONITEM: {
                    if ("layout/poi_my_visit_visiting_registration_button_item_0".equals(tag)) {
                        return new SydaTraRegistrationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_my_visit_visiting_registration_button_item is invalid. Received: " + tag);
                }
                // poi_node_history_item, bound by CardItemBindingImpl, has local id 100 and is the
                // last case of the second switch. An id above 100 leaves this switch unmatched and
                // goes on to the helper below.
                case  LAYOUT_POINODEHISTORYITEM: {
                    if ("layout/poi_node_history_item_0".equals(tag)) {
                        return new CardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poi_node_history_item is invalid. Received: " + tag);
                }
            }
            // Passes the tag that was already checked for null, so the helper does not read the
            // view's tag again. Every local id from 1 to 110 has a case, so this call only ever
            // receives 101 to 110, and from here the helper either returns a binding or throws.
            return getDataBinderForLastLayouts(component, view, localizedLayoutId, tag);
        }
        // Reached only when layoutId is not one of this package's 110 layouts. No tag has been
        // read or checked, and null signals that this mapper has no binding for that id.
        return null;
    }

    // Only validates the tag of the first view; no layout here is bound from several views.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup, even when layoutId belongs to this
        // package. A null array fails with a NullPointerException when length is read.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view method. An id not owned here gives 0, skips the tag
        // check, and falls through to the null return.
        int localizedLayoutId = layoutIdToLocalId.get(layoutId);
        if(localizedLayoutId > 0) {
            // If views[0] is itself null, getTag throws a NullPointerException here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this method that does not throw ends here, so it returns null or
        // throws and never builds a binding. Example: three views of poi_area_item, the first
        // tagged layout/poi_area_item_0, still give null.
        return null;
    }

    /**
     * Turns a tag string back into the layout resource id it was made from. It returns 0 for a
     * null tag or an unknown tag, and the resource id for any of the 110 known tags.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns before sKeys is read, so this path does not trigger the loading of
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The lookup is an exact match on the whole string. Worked example: layout/poi_area_item_0
        // gives R.layout.poi_area_item. getDataBinder maps that to local id 1, whose case expects
        // the same tag, so the two methods agree for each layout listed in both tables.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0 here. Only a non-null Integer is unboxed, so
        // no NullPointerException can come from the conversion.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Handles the local layout ids 101 to 110.
    public final ViewDataBinding getDataBinderForLastLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The third switch, covering local ids 101 to 110. The method is public and takes a local
        // id, not a resource id. Example: passing R.layout.poi_search_item directly matches none
        // of these cases and returns null. A direct caller passing a null tag gets the
        // IllegalArgumentException of the matching case, because equals on null is false.
        switch(localizedLayoutId) {
            // The result card item is bound by SpotDetailBinding, and the result list item in the
            // next case by PoiSpotDetailBinding. The class names differ only by a Poi prefix,
            // which says nothing about card versus list, so the pairing can only be read from
            // these two cases.
            case  LAYOUT_POIRESULTCARDITEM: {
                if ("layout/poi_result_card_item_0".equals(tag)) {
                    return new SpotDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_result_card_item is invalid. Received: " + tag);
            }
            case  LAYOUT_POIRESULTLISTITEM: {
                if ("layout/poi_result_list_item_0".equals(tag)) {
                    return new PoiSpotDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_result_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_POISEARCHITEM: {
                if ("layout/poi_search_item_0".equals(tag)) {
                    return new SearchItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_search_item is invalid. Received: " + tag);
            }
            // The building list item in search results is bound by IconLabelBinding. The building
            // search induction item in the next case has its own
            // PoiSearchResultBuildingInductionItemBinding. The two tags share the prefix
            // poi_search_result_building but differ after it, so each is accepted only in its own
            // case.
            case  LAYOUT_POISEARCHRESULTBUILDINGLISTITEM: {
                if ("layout/poi_search_result_building_list_item_0".equals(tag)) {
                    return new IconLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_search_result_building_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_POISEARCHRESULTBUILDINGSEARCHINDUCTIONITEM: {
                if ("layout/poi_search_result_building_search_induction_item_0".equals(tag)) {
                    return new PoiSearchResultBuildingInductionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_search_result_building_search_induction_item is invalid. Received: " + tag);
            }
            // The new POI request item is bound by PoiRequestButtonBinding, whose name matches the
            // request part of the layout name but not the search result part.
            case  LAYOUT_POISEARCHRESULTNEWPOIREQUESTITEM: {
                if ("layout/poi_search_result_new_poi_request_item_0".equals(tag)) {
                    return new PoiRequestButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_search_result_new_poi_request_item is invalid. Received: " + tag);
            }
            case  LAYOUT_POISUGGESTCATEGORYITEM: {
                if ("layout/poi_suggest_category_item_0".equals(tag)) {
                    return new CategorySuggestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_suggest_category_item is invalid. Received: " + tag);
            }
            // The expandable tenant floor item is bound by IconTextListBinding. This class is
            // separate from TenantListBinding, which serves the tenant list fragment, and from
            // PoiBuildingTenantItemBinding, which serves the building tenant list item.
            case  LAYOUT_POITENANTFLOOREXPANDABLEITEM: {
                if ("layout/poi_tenant_floor_expandable_item_0".equals(tag)) {
                    return new IconTextListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_tenant_floor_expandable_item is invalid. Received: " + tag);
            }
            // poi_weather_detail_date_item is bound by PoiNameBinding, and poi_weather_detail_item
            // below is bound by PoiWeatherDetailItemBindingImpl. The class is chosen per case and is not
            // derived from the layout name, so renaming either side needs the change made here.
            case  LAYOUT_POIWEATHERDETAILDATEITEM: {
                if ("layout/poi_weather_detail_date_item_0".equals(tag)) {
                    return new PoiNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_weather_detail_date_item is invalid. Received: " + tag);
            }
            case  LAYOUT_POIWEATHERDETAILITEM: {
                if ("layout/poi_weather_detail_item_0".equals(tag)) {
                    return new PoiWeatherDetailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for poi_weather_detail_item is invalid. Received: " + tag);
            }
        }
        // The call from getDataBinder never gets here, since it passes only ids from 101 to 110,
        // each of which has a case. Only a direct call with some other local id, such as 5, or
        // with a resource id returns null here.
        return null;
    }

    /**
     * Holds the reverse table, from tag string to resource id, used by getLayoutId, which is its
     * only reader in this file. As a nested static class it is set up the first time sKeys is
     * used, not when the outer class loads. Its keys must stay exactly equal to the tag literals
     * in the cases; if they drift, getLayoutId and getDataBinder disagree.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * The 110 is only an initial capacity. With the default load factor of 0.75, the table
         * starts with 128 buckets and a threshold of 96 entries. It grows once to 256 buckets
         * while the 110 puts below run, and after that a lookup is a single hash probe.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

        static {
            // Each key is the layout name wrapped as layout/ plus the name plus _0, matching the
            // literal the layout's case checks. The value is the same R constant that the outer
            // static block maps to a local id, which is what lets a tag found here go back through
            // getDataBinder.
            sKeys.put("layout/poi_area_item_0", com.sysazo.local.sysazo.R.layout.poi_area_item);
            sKeys.put("layout/poi_building_tenant_list_item_0", com.sysazo.local.sysazo.R.layout.poi_building_tenant_list_item);
            sKeys.put("layout/poi_bus_stop_result_sheet_item_0", com.sysazo.local.sysazo.R.layout.poi_bus_stop_result_sheet_item);
            sKeys.put("layout/poi_detail_affiliate_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_affiliate_item);
            sKeys.put("layout/poi_detail_affiliate_market_place_reservation_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_affiliate_market_place_reservation_item);
            sKeys.put("layout/poi_detail_around_category_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_around_category_item);
            sKeys.put("layout/poi_detail_around_spot_article_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_around_spot_article_item);
            sKeys.put("layout/poi_detail_around_tag_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_around_tag_item);
            sKeys.put("layout/poi_detail_coin_locker_card_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_coin_locker_card_item);
            sKeys.put("layout/poi_detail_coin_locker_footer_notice_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_coin_locker_footer_notice_item);
            sKeys.put("layout/poi_detail_coin_locker_update_time_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_coin_locker_update_time_item);
            sKeys.put("layout/poi_detail_congestion_chart_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_congestion_chart_item);
            sKeys.put("layout/poi_detail_summary_action_button_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_action_button);
            sKeys.put("layout/poi_detail_summary_action_buttons_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_action_buttons_item);
            sKeys.put("layout/poi_detail_summary_coin_lockers_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_coin_lockers_item);
            sKeys.put("layout/poi_detail_summary_market_place_flyers_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_flyers_item);
            sKeys.put("layout/poi_detail_summary_market_place_infection_prevention_measure_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_infection_prevention_measure_item);
            sKeys.put("layout/poi_detail_summary_market_place_recommendation_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_recommendation_item);
            sKeys.put("layout/poi_detail_summary_market_place_recommendation_list_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_recommendation_list_item);
            sKeys.put("layout/poi_detail_summary_market_place_sns_accounts_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_sns_accounts_item);
            sKeys.put("layout/poi_detail_summary_market_place_summary_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_summary_item);
            sKeys.put("layout/poi_detail_summary_market_place_topic_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_market_place_topic_item);
            sKeys.put("layout/poi_detail_summary_my_visit_customer_memo_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_my_visit_customer_memo_item);
            sKeys.put("layout/poi_detail_summary_note_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_note_item);
            sKeys.put("layout/poi_detail_summary_what3words_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_summary_what3words_item);
            sKeys.put("layout/poi_detail_timetable_bus_operation_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_timetable_bus_operation_item);
            sKeys.put("layout/poi_detail_timetable_bus_platform_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_timetable_bus_platform_item);
            sKeys.put("layout/poi_detail_timetable_list_item_0", com.sysazo.local.sysazo.R.layout.poi_detail_timetable_list_item);
            sKeys.put("layout/poi_fragment_address_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_address_list);
            sKeys.put("layout/poi_fragment_area_sheet_0", com.sysazo.local.sysazo.R.layout.poi_fragment_area_sheet);
            sKeys.put("layout/poi_fragment_building_name_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_building_name_list);
            sKeys.put("layout/poi_fragment_building_tenant_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_building_tenant_list);
            sKeys.put("layout/poi_fragment_category_select_0", com.sysazo.local.sysazo.R.layout.poi_fragment_category_select);
            sKeys.put("layout/poi_fragment_category_select_top_0", com.sysazo.local.sysazo.R.layout.poi_fragment_category_select_top);
            sKeys.put("layout/poi_fragment_confusable_node_dialog_0", com.sysazo.local.sysazo.R.layout.poi_fragment_confusable_node_dialog);
            sKeys.put("layout/poi_fragment_detail_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail);
            sKeys.put("layout/poi_fragment_detail_affiliate_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_affiliate);
            sKeys.put("layout/poi_fragment_detail_around_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_around);
            sKeys.put("layout/poi_fragment_detail_bus_stop_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_bus_stop_list);
            sKeys.put("layout/poi_fragment_detail_coin_locker_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_coin_locker);
            sKeys.put("layout/poi_fragment_detail_mountain_trail_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_mountain_trail);
            sKeys.put("layout/poi_fragment_detail_station_exit_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_station_exit);
            sKeys.put("layout/poi_fragment_detail_summary_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_summary);
            sKeys.put("layout/poi_fragment_detail_summary_market_place_detail_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_summary_market_place_detail);
            sKeys.put("layout/poi_fragment_detail_timetable_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_timetable);
            sKeys.put("layout/poi_fragment_detail_timetable_link_select_0", com.sysazo.local.sysazo.R.layout.poi_fragment_detail_timetable_link_select);
            sKeys.put("layout/poi_fragment_image_slider_0", com.sysazo.local.sysazo.R.layout.poi_fragment_image_slider);
            sKeys.put("layout/poi_fragment_mountain_trail_detail_0", com.sysazo.local.sysazo.R.layout.poi_fragment_mountain_trail_detail);
            sKeys.put("layout/poi_fragment_my_folder_country_sheet_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_folder_country_sheet);
            sKeys.put("layout/poi_fragment_my_folder_select_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_folder_select);
            sKeys.put("layout/poi_fragment_my_spot_edit_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_edit);
            sKeys.put("layout/poi_fragment_my_spot_history_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_history);
            sKeys.put("layout/poi_fragment_my_spot_history_edit_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_history_edit);
            sKeys.put("layout/poi_fragment_my_spot_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_list);
            sKeys.put("layout/poi_fragment_my_spot_list_edit_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_list_edit);
            sKeys.put("layout/poi_fragment_my_spot_sort_sheet_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_sort_sheet);
            sKeys.put("layout/poi_fragment_my_visit_customer_edit_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_edit);
            sKeys.put("layout/poi_fragment_my_visit_customer_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_list);
            sKeys.put("layout/poi_fragment_my_visit_customer_list_edit_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_list_edit);
            sKeys.put("layout/poi_fragment_my_visit_customer_sort_sheet_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_sort_sheet);
            sKeys.put("layout/poi_fragment_my_visit_daily_visitings_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_daily_visitings);
            sKeys.put("layout/poi_fragment_my_visit_daily_visitings_filtering_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_daily_visitings_filtering);
            sKeys.put("layout/poi_fragment_my_visit_visiting_date_time_picker_sheet_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_visiting_date_time_picker_sheet);
            sKeys.put("layout/poi_fragment_my_visit_visiting_edit_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_visiting_edit);
            sKeys.put("layout/poi_fragment_my_visit_visiting_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_visiting_list);
            sKeys.put("layout/poi_fragment_my_visit_visiting_list_edit_0", com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_visiting_list_edit);
            sKeys.put("layout/poi_fragment_node_search_history_0", com.sysazo.local.sysazo.R.layout.poi_fragment_node_search_history);
            sKeys.put("layout/poi_fragment_node_search_top_0", com.sysazo.local.sysazo.R.layout.poi_fragment_node_search_top);
            sKeys.put("layout/poi_fragment_rail_map_0", com.sysazo.local.sysazo.R.layout.poi_fragment_rail_map);
            sKeys.put("layout/poi_fragment_search_around_0", com.sysazo.local.sysazo.R.layout.poi_fragment_search_around);
            sKeys.put("layout/poi_fragment_search_from_map_0", com.sysazo.local.sysazo.R.layout.poi_fragment_search_from_map);
            sKeys.put("layout/poi_fragment_search_my_station_0", com.sysazo.local.sysazo.R.layout.poi_fragment_search_my_station);
            sKeys.put("layout/poi_fragment_search_result_0", com.sysazo.local.sysazo.R.layout.poi_fragment_search_result);
            sKeys.put("layout/poi_fragment_search_result_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_search_result_list);
            sKeys.put("layout/poi_fragment_search_top_0", com.sysazo.local.sysazo.R.layout.poi_fragment_search_top);
            sKeys.put("layout/poi_fragment_tag_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_tag_list);
            sKeys.put("layout/poi_fragment_tenant_genre_filter_0", com.sysazo.local.sysazo.R.layout.poi_fragment_tenant_genre_filter);
            sKeys.put("layout/poi_fragment_tenant_list_0", com.sysazo.local.sysazo.R.layout.poi_fragment_tenant_list);
            sKeys.put("layout/poi_fragment_touch_scalable_image_dialog_0", com.sysazo.local.sysazo.R.layout.poi_fragment_touch_scalable_image_dialog);
            sKeys.put("layout/poi_fragment_weather_detail_0", com.sysazo.local.sysazo.R.layout.poi_fragment_weather_detail);
            sKeys.put("layout/poi_my_folder_edit_dialog_0", com.sysazo.local.sysazo.R.layout.poi_my_folder_edit_dialog);
            sKeys.put("layout/poi_my_folder_edit_item_0", com.sysazo.local.sysazo.R.layout.poi_my_folder_edit_item);
            sKeys.put("layout/poi_my_spot_card_item_0", com.sysazo.local.sysazo.R.layout.poi_my_spot_card_item);
            sKeys.put("layout/poi_my_spot_edit_folder_item_0", com.sysazo.local.sysazo.R.layout.poi_my_spot_edit_folder_item);
            sKeys.put("layout/poi_my_spot_edit_list_item_0", com.sysazo.local.sysazo.R.layout.poi_my_spot_edit_list_item);
            sKeys.put("layout/poi_my_spot_edit_map_item_0", com.sysazo.local.sysazo.R.layout.poi_my_spot_edit_map_item);
            sKeys.put("layout/poi_my_spot_list_edit_item_0", com.sysazo.local.sysazo.R.layout.poi_my_spot_list_edit_item);
            sKeys.put("layout/poi_my_spot_list_item_0", com.sysazo.local.sysazo.R.layout.poi_my_spot_list_item);
            sKeys.put("layout/poi_my_visit_customer_list_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_customer_list_item);
            sKeys.put("layout/poi_my_visit_daily_visiting_card_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_daily_visiting_card_item);
            sKeys.put("layout/poi_my_visit_daily_visiting_list_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_daily_visiting_list_item);
            sKeys.put("layout/poi_my_visit_daily_visitings_filtering_label_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_daily_visitings_filtering_label_item);
            sKeys.put("layout/poi_my_visit_edit_list_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_edit_list_item);
            sKeys.put("layout/poi_my_visit_visiting_edit_visit_date_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_edit_visit_date_item);
            sKeys.put("layout/poi_my_visit_visiting_induction_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_induction_item);
            sKeys.put("layout/poi_my_visit_visiting_induction_page_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_induction_page);
            sKeys.put("layout/poi_my_visit_visiting_label_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_label);
            sKeys.put("layout/poi_my_visit_visiting_list_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_list_item);
            sKeys.put("layout/poi_my_visit_visiting_registration_button_item_0", com.sysazo.local.sysazo.R.layout.poi_my_visit_visiting_registration_button_item);
            sKeys.put("layout/poi_node_history_item_0", com.sysazo.local.sysazo.R.layout.poi_node_history_item);
            sKeys.put("layout/poi_result_card_item_0", com.sysazo.local.sysazo.R.layout.poi_result_card_item);
            sKeys.put("layout/poi_result_list_item_0", com.sysazo.local.sysazo.R.layout.poi_result_list_item);
            sKeys.put("layout/poi_search_item_0", com.sysazo.local.sysazo.R.layout.poi_search_item);
            sKeys.put("layout/poi_search_result_building_list_item_0", com.sysazo.local.sysazo.R.layout.poi_search_result_building_list_item);
            sKeys.put("layout/poi_search_result_building_search_induction_item_0", com.sysazo.local.sysazo.R.layout.poi_search_result_building_search_induction_item);
            sKeys.put("layout/poi_search_result_new_poi_request_item_0", com.sysazo.local.sysazo.R.layout.poi_search_result_new_poi_request_item);
            sKeys.put("layout/poi_suggest_category_item_0", com.sysazo.local.sysazo.R.layout.poi_suggest_category_item);
            sKeys.put("layout/poi_tenant_floor_expandable_item_0", com.sysazo.local.sysazo.R.layout.poi_tenant_floor_expandable_item);
            sKeys.put("layout/poi_weather_detail_date_item_0", com.sysazo.local.sysazo.R.layout.poi_weather_detail_date_item);
            // The last of the 110 entries, one for each local id and each put in the outer table.
            // Once this block has run, sKeys.size() returns 110 unless two lines used the same
            // key, in which case the later put wins.
            sKeys.put("layout/poi_weather_detail_item_0", com.sysazo.local.sysazo.R.layout.poi_weather_detail_item);
        }
    }

    /**
     * Returns null for any id, including 0 and negative ids. This mapper keeps no table from
     * binding ids to names.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
