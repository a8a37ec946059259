/*
 * Assigns view-model factories to fragments as Hilt injects them, and builds two route use cases
 * on demand. Most overrides either write a new factory into the passed fragment's viewModelFactory
 * field or have an empty body; getHiltInternalFactoryFactory alone hands its work to
 * appComponentImpl. A factory that needs bindings gets a new SwitchingProvider, which copies this
 * component's three final component references, so every factory made from one component reads the
 * same app and activity objects. The static helpers take a FragmentComponent and resolve their
 * dependencies from its appComponent and appComponentImpl on each call, caching nothing.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.account.AppModule;
import app.accumulate.ValdeVanLocalDataSource;
import app.repository.route.GaldeBexDataSource;
import app.usecase.ValdeVanUseCase;
import app.repository.action.RouteHistoryDeleter;
import app.galdebex.nav.GaldeBexFareFragment;
import app.poi.detail.PoiDetailFragmentListener;
import app.categoryselect.CategorySelectListener;
import app.sydatra.coroutines.SydaTraCustomerEditFragmentInjector;
import app.timetable.detail.TimetableDetailCallback;
import app.timetable.multilink.MultiLinkTimetableDetailFragmentInjector;
import app.traffic.info.SummaryFragmentInjector;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyLinkListFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyListFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalSummaryFragment;
import poi.image.PoiImageInjector;
import timetable.TimetableCompanyLinkListFragment_GeneratedInjector;
import timetable.TimetableCompanyListFragment_GeneratedInjector;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import app.galdebex.nav.GaldeBexFarePageFragmentInjector;
import app.galdebex.nav.RouteGaldeBexFarePagerFragmentInjector;
import app.route.summary.RouteSummaryPagerInjector;
import app.talratec.top.TalraTecView_GeneratedInjector;
import app.timetable.detail.TimetableFilterEditComponent;
import app.transit.history.TrafficInformationTopFragment;
import app.transit.history.TrafficInformationTopInjector;
import com.sysazo.local.sysazo.route.ui.detail.galdebex.RouteGaldeBexFarePagerFragment;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;
import route.top.ValdeVanAndHistoryEditListener;
import app.route.condition.RouteSearchConditionSettingsCallback;
import app.route.order.RouteOrderFragmentCallback;
import commuter.pass.RegistrationFragmentInjector;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsFragment;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexRegistrationFragment;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;
import app.timetable.bookmarkhistory.TabSwitchCallback;
import app.timetable.search.DirectTorveRaListFragmentCallback;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.DirectTorveRaListFragment;
import app.route.detail.TrainChargeSelectSheetInjector;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailTrainChargeSelectSheetFragment;
import app.route.navigation.DriveNavigationAppLinkSheetInjector;
import app.route.initialsettings.InitialSettingsPagerFragmentInjector;
import app.route.initialsettings.InitialSettingsHomeInductionDialogFragmentInjector;
import app.route.initialsettings.InitialSettingsDetailSettingsFragmentInjector;
import app.route.fare.TransportFareDetailInjector;
import app.route.fare.HighwayTollDetailCallback;
import app.route.detail.TaxiFareDivisorSelectListener;
import app.dress.detail.DressDetailCallback;
import commuter.pass.GaldeBexListCallbacks;
import app.timetable.search.TimetableCompanyListFragmentCallback;
import app.timetable.search.TimetableCompanyLinkListFragmentCallback;
import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailFragment;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteHighwayTollDetailFragment;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailTaxiFareDivisorSelectSheetFragment;
import app.trafficinfo.highway.TopFragmentInjector;
import app.originalroute.RouteEditCallback;
import app.originalroute.OriginalRouteEditListener;
import app.timetable.bookmarkhistory.BookmarkHistoryEditFragmentCallback;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;
import app.poi.detail2.PoiDetailAroundFragment;
import app.poi.detail2.PoiDetailAroundFragment_GeneratedInjector;
import app.route.summary.RouteSummaryFragmentCallback;
import com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryFragment;
import congestion.ui.FragmentInjector;
import com.sysazo.local.sysazo.uicommon.view.AboutTransportCongestionFragment;
import poi.tenant.TenantListCallback;
import poi.search.top.Hilt_NodeSearchTopFragmentBase_GeneratedInjector;
import poi.search.top.NodeSearchTopFragment;
import poi.tenant.TenantListFragment;
import app.sydatra.daily.SydaTraDailyFolderSortSheetInjector;
import app.route.detail.RouteDetourSettingListener;
import app.timetable.detail.LinkSelectFragmentListener;
import app.poi.detail.PoiDetailViewModelListener;
import app.poi.detail.TimetableFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailLinkSelectFragment;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderCustomerSortSheetFragment;
import app.lanrazo.edit.LanraZoEditCallback;
import app.lanrazo.edit.MyFolderCountrySheetInjector;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.MyFolderCountrySheetFragment;
import app.sydatra.coroutines.SydaTraCustomerListEditFragment_GeneratedInjector;
import app.poi.result.TagListInjector;
import poi.search.top.PoiSearchFromMapFragment_GeneratedInjector;
import app.poi.result.PoiResultBinder;
import app.poi.result.ResultFragmentInjector;
import app.poi.result.PoiSearchResultFragment;
import app.poi.result.PoiSearchResultListFragment;
import app.poi.tenantgenre.GenreFilterInjector;
import com.sysazo.local.sysazo.poi.ui.detail.tenant.filter.PoiTenantGenreFilterFragment;
import app.poi.address.BuildingTenantListCallback;
import app.poi.address.BuildingNameListFragmentInjector;
import app.poi.address.AddressSearchAddressListFragmentInjector;
import com.sysazo.local.sysazo.poi.ui.address.BuildingTenantListFragment;
import com.sysazo.local.sysazo.poi.ui.address.BuildingNameListFragment;
import com.sysazo.local.sysazo.poi.ui.address.AddressSearchAddressListFragment;
import app.timetable.ui.LinkSelectFragmentEntryPoint;
import app.route.summary.RouteSummaryFragmentInjector;
import app.route.summary.RouteSummaryFragment;
import app.timetable.multilink.UseSectionSelectFragmentHost;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableUseSectionSelectFragment;
import app.moverecord.ui.AreaRideRecordAddCallback;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddFragment;
import app.moverecord.ui.AreaRideRecordAddSydeLiaCallback;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddSydeLiaFragment;
import app.moverecord.ui.AreaRideRecordDetailListener;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordDetailFragment;
import app.timetable3.BookmarkListener;
import app.timetable3.TimetableTopBookmarkPageItemFragment;
import app.route.condition.BusPaymentMethodSettingCallback;
import com.sysazo.local.sysazo.route.ui.condition.BusPaymentMethodSettingFragment;
import app.route.condition.CarRegulationTypeSettingEntryPoint;
import com.sysazo.local.sysazo.route.ui.condition.CarRegulationTypeSettingFragment;
import app.route.condition.CarTollTypeSettingBinder;
import com.sysazo.local.sysazo.route.ui.condition.CarTollTypeSettingFragment;
import poi.search.top.ConfusableNodeDialogFragmentInjector;
import com.sysazo.local.sysazo.poi.ui.top.ConfusableNodeDialogFragment;
import app.route.detail2.ConvenientFunctionFragmentComponent;
import com.sysazo.local.sysazo.route.ui.detail.convenientfunction.RouteDetailConvenientFunctionFragment;
import app.route.cutin.CutInDialogInjector;
import com.sysazo.local.sysazo.route.ui.navigation.cutin.NavigationCutInDialogFragment;
import app.mypage.DarkModeTypeSelectSheetInjector;
import com.sysazo.local.sysazo.mypage.ui.top.DarkModeTypeSelectSheetFragment;
import talratec.setting.ui.DateSelectSheetInjector;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecNotificationDateSelectSheet;
import app.sydatra.visiting.DateTimePickerSheetCallback;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingDateTimePickerSheetFragment;
import app.route.datetime.DialogHost;
import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;
import app.dress5.DressTopFragmentInjector;
import com.sysazo.local.sysazo.dress.ui.top.DressTopFragment;
import app.timetable.detail.FilterSheetListener;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterMethodSheetFragment;
import app.route.condition.FlightCompanyFilterCallback;
import com.sysazo.local.sysazo.route.ui.condition.FlightCompanyFilterSettingFragment;
import app.route.condition.FreePassSettingFragmentCallback;
import com.sysazo.local.sysazo.route.ui.condition.FreePassSettingFragment;
import app.route.fare.HighwayDiscountTollListInjector;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteHighwayDiscountTollListFragment;
import app.lanrazo.historyedit.Hilt_LanraZoHistoryEditFragment_GeneratedInjector;
import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;
import app.originalroute.InductionDialogHandler;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteInductionDialogFragment;
import common.ReviewPromotionDialogFragmentBase;
import com.sysazo.local.sysazo.ReviewPromotionFromBetaDialogFragment;
import app.lanrazo.historyedit.LanraZoHistoryFragmentCallback;
import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryFragment;
import app.lanrazo.edit.LanraZoListEditCallback;
import app.lanrazo.edit.LanraZoListFragmentCallback;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListEditFragment;
import app.lanrazo.edit.LanraZoSortSheetInjector;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoSortSheetFragment;
import app.talratec.ui.LinkListInjector;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecLinkListFragment;
import app.map.ui.MapFontSizeSelectListener;
import com.sysazo.local.sysazo.map.parts.MapFontSizeSelectSheet;
import maptop.MapTopFragmentListener;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import poi.detail.summary.MarketPlaceDetailCallback;
import com.sysazo.local.sysazo.poi.ui.detail.summary.PoiDetailSummaryMarketPlaceDetailFragment;
import app.navigation.poi.MountainTrailDetailFragmentInjector;
import com.sysazo.local.sysazo.poi.ui.detail.mountain.PoiMountainTrailDetailFragment;
import app.moverecord.ui.MoveRecordEditSelectStationPagerListener;
import app.moverecord.ui.MoveRecordEditTopFragmentInjector;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;
import app.moverecord.ui.MoveTypeSelectionListener;
import app.moverecord.ui.MoveRecordEditSelectStationFragment;
import app.timetable.multilink.MultiLinkTimetableLinkSelectFragmentInjector;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableLinkSelectFragment;
import app.myfolder.MyFolderEditDialogInjector;
import com.sysazo.local.sysazo.poi.ui.lanrazo.folder.MyFolderEditDialog;
import app.myfolder.MyFolderSelectCallback;
import com.sysazo.local.sysazo.poi.ui.lanrazo.folder.MyFolderSelectFragment;
import myfolder.MyFolderTopInjector;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import app.mystation.MyStationNodeLinkListNavigator;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationNodeLinkListFragment;
import app.route.navigation.NavigationRouteFragmentInjector;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import talratec.setting.ui.NotificationTimeSelectListener;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecNotificationTimeSelectSheet;
import app.route.ocr.OcrConfirmFragmentInjector;
import com.sysazo.local.sysazo.route.ui.ocr.OcrConfirmFragment;
import app.originalroute.OriginalRouteSectionSelectSheetCallback;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionSelectSheetFragment;
import app.categoryselect.PoiAreaSheetFragmentEntryPoint;
import com.sysazo.local.sysazo.poi.ui.widget.PoiAreaSheetFragment;
import navigation.directions.PoiSelvoNexInjector;
import trafficinfo.search.RoadSearchTopBinder;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;
import app.route.comparison.RouteComparisonInjector;
import com.sysazo.local.sysazo.route.ui.comparison.RouteComparisonFragment;
import app.route.detail.RouteDetailListener;
import app.route.detail.RouteDetailPageFragment;
import app.route.detail.RouteDetailPagerListener;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailPagerFragment;
import app.route.detail.SaveImageSheetListener;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSaveImageSheetFragment;
import app.route.detail.SearchFromHereResultListener;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import poi.search.top.SearchHistoryFragmentInjector;
import poi.search.top.SearchHistoryFragment;
import app.route.detail.ShareMenuSheetCallback;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailShareMenuSheetFragment;
import app.route.condition.ShinkansenFilterSettingEntryPoint;
import com.sysazo.local.sysazo.route.ui.condition.ShinkansenFilterSettingFragment;
import app.route.clip.SolmeZaEditCallback;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;
import app.route.datetime.StayTimeSheetInjector;
import com.sysazo.local.sysazo.route.ui.datetime.StayTimeSheet;
import app.sydatra.visiting.SydaTraActionListener;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;
import app.sydatra.coroutines.SydaTraCustomerSortSheetListener;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerSortSheetFragment;
import sydelia.SydeLiaCallback;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;
import app.moverecord.ui.SydeLiaSelectListener;
import app.moverecord.ui.MoveRecordEditSydeLiaFragment;
import route.taxi.TaxiCallDialogInjector;
import com.sysazo.local.sysazo.route.ui.taxi.TaxiCallDialog;
import evtatec.TimeSelectSheetCallback;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecTimeSelectSheetFragment;
import app.timetable.search.TimetableNodeListFragmentInjector;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableNodeListFragment;
import app.timetable.nav.TimetableWidgetSettingTopInjector;
import trafficinfo.search.TrafficInformationRoadSearchResultInjector;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;
import app.originalroute.TrainChargeSelectSheetCallback;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteTrainChargeSelectSheetFragment;
import app.route.condition.TrainChargeSettingListener;
import com.sysazo.local.sysazo.route.ui.condition.TrainChargeSettingFragment;
import route.top.ValdeVanAndHistoryCallback;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryFragment;
import app.sydatra.visiting.VisitingEditFragmentCallback;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;
import app.sydatra.visiting.VisitingListEditCallback;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;
import app.weatherdetail.WeatherDetailFragmentInjector;
import com.sysazo.local.sysazo.poi.ui.detail.weather.WeatherDetailFragment;
import app.webview.WebFragmentInjector;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;
import talratec.detail.TalraTecDetailInjector;
import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;
import app.originalroute.OriginalRouteEditFragmentCallback;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import evtatec.AlarmCompletionCallback;
import app.talratec.ui.AreaListInjector;
import app.route.bookmark.BookmarkFragmentInjector;
import app.categoryselect.CategorySelectTopFragmentEntryPoint;
import app.beldevan.ComponentInjector;
import com.sysazo.local.sysazo.CustomAppealDialogFragment;
import app.daltefen.DalteFenInjector;
import app.dress.widget.DialogInjector;
import app.dravetia.DraveTiaPageInjector;
import app.dravetia.DraveTiaCallback;
import dress.customsetting.ui.DressCustomSettingInjector;
import app.dress4.DressEditFragment_GeneratedInjector;
import app.dress4.DressManageFragment_GeneratedInjector;
import app.trafficinfo.nav.FragmentEntryPoint;
import app.memberType.nav.HandleFragmentInjector;
import poi.search.top.Hilt_SearchAroundBaseFragment_GeneratedInjector;
import app.route.initialsettings.InitialSettingsDetailListener;
import app.sydatra.daily.ItemListener;
import app.trafficinfo.nav.ListFragmentEntryPoint;
import app.login.LoginComponent;
import app.login.LogoutComponent;
import app.map.glue.MapFragmentInjector;
import app.map.ui.MapPartsCallback;
import app.map.ui.MapSettingDialogListener;
import app.route.mapsheet.MapTopSheetCallback;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeCallback;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;
import app.timetable.multilink.MultiLinkRetryListener;
import app.mypage.MyPageTopInjector;
import app.mystation.MyStationEditComponent;
import app.mystation.MyStationNodeLinkListCallback;
import app.trafficinfo.history.NordeRixEditEntryPoint;
import app.trafficinfo.history.NordeRixFragmentEntryPoint;
import app.route.ocr.OcrTopFragmentInjector;
import app.originalroute.OriginalRouteRetryListener;
import app.route.payment.PaymentMethodDetailFragmentInjector;
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailFragment;
import app.trafficinfo.picker.PickerDialogInjector;
import poi.detail.summary.PoiDetailSummary;
import app.moverecord.ui.RefreshCallback;
import app.timetable.detail.RefreshListener;
import route.top.Refreshable;
import app.moverecord.ui.Reloadable;
import trafficinfo.search.RoadSearchCallback;
import trafficinfo.search.RoadSearchDismissListener;
import trafficinfo.search.RoadSearchResultReadyListener;
import app.routedetail.indoor.RouteDetailIndoorMapPageComponent;
import app.route.detail.RouteDetailUpdateListener;
import route.top.RouteTopListener;
import poi.search.top.SearchMyStationFragmentInjector;
import app.selvonex.areaedit.SelvoNexAreaEditEntryPoint;
import app.obnozo.SelvoNexProgressEntryPoint;
import app.maptop.around.SheetCloseListener;
import app.route.clip.SolmeZaRefreshCallback;
import app.sydatra.coroutines.SydaTraCustomerListInjector;
import app.timetable.bookmarkhistory.TimetableHistoryFragment_GeneratedInjector;
import app.timetable.detail.TimetableRefreshListener;
import app.timetable3.TimetableTopActions;
import route.top.ValdeVanAndHistoryTabListener;
import app.moverecord.ui.AreaRideRecordListFragmentListener;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;
import app.timetable.multilink.EditFilterFragmentCallback;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableEditFilterFragment;
import app.sydatra.FilteringFragmentInjector;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFilteringFragment;
import app.sydatra.LorveRexFragmentInjector;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;
import evtatec.EvtaTecListEditNavigator;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;
import evtatec.EvtaTecSettingNavigator;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;
import poi.search.top.SearchTopFragmentListener;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;

/**
 * Component of one Hilt fragment, built from a FragmentComponentHolder once its fragment is set.
 * It holds the app-wide component, the activity-retained component and the activity component.
 * The assisted ViewModel factories of this package read every binding through its
 * SwitchingProvider: singleton bindings from appComponent, activity-scoped use cases from the
 * static helpers of AppComponentImpl, retained ones from activityComponent.
 */
