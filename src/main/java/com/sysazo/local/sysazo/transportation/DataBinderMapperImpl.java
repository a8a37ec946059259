/*
 * Maps this module's Android layout resources to their data binding classes, and maps root-view
 * tags back to layout ids. getLayoutId turns a tag string into an R.layout id through
 * InnerLayoutIdLookup.sKeys. getDataBinder turns an R.layout id into a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag, and constructs the matching binding. Both
 * static tables are filled once at class initialisation, and the methods here only read them.
 * collectDependencies supplies the mappers of other modules, so an id unknown here yields 0 or
 * null rather than an error.
 */
package com.sysazo.local.sysazo.transportation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.databinding2.DressTabBinding;
import app.databinding2.NodeItemBinding;
import app.databinding2.BusLocationBinding;
import app.databinding2.TransportationCardListBinding;
import app.databinding2.TextInfoBinding;
import app.databinding2.OriginalRouteEditMemoImageDialogBinding;
import app.databinding2.OriginalRouteDialogBinding;
import app.databinding2.TimetableDateTimePickerBinding;
import app.databinding2.TrafficInfoDateTimePickerBindingImpl;
import app.databinding2.TalraTecDateSettingSheetBinding;
import app.databinding2.TalraTecNotificationTimeSettingBindingImpl;
import app.databinding2.TransportationFloatingOriginalRouteCardBindingImpl;
import app.databinding2.TransportationLinkListBinding;
import app.databinding2.TransportationCompanyListBinding;
import app.databinding2.DirectArrivalNodesBinding;
import app.databinding2.TransportationDirectionListBinding;
import app.databinding2.MultiLinkTimetableFragmentBinding;
import app.databinding2.MultiLinkTimetableBinding;
import app.databinding2.MultiLinkTimetableBindingImpl;
import app.databinding2.TransportationFragmentMultiLinkTimetablePageItemBindingImpl;
import app.databinding2.IndexListLoadingBinding;
import app.databinding2.NodeListBinding;
import app.databinding2.TransportationRouteEditBinding;
import app.databinding2.OriginalRouteEditListBindingImpl;
import app.databinding2.RouteMemoEditBinding;
import app.databinding2.OriginalRouteListBindingImpl;
import app.databinding2.OriginalRouteSectionSelectSheetBinding;
import app.databinding2.OriginalRouteSelectSheetBinding;
import app.databinding2.RouteSelvoNexBindingImpl;
import app.databinding2.TransportationOriginalRouteBinding;
import app.databinding2.TransportationFragmentTimetableBookmarkBindingImpl;
import app.databinding2.TabPagerLayoutBindingImpl;
import app.databinding2.TimetableBookmarkHistoryEditBindingImpl;
import app.databinding2.TimetableStopListBinding;
import app.databinding2.TimetableDetailBindingImpl;
import app.databinding2.TimetableDetailLinkSelectBinding;
import app.databinding2.TimetableFilterEditBindingImpl;
import app.databinding2.IconTextListBinding;
import app.databinding2.TimetableHistoryBindingImpl;
import app.databinding2.TimetablePageBinding;
import app.databinding2.TimetableSortSheetBinding;
import app.databinding2.TransportationFragmentTimetableTopBindingImpl;
import app.databinding2.TimetableTopBookmarkCardBinding;
import app.databinding2.TransportationFragmentTrafficInformationRoadSearchResultListBindingImpl;
import app.databinding2.TrafficInfoAroundSearchBindingImpl;
import app.databinding2.RecyclerViewBindingImpl;
import app.databinding2.TrafficInformationDetailBinding;
import app.databinding2.TransportationFragmentTrafficInformationDetailListBindingImpl;
import app.databinding2.TrafficHighwayFullMapBinding;
import app.databinding2.TrafficInformationHighwayTopBindingImpl;
import app.databinding2.TransportationFragmentTrafficInformationListBindingImpl;
import app.databinding2.TransportationFragmentTrafficInformationLocalSummaryBindingImpl;
import app.databinding2.TransportationFragmentTrafficInformationLocalTopBindingImpl;
import app.databinding2.SingleLayoutBinding;
import app.databinding2.TrafficInformationNordeRixBinding;
import app.databinding2.TransportationFragmentTrafficInformationRoadHistoryEditBindingImpl;
import app.databinding2.SearchTabBinding;
import app.databinding2.TrafficInfoRoadSearchBindingImpl;
import app.databinding2.TrafficInformationTopBindingImpl;
import app.databinding2.TalraTecAreaListBinding;
import app.databinding2.RouteListBindingImpl;
import app.databinding2.TalraTecLinkListBinding;
import app.databinding2.TalraTecSettingBindingImpl;
import app.databinding2.TransportationFragmentTrainServiceInfoTopBindingImpl;
import app.databinding2.MoreTextBindingImpl;
import app.databinding2.TalraTecEditMyStationBinding;
import app.databinding2.OriginalRouteHeaderBinding;
import app.databinding2.OriginalRouteInductionBannerBinding;
import app.databinding2.OriginalRouteListBinding;
import app.databinding2.TransportationOriginalRouteListItemBindingImpl;
import app.databinding2.OriginalRouteMoveSectionBindingImpl;
import app.databinding2.TransportationCarSectionBinding;
import app.databinding2.RouteMoveSectionTransportItemBinding;
import app.databinding2.TransportationOriginalRouteWalkBindingImpl;
import app.databinding2.OriginalRoutePointBinding;
import app.databinding2.OriginalRouteSectionBindingImpl;
import app.databinding2.OriginalRouteSectionsMoveBinding;
import app.databinding2.OriginalRouteSectionPointBindingImpl;
import app.databinding2.TransportationReserveCorporationButtonItemBindingImpl;
import app.databinding2.StopPointDetailBinding;
import app.databinding2.TimetableBookmarkEditItemBinding;
import app.databinding2.TextViewBinding;
import app.databinding2.TimetableOperationItemBinding;
import app.databinding2.ItemStatusBinding;
import app.databinding2.OriginalRouteItemBinding;
import app.databinding2.LabelDetailBinding;
import app.databinding2.TimetableMultiLinkSearchItemBinding;
import app.databinding2.SingleTextBindingImpl;
import app.databinding2.NoticeItemBinding;
import app.databinding2.TimetableOnlyDepartureItemBinding;
import app.databinding2.TimetableTabBinding;
import app.databinding2.OriginalRouteCardBinding;
import app.databinding2.TimetableOriginalRouteBinding;
import app.databinding2.TextViewAltBinding;
import app.databinding2.TrafficInformationDetailItemBinding;
import app.databinding2.SearchItemBinding;
import app.databinding2.ImageItemBinding;
import app.databinding2.ItemCongestionBinding;
import app.databinding2.TalraTecItemBindingImpl;
import app.databinding2.TalraTecDetailItemBinding;
import app.databinding2.TalraTecLinkItemBindingImpl;
import app.databinding2.TalraTecInductionItemBinding;
import app.databinding2.RailInfoPredictionGraphBinding;
import app.databinding2.InductionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every answer comes from the two static tables. Any number of
 * instances therefore give identical results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns the mappers of the modules this one depends on. The caller can then try them for
   * layouts that INTERNAL_LAYOUT_ID_LOOKUP and sKeys do not contain. The list holds nine fresh
   * mapper objects on every call, and nothing is cached.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of add calls below, so the list never grows
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base-adapter mapper from the androidx data binding library comes first. The other eight
    // entries are the mappers of sibling packages, each constructed with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntcomponent.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.route.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
    // This last entry lives outside this module's package tree. It is still an ordinary
    // DataBinderMapper and is added in the same way as the others.
    result.add(new com.zalritia.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key. The
   * localizedLayoutId > 0 tests in getDataBinder depend on 0 meaning "layout not owned here", so
   * no constant may ever take the value 0.
   */
  private static final int LAYOUT_TRANSPORTATIONAROUNDNODEITEM = 1;

  private static final int LAYOUT_TRANSPORTATIONBUSLOCATIONITEM = 2;

  private static final int LAYOUT_TRANSPORTATIONCARDITEM = 3;

  private static final int LAYOUT_TRANSPORTATIONDIALOGMESSAGESTOPSTATIONCONFIRMSPECIFIED = 4;

  private static final int LAYOUT_TRANSPORTATIONDIALOGORIGINALROUTEEDITMEMOIMAGE = 5;

  private static final int LAYOUT_TRANSPORTATIONDIALOGORIGINALROUTEINDUCTION = 6;

  private static final int LAYOUT_TRANSPORTATIONDIALOGTIMETABLEDATETIMEPICKER = 7;

  private static final int LAYOUT_TRANSPORTATIONDIALOGTRAFFICINFORMATIONDATETIMEPICKER = 8;

  private static final int LAYOUT_TRANSPORTATIONDIALOGTRAININFONOTIFICATIONDATESETTING = 9;

  private static final int LAYOUT_TRANSPORTATIONDIALOGTRAININFONOTIFICATIONTIMESETTING = 10;

  /**
   * Id 11 opens the second dispatch block of getDataBinder, which covers ids 11 to 25. The
   * numbering follows the alphabetical order of the layout resource names. Inserting a layout
   * mid-sequence would therefore shift every later constant and move ids across block boundaries.
   */
  private static final int LAYOUT_TRANSPORTATIONFLOATINGORIGINALROUTECARD = 11;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTCOMPANYLINKLIST = 12;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTCOMPANYLIST = 13;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTDIRECTARRIVALNODELIST = 14;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTDIRECTIONLIST = 15;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEDETAIL = 16;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEEDITFILTER = 17;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLELINKSELECT = 18;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEPAGEITEM = 19;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEUSESECTIONSELECT = 20;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTNODELIST = 21;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDIT = 22;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDITLIST = 23;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDITMEMO = 24;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTELIST = 25;

  /**
   * Id 26 opens the third dispatch block, which covers ids 26 to 35. Moving a case to a different
   * block does not change the result, but every id still needs exactly one case somewhere.
   */
  private static final int LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTESECTIONSELECTSHEET = 26;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTETRAINCHARGESELECTSHEET = 27;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTRAILMAP = 28;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTSTOPSTATION = 29;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARK = 30;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARKHISTORY = 31;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARKHISTORYEDIT = 32;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBUSSTOPLIST = 33;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEDETAIL = 34;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEDETAILLINKSELECT = 35;

  /**
   * Id 36 opens the fourth dispatch block, which covers ids 36 to 45. The existing trace for
   * transportation_fragment_top (id 43) ends in this block.
   */
  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEFILTEREDIT = 36;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEFILTERMETHODSHEET = 37;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEHISTORY = 38;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEPAGEITEM = 39;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLESORTSHEET = 40;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLETOP = 41;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLETOPBOOKMARKPAGERITEM = 42;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTOP = 43;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONAROUNDSEARCHRESULT = 44;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONAROUNDSEARCHRESULTLIST = 45;

  /**
   * Id 46 opens the fifth dispatch block. That block covers only five ids, 46 to 50, so the blocks
   * are not of equal size.
   */
  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONDETAIL = 46;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONDETAILLIST = 47;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONHIGHWAYSUMMARY = 48;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONHIGHWAYTOP = 49;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLIST = 50;

  /**
   * Id 51 opens the sixth dispatch block, which covers ids 51 to 55.
   */
  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLOCALSUMMARY = 51;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLOCALTOP = 52;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONMAP = 53;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADHISTORY = 54;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADHISTORYEDIT = 55;

  /**
   * Id 56 opens the seventh dispatch block. It covers ids 56 to 60, ending with the train service
   * info area list fragment.
   */
  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHRESULT = 56;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHRESULTLIST = 57;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHTOP = 58;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONTOP = 59;

  /**
   * The constant names shorten the resource-name part train_service_info to TRAININFO. To find an
   * entry, search for the resource name rather than the constant name.
   */
  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOAREALIST = 60;

  /**
   * Id 61 opens the eighth dispatch block. At 24 cases, ids 61 to 84, it is the largest block.
   */
  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAININFODETAIL = 61;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOLINKLIST = 62;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOSETTING = 63;

  private static final int LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOTOP = 64;

  private static final int LAYOUT_TRANSPORTATIONMOREITEM = 65;

  private static final int LAYOUT_TRANSPORTATIONMYSTATIONBUTTONITEM = 66;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTEHEADERITEM = 67;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTEINDUCTIONBANNERITEM = 68;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTELISTCHECKITEM = 69;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTELISTITEM = 70;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONBICYCLEITEM = 71;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONCARITEM = 72;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONTRANSPORTITEM = 73;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONWALKITEM = 74;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTEPOINTSECTIONITEM = 75;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTEPOINTSECTIONTHROUGHITEM = 76;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTESECTIONSMOVESECTION = 77;

  private static final int LAYOUT_TRANSPORTATIONORIGINALROUTESECTIONSPOINTSECTION = 78;

  private static final int LAYOUT_TRANSPORTATIONRESERVECORPORATIONBUTTONITEM = 79;

  private static final int LAYOUT_TRANSPORTATIONSTOPSTATIONITEM = 80;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLEBOOKMARKHISTORYEDITITEM = 81;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLEDATEPAGERITEM = 82;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLEDEPARTUREARRIVALOPERATIONITEM = 83;

  /**
   * Id 84 is constructed as ItemStatusBinding. Id 86, a different layout, returns the same binding
   * type. A change to that class affects both layouts.
   */
  private static final int LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTAROUNDNODELINKLISTHEADERITEM = 84;

  /**
   * Id 85 opens the ninth dispatch block, which covers ids 85 to 100. The eighth block therefore
   * ends at 84, not at a round number.
   */
  private static final int LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTITEM = 85;

  /**
   * Id 86 is the second layout bound through ItemStatusBinding. Its tag check still uses its own
   * resource name, so the two layouts cannot be confused at dispatch.
   */
  private static final int LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTSECTIONHEADERITEM = 86;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLELISTTITLE = 87;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLEMULTILINKSEARCHITEM = 88;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLENEARBYSTATIONLISTCOUNT = 89;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLENOTICEITEM = 90;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLEONLYDEPARTUREOPERATIONITEM = 91;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLETAB = 92;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLETOPORIGINALROUTECARDITEM = 93;

  private static final int LAYOUT_TRANSPORTATIONTIMETABLETOPORIGINALROUTECONTENTS = 94;

  private static final int LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONDATEPAGERITEM = 95;

  private static final int LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONDETAILITEM = 96;

  private static final int LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONSEARCHITEM = 97;

  private static final int LAYOUT_TRANSPORTATIONTRAINCARHEADERITEM = 98;

  private static final int LAYOUT_TRANSPORTATIONTRAINCARITEM = 99;

  /**
   * Id 100 is the last case of the ninth block. It is the highest id resolved before the final
   * block begins.
   */
  private static final int LAYOUT_TRANSPORTATIONTRAININFOAREALISTITEM = 100;

  /**
   * Id 101 opens the tenth and last dispatch block, which covers ids 101 to 105. A view for one of
   * these layouts has its tag read ten times, once per block, before its case matches.
   */
  private static final int LAYOUT_TRANSPORTATIONTRAININFODETAILITEM = 101;

  private static final int LAYOUT_TRANSPORTATIONTRAININFOLINKLISTITEM = 102;

  private static final int LAYOUT_TRANSPORTATIONTRAININFOMYSTATIONINDUCTIONITEM = 103;

  private static final int LAYOUT_TRANSPORTATIONTRAININFORESUMPTIONPREDICTIONGRAPHXLABEL = 104;

  /**
   * The highest internal id equals the number of layouts, 105. That count is also passed as the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and sKeys.
   */
  private static final int LAYOUT_TRANSPORTATIONTRAININFOSETTINGMYSTATIONINDUCTIONITEM = 105;

  /**
   * Translates sparse R.layout resource ids into the dense range 1 to 105 used by the switch
   * statements. It is public and static, so any code can read it. A missing key reads as 0.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs about
   * seven comparisons for 105 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each put pairs one layout resource with its internal constant. These 105 entries must match
    // the 105 cases in getDataBinder, and the 105 string keys in sKeys must cover the same
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_around_node_item, LAYOUT_TRANSPORTATIONAROUNDNODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_bus_location_item, LAYOUT_TRANSPORTATIONBUSLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_card_item, LAYOUT_TRANSPORTATIONCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_dialog_message_stop_station_confirm_specified, LAYOUT_TRANSPORTATIONDIALOGMESSAGESTOPSTATIONCONFIRMSPECIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_dialog_original_route_edit_memo_image, LAYOUT_TRANSPORTATIONDIALOGORIGINALROUTEEDITMEMOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_dialog_original_route_induction, LAYOUT_TRANSPORTATIONDIALOGORIGINALROUTEINDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_dialog_timetable_date_time_picker, LAYOUT_TRANSPORTATIONDIALOGTIMETABLEDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_dialog_traffic_information_date_time_picker, LAYOUT_TRANSPORTATIONDIALOGTRAFFICINFORMATIONDATETIMEPICKER);
    // This resource name uses train_service_info while its constant uses TRAININFO. The same
    // shortening recurs in every train service info entry below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_dialog_train_service_info_notification_date_setting, LAYOUT_TRANSPORTATIONDIALOGTRAININFONOTIFICATIONDATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_dialog_train_service_info_notification_time_setting, LAYOUT_TRANSPORTATIONDIALOGTRAININFONOTIFICATIONTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_floating_original_route_card, LAYOUT_TRANSPORTATIONFLOATINGORIGINALROUTECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_company_link_list, LAYOUT_TRANSPORTATIONFRAGMENTCOMPANYLINKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_company_list, LAYOUT_TRANSPORTATIONFRAGMENTCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_direct_arrival_node_list, LAYOUT_TRANSPORTATIONFRAGMENTDIRECTARRIVALNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_direction_list, LAYOUT_TRANSPORTATIONFRAGMENTDIRECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_multi_link_timetable_detail, LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_multi_link_timetable_edit_filter, LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEEDITFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_multi_link_timetable_link_select, LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLELINKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_multi_link_timetable_page_item, LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_multi_link_timetable_use_section_select, LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEUSESECTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_node_list, LAYOUT_TRANSPORTATIONFRAGMENTNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_original_route_edit, LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_original_route_edit_list, LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_original_route_edit_memo, LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDITMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_original_route_list, LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_original_route_section_select_sheet, LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTESECTIONSELECTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_original_route_train_charge_select_sheet, LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTETRAINCHARGESELECTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_rail_map, LAYOUT_TRANSPORTATIONFRAGMENTRAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_stop_station, LAYOUT_TRANSPORTATIONFRAGMENTSTOPSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_bookmark, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_bookmark_history, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_bookmark_history_edit, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARKHISTORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_bus_stop_list, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBUSSTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_detail, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_detail_link_select, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEDETAILLINKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_filter_edit, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEFILTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_filter_method_sheet, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEFILTERMETHODSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_history, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_page_item, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_sort_sheet, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLESORTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_top, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_timetable_top_bookmark_pager_item, LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLETOPBOOKMARKPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_top, LAYOUT_TRANSPORTATIONFRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_around_search_result, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONAROUNDSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_around_search_result_list, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONAROUNDSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_detail, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_detail_list, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_highway_summary, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONHIGHWAYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_highway_top, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONHIGHWAYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_list, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_local_summary, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLOCALSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_local_top, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLOCALTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_map, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_road_history, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_road_history_edit, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADHISTORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_road_search_result, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_road_search_result_list, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_road_search_top, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_traffic_information_top, LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_train_service_info_area_list, LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_train_service_info_detail, LAYOUT_TRANSPORTATIONFRAGMENTTRAININFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_train_service_info_link_list, LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOLINKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_train_service_info_setting, LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_fragment_train_service_info_top, LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_more_item, LAYOUT_TRANSPORTATIONMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_my_station_button_item, LAYOUT_TRANSPORTATIONMYSTATIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_header_item, LAYOUT_TRANSPORTATIONORIGINALROUTEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_induction_banner_item, LAYOUT_TRANSPORTATIONORIGINALROUTEINDUCTIONBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_list_check_item, LAYOUT_TRANSPORTATIONORIGINALROUTELISTCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_list_item, LAYOUT_TRANSPORTATIONORIGINALROUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_move_section_bicycle_item, LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONBICYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_move_section_car_item, LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_move_section_transport_item, LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONTRANSPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_move_section_walk_item, LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONWALKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_point_section_item, LAYOUT_TRANSPORTATIONORIGINALROUTEPOINTSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_point_section_through_item, LAYOUT_TRANSPORTATIONORIGINALROUTEPOINTSECTIONTHROUGHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_sections_move_section, LAYOUT_TRANSPORTATIONORIGINALROUTESECTIONSMOVESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_original_route_sections_point_section, LAYOUT_TRANSPORTATIONORIGINALROUTESECTIONSPOINTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_reserve_corporation_button_item, LAYOUT_TRANSPORTATIONRESERVECORPORATIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_stop_station_item, LAYOUT_TRANSPORTATIONSTOPSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_bookmark_history_edit_item, LAYOUT_TRANSPORTATIONTIMETABLEBOOKMARKHISTORYEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_date_pager_item, LAYOUT_TRANSPORTATIONTIMETABLEDATEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_departure_arrival_operation_item, LAYOUT_TRANSPORTATIONTIMETABLEDEPARTUREARRIVALOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_direction_list_around_node_link_list_header_item, LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTAROUNDNODELINKLISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_direction_list_item, LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_direction_list_section_header_item, LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_list_title, LAYOUT_TRANSPORTATIONTIMETABLELISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_multi_link_search_item, LAYOUT_TRANSPORTATIONTIMETABLEMULTILINKSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_nearby_station_list_count, LAYOUT_TRANSPORTATIONTIMETABLENEARBYSTATIONLISTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_notice_item, LAYOUT_TRANSPORTATIONTIMETABLENOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_only_departure_operation_item, LAYOUT_TRANSPORTATIONTIMETABLEONLYDEPARTUREOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_tab, LAYOUT_TRANSPORTATIONTIMETABLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_top_original_route_card_item, LAYOUT_TRANSPORTATIONTIMETABLETOPORIGINALROUTECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_timetable_top_original_route_contents, LAYOUT_TRANSPORTATIONTIMETABLETOPORIGINALROUTECONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_traffic_information_date_pager_item, LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONDATEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_traffic_information_detail_item, LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_traffic_information_search_item, LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_train_car_header_item, LAYOUT_TRANSPORTATIONTRAINCARHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_train_car_item, LAYOUT_TRANSPORTATIONTRAINCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_train_service_info_area_list_item, LAYOUT_TRANSPORTATIONTRAININFOAREALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_train_service_info_detail_item, LAYOUT_TRANSPORTATIONTRAININFODETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_train_service_info_link_list_item, LAYOUT_TRANSPORTATIONTRAININFOLINKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_train_service_info_my_station_induction_item, LAYOUT_TRANSPORTATIONTRAININFOMYSTATIONINDUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_train_service_info_resumption_prediction_graph_x_label, LAYOUT_TRANSPORTATIONTRAININFORESUMPTIONPREDICTIONGRAPHXLABEL);
    // The last entry. After this static block runs, the lookup contains exactly ids 1 to 105, and
    // every other key reads as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transportation_train_service_info_setting_my_station_induction_item, LAYOUT_TRANSPORTATIONTRAININFOSETTINGMYSTATIONINDUCTIONITEM);
  }

  /**
   * Resolves a single root view to its binding object. The layout id is translated to an internal
   * id, the view's tag must equal "layout/" plus the resource name plus "_0", and only then is the
   * binding constructed with the given component and view. A known id with a wrong tag throws, and
   * an id not in the lookup returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any id that was never put, yields 0 here. Every block
    // below is then skipped, the tag is never read, and the method reaches the final return null
    // even for a view without a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The dispatch is split into ten consecutive blocks by id range. An id with no case in a block
    // leaves that switch without returning and falls through to the next block, which reads and
    // checks the tag again. Each internal id must therefore have its case in exactly one block. An
    // id with no case anywhere reaches the final return null, even though the lookup knew it.
    // Example: R.layout.transportation_fragment_top maps to 43. The blocks for 1–10, 11–25 and
    // 26–35 each check the tag and match no case. The block for 36–45 then returns
    // DressTabBinding if the tag is "layout/transportation_fragment_top_0".
    if(localizedLayoutId > 0) {
      // The tag is stored on the layout's root view, and each block below reads it again from the
      // same view.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before any case runs. It happens in this first
      // block for every known id, including ids whose case sits in a later block.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only ids 1 to 10 have cases in this switch. For any higher id, control leaves the switch
      // without returning and moves to the next block.
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONAROUNDNODEITEM: {
          // Calling equals on the string literal rather than on the tag means a tag of any type
          // can be compared. A non-String tag never matches and leads to the exception below.
          if("layout/transportation_around_node_item_0".equals(tag)) {
            return new NodeItemBinding(component, view);
          }
          // A known id with a mismatched tag throws IllegalArgumentException carrying the received
          // tag. No other block is tried. Example: internal id 1 with tag
          // "layout/transportation_bus_location_item_0" throws here instead of returning
          // BusLocationBinding.
          throw new IllegalArgumentException("The tag for transportation_around_node_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONBUSLOCATIONITEM: {
          if("layout/transportation_bus_location_item_0".equals(tag)) {
            return new BusLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_bus_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONCARDITEM: {
          if("layout/transportation_card_item_0".equals(tag)) {
            return new TransportationCardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONDIALOGMESSAGESTOPSTATIONCONFIRMSPECIFIED: {
          if("layout/transportation_dialog_message_stop_station_confirm_specified_0".equals(tag)) {
            return new TextInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_dialog_message_stop_station_confirm_specified is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONDIALOGORIGINALROUTEEDITMEMOIMAGE: {
          if("layout/transportation_dialog_original_route_edit_memo_image_0".equals(tag)) {
            return new OriginalRouteEditMemoImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_dialog_original_route_edit_memo_image is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONDIALOGORIGINALROUTEINDUCTION: {
          if("layout/transportation_dialog_original_route_induction_0".equals(tag)) {
            return new OriginalRouteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_dialog_original_route_induction is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONDIALOGTIMETABLEDATETIMEPICKER: {
          if("layout/transportation_dialog_timetable_date_time_picker_0".equals(tag)) {
            return new TimetableDateTimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_dialog_timetable_date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONDIALOGTRAFFICINFORMATIONDATETIMEPICKER: {
          if("layout/transportation_dialog_traffic_information_date_time_picker_0".equals(tag)) {
            // Some cases construct a type ending in Impl and others construct a type without it.
            // Every one receives the same (component, view) pair.
            return new TrafficInfoDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_dialog_traffic_information_date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONDIALOGTRAININFONOTIFICATIONDATESETTING: {
          if("layout/transportation_dialog_train_service_info_notification_date_setting_0".equals(tag)) {
            return new TalraTecDateSettingSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_dialog_train_service_info_notification_date_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONDIALOGTRAININFONOTIFICATIONTIMESETTING: {
          if("layout/transportation_dialog_train_service_info_notification_time_setting_0".equals(tag)) {
            return new TalraTecNotificationTimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_dialog_train_service_info_notification_time_setting is invalid. Received: " + tag);
        }
      }
    }
    // Second block, ids 11 to 25. Its tag read and null check repeat those of the first block, so
    // by this point a null tag has already thrown.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONFLOATINGORIGINALROUTECARD: {
          if("layout/transportation_floating_original_route_card_0".equals(tag)) {
            return new TransportationFloatingOriginalRouteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_floating_original_route_card is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTCOMPANYLINKLIST: {
          if("layout/transportation_fragment_company_link_list_0".equals(tag)) {
            return new TransportationLinkListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_company_link_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTCOMPANYLIST: {
          if("layout/transportation_fragment_company_list_0".equals(tag)) {
            return new TransportationCompanyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTDIRECTARRIVALNODELIST: {
          if("layout/transportation_fragment_direct_arrival_node_list_0".equals(tag)) {
            return new DirectArrivalNodesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_direct_arrival_node_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTDIRECTIONLIST: {
          if("layout/transportation_fragment_direction_list_0".equals(tag)) {
            return new TransportationDirectionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_direction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEDETAIL: {
          if("layout/transportation_fragment_multi_link_timetable_detail_0".equals(tag)) {
            return new MultiLinkTimetableFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_multi_link_timetable_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEEDITFILTER: {
          if("layout/transportation_fragment_multi_link_timetable_edit_filter_0".equals(tag)) {
            // Ids 17 and 18 construct two distinct types, MultiLinkTimetableBinding and
            // MultiLinkTimetableBindingImpl. Changing one does not change what the other case
            // returns.
            return new MultiLinkTimetableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_multi_link_timetable_edit_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLELINKSELECT: {
          if("layout/transportation_fragment_multi_link_timetable_link_select_0".equals(tag)) {
            return new MultiLinkTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_multi_link_timetable_link_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEPAGEITEM: {
          if("layout/transportation_fragment_multi_link_timetable_page_item_0".equals(tag)) {
            return new TransportationFragmentMultiLinkTimetablePageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_multi_link_timetable_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTMULTILINKTIMETABLEUSESECTIONSELECT: {
          if("layout/transportation_fragment_multi_link_timetable_use_section_select_0".equals(tag)) {
            return new IndexListLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_multi_link_timetable_use_section_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTNODELIST: {
          if("layout/transportation_fragment_node_list_0".equals(tag)) {
            return new NodeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_node_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDIT: {
          if("layout/transportation_fragment_original_route_edit_0".equals(tag)) {
            return new TransportationRouteEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_original_route_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDITLIST: {
          if("layout/transportation_fragment_original_route_edit_list_0".equals(tag)) {
            return new OriginalRouteEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_original_route_edit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTEEDITMEMO: {
          if("layout/transportation_fragment_original_route_edit_memo_0".equals(tag)) {
            return new RouteMemoEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_original_route_edit_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTELIST: {
          if("layout/transportation_fragment_original_route_list_0".equals(tag)) {
            // Id 25 is the last case of the second block. Ids from 26 upwards fall through to the
            // third block.
            return new OriginalRouteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_original_route_list is invalid. Received: " + tag);
        }
      }
    }
    // Third block, ids 26 to 35. An id that matched nothing in the first two blocks has had its
    // tag read twice already.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTESECTIONSELECTSHEET: {
          if("layout/transportation_fragment_original_route_section_select_sheet_0".equals(tag)) {
            return new OriginalRouteSectionSelectSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_original_route_section_select_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTORIGINALROUTETRAINCHARGESELECTSHEET: {
          if("layout/transportation_fragment_original_route_train_charge_select_sheet_0".equals(tag)) {
            return new OriginalRouteSelectSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_original_route_train_charge_select_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTRAILMAP: {
          if("layout/transportation_fragment_rail_map_0".equals(tag)) {
            // The binding type for each layout is fixed by its case here, not by any similarity of
            // names. Search by the layout resource name to find which binding class a screen gets.
            return new RouteSelvoNexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_rail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTSTOPSTATION: {
          if("layout/transportation_fragment_stop_station_0".equals(tag)) {
            return new TransportationOriginalRouteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_stop_station is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARK: {
          if("layout/transportation_fragment_timetable_bookmark_0".equals(tag)) {
            return new TransportationFragmentTimetableBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARKHISTORY: {
          if("layout/transportation_fragment_timetable_bookmark_history_0".equals(tag)) {
            // The bookmark history fragment layout is bound through TabPagerLayoutBindingImpl. Its
            // tag literal still names transportation_fragment_timetable_bookmark_history, which is
            // what the check compares.
            return new TabPagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_bookmark_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBOOKMARKHISTORYEDIT: {
          if("layout/transportation_fragment_timetable_bookmark_history_edit_0".equals(tag)) {
            return new TimetableBookmarkHistoryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_bookmark_history_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEBUSSTOPLIST: {
          if("layout/transportation_fragment_timetable_bus_stop_list_0".equals(tag)) {
            return new TimetableStopListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_bus_stop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEDETAIL: {
          if("layout/transportation_fragment_timetable_detail_0".equals(tag)) {
            return new TimetableDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEDETAILLINKSELECT: {
          if("layout/transportation_fragment_timetable_detail_link_select_0".equals(tag)) {
            return new TimetableDetailLinkSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_detail_link_select is invalid. Received: " + tag);
        }
      }
    }
    // Fourth block, ids 36 to 45.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEFILTEREDIT: {
          if("layout/transportation_fragment_timetable_filter_edit_0".equals(tag)) {
            return new TimetableFilterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_filter_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEFILTERMETHODSHEET: {
          if("layout/transportation_fragment_timetable_filter_method_sheet_0".equals(tag)) {
            return new IconTextListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_filter_method_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEHISTORY: {
          if("layout/transportation_fragment_timetable_history_0".equals(tag)) {
            return new TimetableHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLEPAGEITEM: {
          if("layout/transportation_fragment_timetable_page_item_0".equals(tag)) {
            return new TimetablePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLESORTSHEET: {
          if("layout/transportation_fragment_timetable_sort_sheet_0".equals(tag)) {
            return new TimetableSortSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_sort_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLETOP: {
          if("layout/transportation_fragment_timetable_top_0".equals(tag)) {
            return new TransportationFragmentTimetableTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_top is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTIMETABLETOPBOOKMARKPAGERITEM: {
          if("layout/transportation_fragment_timetable_top_bookmark_pager_item_0".equals(tag)) {
            return new TimetableTopBookmarkCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_timetable_top_bookmark_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTOP: {
          if("layout/transportation_fragment_top_0".equals(tag)) {
            return new DressTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONAROUNDSEARCHRESULT: {
          if("layout/transportation_fragment_traffic_information_around_search_result_0".equals(tag)) {
            return new TrafficInfoAroundSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_around_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONAROUNDSEARCHRESULTLIST: {
          if("layout/transportation_fragment_traffic_information_around_search_result_list_0".equals(tag)) {
            // The around-search result list layout is bound through RecyclerViewBindingImpl. It is
            // the last case of the fourth block.
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_around_search_result_list is invalid. Received: " + tag);
        }
      }
    }
    // Fifth block, ids 46 to 50. For id 46, the tag has now been read five times, counting this
    // read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONDETAIL: {
          if("layout/transportation_fragment_traffic_information_detail_0".equals(tag)) {
            return new TrafficInformationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONDETAILLIST: {
          if("layout/transportation_fragment_traffic_information_detail_list_0".equals(tag)) {
            return new TransportationFragmentTrafficInformationDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONHIGHWAYSUMMARY: {
          if("layout/transportation_fragment_traffic_information_highway_summary_0".equals(tag)) {
            // The highway summary layout constructs TrafficHighwayFullMapBinding. The tag check
            // uses the highway_summary resource name.
            return new TrafficHighwayFullMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_highway_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONHIGHWAYTOP: {
          if("layout/transportation_fragment_traffic_information_highway_top_0".equals(tag)) {
            return new TrafficInformationHighwayTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_highway_top is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLIST: {
          if("layout/transportation_fragment_traffic_information_list_0".equals(tag)) {
            return new TransportationFragmentTrafficInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_list is invalid. Received: " + tag);
        }
      }
    }
    // Sixth block, ids 51 to 55.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLOCALSUMMARY: {
          if("layout/transportation_fragment_traffic_information_local_summary_0".equals(tag)) {
            return new TransportationFragmentTrafficInformationLocalSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_local_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONLOCALTOP: {
          if("layout/transportation_fragment_traffic_information_local_top_0".equals(tag)) {
            return new TransportationFragmentTrafficInformationLocalTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_local_top is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONMAP: {
          if("layout/transportation_fragment_traffic_information_map_0".equals(tag)) {
            // The traffic information map layout is bound through SingleLayoutBinding.
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_map is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADHISTORY: {
          if("layout/transportation_fragment_traffic_information_road_history_0".equals(tag)) {
            return new TrafficInformationNordeRixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_road_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADHISTORYEDIT: {
          if("layout/transportation_fragment_traffic_information_road_history_edit_0".equals(tag)) {
            return new TransportationFragmentTrafficInformationRoadHistoryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_road_history_edit is invalid. Received: " + tag);
        }
      }
    }
    // Seventh block, ids 56 to 60. The last case handles the train service info area list
    // fragment, and ids from 61 upwards continue past it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHRESULT: {
          if("layout/transportation_fragment_traffic_information_road_search_result_0".equals(tag)) {
            return new SearchTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_road_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHRESULTLIST: {
          if("layout/transportation_fragment_traffic_information_road_search_result_list_0".equals(tag)) {
            return new TransportationFragmentTrafficInformationRoadSearchResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_road_search_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONROADSEARCHTOP: {
          if("layout/transportation_fragment_traffic_information_road_search_top_0".equals(tag)) {
            return new TrafficInfoRoadSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_road_search_top is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAFFICINFORMATIONTOP: {
          if("layout/transportation_fragment_traffic_information_top_0".equals(tag)) {
            return new TrafficInformationTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_traffic_information_top is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOAREALIST: {
          if("layout/transportation_fragment_train_service_info_area_list_0".equals(tag)) {
            return new TalraTecAreaListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_train_service_info_area_list is invalid. Received: " + tag);
        }
      }
    }
    // Eighth block, ids 61 to 84. Item layouts as well as fragments are dispatched here, so this
    // block has the most cases.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAININFODETAIL: {
          if("layout/transportation_fragment_train_service_info_detail_0".equals(tag)) {
            return new RouteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_train_service_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOLINKLIST: {
          if("layout/transportation_fragment_train_service_info_link_list_0".equals(tag)) {
            return new TalraTecLinkListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_train_service_info_link_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOSETTING: {
          if("layout/transportation_fragment_train_service_info_setting_0".equals(tag)) {
            return new TalraTecSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_train_service_info_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONFRAGMENTTRAININFOTOP: {
          if("layout/transportation_fragment_train_service_info_top_0".equals(tag)) {
            return new TransportationFragmentTrainServiceInfoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_fragment_train_service_info_top is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONMOREITEM: {
          if("layout/transportation_more_item_0".equals(tag)) {
            // The more_item layout constructs MoreTextBindingImpl. This case is reached only once
            // the tag has been read eight times.
            return new MoreTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONMYSTATIONBUTTONITEM: {
          if("layout/transportation_my_station_button_item_0".equals(tag)) {
            return new TalraTecEditMyStationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_my_station_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTEHEADERITEM: {
          if("layout/transportation_original_route_header_item_0".equals(tag)) {
            return new OriginalRouteHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTEINDUCTIONBANNERITEM: {
          if("layout/transportation_original_route_induction_banner_item_0".equals(tag)) {
            return new OriginalRouteInductionBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_induction_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTELISTCHECKITEM: {
          if("layout/transportation_original_route_list_check_item_0".equals(tag)) {
            return new OriginalRouteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_list_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTELISTITEM: {
          if("layout/transportation_original_route_list_item_0".equals(tag)) {
            return new TransportationOriginalRouteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONBICYCLEITEM: {
          if("layout/transportation_original_route_move_section_bicycle_item_0".equals(tag)) {
            return new OriginalRouteMoveSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_move_section_bicycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONCARITEM: {
          if("layout/transportation_original_route_move_section_car_item_0".equals(tag)) {
            return new TransportationCarSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_move_section_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONTRANSPORTITEM: {
          if("layout/transportation_original_route_move_section_transport_item_0".equals(tag)) {
            return new RouteMoveSectionTransportItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_move_section_transport_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTEMOVESECTIONWALKITEM: {
          if("layout/transportation_original_route_move_section_walk_item_0".equals(tag)) {
            return new TransportationOriginalRouteWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_move_section_walk_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTEPOINTSECTIONITEM: {
          if("layout/transportation_original_route_point_section_item_0".equals(tag)) {
            return new OriginalRoutePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_point_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTEPOINTSECTIONTHROUGHITEM: {
          if("layout/transportation_original_route_point_section_through_item_0".equals(tag)) {
            return new OriginalRouteSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_point_section_through_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTESECTIONSMOVESECTION: {
          if("layout/transportation_original_route_sections_move_section_0".equals(tag)) {
            return new OriginalRouteSectionsMoveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_sections_move_section is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONORIGINALROUTESECTIONSPOINTSECTION: {
          if("layout/transportation_original_route_sections_point_section_0".equals(tag)) {
            return new OriginalRouteSectionPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_original_route_sections_point_section is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONRESERVECORPORATIONBUTTONITEM: {
          if("layout/transportation_reserve_corporation_button_item_0".equals(tag)) {
            // Every case in this method constructs a new binding. Calling getDataBinder twice on
            // the same view creates two separate objects.
            return new TransportationReserveCorporationButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_reserve_corporation_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONSTOPSTATIONITEM: {
          if("layout/transportation_stop_station_item_0".equals(tag)) {
            return new StopPointDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_stop_station_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLEBOOKMARKHISTORYEDITITEM: {
          if("layout/transportation_timetable_bookmark_history_edit_item_0".equals(tag)) {
            return new TimetableBookmarkEditItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_bookmark_history_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLEDATEPAGERITEM: {
          if("layout/transportation_timetable_date_pager_item_0".equals(tag)) {
            return new TextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_date_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLEDEPARTUREARRIVALOPERATIONITEM: {
          if("layout/transportation_timetable_departure_arrival_operation_item_0".equals(tag)) {
            return new TimetableOperationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_departure_arrival_operation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTAROUNDNODELINKLISTHEADERITEM: {
          if("layout/transportation_timetable_direction_list_around_node_link_list_header_item_0".equals(tag)) {
            // Id 84 returns ItemStatusBinding. Id 86, in the next block, returns the same type.
            return new ItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_direction_list_around_node_link_list_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Ninth block, ids 85 to 100.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTITEM: {
          if("layout/transportation_timetable_direction_list_item_0".equals(tag)) {
            return new OriginalRouteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_direction_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLEDIRECTIONLISTSECTIONHEADERITEM: {
          if("layout/transportation_timetable_direction_list_section_header_item_0".equals(tag)) {
            // Id 86 reuses ItemStatusBinding. The tag literal, not the binding type, separates
            // this layout from id 84.
            return new ItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_direction_list_section_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLELISTTITLE: {
          if("layout/transportation_timetable_list_title_0".equals(tag)) {
            return new LabelDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLEMULTILINKSEARCHITEM: {
          if("layout/transportation_timetable_multi_link_search_item_0".equals(tag)) {
            return new TimetableMultiLinkSearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_multi_link_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLENEARBYSTATIONLISTCOUNT: {
          if("layout/transportation_timetable_nearby_station_list_count_0".equals(tag)) {
            // The nearby-station count layout constructs SingleTextBindingImpl.
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_nearby_station_list_count is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLENOTICEITEM: {
          if("layout/transportation_timetable_notice_item_0".equals(tag)) {
            return new NoticeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLEONLYDEPARTUREOPERATIONITEM: {
          if("layout/transportation_timetable_only_departure_operation_item_0".equals(tag)) {
            return new TimetableOnlyDepartureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_only_departure_operation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLETAB: {
          if("layout/transportation_timetable_tab_0".equals(tag)) {
            return new TimetableTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLETOPORIGINALROUTECARDITEM: {
          if("layout/transportation_timetable_top_original_route_card_item_0".equals(tag)) {
            return new OriginalRouteCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_top_original_route_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTIMETABLETOPORIGINALROUTECONTENTS: {
          if("layout/transportation_timetable_top_original_route_contents_0".equals(tag)) {
            return new TimetableOriginalRouteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_timetable_top_original_route_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONDATEPAGERITEM: {
          if("layout/transportation_traffic_information_date_pager_item_0".equals(tag)) {
            return new TextViewAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_traffic_information_date_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONDETAILITEM: {
          if("layout/transportation_traffic_information_detail_item_0".equals(tag)) {
            return new TrafficInformationDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_traffic_information_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAFFICINFORMATIONSEARCHITEM: {
          if("layout/transportation_traffic_information_search_item_0".equals(tag)) {
            return new SearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_traffic_information_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAINCARHEADERITEM: {
          if("layout/transportation_train_car_header_item_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_train_car_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAINCARITEM: {
          if("layout/transportation_train_car_item_0".equals(tag)) {
            return new ItemCongestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_train_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAININFOAREALISTITEM: {
          if("layout/transportation_train_service_info_area_list_item_0".equals(tag)) {
            return new TalraTecItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_train_service_info_area_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Tenth block, ids 101 to 105. Reaching it means nine earlier switches matched nothing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRANSPORTATIONTRAININFODETAILITEM: {
          if("layout/transportation_train_service_info_detail_item_0".equals(tag)) {
            return new TalraTecDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_train_service_info_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAININFOLINKLISTITEM: {
          if("layout/transportation_train_service_info_link_list_item_0".equals(tag)) {
            return new TalraTecLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_train_service_info_link_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAININFOMYSTATIONINDUCTIONITEM: {
          if("layout/transportation_train_service_info_my_station_induction_item_0".equals(tag)) {
            return new TalraTecInductionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_train_service_info_my_station_induction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAININFORESUMPTIONPREDICTIONGRAPHXLABEL: {
          if("layout/transportation_train_service_info_resumption_prediction_graph_x_label_0".equals(tag)) {
            return new RailInfoPredictionGraphBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_train_service_info_resumption_prediction_graph_x_label is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPORTATIONTRAININFOSETTINGMYSTATIONINDUCTIONITEM: {
          if("layout/transportation_train_service_info_setting_my_station_induction_item_0".equals(tag)) {
            // Id 105 is the last case. Past this switch, every internal id from 1 to 105 has
            // either returned a binding or thrown.
            return new InductionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transportation_train_service_info_setting_my_station_induction_item is invalid. Received: " + tag);
        }
      }
    }
    // Each internal id 1 to 105 has a case that returns or throws, so this line is reached only
    // when the lookup gave 0.
    return null;
  }

  /**
   * Handles layouts inflated into several root views. The tag of the first view is checked for
   * known ids, but no switch follows. The method returns null for every input unless the tag check
   * throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty views array returns null before the lookup. Without this check, views[0] below
    // would throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown id gives 0, which skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known id, a null tag on the first view throws RuntimeException, the same failure
        // as the single-view path. A present tag passes straight to the null return.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag, so no multi-view
    // binding is ever produced.
    return null;
  }

  /**
   * Converts a root-view tag such as "layout/transportation_fragment_top_0" into the matching
   * R.layout id. That id can then be passed back into getDataBinder. Example: that tag yields
   * R.layout.transportation_fragment_top, which the lookup maps to internal id 43.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap accepts a null key, so this test does not prevent an
    // exception; it makes the 0 result explicit.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static initialiser. The map is
    // built on the first getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map returns 0. The Integer is unboxed only after the null test, which
    // avoids a NullPointerException for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested class, so the 105-entry string map is initialised only when getLayoutId first touches
   * it. Java initialises a nested class's static fields on first use, separately from the outer
   * class.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * ids. Each key must stay identical to its literal in the matching switch case. Otherwise a
     * tag could resolve to a layout id whose dispatch then throws IllegalArgumentException.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each entry is the reverse of a pair in INTERNAL_LAYOUT_ID_LOOKUP, joined through the
      // resource id. The entries run in the same alphabetical order as the internal constants.
      sKeys.put("layout/transportation_around_node_item_0", R.layout.transportation_around_node_item);
      sKeys.put("layout/transportation_bus_location_item_0", R.layout.transportation_bus_location_item);
      sKeys.put("layout/transportation_card_item_0", R.layout.transportation_card_item);
      sKeys.put("layout/transportation_dialog_message_stop_station_confirm_specified_0", R.layout.transportation_dialog_message_stop_station_confirm_specified);
      sKeys.put("layout/transportation_dialog_original_route_edit_memo_image_0", R.layout.transportation_dialog_original_route_edit_memo_image);
      sKeys.put("layout/transportation_dialog_original_route_induction_0", R.layout.transportation_dialog_original_route_induction);
      sKeys.put("layout/transportation_dialog_timetable_date_time_picker_0", R.layout.transportation_dialog_timetable_date_time_picker);
      sKeys.put("layout/transportation_dialog_traffic_information_date_time_picker_0", R.layout.transportation_dialog_traffic_information_date_time_picker);
      sKeys.put("layout/transportation_dialog_train_service_info_notification_date_setting_0", R.layout.transportation_dialog_train_service_info_notification_date_setting);
      sKeys.put("layout/transportation_dialog_train_service_info_notification_time_setting_0", R.layout.transportation_dialog_train_service_info_notification_time_setting);
      sKeys.put("layout/transportation_floating_original_route_card_0", R.layout.transportation_floating_original_route_card);
      sKeys.put("layout/transportation_fragment_company_link_list_0", R.layout.transportation_fragment_company_link_list);
      sKeys.put("layout/transportation_fragment_company_list_0", R.layout.transportation_fragment_company_list);
      sKeys.put("layout/transportation_fragment_direct_arrival_node_list_0", R.layout.transportation_fragment_direct_arrival_node_list);
      sKeys.put("layout/transportation_fragment_direction_list_0", R.layout.transportation_fragment_direction_list);
      sKeys.put("layout/transportation_fragment_multi_link_timetable_detail_0", R.layout.transportation_fragment_multi_link_timetable_detail);
      sKeys.put("layout/transportation_fragment_multi_link_timetable_edit_filter_0", R.layout.transportation_fragment_multi_link_timetable_edit_filter);
      sKeys.put("layout/transportation_fragment_multi_link_timetable_link_select_0", R.layout.transportation_fragment_multi_link_timetable_link_select);
      sKeys.put("layout/transportation_fragment_multi_link_timetable_page_item_0", R.layout.transportation_fragment_multi_link_timetable_page_item);
      sKeys.put("layout/transportation_fragment_multi_link_timetable_use_section_select_0", R.layout.transportation_fragment_multi_link_timetable_use_section_select);
      sKeys.put("layout/transportation_fragment_node_list_0", R.layout.transportation_fragment_node_list);
      sKeys.put("layout/transportation_fragment_original_route_edit_0", R.layout.transportation_fragment_original_route_edit);
      sKeys.put("layout/transportation_fragment_original_route_edit_list_0", R.layout.transportation_fragment_original_route_edit_list);
      sKeys.put("layout/transportation_fragment_original_route_edit_memo_0", R.layout.transportation_fragment_original_route_edit_memo);
      sKeys.put("layout/transportation_fragment_original_route_list_0", R.layout.transportation_fragment_original_route_list);
      sKeys.put("layout/transportation_fragment_original_route_section_select_sheet_0", R.layout.transportation_fragment_original_route_section_select_sheet);
      sKeys.put("layout/transportation_fragment_original_route_train_charge_select_sheet_0", R.layout.transportation_fragment_original_route_train_charge_select_sheet);
      sKeys.put("layout/transportation_fragment_rail_map_0", R.layout.transportation_fragment_rail_map);
      sKeys.put("layout/transportation_fragment_stop_station_0", R.layout.transportation_fragment_stop_station);
      sKeys.put("layout/transportation_fragment_timetable_bookmark_0", R.layout.transportation_fragment_timetable_bookmark);
      sKeys.put("layout/transportation_fragment_timetable_bookmark_history_0", R.layout.transportation_fragment_timetable_bookmark_history);
      sKeys.put("layout/transportation_fragment_timetable_bookmark_history_edit_0", R.layout.transportation_fragment_timetable_bookmark_history_edit);
      sKeys.put("layout/transportation_fragment_timetable_bus_stop_list_0", R.layout.transportation_fragment_timetable_bus_stop_list);
      sKeys.put("layout/transportation_fragment_timetable_detail_0", R.layout.transportation_fragment_timetable_detail);
      sKeys.put("layout/transportation_fragment_timetable_detail_link_select_0", R.layout.transportation_fragment_timetable_detail_link_select);
      sKeys.put("layout/transportation_fragment_timetable_filter_edit_0", R.layout.transportation_fragment_timetable_filter_edit);
      sKeys.put("layout/transportation_fragment_timetable_filter_method_sheet_0", R.layout.transportation_fragment_timetable_filter_method_sheet);
      sKeys.put("layout/transportation_fragment_timetable_history_0", R.layout.transportation_fragment_timetable_history);
      sKeys.put("layout/transportation_fragment_timetable_page_item_0", R.layout.transportation_fragment_timetable_page_item);
      sKeys.put("layout/transportation_fragment_timetable_sort_sheet_0", R.layout.transportation_fragment_timetable_sort_sheet);
      sKeys.put("layout/transportation_fragment_timetable_top_0", R.layout.transportation_fragment_timetable_top);
      sKeys.put("layout/transportation_fragment_timetable_top_bookmark_pager_item_0", R.layout.transportation_fragment_timetable_top_bookmark_pager_item);
      // This is the tag used in the trace above getDataBinder's first block. getLayoutId maps it
      // to the resource id that the lookup turns into 43.
      sKeys.put("layout/transportation_fragment_top_0", R.layout.transportation_fragment_top);
      sKeys.put("layout/transportation_fragment_traffic_information_around_search_result_0", R.layout.transportation_fragment_traffic_information_around_search_result);
      sKeys.put("layout/transportation_fragment_traffic_information_around_search_result_list_0", R.layout.transportation_fragment_traffic_information_around_search_result_list);
      sKeys.put("layout/transportation_fragment_traffic_information_detail_0", R.layout.transportation_fragment_traffic_information_detail);
      sKeys.put("layout/transportation_fragment_traffic_information_detail_list_0", R.layout.transportation_fragment_traffic_information_detail_list);
      sKeys.put("layout/transportation_fragment_traffic_information_highway_summary_0", R.layout.transportation_fragment_traffic_information_highway_summary);
      sKeys.put("layout/transportation_fragment_traffic_information_highway_top_0", R.layout.transportation_fragment_traffic_information_highway_top);
      sKeys.put("layout/transportation_fragment_traffic_information_list_0", R.layout.transportation_fragment_traffic_information_list);
      sKeys.put("layout/transportation_fragment_traffic_information_local_summary_0", R.layout.transportation_fragment_traffic_information_local_summary);
      sKeys.put("layout/transportation_fragment_traffic_information_local_top_0", R.layout.transportation_fragment_traffic_information_local_top);
      sKeys.put("layout/transportation_fragment_traffic_information_map_0", R.layout.transportation_fragment_traffic_information_map);
      sKeys.put("layout/transportation_fragment_traffic_information_road_history_0", R.layout.transportation_fragment_traffic_information_road_history);
      sKeys.put("layout/transportation_fragment_traffic_information_road_history_edit_0", R.layout.transportation_fragment_traffic_information_road_history_edit);
      sKeys.put("layout/transportation_fragment_traffic_information_road_search_result_0", R.layout.transportation_fragment_traffic_information_road_search_result);
      sKeys.put("layout/transportation_fragment_traffic_information_road_search_result_list_0", R.layout.transportation_fragment_traffic_information_road_search_result_list);
      sKeys.put("layout/transportation_fragment_traffic_information_road_search_top_0", R.layout.transportation_fragment_traffic_information_road_search_top);
      sKeys.put("layout/transportation_fragment_traffic_information_top_0", R.layout.transportation_fragment_traffic_information_top);
      sKeys.put("layout/transportation_fragment_train_service_info_area_list_0", R.layout.transportation_fragment_train_service_info_area_list);
      sKeys.put("layout/transportation_fragment_train_service_info_detail_0", R.layout.transportation_fragment_train_service_info_detail);
      sKeys.put("layout/transportation_fragment_train_service_info_link_list_0", R.layout.transportation_fragment_train_service_info_link_list);
      sKeys.put("layout/transportation_fragment_train_service_info_setting_0", R.layout.transportation_fragment_train_service_info_setting);
      sKeys.put("layout/transportation_fragment_train_service_info_top_0", R.layout.transportation_fragment_train_service_info_top);
      sKeys.put("layout/transportation_more_item_0", R.layout.transportation_more_item);
      sKeys.put("layout/transportation_my_station_button_item_0", R.layout.transportation_my_station_button_item);
      sKeys.put("layout/transportation_original_route_header_item_0", R.layout.transportation_original_route_header_item);
      sKeys.put("layout/transportation_original_route_induction_banner_item_0", R.layout.transportation_original_route_induction_banner_item);
      sKeys.put("layout/transportation_original_route_list_check_item_0", R.layout.transportation_original_route_list_check_item);
      sKeys.put("layout/transportation_original_route_list_item_0", R.layout.transportation_original_route_list_item);
      sKeys.put("layout/transportation_original_route_move_section_bicycle_item_0", R.layout.transportation_original_route_move_section_bicycle_item);
      sKeys.put("layout/transportation_original_route_move_section_car_item_0", R.layout.transportation_original_route_move_section_car_item);
      sKeys.put("layout/transportation_original_route_move_section_transport_item_0", R.layout.transportation_original_route_move_section_transport_item);
      sKeys.put("layout/transportation_original_route_move_section_walk_item_0", R.layout.transportation_original_route_move_section_walk_item);
      sKeys.put("layout/transportation_original_route_point_section_item_0", R.layout.transportation_original_route_point_section_item);
      sKeys.put("layout/transportation_original_route_point_section_through_item_0", R.layout.transportation_original_route_point_section_through_item);
      sKeys.put("layout/transportation_original_route_sections_move_section_0", R.layout.transportation_original_route_sections_move_section);
      sKeys.put("layout/transportation_original_route_sections_point_section_0", R.layout.transportation_original_route_sections_point_section);
      sKeys.put("layout/transportation_reserve_corporation_button_item_0", R.layout.transportation_reserve_corporation_button_item);
      sKeys.put("layout/transportation_stop_station_item_0", R.layout.transportation_stop_station_item);
      sKeys.put("layout/transportation_timetable_bookmark_history_edit_item_0", R.layout.transportation_timetable_bookmark_history_edit_item);
      sKeys.put("layout/transportation_timetable_date_pager_item_0", R.layout.transportation_timetable_date_pager_item);
      sKeys.put("layout/transportation_timetable_departure_arrival_operation_item_0", R.layout.transportation_timetable_departure_arrival_operation_item);
      sKeys.put("layout/transportation_timetable_direction_list_around_node_link_list_header_item_0", R.layout.transportation_timetable_direction_list_around_node_link_list_header_item);
      sKeys.put("layout/transportation_timetable_direction_list_item_0", R.layout.transportation_timetable_direction_list_item);
      sKeys.put("layout/transportation_timetable_direction_list_section_header_item_0", R.layout.transportation_timetable_direction_list_section_header_item);
      sKeys.put("layout/transportation_timetable_list_title_0", R.layout.transportation_timetable_list_title);
      sKeys.put("layout/transportation_timetable_multi_link_search_item_0", R.layout.transportation_timetable_multi_link_search_item);
      sKeys.put("layout/transportation_timetable_nearby_station_list_count_0", R.layout.transportation_timetable_nearby_station_list_count);
      sKeys.put("layout/transportation_timetable_notice_item_0", R.layout.transportation_timetable_notice_item);
      sKeys.put("layout/transportation_timetable_only_departure_operation_item_0", R.layout.transportation_timetable_only_departure_operation_item);
      sKeys.put("layout/transportation_timetable_tab_0", R.layout.transportation_timetable_tab);
      sKeys.put("layout/transportation_timetable_top_original_route_card_item_0", R.layout.transportation_timetable_top_original_route_card_item);
      sKeys.put("layout/transportation_timetable_top_original_route_contents_0", R.layout.transportation_timetable_top_original_route_contents);
      sKeys.put("layout/transportation_traffic_information_date_pager_item_0", R.layout.transportation_traffic_information_date_pager_item);
      sKeys.put("layout/transportation_traffic_information_detail_item_0", R.layout.transportation_traffic_information_detail_item);
      sKeys.put("layout/transportation_traffic_information_search_item_0", R.layout.transportation_traffic_information_search_item);
      sKeys.put("layout/transportation_train_car_header_item_0", R.layout.transportation_train_car_header_item);
      sKeys.put("layout/transportation_train_car_item_0", R.layout.transportation_train_car_item);
      sKeys.put("layout/transportation_train_service_info_area_list_item_0", R.layout.transportation_train_service_info_area_list_item);
      sKeys.put("layout/transportation_train_service_info_detail_item_0", R.layout.transportation_train_service_info_detail_item);
      sKeys.put("layout/transportation_train_service_info_link_list_item_0", R.layout.transportation_train_service_info_link_list_item);
      sKeys.put("layout/transportation_train_service_info_my_station_induction_item_0", R.layout.transportation_train_service_info_my_station_induction_item);
      sKeys.put("layout/transportation_train_service_info_resumption_prediction_graph_x_label_0", R.layout.transportation_train_service_info_resumption_prediction_graph_x_label);
      // The last of 105 entries. A layout added to this module needs a line here, an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP, a constant and a switch case, so that all four tables stay in
      // step.
      sKeys.put("layout/transportation_train_service_info_setting_my_station_induction_item_0", R.layout.transportation_train_service_info_setting_my_station_induction_item);
    }
  }

    /**
     * Converts a binding-variable id to its name. This mapper returns null for every id, so no
     * names can be obtained through it.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