public final class FragmentComponent implements TalraTecView_GeneratedInjector, TimetableFilterEditComponent,
        TrafficInformationTopInjector, GaldeBexFarePageFragmentInjector, RouteGaldeBexFarePagerFragmentInjector,
        RouteSummaryPagerInjector, ValdeVanAndHistoryEditListener, PoiDetailFragmentListener, TimetableDetailCallback,
        app.commondialog.FragmentInjector,
        MultiLinkTimetableDetailFragmentInjector, TimetableCompanyListFragment_GeneratedInjector,
        TimetableCompanyLinkListFragment_GeneratedInjector, SummaryFragmentInjector, CategorySelectListener,
        SydaTraCustomerEditFragmentInjector, PoiImageInjector, RouteSearchConditionSettingsCallback,
        RouteOrderFragmentCallback, RegistrationFragmentInjector, TabSwitchCallback, DirectTorveRaListFragmentCallback,
        TrainChargeSelectSheetInjector, DriveNavigationAppLinkSheetInjector, InitialSettingsPagerFragmentInjector,
        InitialSettingsHomeInductionDialogFragmentInjector, InitialSettingsDetailSettingsFragmentInjector,
        TransportFareDetailInjector, HighwayTollDetailCallback, TaxiFareDivisorSelectListener, DressDetailCallback,
        GaldeBexListCallbacks, TimetableCompanyListFragmentCallback, TimetableCompanyLinkListFragmentCallback,
        TopFragmentInjector, RouteEditCallback, OriginalRouteEditListener, BookmarkHistoryEditFragmentCallback,
        PoiDetailAroundFragment_GeneratedInjector, RouteSummaryFragmentCallback, FragmentInjector, TenantListCallback,
        SydaTraDailyFolderSortSheetInjector, Hilt_NodeSearchTopFragmentBase_GeneratedInjector, RouteDetourSettingListener,
        LinkSelectFragmentListener, PoiDetailViewModelListener, LanraZoEditCallback, MyFolderCountrySheetInjector,
        SydaTraCustomerListEditFragment_GeneratedInjector, TagListInjector, PoiSearchFromMapFragment_GeneratedInjector,
        PoiResultBinder, ResultFragmentInjector, GenreFilterInjector, BuildingTenantListCallback,
        BuildingNameListFragmentInjector, AddressSearchAddressListFragmentInjector, LinkSelectFragmentEntryPoint,
        app.poi.address.PoiSearchAddressListFragmentInjector, app.poi.address.TimetableAddressListFragmentInjector,
        app.originalroute.OriginalRouteEditMemoFragmentInjector,
        RouteSummaryFragmentInjector, UseSectionSelectFragmentHost, app.webpage.AboutAppFragmentInjector,
        app.webpage.HelpFragmentInjector, dagger.hilt.android.components.FragmentComponent, route.top.TotalNaviTopFragmentListener,
        app.navigation.TopFragmentInjector, app.login.FragmentInjector,
        app.route.selvonex.FragmentInjector, app.timetable.bookmarkhistory.FragmentInjector, poi.search.top.PoiSearchRouteFragment_GeneratedInjector,
        poi.search.top.SearchResultFragmentInjector,
        app.traffic.info.TopFragmentInjector, talratec.setting.ui.FragmentInjector, app.trafficinfo.highway.SummaryFragmentInjector,
        app.trafficinfo.map.FragmentInjector,
        AreaRideRecordAddCallback, AreaRideRecordAddSydeLiaCallback, AreaRideRecordDetailListener, BookmarkListener,
        BusPaymentMethodSettingCallback, CarRegulationTypeSettingEntryPoint, CarTollTypeSettingBinder,
        ConfusableNodeDialogFragmentInjector, ConvenientFunctionFragmentComponent, CutInDialogInjector,
        DarkModeTypeSelectSheetInjector, DateSelectSheetInjector, DateTimePickerSheetCallback, DialogHost,
        DressTopFragmentInjector, FilterSheetListener, FlightCompanyFilterCallback, FreePassSettingFragmentCallback,
        HighwayDiscountTollListInjector, Hilt_LanraZoHistoryEditFragment_GeneratedInjector, InductionDialogHandler,
        ReviewPromotionDialogFragmentBase.Injector, com.sysazo.local.sysazo.view.review.ReviewPromotionDialogFragment_GeneratedInjector, LanraZoHistoryFragmentCallback, LanraZoListEditCallback, LanraZoListFragmentCallback,
        LanraZoSortSheetInjector, LinkListInjector, MapFontSizeSelectListener, MapTopFragmentListener,
        MarketPlaceDetailCallback, MountainTrailDetailFragmentInjector, MoveRecordEditSelectStationPagerListener,
        MoveRecordEditTopFragmentInjector, MoveTypeSelectionListener, MultiLinkTimetableLinkSelectFragmentInjector,
        MyFolderEditDialogInjector, MyFolderSelectCallback, MyFolderTopInjector, MyStationNodeLinkListNavigator,
        NavigationRouteFragmentInjector, NotificationTimeSelectListener, OcrConfirmFragmentInjector,
        OriginalRouteSectionSelectSheetCallback, PoiAreaSheetFragmentEntryPoint, PoiSelvoNexInjector,
        RoadSearchTopBinder, RouteComparisonInjector, RouteDetailListener, RouteDetailPagerListener,
        SaveImageSheetListener, SearchFromHereResultListener, SearchHistoryFragmentInjector, ShareMenuSheetCallback,
        ShinkansenFilterSettingEntryPoint, SolmeZaEditCallback, StayTimeSheetInjector, SydaTraActionListener,
        SydaTraCustomerSortSheetListener, SydeLiaCallback, SydeLiaSelectListener, TaxiCallDialogInjector,
        TimeSelectSheetCallback, TimetableNodeListFragmentInjector, app.timetable.search.DirectionListBindable, TimetableWidgetSettingTopInjector,
        app.timetable.nav.TimetableWidgetSettingFragmentInjector,
        TrafficInformationRoadSearchResultInjector, TrainChargeSelectSheetCallback, TrainChargeSettingListener,
        ValdeVanAndHistoryCallback, VisitingEditFragmentCallback, VisitingListEditCallback,
        WeatherDetailFragmentInjector, WebFragmentInjector, TalraTecDetailInjector, OriginalRouteEditFragmentCallback,
        AlarmCompletionCallback, AreaListInjector, BookmarkFragmentInjector, CategorySelectTopFragmentEntryPoint,
        ComponentInjector, CustomAppealDialogListener, DalteFenInjector, DialogInjector, DraveTiaPageInjector, DraveTiaCallback,
        DressCustomSettingInjector, DressEditFragment_GeneratedInjector, DressManageFragment_GeneratedInjector,
        FragmentEntryPoint, HandleFragmentInjector, Hilt_SearchAroundBaseFragment_GeneratedInjector,
        InitialSettingsDetailListener, ItemListener, ListFragmentEntryPoint, LoginComponent, LogoutComponent,
        MapFragmentInjector, MapPartsCallback, MapSettingDialogListener, MapTopSheetCallback,
        MoveRecordEditSelectMoveTypeCallback, MultiLinkRetryListener, MyPageTopInjector, MyStationEditComponent,
        MyStationNodeLinkListCallback, NordeRixEditEntryPoint, NordeRixFragmentEntryPoint, OcrTopFragmentInjector,
        OriginalRouteRetryListener, PaymentMethodDetailFragmentInjector, PickerDialogInjector, PoiDetailSummary,
        RefreshCallback, RefreshListener, Refreshable, Reloadable, RoadSearchCallback, RoadSearchDismissListener,
        RoadSearchResultReadyListener, RouteDetailIndoorMapPageComponent, RouteDetailUpdateListener, RouteTopListener,
        SearchMyStationFragmentInjector, SelvoNexAreaEditEntryPoint, SelvoNexProgressEntryPoint, SheetCloseListener,
        SolmeZaRefreshCallback, SydaTraCustomerListInjector, TimetableHistoryFragment_GeneratedInjector,
        TimetableRefreshListener, TimetableTopActions, ValdeVanAndHistoryTabListener,
        AreaRideRecordListFragmentListener, EditFilterFragmentCallback, FilteringFragmentInjector,
        LorveRexFragmentInjector,
        EvtaTecListEditNavigator, EvtaTecSettingNavigator, SearchTopFragmentListener,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        app.map.layer4.MapLayerAttachListener, app.map.layer4.TyphoonDetailFragmentInjector, app.map.layer4.TyphoonEventListener,
        app.map.ui.MapNavigationSettingListener, app.mypage.homeandoffice.HomeAndOfficeEditMapCallback,
        app.routedetail.indoor.RouteDetailIndoorMapImageFragmentComponent, app.route.detail.RouteDetailSearchFromHereSelectSheetInjector,
        com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetFragment_GeneratedInjector,
        com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogFragment_GeneratedInjector,
        com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderFragment_GeneratedInjector,
        poi.search.top.TransferNodeSearchFragmentInjector, poi.search.top.StationWebFragment_GeneratedInjector,
        app.timetable.search.BusStopListBindable, melderia.coroutines.ActivityInjector, melderia.coroutines.FragmentInjector,
        dagger.hilt.internal.GeneratedComponent {
    // App-wide component. The static helpers below call get() on its provider fields
    // (userDataDatabase, authDataRepository, routeHistoryRepository, routeSearchRepository) on
    // every call, and SwitchingProvider copies this reference for the factories.
    public final AppComponent appComponent;
    // Reference handed on to FragmentComponentImpl's static builders; the dress detail factory,
    // for one, passes it to newLocationRepository and newMapOverlayHelper, so each view model
    // built there gets objects made from this same instance.
    public final FragmentComponentImpl activityComponent;
    // Passed to AppComponentImpl's static builders (seamless login, induction and analytics use
    // cases), and the source of what getHiltInternalFactoryFactory returns.
    public final AppComponentImpl appComponentImpl;
    // The fragment this component was built for. Every method below names its own parameter
    // fragment, which shadows this field, so inside them fragment means the argument and not this
    // value.
    public final Fragment fragment;

    // Stores the four references as given, with no checks: a null here surfaces only later, when a
    // factory's create or a static helper dereferences it, for example provideValdeVanUseCase
    // reading component.appComponent.userDataDatabase. Since all four fields are final, every
    // SwitchingProvider made from this component sees the same objects.
    public FragmentComponent(AppComponent appComponent, FragmentComponentImpl activityComponent,
            AppComponentImpl appComponentImpl, Fragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.appComponentImpl = appComponentImpl;
        this.fragment = fragment;
    }

    // A fragment's default view-model factory (Hilt's getFragmentFactory) reads the activity's set of
    // injectable view models.
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pure delegation, so the result does not depend on which fragment this component serves;
        // every fragment wired through it gets whatever appComponentImpl returns.
        return appComponentImpl.getHiltInternalFactoryFactory();
    }

    // The fragments below declare no injected fields but the pagers and the edit list, so their injection does
    // nothing.
    @Override
    public void inject() {
    }

    // The station exit list (DraveTiaStationExitFragment) declares no injected fields.
    @Override
    public void onChanged() {
    }

    // Empty body: injecting the filter edit fragment changes none of its fields.
    @Override
    public void injectFilterEditFragment(TimetableFilterEditFragment fragment) {
    }

    // Same for the traffic information top fragment; calling it again, or not at all, makes no
    // difference to the fragment.
    @Override
    public void inject(TrafficInformationTopFragment fragment) {
    }

    // The fare page takes nothing here, while its pager, through
    // injectRouteGaldeBexFarePagerFragment, does get a provider-backed factory.
    @Override
    public void injectGaldeBexFarePageFragment(GaldeBexFareFragment fragment) {
    }

    // Shape shared by every injection that needs bindings: a new SwitchingProvider wrapping this
    // component, passed to a new factory, written into the fragment's viewModelFactory. A second
    // call on the same fragment replaces the factory with a fresh one, but since the provider
    // copies final fields, both read the same components.
    @Override
    public void inject(com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingFragment fragment) {
        fragment.viewModelFactory = new InputViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindFragment(com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment fragment) {
        // Java evaluates the right-hand side before it checks the target, so with a null fragment
        // a provider and factory are built and then dropped when the field write throws
        // NullPointerException.
        fragment.viewModelFactory = new TotalnaviTopFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectInto(com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment topFragment) {
        // injectInto is overloaded; the other overload takes MyFolderEditDialog, and the static
        // type of the argument decides which one runs.
        topFragment.viewModelFactory = new TransportationTopFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectRouteGaldeBexFarePagerFragment(RouteGaldeBexFarePagerFragment fragment) {
        // Because this factory comes from its own call, it is a separate instance from the summary
        // pager's factory set next, though both providers wrap this same component.
        fragment.viewModelFactory = new RouteGaldeBexFarePagerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(RouteSummaryPagerFragment fragment) {
        fragment.viewModelFactory = new RouteSummaryPagerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindEditFragment(ValdeVanAndHistoryEditFragment fragment) {
        // The bookmark-and-history edit fragment gets RouteTabViewModelFactory, while the non-edit
        // fragment of the same feature gets ValdeVanAndHistoryFactory in
        // onBookmarkAndHistoryAttached, so the two screens never share a factory instance.
        fragment.viewModelFactory = new RouteTabViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onPoiDetailAttached(PoiDetailFragment fragment) {
        // Only the factory write happens here; nothing is read from the fragment, so the result
        // does not depend on the fragment's state at call time.
        fragment.viewModelFactory = new PoiDetailViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void showDetail(TimetableDetailFragment fragment) {
        // Despite the method name, no navigation happens: the body is just the factory write for
        // the timetable detail fragment.
        fragment.viewModelFactory = new TimetableDetailFactory(new SwitchingProvider(this));
    }

    @Override
    public void bind(RouteSearchConditionSettingsFragment fragment) {
        // The nested condition screens (bus payment method, free pass, flight company filter,
        // Shinkansen filter, car regulation type, car toll type) are each wired by their own
        // method with their own factory.
        fragment.viewModelFactory = new RouteSearchConditionSettingsViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onFragmentAttached(RouteOrderSettingsFragment fragment) {
        // onFragmentAttached is overloaded; the overload taking LanraZoHistoryFragment writes a
        // different factory, and the argument's static type decides which runs.
        fragment.viewModelFactory = new RouteOrderSettingsViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectRegistrationFragment(GaldeBexRegistrationFragment fragment) {
        // The registration fragment is provider-backed, whereas the commuter pass list hook
        // injectGaldeBexListFragment does nothing.
        fragment.viewModelFactory = new GaldeBexRegistrationViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void showDetourSetting(RouteDetourSettingFragment fragment) {
        // The factory is created per call, so two detour fragments injected through one component
        // hold separate factory instances over the same components.
        fragment.viewModelFactory = new RouteDetourSettingViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(MultiLinkTimetableDetailFragment fragment) {
        // Provider-backed for the multi-link detail, while the no-argument hook onRetryRequested
        // is empty.
        fragment.viewModelFactory = new MultiLinkTimetableDetailViewModelFactory(new SwitchingProvider(this));
    }

    // The company lists and the image dialog declare no injected fields, so their injection does nothing.
    @Override
    public void injectTimetableCompanyListFragment(TimetableCompanyListFragment fragment) {
    }

    // Both company list screens have an inject and a bind method here, and all four bodies are
    // empty.
    @Override
    public void injectTimetableCompanyLinkListFragment(TimetableCompanyLinkListFragment fragment) {
    }

    // As empty as its inject counterpart, so calling either, or both, leaves the company list
    // fragment unchanged.
    @Override
    public void bindTimetableCompanyListFragment(TimetableCompanyListFragment fragment) {
    }

    @Override
    public void bindTimetableCompanyLinkListFragment(TimetableCompanyLinkListFragment fragment) {
    }

    // The commuter pass list declares no injected fields either.
    @Override
    public void injectGaldeBexListFragment() {
    }

    // No fragment is passed, so there is nothing to assign.
    @Override
    public void injectFragment() {
    }

    // The parameter is a base type, so any subclass of BaseLoginFragment passed here receives the
    // same lambda factory.
    @Override
    public void injectFragment(com.sysazo.local.sysazo.uicommon.system.login.BaseLoginFragment fragment) {
        // The lambda captures this component, so appComponentImpl and appComponent are read each
        // time it runs, not now. Each call builds a new AuthViewModel from the given token, with
        // newly built seamless login and induction use cases and whatever
        // accountStatusUseCaseProvider.get() returns on that call.
        fragment.viewModelFactory = token -> new app.login.AuthViewModel(token, AppComponentImpl.createSeamlessLoginUseCase(appComponentImpl),
                appComponent.accountStatusUseCaseProvider.get(), AppComponentImpl.createInductionUseCase(appComponentImpl));
    }

    @Override
    public void injectSummaryFragment(TrafficInformationLocalSummaryFragment fragment) {
        // The local traffic summary uses StringKeyViewModelFactory; the highway summary below has
        // a factory class of its own.
        fragment.viewModelFactory = new StringKeyViewModelFactory(new SwitchingProvider(this));
    }

    // The traffic information top declares no injected fields.
    @Override
    public void injectTopFragment() {
    }

    @Override
    public void injectFragment(com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwaySummaryFragment fragment) {
        // Highway summary is provider-backed, while the no-argument hook injectTopFragment is
        // empty.
        fragment.viewModelFactory = new TrafficInformationHighwayViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onCategoryPicked(CategorySelectFragment fragment) {
        // Only installs the category screen's factory; no picked category is read or stored.
        fragment.viewModelFactory = new CategoryFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectEditFragment(SydaTraCustomerEditFragment fragment) {
        // The customer edit screen gets a provider-backed factory, whereas the customer list edit
        // hook injectListEditFragment does nothing.
        fragment.viewModelFactory = new SydaTraCustomerEditFactory(new SwitchingProvider(this));
    }

    // The bookmark/history pager needs no injected fields; its first tab is chosen by the fragment itself.
    @Override
    public void showInitialTab() {
    }

    @Override
    public void bindDirectTorveRaListFragment(DirectTorveRaListFragment fragment) {
        fragment.viewModelFactory = new DirectTorveRaViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(RouteDetailTrainChargeSelectSheetFragment fragment) {
        // The route detail train charge sheet gets a provider here, while the original route train
        // charge sheet, in onTrainChargeSheetResult, gets a factory built with no arguments.
        fragment.viewModelFactory = new RouteDetailTrainChargeSelectSheetViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectTransportFareDetail(RouteTransportFareDetailFragment fragment) {
        fragment.viewModelFactory = new RouteTransportFareDetailFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindFragment(RouteHighwayTollDetailFragment fragment) {
        // bindFragment is overloaded for TotalNaviTopFragment, LanraZoEditFragment,
        // BuildingTenantListFragment, CarTollTypeSettingFragment,
        // MultiLinkTimetableEditFilterFragment and TimetableBusStopListFragment as well; the
        // argument's static type picks the overload and so the factory.
        fragment.viewModelFactory = new RouteHighwayTollDetailFactory(new SwitchingProvider(this));
    }

    // The taxi fare divisor factory needs only the sheet's input, so it gets no provider.
    @Override
    public void showTaxiFareDivisorSelect(RouteDetailTaxiFareDivisorSelectSheetFragment fragment) {
        // No provider is passed, so this factory holds nothing from this component.
        fragment.viewModelFactory = new RouteDetailTaxiFareDivisorSelectSheetViewModelFactory();
    }

    @Override
    public void bind(DressDetailFragment fragment) {
        // DressDetailViewModelFactory.create reads activityComponent twice and appComponent once
        // from this provider, so every dress detail view model gets a location repository and map
        // overlay helper built by FragmentComponentImpl's static builders from this component's
        // activityComponent.
        fragment.viewModelFactory = new DressDetailViewModelFactory(new SwitchingProvider(this));
    }

    // The original route edit screens and the around tab declare no injected fields, so their injection does
    // nothing.
    @Override
    public void onEditFinished() {
    }

    @Override
    public void onFragmentReady(TimetableBookmarkHistoryEditFragment fragment) {
        // onFragmentReady is overloaded for this edit fragment and for MapTopFragment, and each
        // overload writes its own factory.
        fragment.viewModelFactory = new TimetableBookmarkHistoryEditFactory(new SwitchingProvider(this));
    }

    // Empty: the around fragment gets nothing here, unlike the POI detail fragment, which gets a
    // factory in onPoiDetailAttached.
    @Override
    public void injectPoiDetailAroundFragment(PoiDetailAroundFragment fragment) {
    }

    @Override
    public void onSummaryFragmentReady(BeforeAfterRouteSummaryFragment fragment) {
        fragment.viewModelFactory = new BeforeAfterRouteSummaryFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(AboutTransportCongestionFragment fragment) {
        // AboutTransportCongestionViewModelFactory takes no constructor argument, so this screen's
        // factory has no link to this component.
        fragment.viewModelFactory = new AboutTransportCongestionViewModelFactory();
    }

    @Override
    public void onResult(TenantListFragment fragment) {
        // Only writes the tenant list's factory; nothing is read from the fragment.
        fragment.viewModelFactory = new PoiTenantListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectMyStationFragment(NodeSearchTopFragment fragment) {
        // The node search top is provider-backed, while the separate hook
        // injectSearchMyStationFragment is empty.
        fragment.viewModelFactory = new NodeSearchTopViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onLinkSelectFragmentReady(TimetableDetailLinkSelectFragment fragment) {
        fragment.viewModelFactory = new TimetableDetailLinkSelectFactory(new SwitchingProvider(this));
    }

    @Override
    public void onViewModelAvailable(TimetableFragment fragment) {
        // The POI detail timetable tab gets its own factory class, separate from the
        // TimetableDetailFactory written in showDetail.
        fragment.viewModelFactory = new PoiDetailTimetableViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectSortSheet(SydaTraDailyFolderCustomerSortSheetFragment fragment) {
        // Built with no arguments, as are the other sort sheets' factories here,
        // LanraZoSortFactory and SydaTraCustomerSortFactory.
        fragment.viewModelFactory = new SydaTraDailyFolderCustomerSortFactory();
    }

    @Override
    public void bindFragment(LanraZoEditFragment fragment) {
        fragment.viewModelFactory = new LanraZoEditViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(MyFolderCountrySheetFragment fragment) {
        fragment.viewModelFactory = new LanraZoCountryViewModelFactory();
    }

    @Override
    public void bindHost(PoiSearchResultFragment fragment) {
        fragment.viewModelFactory = new PoiSearchResultViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectPoiSearchResultListFragment(PoiSearchResultListFragment fragment) {
        // The search result host and each result list get different factory classes,
        // PoiSearchResultViewModelFactory and PoiResultTypeViewModelFactory, both backed by a
        // provider.
        fragment.viewModelFactory = new PoiResultTypeViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectPoiTenantGenreFilterFragment(PoiTenantGenreFilterFragment fragment) {
        // The genre filter's factory takes no arguments and so holds nothing from this component.
        fragment.viewModelFactory = new PoiTenantGenreFilterViewModelFactory();
    }

    @Override
    public void bindFragment(BuildingTenantListFragment fragment) {
        fragment.viewModelFactory = new BuildingTenantListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(BuildingNameListFragment fragment) {
        fragment.viewModelFactory = new BuildingNameListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectRouteSummaryFragment(RouteSummaryFragment fragment) {
        // Each route summary page fragment gets its own RouteSummaryPageItemFactory instance,
        // while the summary pager gets RouteSummaryPagerViewModelFactory in
        // inject(RouteSummaryPagerFragment).
        fragment.viewModelFactory = new RouteSummaryPageItemFactory(new SwitchingProvider(this));
    }

    @Override
    public void attachFragment(MultiLinkTimetableUseSectionSelectFragment fragment) {
        fragment.viewModelFactory = new MultiLinkTimetableViewModelFactory(new SwitchingProvider(this));
    }

    // The address lists build their view model with the assisted factory they are given here.
    @Override
    public void inject(AddressSearchAddressListFragment fragment) {
        // Three address-list fragments (address search, POI search and timetable) each get a new
        // AddressListViewModelFactory: the class is shared, the instance is not.
        fragment.viewModelFactory = new AddressListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(com.sysazo.local.sysazo.poi.ui.address.PoiSearchAddressListFragment fragment) {
        fragment.viewModelFactory = new AddressListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(com.sysazo.local.sysazo.poi.ui.address.TimetableAddressListFragment fragment) {
        fragment.viewModelFactory = new AddressListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment fragment) {
        // The memo edit fragment is provider-backed, while the no-argument hook onRetry does
        // nothing.
        fragment.viewModelFactory = new OriginalRouteEditMemoViewModelFactory(new SwitchingProvider(this));
    }

    // The customer list edit, the tag list and the search-from-map screens declare no injected fields (their
    // view models come from ActivityViewModelFactory), so their injection does nothing.

    @Override
    public void injectListEditFragment() {
    }

    @Override
    public void injectTagListFragment() {
    }

    @Override
    public void injectPoiSearchFromMapFragment() {
    }

    @Override
    public void onRecordAdded(AreaRideRecordAddFragment fragment) {
        fragment.viewModelFactory = new AreaRideRecordAddViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onStationSelected(AreaRideRecordAddSydeLiaFragment fragment) {
        // onStationSelected is overloaded; the other overload takes MoveRecordEditSydeLiaFragment
        // and writes MoveRecordEditSydeLiaFactory instead.
        fragment.viewModelFactory = new AreaRideRecordAddSydeLiaFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindDetailFragment(AreaRideRecordDetailFragment fragment) {
        fragment.viewModelFactory = new AreaRideRecordDetailFactory(new SwitchingProvider(this));
    }

    @Override
    public void onBookmarkChanged(TimetableTopBookmarkPageItemFragment fragment) {
        fragment.viewModelFactory = new LazyViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onBusPaymentMethodSettingChanged(BusPaymentMethodSettingFragment fragment) {
        // The bus payment setting is provider-backed, while the car regulation and car toll
        // settings below get factories built with no arguments.
        fragment.viewModelFactory = new BusPaymentMethodListSettingFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(CarRegulationTypeSettingFragment fragment) {
        fragment.viewModelFactory = new CarRegulationTypeSettingFactory();
    }

    @Override
    public void bindFragment(CarTollTypeSettingFragment fragment) {
        fragment.viewModelFactory = new CarTollTypeSettingFactory();
    }

    @Override
    public void injectConfusableNodeDialogFragment(ConfusableNodeDialogFragment fragment) {
        fragment.viewModelFactory = new ConfusableNodeDialogFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(RouteDetailConvenientFunctionFragment fragment) {
        fragment.viewModelFactory = new RouteDetailFunctionViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectFragment(NavigationCutInDialogFragment fragment) {
        // The cut-in dialog gets a provider-backed factory, whereas the no-argument hook
        // injectDialog is empty.
        fragment.viewModelFactory = new DressNavigationCutInViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(DarkModeTypeSelectSheetFragment fragment) {
        fragment.viewModelFactory = new DarkModeTypeSelectSheetFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogFragment fragment) {
        // The common dialog's factory is constructed with nothing, so dialogs of this type do not
        // reach this component through it.
        fragment.viewModelFactory = new SysazoCommonDialogViewModelFactory();
    }

    @Override
    public void injectSheet(TalraTecNotificationDateSelectSheet fragment) {
        // The notification date sheet gets LinkSelectArgFactory, built with no arguments.
        fragment.viewModelFactory = new LinkSelectArgFactory();
    }

    @Override
    public void onDateTimePickerAction(SydaTraVisitingDateTimePickerSheetFragment fragment) {
        fragment.viewModelFactory = new SydaTraVisitingDateTimePickerSheetFactory(new SwitchingProvider(this));
    }

    @Override
    public void attach(DateTimePickerDialog fragment) {
        // Both date-time pickers, the visiting sheet above and this dialog, get their own
        // provider-backed factory.
        fragment.viewModelFactory = new DateTimePickerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectDressTopFragment(DressTopFragment fragment) {
        fragment.viewModelFactory = new ServiceViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onFilterSheetReady(TimetableFilterMethodSheetFragment fragment) {
        fragment.viewModelFactory = new TimetableFilterMethodSheetFactory(new SwitchingProvider(this));
    }

    @Override
    public void applyFlightCompanyFilter(FlightCompanyFilterSettingFragment fragment) {
        fragment.viewModelFactory = new FlightCompanyFilterSettingFactory(new SwitchingProvider(this));
    }

    @Override
    public void onFreePassSettingChanged(FreePassSettingFragment fragment) {
        fragment.viewModelFactory = new FreePassSettingFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectHighwayDiscountTollList(RouteHighwayDiscountTollListFragment fragment) {
        fragment.viewModelFactory = new RouteHighwayDiscountTollListFactory(new SwitchingProvider(this));
    }

    @Override
    public void attach(LanraZoHistoryEditFragment fragment) {
        fragment.viewModelFactory = new LanraZoHistoryEditViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void handle(OriginalRouteInductionDialogFragment fragment) {
        fragment.viewModelFactory = new OriginalRouteInductionDialogFactory();
    }

    // The ReviewPromotionFromBetaDialogFragment declares no injected fields, so its injection does nothing.
    @Override
    public void inject(ReviewPromotionFromBetaDialogFragment fragment) {
    }

    // The timetable sort sheet, the total navi top tutorial dialog and the POI image slider declare
    // no injected fields, so their injection does nothing.
    @Override
    public void injectTimetableSortSheetFragment(com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetFragment fragment) {
    }

    @Override
    public void injectTotalNaviTopTutorialDialogFragment(com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogFragment fragment) {
    }

    @Override
    public void injectPoiImageSliderFragment(com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderFragment fragment) {
    }

    // Called once on attach by Hilt_ReviewPromotionDialogFragment; the dialog declares no injected fields, so it does nothing.
    @Override
    public void injectReviewPromotionDialogFragment() {
    }

    @Override
    public void onFragmentAttached(LanraZoHistoryFragment fragment) {
        // Differs from the route order overload of onFragmentAttached only in its parameter type
        // and the factory it writes.
        fragment.viewModelFactory = new LanraZoHistoryViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindListFragment(LanraZoListEditFragment fragment) {
        fragment.viewModelFactory = new LanraZoListEditViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onListFragmentAttached(LanraZoListFragment fragment) {
        // The list and list edit screens get separate factory classes, so their view models never
        // come from the same factory instance.
        fragment.viewModelFactory = new LanraZoListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(LanraZoSortSheetFragment fragment) {
        fragment.viewModelFactory = new LanraZoSortFactory();
    }

    @Override
    public void onAttach(com.sysazo.local.sysazo.map.layer.MapLayerFragment fragment) {
        // Any MapLayerFragment passed here gets a provider-backed factory; this is the only
        // onAttach overload in the component.
        fragment.viewModelFactory = new MapLayerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectTyphoonDetailFragment(com.sysazo.local.sysazo.map.layer.TyphoonDetailFragment fragment) {
        // The typhoon detail gets StringArgFactory and the link list below gets
        // SingleStringArgFactory: two different classes, both with a provider.
        fragment.viewModelFactory = new StringArgFactory(new SwitchingProvider(this));
    }

    // This no-argument onAction is empty; the overload taking RouteDetailPageFragment is the one
    // that writes a factory.
    @Override
    public void onAction() {
    }

    @Override
    public void injectLinkListFragment(TalraTecLinkListFragment fragment) {
        fragment.viewModelFactory = new SingleStringArgFactory(new SwitchingProvider(this));
    }

    @Override
    public void onFontSizeSelectSheetShown(MapFontSizeSelectSheet fragment) {
        // The font size sheet's factory takes no arguments.
        fragment.viewModelFactory = new MapFontSizeSelectFactory();
    }

    @Override
    public void onFragmentReady(MapTopFragment fragment) {
        // Provider-backed for the map top, while the map top sheet hooks such as onSheetRefresh
        // are empty.
        fragment.viewModelFactory = new MapTopViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectPoiDetailSummaryMarketPlaceDetailFragment(PoiDetailSummaryMarketPlaceDetailFragment fragment) {
        fragment.viewModelFactory = new PoiDetailMarketPlaceDetailViewModelFactory();
    }

    @Override
    public void injectFragment(PoiMountainTrailDetailFragment fragment) {
        // Market place detail and mountain trail detail both get factories built with no
        // arguments.
        fragment.viewModelFactory = new PoiMountainTrailDetailFactory();
    }

    // The station pager declares no injected fields, so its injection does nothing.
    @Override
    public void onStationPagerReady() {
    }

    @Override
    public void inject(MoveRecordEditTopFragment fragment) {
        // The move record edit top gets a factory with no arguments, while its station-select
        // child, in onMoveTypeSelected, gets a provider-backed one.
        fragment.viewModelFactory = new MoveRecordEditTopFactory();
    }

    @Override
    public void onMoveTypeSelected(MoveRecordEditSelectStationFragment fragment) {
        fragment.viewModelFactory = new MoveRecordEditSelectStationViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(MultiLinkTimetableLinkSelectFragment fragment) {
        // No provider for the multi-link link select, whereas the use-section select fragment, in
        // attachFragment, gets one.
        fragment.viewModelFactory = new MultiLinkTimetableLinkSelectFactory();
    }

    @Override
    public void injectInto(MyFolderEditDialog fragment) {
        fragment.viewModelFactory = new MyFolderEditFactory();
    }

    @Override
    public void onMyFolderSelected(MyFolderSelectFragment fragment) {
        fragment.viewModelFactory = new MyFolderSelectFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(MyFolderTopFragment fragment) {
        // The folder edit dialog's factory takes no arguments, while folder select and folder top
        // both get providers.
        fragment.viewModelFactory = new MyFolderTopFactory(new SwitchingProvider(this));
    }

    @Override
    public void onNodeLinkSelected(MyStationNodeLinkListFragment fragment) {
        fragment.viewModelFactory = new MyStationNodeLinkListFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectFragment(NavigationRouteFragment fragment) {
        fragment.viewModelFactory = new NavigationRouteViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onTimeSelected(TalraTecNotificationTimeSelectSheet fragment) {
        // The time sheets differ: this notification sheet gets a factory built with no arguments,
        // while the EvtaTecTimeSelectSheetFragment overload of onTimeSelected gets a
        // provider-backed one.
        fragment.viewModelFactory = new NotificationTimeSelectFactory();
    }

    @Override
    public void inject(OcrConfirmFragment fragment) {
        fragment.viewModelFactory = new OcrConfirmViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(OriginalRouteSectionSelectSheetFragment fragment) {
        fragment.viewModelFactory = new OriginalRouteSectionSelectFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(PoiAreaSheetFragment fragment) {
        // The area sheet gets PoiSearchAreaFactory, built with no arguments.
        fragment.viewModelFactory = new PoiSearchAreaFactory();
    }

    @Override
    public void bindTopFragment(TrafficInformationRoadSearchTopFragment fragment) {
        fragment.viewModelFactory = new TrafficInformationRoadSearchTopFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectFragment(RouteComparisonFragment fragment) {
        fragment.viewModelFactory = new RouteComparisonViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onAction(RouteDetailPageFragment fragment) {
        // Per-page factory for route detail; the pager is wired in onPagerAttached, so pager and
        // pages hold different factories.
        fragment.viewModelFactory = new RouteDetailPagerItemViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onPagerAttached(RouteDetailPagerFragment fragment) {
        fragment.viewModelFactory = new RouteDetailPagerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void showSaveImageSheet(RouteDetailSaveImageSheetFragment fragment) {
        // The save image sheet's factory takes no arguments, unlike the share menu sheet's, which
        // gets a provider.
        fragment.viewModelFactory = new RouteDetailSaveImageFactory();
    }

    @Override
    public void showSearchFromHereResult(RouteDetailSearchFromHereResultFragment fragment) {
        fragment.viewModelFactory = new RouteDetailSearchFromHereResultFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectSearchHistoryFragment(SearchHistoryFragment fragment) {
        fragment.viewModelFactory = new ArrivalTimetableViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void attachShareMenu(RouteDetailShareMenuSheetFragment fragment) {
        fragment.viewModelFactory = new RouteDetailShareMenuSheetViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(ShinkansenFilterSettingFragment fragment) {
        fragment.viewModelFactory = new ShinkansenFilterSettingFactory(new SwitchingProvider(this));
    }

    @Override
    public void onEditFragment(SolmeZaListEditFragment fragment) {
        fragment.viewModelFactory = new SolmeZaListEditFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(StayTimeSheet fragment) {
        // The stay time sheet's factory is constructed with no arguments.
        fragment.viewModelFactory = new ViaStayTimeViewModelFactory();
    }

    @Override
    public void injectSydaTraVisitingListFragment(SydaTraVisitingListFragment fragment) {
        fragment.viewModelFactory = new SydaTraVisitingListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void attach(SydaTraCustomerSortSheetFragment fragment) {
        fragment.viewModelFactory = new SydaTraCustomerSortFactory();
    }

    @Override
    public void onSydeLiaReady(SydeLiaFragment fragment) {
        fragment.viewModelFactory = new SydeLiaFactory(new SwitchingProvider(this));
    }

    @Override
    public void onStationSelected(MoveRecordEditSydeLiaFragment fragment) {
        // Second onStationSelected overload; an AreaRideRecordAddSydeLiaFragment argument goes to
        // the first one instead.
        fragment.viewModelFactory = new MoveRecordEditSydeLiaFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(TaxiCallDialog fragment) {
        fragment.viewModelFactory = new TaxiCallDialogViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onTimeSelected(EvtaTecTimeSelectSheetFragment fragment) {
        fragment.viewModelFactory = new EvtaTecTimeSelectSheetViewModelFactory(new SwitchingProvider(this));
    }

    // The TimetableDirectionListFragment gets the factory of its node's direction list view model.
    @Override
    public void bindViewModel(app.timetable.search.TimetableDirectionListBaseFragment fragment) {
        // The parameter is the base fragment type, so every subclass passed here receives a
        // TimetableDirectionListFactory.
        fragment.viewModelFactory = new TimetableDirectionListFactory(new SwitchingProvider(this));
    }

    // The TimetableNodeListFragment gets the factory of its link's node list view model.
    @Override
    public void inject(TimetableNodeListFragment fragment) {
        // Unlike the direction list, the node list's factory is given no provider.
        fragment.viewModelFactory = new TransportationLinkViewModelFactory();
    }

    @Override
    public void injectRoadSearchResult(TrafficInformationRoadSearchResultFragment fragment) {
        fragment.viewModelFactory = new TrafficRoadSearchResultFactory(new SwitchingProvider(this));
    }

    @Override
    public void onTrainChargeSheetResult(OriginalRouteTrainChargeSelectSheetFragment fragment) {
        fragment.viewModelFactory = new OriginalRouteTrainChargeSelectSheetFactory();
    }

    @Override
    public void showTrainChargeSetting(TrainChargeSettingFragment fragment) {
        // The train charge setting's factory takes no arguments.
        fragment.viewModelFactory = new TrainChargeSettingFactory();
    }

    @Override
    public void onBookmarkAndHistoryAttached(ValdeVanAndHistoryFragment fragment) {
        fragment.viewModelFactory = new ValdeVanAndHistoryFactory(new SwitchingProvider(this));
    }

    @Override
    public void onEditFragmentReady(SydaTraVisitingEditFragment fragment) {
        fragment.viewModelFactory = new VisitEditViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onEditRequested(SydaTraVisitingListEditFragment fragment) {
        // Visiting edit and visiting list edit get VisitEditViewModelFactory and
        // SearchQueryViewModelFactory, both provider-backed, and the visiting list has its own
        // SydaTraVisitingListViewModelFactory.
        fragment.viewModelFactory = new SearchQueryViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(WeatherDetailFragment fragment) {
        fragment.viewModelFactory = new WeatherDetailFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(BaseWebViewFragment fragment) {
        // Any BaseWebViewFragment subclass passed here gets a WebViewViewModelFactory, since the
        // parameter is the base type.
        fragment.viewModelFactory = new WebViewViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectFragment(TalraTecDetailFragment fragment) {
        fragment.viewModelFactory = new TalraTecDetailFactory(new SwitchingProvider(this));
    }

    @Override
    public void onEditFragment(OriginalRouteEditFragment fragment) {
        // Provider-backed for the original route edit fragment, while the no-argument hook
        // onEditFinished is empty.
        fragment.viewModelFactory = new OriginalRouteTrainChargeSelectViewModelFactory(new SwitchingProvider(this));
    }

    // Called once on attach by HiltListFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onCompleted() {
    }

    // Called once on attach by HiltAreaListFragment, which passes no fragment, so it does nothing.
    @Override
    public void injectAreaListFragment() {
    }

    @Override
    public void onCustomAppealAction(CustomAppealDialogFragment fragment) {
        // The custom appeal dialog gets a factory built with no arguments.
        fragment.viewModelFactory = new CustomAppealDialogFactory();
    }

    // Called once on attach by Hilt_DalteFenFragment, which passes no fragment, so it does nothing.
    @Override
    public void injectDalteFenFragment() {
    }

    // Called once on attach by DressDownloadBaseFragment, which passes no fragment, so it does nothing.
    @Override
    public void injectDialog() {
    }

    // Called once on attach by DraveTiaPageFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onInjectionReady() {
    }

    // Called once on attach by DressEditFragmentHilt, which passes no fragment, so it does nothing.
    @Override
    public void injectDressEditFragment() {
    }

    // Called once on attach by DressManageFragmentHilt, which passes no fragment, so it does nothing.
    @Override
    public void injectDressManageFragment() {
    }

    // Called once on attach by Hilt_SearchAroundBaseFragment, which passes no fragment, so it does nothing.
    @Override
    public void injectSearchAroundBaseFragment() {
    }

    // Called once on attach by Hilt_InitialSettingsSearchModeFragment, which passes no fragment, so it does nothing.
    @Override
    public void onDetailSettingsReady() {
    }

    // Called once on attach by SydaTraDailyFolderFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onDataChanged() {
    }

    // Called once on attach by HiltLayoutFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void injectList() {
    }

    // Called once on attach by HiltLoginFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onFragmentInjected() {
    }

    // Called once on attach by HiltLogoutFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onLogoutInjected() {
    }

    // Called once on attach by MapFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void injectMembers() {
    }

    // Called once on attach by BaseLayerSelectSheet, which passes no fragment, so it does nothing.
    @Override
    public void onRefresh() {
    }

    // Called once on attach by BaseMapPartsFragment, which passes no fragment, so it does nothing.
    @Override
    public void onDismiss() {
    }

    // Called once on attach by BaseMapTopLayerFragment, which passes no fragment, so it does nothing.
    @Override
    public void onSheetRefresh() {
    }

    @Override
    public void onSelectMoveType(MoveRecordEditSelectMoveTypeFragment fragment) {
        // Provider-backed for move type selection, while the station pager hook
        // onStationPagerReady is empty.
        fragment.viewModelFactory = new MoveRecordEditSelectMoveTypeViewModelFactory(new SwitchingProvider(this));
    }

    // Called once on attach by HiltMultiLinkPagerItemFragment, which passes no fragment, so it does nothing.
    @Override
    public void onRetryRequested() {
    }

    // Called once on attach by MyStationFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onRegisterConfirmed() {
    }

    // Called once on attach by OriginalRouteEditMemoImageDialogFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onRetry() {
    }

    // The RouteDetailBusPaymentMethodDetailFragment declares no injected fields, so its injection does nothing.
    @Override
    public void injectFragment(RouteDetailBusPaymentMethodDetailFragment fragment) {
    }

    // Called once on attach by PoiDetailSummaryHiltFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void refresh() {
    }

    // Called once on attach by HiltMoveRecordFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void reload() {
    }

    // Called once on attach by AroundSearchResultFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onSearchCancelled() {
    }

    // Called once on attach by AroundSearchResultListFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onDismissed() {
    }

    // Called once on attach by RoadSearchResultListFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onSearchReady() {
    }

    // Called once on attach by RouteDetailIndoorMapImagePageBaseFragment, which passes no fragment, so it does nothing.
    @Override
    public void injectPage() {
    }

    // Called once on attach by RouteDetailExternalLinksFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onUpdate() {
    }

    // Called once on attach by HiltValdeVanFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onRouteTopAction() {
    }

    // Called once on attach by HiltSearchMyStationFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void injectSearchMyStationFragment() {
    }

    // The POI search result page declares no injected fields either.
    @Override
    public void injectSearchResultFragment() {
    }

    // Called once on attach by BaseAroundFragment, which passes no fragment, so it does nothing.
    @Override
    public void onCloseSheet() {
    }

    // Called once on attach by TimetableHistoryHiltFragment, which passes no fragment, so it does nothing.
    @Override
    public void injectTimetableHistoryFragment() {
    }

    // Called once on attach by HiltRouteHistoryFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void onTabChanged() {
    }

    @Override
    public void onAreaRideRecordList(AreaRideRecordListFragment fragment) {
        // The ride record list has its own factory, distinct from those of the record add and
        // record detail screens.
        fragment.viewModelFactory = new AreaRideRecordListFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindFragment(MultiLinkTimetableEditFilterFragment fragment) {
        // EditFilterFactory has no fields and its create passes only the input argument to
        // EditFilterViewModel, so nothing from this component reaches that view model.
        fragment.viewModelFactory = new EditFilterFactory();
    }

    @Override
    public void inject(SydaTraLorveRexFilteringFragment fragment) {
        fragment.viewModelFactory = new SydaTraLorveRexFilteringFactory();
    }

    @Override
    public void inject(SydaTraLorveRexFragment fragment) {
        // The filtering fragment's factory takes no arguments, while this fragment's factory takes
        // a provider.
        fragment.viewModelFactory = new SydaTraLorveRexFactory(new SwitchingProvider(this));
    }

    @Override
    public void navigateToListEdit(EvtaTecListEditFragment fragment) {
        fragment.viewModelFactory = new EvtaTecListEditFactory(new SwitchingProvider(this));
    }

    @Override
    public void navigateToSetting(EvtaTecSettingFragment fragment) {
        // The list edit and setting screens of this feature each get a provider-backed factory of
        // their own.
        fragment.viewModelFactory = new EvtaTecSettingFactory(new SwitchingProvider(this));
    }

    @Override
    public void onTopFragmentReady(PoiSearchTopFragment fragment) {
        fragment.viewModelFactory = new PoiSearchTopViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onMapNavigationSettingShown(com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment fragment) {
        fragment.viewModelFactory = new MapNavigationSettingViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment fragment) {
        fragment.viewModelFactory = new HomeAndOfficeEditMapViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(com.sysazo.local.sysazo.route.ui.detail.indoor.RouteDetailIndoorMapImageFragment fragment) {
        // No provider for the indoor map image fragment; the indoor map page hook injectPage is
        // empty.
        fragment.viewModelFactory = new RouteSectionStationMapFactory();
    }

    @Override
    public void inject(com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereSelectSheetFragment fragment) {
        fragment.viewModelFactory = new RouteDetailSearchFromHereSelectSheetFactory(new SwitchingProvider(this));
    }

    // Called once on attach by HiltNavigationFragmentBase, which passes no fragment, so it does nothing.
    @Override
    public void injectTransferNodeSearchFragment() {
    }

    // Called once on attach by InjectedMeldeRiaFragment, which passes no fragment, so it does nothing.
    @Override
    public void injectActivity() {
    }

    @Override
    public void bindFragment(com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableBusStopListFragment fragment) {
        // The bus stop list gets BasePoiViewModelFactory backed by a provider.
        fragment.viewModelFactory = new BasePoiViewModelFactory(new SwitchingProvider(this));
    }

    /**
     * A new route memo use case per call, built the same way as for the route detail pages.
     */
    public static ValdeVanUseCase provideValdeVanUseCase(FragmentComponent component) {
        // Builds a new object graph on every call and keeps none of it: a local data source over
        // the user data database from appComponent's provider, wrapped in a GaldeBexDataSource
        // with AppModule's dispatcher, plus a route search use case from AppComponent's static
        // helper, the auth data repository and an analytics use case from AppComponentImpl. Two
        // calls give two ValdeVanUseCase instances, though the provider get() results may be
        // shared.
        return new ValdeVanUseCase(new GaldeBexDataSource(new ValdeVanLocalDataSource(component.appComponent.userDataDatabase.get()),
                AppModule.provideDispatcher()), AppComponent.createRouteSearchUseCase(component.appComponent),
                component.appComponent.authDataRepository.get(), AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl));
    }

    // Like the route memo helper, it builds a new deleter per call from the component's route
    // history and route search repositories and AppModule's dispatcher.
    public static RouteHistoryDeleter provideRouteHistoryDeleter(FragmentComponent component) {
        // The repositories come from appComponent's providers at call time, so a deleter made from
        // any component of the same app reads the same repositories those providers return.
        return new RouteHistoryDeleter(component.appComponent.routeHistoryRepository.get(), component.appComponent.routeSearchRepository.get(),
                AppModule.provideDispatcher());
    }

    /**
     * What an assisted factory is given: the four components it may reach, read only when the
     * factory's create() builds a ViewModel.
     */
    public static final class SwitchingProvider {
        /**
         * Copied from the component at construction; the field is final on both sides, so it
         * always equals fragmentComponent.appComponent.
         */
        public final AppComponent appComponent;
        /**
         * Copy of activityComponent; factories such as DressDetailViewModelFactory pass it to
         * FragmentComponentImpl's static builders.
         */
        public final FragmentComponentImpl activityComponent;
        /**
         * Copy of appComponentImpl, for factories that call AppComponentImpl's static builders.
         */
        public final AppComponentImpl appComponentImpl;
        /**
         * Needed by the static helpers provideValdeVanUseCase and provideRouteHistoryDeleter,
         * which take a FragmentComponent, not a SwitchingProvider.
         */
        public final FragmentComponent fragmentComponent;

        /**
         * A null fragmentComponent throws NullPointerException at the first field read.
         */
        public SwitchingProvider(FragmentComponent fragmentComponent) {
            this.appComponent = fragmentComponent.appComponent;
            this.activityComponent = fragmentComponent.activityComponent;
            this.appComponentImpl = fragmentComponent.appComponentImpl;
            // The order of these writes does not matter: each reads a final field already set in
            // the component's constructor.
            this.fragmentComponent = fragmentComponent;
        }
    }
}
