/*
 * Builds Android ViewModel instances on demand and exposes them keyed by each view model's fully
 * qualified class name. The constructor creates 88 SwitchingProvider objects, each tagged with an
 * index from 0 to 87 and holding the shared AppComponent, the FragmentComponentImpl and this
 * factory. getViewModelProviders puts each provider into a map under the matching class name. No
 * view model or dependency is built up front. A view model and its whole dependency chain are
 * assembled only when a provider's get() runs, which switches on the index and draws on
 * AppComponent providers, the static helpers here and FragmentComponentImpl factories.
 */
package app.di;

import app.infra.image.ImageSaveLocalSource;
import app.node.NodeDelegateRepository;
import transport.node.api.AroundNodeRemoteDataSource;
import transport.node.api.AroundNodeApi;
import app.repository.action.DataUseCase;
import app.repository2.NodeHistoryRepositoryImpl;
import app.poi.history.NodeHistoryLocalDataSource;
import usecase.AnalyticsEventUseCase;
import app.repository.route.RouteConditionRepositoryImpl;
import androidx.lifecycle.ViewModel;
import app.account.AppModule;
import app.datasource.holiday.HolidayLocalCacheDataSource;
import app.holiday2.HolidayRepositoryImpl;
import holiday.HolidayApi;
import holiday.HolidayRemoteDataSource;
import app.navigation.flow.NavigationVoiceGuide;
import app.repository.action.AddressSearchUseCase;
import app.repository.action.MyHomeOfficeUseCase;
import app.repository.action.LanraZoUseCase;
import app.repository.action.RepositoryAction;
import app.repository.action.RouteHistoryDeleter;
import app.repository.action.ZipFileCache;
import app.usecase.DressResourceUseCase;
import app.usecase.FirstRunUseCase;
import app.usecase.RequestHeaderUseCase;
import app.usecase.ValdeVanUseCase;
import app.usecase.TimetableBookmarkHistoryUseCase;
import app.usecase.TalraTecNotificationSettingUseCase;
import mypage.MyStationStore;
import operation.NotificationSettingApi;
import operation.TalraTecNotificationSettingRemoteDataSource;
import app.versioned.DelegateHolder;
import auth.usecase.AccountUseCase;
import auth.usecase.SeamlessLoginUseCase;
import billing.BillingStateUseCase;
import app.accumulate.ValdeVanLocalDataSource;
import dagger.internal.MapBuilder;
import dispatcher.DispatcherProvider;
import javax.inject.Provider;
import mapper.DefaultMapper;
import dress.repository.DressResourceRepository;
import app.originalroute2.OriginalRouteDataSource;
import app.repository.route.GaldeBexDataSource;
import routesearch.GaldeBexUseCase;
import routesearch.RoutePoiInputUseCase;
import app.repository3.TrafficRepository;
import viewmodel.init.MultiAdapter;
import app.adapter.HttpClientAdapter;
import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopViewModel;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.ReviewPromotionFromBetaViewModel;
import com.sysazo.local.sysazo.auth.AccountViewModel;
import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingViewModel;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;
import com.sysazo.local.sysazo.dress.ui.top.DressTopCategorySheetViewModel;
import com.sysazo.local.sysazo.dress.ui.widget.DressDownloadProgressViewModel;
import com.sysazo.local.sysazo.map.MapViewModel;
import com.sysazo.local.sysazo.map.layer.TyphoonListViewModel;
import com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import com.sysazo.local.sysazo.poi.ui.detail.around.PoiDetailAroundViewModel;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderViewModel;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageViewModel;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel;
import com.sysazo.local.sysazo.poi.ui.result.TagListViewModel;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapViewModel;
import com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel;
import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopViewModel;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListViewModel;
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel;
import com.sysazo.local.sysazo.route.ui.frommap.DalteFenViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MapTopBottomSheetLanraZoViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;
import com.sysazo.local.sysazo.route.ui.navigation.DriveNavigationAppLinkSheetViewModel;
import com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaPageItemViewModel;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel;
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel;
import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectViewModel;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;
import com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressViewModel;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel;
import com.sysazo.local.sysazo.route.ui.top.RouteHistoryViewModel;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel;
import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsHomeInductionDialogViewModel;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsSearchModeViewModel;
import com.sysazo.local.sysazo.system.menu.ui.AboutAppViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableHistoryViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteRepositoryHolder;
import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopViewModel;
import app.repository3.HighwayAreaListLoader;
import app.repository3.HighwayAreaListRepository;
import app.traffic2.HighwayAreaAssetSource;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.map.TrafficInformationMapViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.top.TrafficInformationTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel;
import com.sysazo.local.sysazo.uicommon.drawer.DrawerViewModel;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapInitializeViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel;
import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import com.sysazo.local.sysazo.uicommon.permission.WriteExternalStoragePermissionViewModel;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel;
import com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel;
import com.sysazo.local.sysazo.uicommon.system.login.LogoutViewModel;
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel;
import com.sysazo.local.sysazo.view.review.ReviewPromotionViewModel;

import java.util.Map;

/** Holds one provider per view model and maps the view model class names to them. */
public final class ActivityViewModelFactory implements dagger.hilt.internal.GeneratedComponent {
    /**
     * This is the same AppComponent object handed to every SwitchingProvider, so inside get() both
     * this.appComponent and this.factory.appComponent name one component. The static helpers below
     * take the factory as their parameter and reach every singleton-side dependency through this
     * field, so it must be assigned before any provider's get() can run.
     */
    public final AppComponent appComponent;
    /**
     * Each of these 88 fields holds the provider for one view model. The index set for it in the
     * constructor selects the case in SwitchingProvider.get(), and getViewModelProviders puts the
     * field under that view model's class name. The fields are public and not final, but the map
     * stores the provider objects themselves, so reassigning a field later does not change a map
     * that was already built.
     */
    public SwitchingProvider aboutAppViewModelProvider;
    public SwitchingProvider accountViewModelProvider;
    public SwitchingProvider activityRecognitionPermissionViewModelProvider;
    public SwitchingProvider categorySelectTopViewModelProvider;
    public SwitchingProvider galdeBexListViewModelProvider;
    public SwitchingProvider drawerViewModelProvider;
    public SwitchingProvider dressCustomSettingViewModelProvider;
    public SwitchingProvider dressDownloadProgressViewModelProvider;
    public SwitchingProvider dressEditViewModelProvider;
    public SwitchingProvider dressManageViewModelProvider;
    public SwitchingProvider dressTopCategorySheetViewModelProvider;
    public SwitchingProvider dressViewModelProvider;
    public SwitchingProvider driveNavigationAppLinkSheetViewModelProvider;
    public SwitchingProvider initialSettingsDetailSettingsViewModelProvider;
    public SwitchingProvider initialSettingsHomeInductionDialogViewModelProvider;
    public SwitchingProvider initialSettingsPagerViewModelProvider;
    public SwitchingProvider initialSettingsSearchModeViewModelProvider;
    public SwitchingProvider layerSelectSheetViewModelProvider;
    public SwitchingProvider linkActionMemberTypeHandleViewModelProvider;
    public SwitchingProvider locationSettingViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider logoutViewModelProvider;
    /**
     * Index 22 selects the MainActivityViewModel case, which has the largest graph in this file:
     * 34 constructor arguments are assembled on every get() call.
     */
    public SwitchingProvider mainActivityViewModelProvider;
    public SwitchingProvider mapInitializeViewModelProvider;
    public SwitchingProvider mapPartsOperationViewModelProvider;
    public SwitchingProvider mapPartsViewModelProvider;
    public SwitchingProvider mapTopBottomSheetAroundViewModelProvider;
    public SwitchingProvider mapTopBottomSheetLayerViewModelProvider;
    public SwitchingProvider mapTopBottomSheetLanraZoViewModelProvider;
    public SwitchingProvider mapViewModelProvider;
    public SwitchingProvider moveRecordViewModelProvider;
    public SwitchingProvider myPageTopViewModelProvider;
    public SwitchingProvider myStationEditViewModelProvider;
    public SwitchingProvider myStationViewModelProvider;
    public SwitchingProvider sydaTraCustomerListEditViewModelProvider;
    public SwitchingProvider sydaTraCustomerListViewModelProvider;
    public SwitchingProvider sydaTraDailyFolderViewModelProvider;
    public SwitchingProvider ocrTopViewModelProvider;
    public SwitchingProvider originalRouteEditListViewModelProvider;
    public SwitchingProvider originalRouteEditMemoImageDialogViewModelProvider;
    public SwitchingProvider originalRouteListViewModelProvider;
    public SwitchingProvider playBillingViewModelProvider;
    public SwitchingProvider poiDetailAroundViewModelProvider;
    public SwitchingProvider poiImageSliderViewModelProvider;
    public SwitchingProvider poiSearchFromMapViewModelProvider;
    /**
     * This field sits among the poi providers but has index 45, whose case builds
     * MeldeRiaViewModel. Field position, index and map key are matched by number, not by name
     * order, so all three must move together.
     */
    public SwitchingProvider meldeRiaViewModelProvider;
    public SwitchingProvider poiTouchScalableImageViewModelProvider;
    public SwitchingProvider selvoNexAreaEditViewModelProvider;
    public SwitchingProvider selvoNexAreaSelectViewModelProvider;
    public SwitchingProvider selvoNexProgressViewModelProvider;
    public SwitchingProvider selvoNexViewModelProvider;
    public SwitchingProvider reviewPromotionFromBetaViewModelProvider;
    public SwitchingProvider reviewPromotionViewModelProvider;
    public SwitchingProvider valdeVanAndHistoryWithShortcutViewModelProvider;
    public SwitchingProvider valdeVanViewModelProvider;
    public SwitchingProvider solmeZaListViewModelProvider;
    public SwitchingProvider draveTiaPageItemViewModelProvider;
    public SwitchingProvider routeDetailBusPaymentMethodDetailViewModelProvider;
    public SwitchingProvider dalteFenViewModelProvider;
    public SwitchingProvider routeHistoryViewModelProvider;
    public SwitchingProvider searchAroundViewModelProvider;
    public SwitchingProvider searchMyStationViewModelProvider;
    public SwitchingProvider selectMoveRecordDateViewModelProvider;
    public SwitchingProvider showMapViewModelProvider;
    public SwitchingProvider tagListViewModelProvider;
    public SwitchingProvider timetableBookmarkViewModelProvider;
    public SwitchingProvider timetableDateTimePickerViewModelProvider;
    public SwitchingProvider timetableFilterEditViewModelProvider;
    public SwitchingProvider timetableHistoryViewModelProvider;
    public SwitchingProvider timetableSortSheetViewModelProvider;
    public SwitchingProvider timetableTopViewModelProvider;
    public SwitchingProvider timetableWidgetSettingTopViewModelProvider;
    public SwitchingProvider totalNaviTopTutorialDialogViewModelProvider;
    public SwitchingProvider trafficInformationAroundSearchResultViewModelProvider;
    public SwitchingProvider trafficInformationDateTimePickerViewModelProvider;
    public SwitchingProvider trafficInformationDetailViewModelProvider;
    public SwitchingProvider trafficInformationHighwayTopViewModelProvider;
    public SwitchingProvider trafficInformationLocalTopViewModelProvider;
    public SwitchingProvider trafficInformationMapViewModelProvider;
    public SwitchingProvider trafficInformationNordeRixEditViewModelProvider;
    public SwitchingProvider trafficInformationNordeRixViewModelProvider;
    public SwitchingProvider trafficInformationTopViewModelProvider;
    public SwitchingProvider talraTecAreaListViewModelProvider;
    public SwitchingProvider talraTecSettingViewModelProvider;
    public SwitchingProvider talraTecTopViewModelProvider;
    /**
     * Index 85 selects the EvtaTecListViewModel case, which is the only case that calls an
     * instance method on AppComponent (evtaTecUseCase()) instead of reading one of its provider
     * fields.
     */
    public SwitchingProvider evtaTecListViewModelProvider;
    public SwitchingProvider typhoonListViewModelProvider;
    /**
     * This is the highest index, 87. Any index from 88 upward falls through to the default branch
     * of get() and throws AssertionError.
     */
    public SwitchingProvider writeExternalStoragePermissionViewModelProvider;

    /**
     * The constructor only allocates providers, so creating the factory touches no repository,
     * Retrofit instance or database. Every provider receives the same three references and a
     * distinct index. The indices run 0 to 87 in field order, so inserting a view model in the
     * middle means renumbering every later index and its case. fragmentComponentImpl is not kept
     * on this factory; only the providers store it.
     */
    public ActivityViewModelFactory(AppComponent appComponent, FragmentComponentImpl fragmentComponentImpl) {
        // This assignment runs before any provider is created. The providers are given the
        // parameter itself rather than this field, but both refer to the same component, so either
        // access path inside get() reaches identical providers.
        this.appComponent = appComponent;
        this.aboutAppViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 0);
        this.accountViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 1);
        this.activityRecognitionPermissionViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 2);
        this.categorySelectTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 3);
        // For example, index 4 given here makes get() take case 4, which builds a
        // GaldeBexListViewModel. That case also calls createTimetableUseCase and
        // createTripSettings on this factory.
        this.galdeBexListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 4);
        this.drawerViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 5);
        this.dressCustomSettingViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 6);
        this.dressDownloadProgressViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 7);
        this.dressEditViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 8);
        this.dressManageViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 9);
        this.dressTopCategorySheetViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 10);
        this.dressViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 11);
        this.driveNavigationAppLinkSheetViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 12);
        this.initialSettingsDetailSettingsViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 13);
        this.initialSettingsHomeInductionDialogViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 14);
        this.initialSettingsPagerViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 15);
        this.initialSettingsSearchModeViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 16);
        this.layerSelectSheetViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 17);
        this.linkActionMemberTypeHandleViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 18);
        this.locationSettingViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 19);
        this.loginViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 20);
        this.logoutViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 21);
        // This MainActivityViewModel provider is passed index 22. Because its case calls many
        // helpers of this factory, changes to those helpers' signatures reach this view model
        // first.
        this.mainActivityViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 22);
        this.mapInitializeViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 23);
        this.mapPartsOperationViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 24);
        this.mapPartsViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 25);
        this.mapTopBottomSheetAroundViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 26);
        this.mapTopBottomSheetLayerViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 27);
        this.mapTopBottomSheetLanraZoViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 28);
        this.mapViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 29);
        this.moveRecordViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 30);
        this.myPageTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 31);
        this.myStationEditViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 32);
        this.myStationViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 33);
        this.sydaTraCustomerListEditViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 34);
        this.sydaTraCustomerListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 35);
        this.sydaTraDailyFolderViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 36);
        this.ocrTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 37);
        this.originalRouteEditListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 38);
        this.originalRouteEditMemoImageDialogViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 39);
        this.originalRouteListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 40);
        this.playBillingViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 41);
        this.poiDetailAroundViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 42);
        this.poiImageSliderViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 43);
        this.poiSearchFromMapViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 44);
        // Index 45 builds MeldeRiaViewModel even though the neighbouring fields are poi view
        // models, so keep the case body, this index and the map key in step when editing.
        this.meldeRiaViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 45);
        this.poiTouchScalableImageViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 46);
        this.selvoNexAreaEditViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 47);
        this.selvoNexAreaSelectViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 48);
        this.selvoNexProgressViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 49);
        this.selvoNexViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 50);
        this.reviewPromotionFromBetaViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 51);
        this.reviewPromotionViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 52);
        this.valdeVanAndHistoryWithShortcutViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 53);
        this.valdeVanViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 54);
        this.solmeZaListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 55);
        this.draveTiaPageItemViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 56);
        this.routeDetailBusPaymentMethodDetailViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 57);
        this.dalteFenViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 58);
        this.routeHistoryViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 59);
        this.searchAroundViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 60);
        this.searchMyStationViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 61);
        this.selectMoveRecordDateViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 62);
        this.showMapViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 63);
        this.tagListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 64);
        this.timetableBookmarkViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 65);
        this.timetableDateTimePickerViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 66);
        this.timetableFilterEditViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 67);
        this.timetableHistoryViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 68);
        this.timetableSortSheetViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 69);
        this.timetableTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 70);
        this.timetableWidgetSettingTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 71);
        this.totalNaviTopTutorialDialogViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 72);
        this.trafficInformationAroundSearchResultViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 73);
        this.trafficInformationDateTimePickerViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 74);
        this.trafficInformationDetailViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 75);
        this.trafficInformationHighwayTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 76);
        this.trafficInformationLocalTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 77);
        this.trafficInformationMapViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 78);
        this.trafficInformationNordeRixEditViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 79);
        this.trafficInformationNordeRixViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 80);
        this.trafficInformationTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 81);
        this.talraTecAreaListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 82);
        this.talraTecSettingViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 83);
        this.talraTecTopViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 84);
        this.evtaTecListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 85);
        this.typhoonListViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 86);
        // This is the last provider created. The constructor ends with 88 providers, which matches
        // the 88 put calls and the sizing hint in getViewModelProviders.
        this.writeExternalStoragePermissionViewModelProvider = new SwitchingProvider(appComponent, fragmentComponentImpl, this, 87);
    }

    /**
     * Each call builds a new AccountUseCase from the component's auth data repository and auth
     * repository. Cases 1 and 22 call this helper, so view models built by those two cases each
     * receive their own AccountUseCase object, not a shared one.
     */
    public static AccountUseCase createAccountUseCase(ActivityViewModelFactory activityViewModelFactory) {
        return new AccountUseCase(activityViewModelFactory.appComponent.authDataRepository.get(), activityViewModelFactory.appComponent.authRepository.get());
    }

    /**
     * The helper wraps the component's current category repository instance in a new
     * DelegateHolder on each call. Only case 3 (CategorySelectTopViewModel) uses it.
     */
    public static DelegateHolder createSelectionStore(ActivityViewModelFactory activityViewModelFactory) {
        return new DelegateHolder(activityViewModelFactory.appComponent.categoryRepositoryProvider.get());
    }

    /**
     * The helper adds no construction of its own. It passes only the component to
     * GaldeBexRegistrationViewModelFactory.createGaldeBexUseCase and returns that result. Cases 4,
     * 22 and 31 use it.
     */
    public static GaldeBexUseCase createTimetableUseCase(ActivityViewModelFactory activityViewModelFactory) {
        return GaldeBexRegistrationViewModelFactory.createGaldeBexUseCase(activityViewModelFactory.appComponent);
    }

    /**
     * Each call builds a new DisplayFlagRepositoryImpl from the component's display-flag data
     * source, two preference singletons and the AppModule dispatcher, then wraps it in a new
     * MultiAdapter. Cases 17, 22, 25, 27, 31, 41 and 70 take the result, so every one of those
     * get() calls makes a fresh repository object around the shared data source.
     */
    public static MultiAdapter createNotificationHelper(ActivityViewModelFactory activityViewModelFactory) {
        // The induction display-flag store, the same repository the singleton InductionUseCase reads.
        return new MultiAdapter(new displayflag.DisplayFlagRepositoryImpl(activityViewModelFactory.appComponent.displayFlagDataSource.get(),
                com.sysazo.local.sysazo.infra.datasource.preferences.net.SerialVersionPref.INSTANCE,
                com.sysazo.local.sysazo.infra.datasource.preferences.net.MultipleTimesFlagPref.INSTANCE, AppModule.provideDispatcher()));
    }

    /**
     * A new dress resource repository per call, over the singleton dress sources.
     */
    public static DressResourceUseCase createLocationProvider(ActivityViewModelFactory activityViewModelFactory) {
        // Only the AppComponent is needed, so it is read once into a local rather than through the
        // factory for each argument. Cases 6, 11, 22, 29 and 31 call this helper.
        AppComponent appComponent = activityViewModelFactory.appComponent;
        // The new repository gets the user data source, the dress header store and the AppModule
        // dispatcher. The dress setting repository is passed to the use case separately, outside
        // that repository.
        return new DressResourceUseCase(new DressResourceRepository(appComponent.userSyviNexLocalDataSource.get(), appComponent.dressHeaderStore.get(),
                AppModule.provideDispatcher()), appComponent.dressSettingRepository.get());
    }

    /**
     * Each call goes through createHolidayRepository, so every use also creates a new Retrofit
     * implementation of HolidayApi and a new local cache source before wrapping them in a
     * ZipFileCache. Cases 22, 30, 62 and 74 use this helper.
     */
    public static ZipFileCache createCategoryStore(ActivityViewModelFactory activityViewModelFactory) {
        return new ZipFileCache(createHolidayRepository(activityViewModelFactory));
    }

    /**
     * The remote source gets an implementation of HolidayApi created by the component's Retrofit
     * instance. The local cache reads the user data database. Case 66 takes this repository
     * unwrapped, while createCategoryStore wraps it in a ZipFileCache.
     */
    public static HolidayRepositoryImpl createHolidayRepository(ActivityViewModelFactory activityViewModelFactory) {
        return new HolidayRepositoryImpl(new HolidayRemoteDataSource(activityViewModelFactory.appComponent.retrofitProvider.get().create(HolidayApi.class)), new HolidayLocalCacheDataSource(activityViewModelFactory.appComponent.userDataDatabase.get()), AppModule.provideDispatcher());
    }

    /**
     * The provider's instance is returned as is, with no wrapper. Whether repeated calls give one
     * shared MyHomeOfficeUseCase depends on how that provider is scoped in AppComponent. Cases 13,
     * 18, 22, 31 and 53 use it.
     */
    public static MyHomeOfficeUseCase createRouteUseCase(ActivityViewModelFactory activityViewModelFactory) {
        return activityViewModelFactory.appComponent.myHomeOfficeUseCaseProvider.get();
    }

    /**
     * Each call builds a new LanraZoUseCase from the lanraZo repository and the analytics
     * repository. This helper is not the same as AppComponent.createRouteSearchUseCase, and case
     * 22 passes both, as two different positional arguments.
     */
    public static LanraZoUseCase createRouteSearchUseCase(ActivityViewModelFactory activityViewModelFactory) {
        return new LanraZoUseCase(activityViewModelFactory.appComponent.lanraZoRepositoryProvider.get(), activityViewModelFactory.appComponent.analyticsRepository.get());
    }

    /**
     * The helper wraps the my-station repository in a new DelegateHolder, and only case 61 uses
     * it. Cases 32, 33 and 70 take myStationRepositoryProvider.get() directly, without this
     * wrapper.
     */
    public static DelegateHolder createMyStationStore(ActivityViewModelFactory activityViewModelFactory) {
        return new DelegateHolder(activityViewModelFactory.appComponent.myStationRepositoryProvider.get());
    }

    /**
     * The helper wraps the poi history repository in a new RepositoryAction, and cases 28, 31 and
     * 45 use it. RepositoryAction also wraps the link resolver, the move repository, the solmeZa
     * source and the init-connection repository elsewhere, so the wrapper type alone does not tell
     * which source a view model received.
     */
    public static RepositoryAction createDrawerUseCase(ActivityViewModelFactory activityViewModelFactory) {
        return new RepositoryAction(activityViewModelFactory.appComponent.poiHistoryRepositoryProvider.get());
    }

    /**
     * The helper wraps the map data repository in a new DelegateHolder, and cases 17, 22, 27 and
     * 52 use it. createTripSettings also passes that same provider's value unwrapped, so those
     * view models reach the map data repository by two routes.
     */
    public static DelegateHolder createHistoryStore(ActivityViewModelFactory activityViewModelFactory) {
        return new DelegateHolder(activityViewModelFactory.appComponent.mapDataRepositoryProvider.get());
    }

    /**
     * Each call returns a FirstRunUseCase over a new TrafficRepository, built from the component's
     * nordeRix repository and the AppModule dispatcher. Cases 31, 75, 79, 80 and 81 use this
     * helper.
     */
    public static FirstRunUseCase createMyStationRepository(ActivityViewModelFactory activityViewModelFactory) {
        return new FirstRunUseCase(new TrafficRepository(activityViewModelFactory.appComponent.nordeRixRepository.get(), AppModule.provideDispatcher()));
    }

    /**
     * This helper takes its dispatcher from DispatcherProvider.getDispatcher(), not from
     * AppModule.provideDispatcher() as most helpers here do. It combines the route history
     * repository and the route search repository, and cases 31 and 59 use it.
     */
    public static RouteHistoryDeleter createSettingsUseCase(ActivityViewModelFactory activityViewModelFactory) {
        return new RouteHistoryDeleter(activityViewModelFactory.appComponent.routeHistoryRepository.get(), activityViewModelFactory.appComponent.routeSearchRepository.get(), DispatcherProvider.getDispatcher());
    }

    /**
     * The use case is built from the auth, token and login repositories, with a new object on each
     * call. Cases 20 and 22 use this helper.
     */
    public static SeamlessLoginUseCase createValdeVanRepository(ActivityViewModelFactory activityViewModelFactory) {
        return new SeamlessLoginUseCase(activityViewModelFactory.appComponent.authRepository.get(), activityViewModelFactory.appComponent.tokenRepository.get(), activityViewModelFactory.appComponent.loginRepository.get());
    }

    /**
     * This wraps the spot tag repository (fetchByLocation). It is used by cases 26, 42 and 64.
     */
    public static ZipFileCache createTrafficUseCase(ActivityViewModelFactory activityViewModelFactory) {
        // Each call wraps the component's current spot tag repository in a new ZipFileCache. The
        // same wrapper type also holds the holiday repository, the force-update source, the
        // mileage point source and the stop location repository in other places in this file.
        return new ZipFileCache(activityViewModelFactory.appComponent.spotTagRepositoryProvider.get());
    }

    /**
     * Each call builds a new TimetableBookmarkHistoryUseCase from the bookmark, history, auth data
     * and analytics repositories plus the AppModule dispatcher, in that positional order. Cases
     * 31, 65, 68, 70 and 71 use it.
     */
    public static TimetableBookmarkHistoryUseCase createMapPartsRepository(ActivityViewModelFactory activityViewModelFactory) {
        return new TimetableBookmarkHistoryUseCase(activityViewModelFactory.appComponent.timetableBookmarkRepository.get(), activityViewModelFactory.appComponent.timetableHistoryRepository.get(), activityViewModelFactory.appComponent.authDataRepository.get(), activityViewModelFactory.appComponent.analyticsRepository.get(), AppModule.provideDispatcher());
    }

    /**
     * Cases 38, 40 and 70 share the app component's original-route data source.
     */
    public static OriginalRouteDataSource provideOriginalRouteStore(ActivityViewModelFactory activityViewModelFactory) {
        // Unlike most helpers here, this one adds no wrapper. Whether cases 38, 40 and 70 receive
        // one object or separate ones depends on the scope of originalRouteDataSourceProvider.
        return activityViewModelFactory.appComponent.originalRouteDataSourceProvider.get();
    }

    /**
     * Unlike the static helpers, this is an instance method, so SwitchingProvider calls it through
     * its factory field. Each call builds a new AnalyticsEventUseCase with 13 positional
     * arguments, including a new RouteConditionRepositoryImpl around the route transport store.
     * Cases 4, 17, 22, 25, 26, 27, 29, 30, 31, 41, 52 and 54 call it; in case 54 the result feeds
     * ValdeVanUseCase rather than the view model directly.
     */
    public final AnalyticsEventUseCase createTripSettings() {
        // All 13 arguments are positional, so their order must follow the AnalyticsEventUseCase
        // constructor. The analytics and auth data repositories used here also feed
        // createMapPartsRepository, and the address repository also feeds the AddressSearchUseCase
        // built in cases 30 and 44.
        return new AnalyticsEventUseCase(this.appComponent.analyticsRepository.get(), this.appComponent.authDataRepository.get(),
                this.appComponent.sourceInfoProvider.get(), this.appComponent.dressSettingRepository.get(),
                this.appComponent.loginRepository.get(), this.appComponent.addressRepositoryProvider.get(),
                this.appComponent.requestHeaderRepositoryProvider.get(), this.appComponent.mileagePointSourceProvider.get(),
                this.appComponent.timetableWidgetRepositoryProvider.get(),
                new RouteConditionRepositoryImpl(this.appComponent.routeTransportStore.get()),
                this.appComponent.mapDataRepositoryProvider.get(), this.appComponent.selvoNexRepository.get(),
                this.appComponent.routeOrderRepository.get());
    }

    /**
     * Each call builds a new map, but the values are the provider objects held in the fields, so
     * two maps from separate calls share the same providers. The keys are plain strings, so
     * renaming or moving a view model class means editing its key here by hand; a key that does
     * not match the class name leaves that view model without an entry.
     */
    public final Map<String, Provider<ViewModel>> getViewModelProviders() {
        // The value 88 equals the number of put calls below. It only sizes the backing map and
        // does not cap it.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(88);
        // The keys follow the field order and index order, from index 0 here to index 87 at the
        // end.
        builder.put("com.sysazo.local.sysazo.system.menu.ui.AboutAppViewModel", this.aboutAppViewModelProvider);
        builder.put("com.sysazo.local.sysazo.auth.AccountViewModel", this.accountViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel", this.activityRecognitionPermissionViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopViewModel", this.categorySelectTopViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel", this.galdeBexListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.drawer.DrawerViewModel", this.drawerViewModelProvider);
        builder.put("com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingViewModel", this.dressCustomSettingViewModelProvider);
        builder.put("com.sysazo.local.sysazo.dress.ui.widget.DressDownloadProgressViewModel", this.dressDownloadProgressViewModelProvider);
        builder.put("com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel", this.dressEditViewModelProvider);
        builder.put("com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel", this.dressManageViewModelProvider);
        builder.put("com.sysazo.local.sysazo.dress.ui.top.DressTopCategorySheetViewModel", this.dressTopCategorySheetViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.dress.DressViewModel", this.dressViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.navigation.DriveNavigationAppLinkSheetViewModel", this.driveNavigationAppLinkSheetViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel", this.initialSettingsDetailSettingsViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsHomeInductionDialogViewModel", this.initialSettingsHomeInductionDialogViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel", this.initialSettingsPagerViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsSearchModeViewModel", this.initialSettingsSearchModeViewModelProvider);
        builder.put("com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel", this.layerSelectSheetViewModelProvider);
        builder.put("com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel", this.linkActionMemberTypeHandleViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel", this.locationSettingViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel", this.loginViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.system.login.LogoutViewModel", this.logoutViewModelProvider);
        // This key has no subpackage after com.sysazo.local.sysazo, matching the package of the
        // imported MainActivityViewModel.
        builder.put("com.sysazo.local.sysazo.MainActivityViewModel", this.mainActivityViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.map.MapInitializeViewModel", this.mapInitializeViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel", this.mapPartsOperationViewModelProvider);
        builder.put("com.sysazo.local.sysazo.map.parts.MapPartsViewModel", this.mapPartsViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel", this.mapTopBottomSheetAroundViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel", this.mapTopBottomSheetLayerViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MapTopBottomSheetLanraZoViewModel", this.mapTopBottomSheetLanraZoViewModelProvider);
        builder.put("com.sysazo.local.sysazo.map.MapViewModel", this.mapViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel", this.moveRecordViewModelProvider);
        builder.put("com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel", this.myPageTopViewModelProvider);
        builder.put("com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel", this.myStationEditViewModelProvider);
        builder.put("com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel", this.myStationViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel", this.sydaTraCustomerListEditViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel", this.sydaTraCustomerListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel", this.sydaTraDailyFolderViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel", this.ocrTopViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel", this.originalRouteEditListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel", this.originalRouteEditMemoImageDialogViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel", this.originalRouteListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel", this.playBillingViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.detail.around.PoiDetailAroundViewModel", this.poiDetailAroundViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderViewModel", this.poiImageSliderViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapViewModel", this.poiSearchFromMapViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel", this.meldeRiaViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageViewModel", this.poiTouchScalableImageViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel", this.selvoNexAreaEditViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectViewModel", this.selvoNexAreaSelectViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressViewModel", this.selvoNexProgressViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel", this.selvoNexViewModelProvider);
        // ReviewPromotionFromBetaViewModel is also keyed directly under com.sysazo.local.sysazo,
        // unlike ReviewPromotionViewModel on the next line, which lives under view.review.
        builder.put("com.sysazo.local.sysazo.ReviewPromotionFromBetaViewModel", this.reviewPromotionFromBetaViewModelProvider);
        builder.put("com.sysazo.local.sysazo.view.review.ReviewPromotionViewModel", this.reviewPromotionViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel", this.valdeVanAndHistoryWithShortcutViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel", this.valdeVanViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel", this.solmeZaListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaPageItemViewModel", this.draveTiaPageItemViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel", this.routeDetailBusPaymentMethodDetailViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.frommap.DalteFenViewModel", this.dalteFenViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.top.RouteHistoryViewModel", this.routeHistoryViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel", this.searchAroundViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel", this.searchMyStationViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel", this.selectMoveRecordDateViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel", this.showMapViewModelProvider);
        builder.put("com.sysazo.local.sysazo.poi.ui.result.TagListViewModel", this.tagListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel", this.timetableBookmarkViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerViewModel", this.timetableDateTimePickerViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditViewModel", this.timetableFilterEditViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableHistoryViewModel", this.timetableHistoryViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetViewModel", this.timetableSortSheetViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel", this.timetableTopViewModelProvider);
        // This is the only key outside the com.sysazo.local.sysazo prefix. It must match the
        // appwidget package of TimetableWidgetSettingTopViewModel exactly.
        builder.put("com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopViewModel", this.timetableWidgetSettingTopViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel", this.totalNaviTopTutorialDialogViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel", this.trafficInformationAroundSearchResultViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel", this.trafficInformationDateTimePickerViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel", this.trafficInformationDetailViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopViewModel", this.trafficInformationHighwayTopViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopViewModel", this.trafficInformationLocalTopViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.map.TrafficInformationMapViewModel", this.trafficInformationMapViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditViewModel", this.trafficInformationNordeRixEditViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixViewModel", this.trafficInformationNordeRixViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.trafficinfo.top.TrafficInformationTopViewModel", this.trafficInformationTopViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListViewModel", this.talraTecAreaListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel", this.talraTecSettingViewModelProvider);
        builder.put("com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel", this.talraTecTopViewModelProvider);
        builder.put("com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListViewModel", this.evtaTecListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.map.layer.TyphoonListViewModel", this.typhoonListViewModelProvider);
        builder.put("com.sysazo.local.sysazo.uicommon.permission.WriteExternalStoragePermissionViewModel", this.writeExternalStoragePermissionViewModelProvider);
        // The map holds 88 entries when it is returned, one per provider field, and nothing is
        // instantiated while it is built.
        return builder.build();
    }

    /** Builds the view model registered under {@code index}. */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * This is the component given to the constructor. It is the same object as
         * factory.appComponent, and cases mix the two access paths freely.
         */
        public final AppComponent appComponent;
        /**
         * This field holds the FragmentComponentImpl, which is used for the static new* factories,
         * for instance methods such as createLocationSourceFacade and createPoiRepository, and, in
         * cases 22 and 55, for its own appComponent field.
         */
        public final FragmentComponentImpl activityComponent;
        /**
         * The factory gives get() access to the static helpers and to createTripSettings. Each
         * provider stores a back reference to the factory that created it.
         */
        public final ActivityViewModelFactory factory;
        /**
         * The index is final and fixed at construction. It alone decides which case runs, so a
         * provider always builds the same view model type.
         */
        public final int index;

        /**
         * The arguments are stored without checks. A null component or factory therefore goes
         * unnoticed until get() dereferences it.
         */
        public SwitchingProvider(AppComponent appComponent, FragmentComponentImpl fragmentComponentImpl, ActivityViewModelFactory activityViewModelFactory, int i) {
            this.appComponent = appComponent;
            this.activityComponent = fragmentComponentImpl;
            this.factory = activityViewModelFactory;
            this.index = i;
        }

        /**
         * Every case constructs its view model with new, so each get() call returns a new instance
         * together with new wrapper objects. Any reuse of instances has to happen in the caller or
         * inside AppComponent's providers.
         */
        @Override
        public final T get() {
            // The (T) casts are unchecked because of type erasure. The map exposes these providers
            // as Provider<ViewModel>, so callers read the results as ViewModel.
            switch (this.index) {
                // Case 0 wraps the component's source info in a new MultiAdapter. That same source
                // also feeds createTripSettings and a second MultiAdapter in case 22.
                case 0:
                    return (T) new AboutAppViewModel(new MultiAdapter(this.factory.appComponent.sourceInfoProvider.get()));
                case 1:
                    return (T) new AccountViewModel(AppComponent.createMemberStateUseCase(this.appComponent), ActivityViewModelFactory.createAccountUseCase(this.factory));
                // This view model takes no constructor arguments, as in cases 5, 10, 12, 14, 16,
                // 23, 39, 43, 46, 67, 69, 72 and 87. These cases touch neither component.
                case 2:
                    return (T) new ActivityRecognitionPermissionViewModel();
                case 3:
                    return (T) new CategorySelectTopViewModel(ActivityViewModelFactory.createSelectionStore(this.factory));
                // The DefaultMapper is created here with new rather than taken from a component,
                // as it is in every case that needs one.
                case 4:
                    return (T) new GaldeBexListViewModel(ActivityViewModelFactory.createTimetableUseCase(this.factory), this.factory.createTripSettings(), new DefaultMapper());
                case 5:
                    return (T) new DrawerViewModel();
                // Cases 6, 7, 8, 9 and 22 call the static
                // FragmentComponentImpl.newLocationRepository. Case 6 also calls the instance
                // method createLocationSourceFacade on the same component.
                case 6:
                    return (T) new DressCustomSettingViewModel(FragmentComponentImpl.newLocationRepository(this.activityComponent), ActivityViewModelFactory.createLocationProvider(this.factory), this.activityComponent.createLocationSourceFacade());
                case 7:
                    return (T) new DressDownloadProgressViewModel(FragmentComponentImpl.newLocationRepository(this.activityComponent));
                case 8:
                    return (T) new DressEditViewModel(FragmentComponentImpl.newLocationRepository(this.activityComponent), AppComponent.createMemberStateUseCase(this.appComponent), FragmentComponentImpl.newMapOverlayHelper(this.activityComponent));
                // Case 9 passes five arguments: the location repository, the location source
                // facade, the member state use case, the map overlay helper and a new
                // DefaultMapper, in that order.
                case 9:
                    return (T) new DressManageViewModel(FragmentComponentImpl.newLocationRepository(this.activityComponent), this.activityComponent.createLocationSourceFacade(), AppComponent.createMemberStateUseCase(this.appComponent), FragmentComponentImpl.newMapOverlayHelper(this.activityComponent), new DefaultMapper());
                case 10:
                    return (T) new DressTopCategorySheetViewModel();
                case 11:
                    return (T) new DressViewModel(ActivityViewModelFactory.createLocationProvider(this.factory), this.appComponent.uiStateRepository.get());
                case 12:
                    return (T) new DriveNavigationAppLinkSheetViewModel();
                case 13:
                    return (T) new InitialSettingsDetailSettingsViewModel(ActivityViewModelFactory.createRouteUseCase(this.factory));
                case 14:
                    return (T) new InitialSettingsHomeInductionDialogViewModel();
                case 15:
                    return (T) new InitialSettingsPagerViewModel(this.appComponent.routeSearchConditionUseCaseProvider.get());
                case 16:
                    return (T) new InitialSettingsSearchModeViewModel();
                // Case 17 receives six arguments, among them two built by this factory (the
                // notification helper and createTripSettings) and one history store over the map
                // data repository.
                case 17:
                    return (T) new LayerSelectSheetViewModel(this.appComponent.mapHostProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent), ActivityViewModelFactory.createHistoryStore(this.factory), this.appComponent.mapSettingUseCaseProvider.get(), ActivityViewModelFactory.createNotificationHelper(this.factory), this.factory.createTripSettings());
                case 18:
                    return (T) new LinkActionMemberTypeHandleViewModel(ActivityViewModelFactory.createRouteUseCase(this.factory), AppComponent.createMemberStateUseCase(this.appComponent));
                case 19:
                    return (T) new LocationSettingViewModel(this.appComponent.positioningUseCaseProvider.get());
                // The memberState use case is requested from AppComponent here, as in most
                // account-aware cases. accountStatusUseCaseProvider also feeds cases 21, 22 and
                // 31.
                case 20:
                    // createValdeVanRepository returns a SeamlessLoginUseCase. The last
                    // argument wraps the link resolver in a new RepositoryAction.
                    return (T) new LoginViewModel(ActivityViewModelFactory.createValdeVanRepository(this.factory), this.appComponent.accountStatusUseCaseProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent), new RepositoryAction(AppComponent.createLinkResolver(this.factory.appComponent)));
                case 21:
                    return (T) new LogoutViewModel(this.appComponent.accountStatusUseCaseProvider.get(), this.appComponent.uiStateUseCaseProvider.get());
                // Case 22 builds 34 positional arguments on each call. It passes both
                // AppComponent.createRouteSearchUseCase and this factory's LanraZoUseCase helper,
                // and it calls createMemberStateUseCase twice: once directly and once inside
                // OcrInductionUseCase. It also builds a new InitConnectionRepository over a new
                // Retrofit implementation of InitializeConnectionService.
                case 22:
                    return (T) new MainActivityViewModel(new ZipFileCache(this.factory.appComponent.forceUpdateSourceProvider.get()), new RepositoryAction(new appconfig.InitConnectionRepository(new app.datasource.topconnection.InitializeConnectionRemoteSource(this.appComponent.retrofitProvider.get().create(app.datasource.topconnection.InitializeConnectionService.class)))), new ZipFileCache(this.factory.appComponent.mileagePointSourceProvider.get()), FragmentComponentImpl.newLocationRepository(this.activityComponent), ActivityViewModelFactory.createLocationProvider(this.factory), this.activityComponent.createLocationSourceFacade(), AppComponent.createMemberStateUseCase(this.appComponent), this.appComponent.uiStateUseCaseProvider.get(), this.factory.appComponent.itemRepository.get(), new RoutePoiInputUseCase(this.activityComponent.appComponent.routePoiInputsRepositoryProvider.get()), AppComponent.createRouteSearchUseCase(this.appComponent), new RequestHeaderUseCase(this.factory.appComponent.requestHeaderRepositoryProvider.get(), this.factory.appComponent.analyticsRepository.get()), ActivityViewModelFactory.createRouteUseCase(this.factory), this.appComponent.positioningUseCaseProvider.get(), this.factory.createTripSettings(), ActivityViewModelFactory.createNotificationHelper(this.factory), new DelegateHolder(this.factory.appComponent.flagRepositoryProvider.get()), new MultiAdapter(this.factory.appComponent.sourceInfoProvider.get()), new BillingStateUseCase(this.factory.appComponent.billingAccountRepositoryProvider.get()), ActivityViewModelFactory.createAccountUseCase(this.factory), ActivityViewModelFactory.createValdeVanRepository(this.factory), ActivityViewModelFactory.createHistoryStore(this.factory), this.appComponent.accountStatusUseCaseProvider.get(), this.appComponent.mapHostProvider.get(), this.appComponent.mapSettingUseCaseProvider.get(), ActivityViewModelFactory.createRouteSearchUseCase(this.factory), this.appComponent.accumulateSettingUseCaseProvider.get(), new MultiAdapter(this.factory.appComponent.flagPreferenceProvider.get()), ActivityViewModelFactory.createTimetableUseCase(this.factory), FragmentComponentImpl.newSearchClient(this.activityComponent), ActivityViewModelFactory.createCategoryStore(this.factory), FragmentComponentImpl.newMapOverlayHelper(this.activityComponent), new RepositoryAction(this.activityComponent.appComponent.solmeZaSourceProvider.get()), new app.induction.OcrInductionUseCase(AppComponent.createMemberStateUseCase(this.appComponent)));
                case 23:
                    return (T) new MapInitializeViewModel();
                case 24:
                    return (T) new MapPartsOperationViewModel(this.appComponent.mapHostProvider.get(), this.activityComponent.createPoiRepository(), FragmentComponentImpl.newRouteRepository(this.activityComponent));
                // Case 25 creates its own BillingStateUseCase over the billing account repository,
                // as case 22 does; case 41 gets billing through billingPurchaseHandlerProvider
                // instead.
                case 25:
                    return (T) new MapPartsViewModel(this.appComponent.mapHostProvider.get(), this.appComponent.mapSettingUseCaseProvider.get(), ActivityViewModelFactory.createNotificationHelper(this.factory), new BillingStateUseCase(this.factory.appComponent.billingAccountRepositoryProvider.get()), this.factory.createTripSettings(), FragmentComponentImpl.newRouteRepository(this.activityComponent), this.appComponent.positioningUseCaseProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent));
                // Case 26 wraps the article repository in a new MultiAdapter and the spot tag
                // repository in a ZipFileCache through createTrafficUseCase. Case 42 passes both
                // repositories unwrapped.
                case 26:
                    return (T) new MapTopBottomSheetAroundViewModel(ActivityViewModelFactory.createTrafficUseCase(this.factory), new MultiAdapter(this.factory.appComponent.articleRepositoryProvider.get()), this.factory.createTripSettings(), this.appComponent.mapHostProvider.get(), FragmentComponentImpl.newFavoriteRepository(this.activityComponent));
                // Case 27 is the only case that uses HttpClientAdapter, here around the weather
                // repository. The other six arguments follow the same pattern as case 17.
                case 27:
                    return (T) new MapTopBottomSheetLayerViewModel(this.appComponent.mapHostProvider.get(), new HttpClientAdapter(this.factory.appComponent.weatherRepositoryProvider.get()), AppComponent.createMemberStateUseCase(this.appComponent), ActivityViewModelFactory.createHistoryStore(this.factory), this.appComponent.mapSettingUseCaseProvider.get(), ActivityViewModelFactory.createNotificationHelper(this.factory), this.factory.createTripSettings());
                // Case 28 uses this factory's createRouteSearchUseCase, which returns a
                // LanraZoUseCase, together with the poi history wrapper from createDrawerUseCase.
                case 28:
                    return (T) new MapTopBottomSheetLanraZoViewModel(ActivityViewModelFactory.createRouteSearchUseCase(this.factory), ActivityViewModelFactory.createDrawerUseCase(this.factory), this.appComponent.positioningUseCaseProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent));
                case 29:
                    // A new NavigationVoiceGuide is assembled for each MapViewModel by AppComponent.
                    return (T) new MapViewModel(this.appComponent.mapHostProvider.get(), this.appComponent.positioningUseCaseProvider.get(), this.appComponent.mapRepositoryHolderProvider.get(), this.appComponent.mapSettingUseCaseProvider.get(), ActivityViewModelFactory.createLocationProvider(this.factory), this.activityComponent.createPoiRepository(), AppComponent.createNavigationVoiceGuide(this.appComponent), this.factory.createTripSettings());
                // AddressSearchUseCase is built with DispatcherProvider.getDispatcher(), the same
                // way as in case 44. The move repository is wrapped in a new RepositoryAction, as
                // in case 62.
                case 30:
                    return (T) new MoveRecordViewModel(new MultiAdapter(this.factory.appComponent.transportationCompanyRepositoryProvider.get()), ActivityViewModelFactory.createCategoryStore(this.factory), new RepositoryAction(this.factory.appComponent.myMoveRepositoryProvider.get()), this.appComponent.mapHostProvider.get(), this.activityComponent.createPoiRepository(), new AddressSearchUseCase(this.factory.appComponent.addressRepositoryProvider.get(), DispatcherProvider.getDispatcher()), this.appComponent.mapSettingUseCaseProvider.get(), this.factory.createTripSettings(), new DefaultMapper(), FragmentComponentImpl.newNetworkRepository(this.activityComponent));
                // Case 31 passes 19 arguments. The DataUseCase chain, a node history repository
                // over the user data database, is built again from scratch in case 50, so the two
                // view models never share those objects.
                case 31:
                    return (T) new MyPageTopViewModel(AppComponent.createMemberStateUseCase(this.appComponent), this.appComponent.accountStatusUseCaseProvider.get(), ActivityViewModelFactory.createNotificationHelper(this.factory), new DelegateHolder(this.factory.appComponent.flagRepositoryProvider.get()), new ZipFileCache(this.factory.appComponent.mileagePointSourceProvider.get()), ActivityViewModelFactory.createLocationProvider(this.factory), this.activityComponent.createLocationSourceFacade(), ActivityViewModelFactory.createTimetableUseCase(this.factory), ActivityViewModelFactory.createRouteUseCase(this.factory), this.factory.createTripSettings(), ActivityViewModelFactory.createSettingsUseCase(this.factory), ActivityViewModelFactory.createDrawerUseCase(this.factory), new DataUseCase(new NodeHistoryRepositoryImpl(new NodeHistoryLocalDataSource(this.appComponent.userDataDatabase.get()), AppModule.provideDispatcher())), new app.usecase.SyncUseCase(this.factory.appComponent.timetableRepository.get()), ActivityViewModelFactory.createMyStationRepository(this.factory), ActivityViewModelFactory.createMapPartsRepository(this.factory), this.factory.appComponent.uiStateRepository.get(), FragmentComponentImpl.newRouteRepository(this.activityComponent), new DefaultMapper());
                case 32:
                    return (T) new MyStationEditViewModel(this.factory.appComponent.myStationRepositoryProvider.get(), new DefaultMapper());
                case 33:
                    return (T) new MyStationViewModel(this.factory.appComponent.myStationRepositoryProvider.get());
                // Case 34 uses the FragmentComponentImpl search client, which case 22 also uses.
                // The two SydaTra list cases that follow take sydaTraRepositoryProvider instead.
                case 34:
                    return (T) new SydaTraCustomerListEditViewModel(FragmentComponentImpl.newSearchClient(this.activityComponent), this.appComponent.positioningUseCaseProvider.get(), new DefaultMapper());
                case 35:
                    return (T) new SydaTraCustomerListViewModel(this.appComponent.sydaTraRepositoryProvider.get(), this.appComponent.positioningUseCaseProvider.get());
                case 36:
                    return (T) new SydaTraDailyFolderViewModel(this.appComponent.sydaTraRepositoryProvider.get(), this.appComponent.positioningUseCaseProvider.get());
                // In case 37 the image store provider's value is cast to ImageSaveLocalSource. If
                // that provider ever yields another type, get() throws ClassCastException at this
                // point.
                case 37:
                    // The image store saves the captured or selected picture before it is read.
                    return (T) new OcrTopViewModel(this.appComponent.inductionUseCaseProvider.get(), (ImageSaveLocalSource) this.appComponent.imageStoreProvider.get());
                case 38:
                    return (T) new OriginalRouteEditListViewModel(ActivityViewModelFactory.provideOriginalRouteStore(this.factory));
                case 39:
                    return (T) new OriginalRouteEditMemoImageDialogViewModel();
                // Case 40 combines the original-route data source with a route repository from
                // FragmentComponentImpl. Case 38 takes only the data source.
                case 40:
                    return (T) new OriginalRouteListViewModel(ActivityViewModelFactory.provideOriginalRouteStore(this.factory), FragmentComponentImpl.newRouteRepository(this.activityComponent));
                // Case 41 passes the AppModule dispatcher straight into the view model, and the
                // multiAdapterDelegate value is wrapped in a new MultiAdapter.
                case 41:
                    return (T) new PlayBillingViewModel(this.factory.appComponent.billingPurchaseHandlerProvider.get(), new MultiAdapter(this.factory.appComponent.multiAdapterDelegate.get()), AppComponent.createMemberStateUseCase(this.appComponent), this.factory.createTripSettings(), ActivityViewModelFactory.createNotificationHelper(this.factory), AppModule.provideDispatcher());
                // Case 42 takes the article and spot tag repositories as the providers return
                // them, with no MultiAdapter or ZipFileCache wrapper around either.
                case 42:
                    return (T) new PoiDetailAroundViewModel(this.appComponent.articleRepositoryProvider.get(), this.appComponent.spotTagRepositoryProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent));
                case 43:
                    return (T) new PoiImageSliderViewModel();
                case 44:
                    return (T) new PoiSearchFromMapViewModel(this.appComponent.mapHostProvider.get(), new AddressSearchUseCase(this.factory.appComponent.addressRepositoryProvider.get(), DispatcherProvider.getDispatcher()), this.appComponent.positioningUseCaseProvider.get(), new DefaultMapper());
                case 45:
                    return (T) new MeldeRiaViewModel(ActivityViewModelFactory.createDrawerUseCase(this.factory), AppComponent.createMemberStateUseCase(this.appComponent), new DefaultMapper());
                case 46:
                    return (T) new PoiTouchScalableImageViewModel();
                // Cases 47, 48 and 49 each take only selvoNexUseCaseProvider.get(). Whether they
                // share one use case depends on that provider's scope.
                case 47:
                    return (T) new SelvoNexAreaEditViewModel(this.appComponent.selvoNexUseCaseProvider.get());
                case 48:
                    return (T) new SelvoNexAreaSelectViewModel(this.appComponent.selvoNexUseCaseProvider.get());
                case 49:
                    return (T) new SelvoNexProgressViewModel(this.appComponent.selvoNexUseCaseProvider.get());
                // Case 50 builds a new AroundNodeApi implementation through Retrofit on every
                // call, as cases 60 and 70 also do.
                case 50:
                    return (T) new SelvoNexViewModel(this.appComponent.selvoNexUseCaseProvider.get(), AppComponent.providePoiDetailUseCase(this.appComponent), new NodeDelegateRepository(new AroundNodeRemoteDataSource(this.appComponent.retrofitProvider.get().create(AroundNodeApi.class))), new DataUseCase(new NodeHistoryRepositoryImpl(new NodeHistoryLocalDataSource(this.appComponent.userDataDatabase.get()), AppModule.provideDispatcher())), FragmentComponentImpl.newFavoriteRepository(this.activityComponent), FragmentComponentImpl.newRouteSearchDelegate(this.activityComponent));
                case 51:
                    return (T) new ReviewPromotionFromBetaViewModel(this.appComponent.inductionUseCaseProvider.get());
                case 52:
                    return (T) new ReviewPromotionViewModel(this.appComponent.inductionUseCaseProvider.get(), this.factory.createTripSettings(), ActivityViewModelFactory.createHistoryStore(this.factory));
                case 53:
                    return (T) new ValdeVanAndHistoryWithShortcutViewModel(ActivityViewModelFactory.createRouteUseCase(this.factory), FragmentComponentImpl.newRouteSearchDelegate(this.activityComponent), AppComponent.createMemberStateUseCase(this.appComponent), new DefaultMapper());
                // The ValdeVanUseCase is assembled here from a new GaldeBexDataSource over the
                // user data database, AppComponent's route search use case, the auth data
                // repository and createTripSettings.
                case 54:
                    return (T) new ValdeVanViewModel(new ValdeVanUseCase(new GaldeBexDataSource(new ValdeVanLocalDataSource(this.factory.appComponent.userDataDatabase.get()), AppModule.provideDispatcher()), AppComponent.createRouteSearchUseCase(this.factory.appComponent), this.factory.appComponent.authDataRepository.get(), this.factory.createTripSettings()), AppComponent.createMemberStateUseCase(this.appComponent));
                // Case 55 reads the solmeZa source through activityComponent.appComponent rather
                // than this.appComponent, as case 22 does.
                case 55:
                    return (T) new SolmeZaListViewModel(new RepositoryAction(this.activityComponent.appComponent.solmeZaSourceProvider.get()), this.appComponent.routeSearchConditionUseCaseProvider.get());
                // Case 56 wraps the stop location repository in a ZipFileCache and passes
                // AppComponent.providePoiDetailUseCase, which case 50 also uses.
                case 56:
                    return (T) new DraveTiaPageItemViewModel(new ZipFileCache(this.appComponent.stopLocationRepositoryProvider.get()), AppComponent.providePoiDetailUseCase(this.appComponent));
                case 57:
                    return (T) new RouteDetailBusPaymentMethodDetailViewModel(this.appComponent.routeSearchConditionUseCaseProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent));
                case 58:
                    return (T) new DalteFenViewModel(FragmentComponentImpl.newRouteSearchDelegate(this.activityComponent), AppComponent.createMemberStateUseCase(this.appComponent));
                // Case 59 shares createSettingsUseCase with case 31, so both get a
                // RouteHistoryDeleter running on DispatcherProvider's dispatcher.
                case 59:
                    return (T) new RouteHistoryViewModel(ActivityViewModelFactory.createSettingsUseCase(this.factory), AppComponent.createMemberStateUseCase(this.appComponent), new DefaultMapper());
                // Case 60 uses the same NodeDelegateRepository chain as cases 50 and 70, plus a
                // favorite repository from FragmentComponentImpl.
                case 60:
                    return (T) new SearchAroundViewModel(new NodeDelegateRepository(new AroundNodeRemoteDataSource(this.appComponent.retrofitProvider.get().create(AroundNodeApi.class))), FragmentComponentImpl.newFavoriteRepository(this.activityComponent));
                case 61:
                    return (T) new SearchMyStationViewModel(ActivityViewModelFactory.createMyStationStore(this.factory), AppComponent.createMemberStateUseCase(this.appComponent));
                case 62:
                    return (T) new SelectMoveRecordDateViewModel(ActivityViewModelFactory.createCategoryStore(this.factory), new RepositoryAction(this.factory.appComponent.myMoveRepositoryProvider.get()), new DefaultMapper());
                // Case 63 wraps the map layer store in a new MultiAdapter and is the only case
                // that takes routeMapControllerProvider.
                case 63:
                    return (T) new ShowMapViewModel(this.activityComponent.createPoiRepository(), this.appComponent.mapHostProvider.get(), this.appComponent.routeMapControllerProvider.get(), this.appComponent.mapSettingUseCaseProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent), new MultiAdapter(this.factory.appComponent.mapLayerStoreProvider.get()));
                case 64:
                    return (T) new TagListViewModel(ActivityViewModelFactory.createTrafficUseCase(this.factory), this.appComponent.mapHostProvider.get());
                case 65:
                    return (T) new TimetableBookmarkViewModel(ActivityViewModelFactory.createMapPartsRepository(this.factory), this.appComponent.inductionUseCaseProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent));
                // Case 66 takes the holiday repository directly from createHolidayRepository,
                // without the ZipFileCache that createCategoryStore adds.
                case 66:
                    return (T) new TimetableDateTimePickerViewModel(ActivityViewModelFactory.createHolidayRepository(this.factory));
                case 67:
                    return (T) new TimetableFilterEditViewModel();
                case 68:
                    return (T) new TimetableHistoryViewModel(ActivityViewModelFactory.createMapPartsRepository(this.factory));
                case 69:
                    return (T) new TimetableSortSheetViewModel();
                // Besides the shared helpers, case 70 creates a new AdBannerDelegate with no
                // arguments on each get() call.
                case 70:
                    // Nine positional arguments are passed. The original-route holder wraps the
                    // data source from provideOriginalRouteStore.
                    return (T) new TimetableTopViewModel(new NodeDelegateRepository(new AroundNodeRemoteDataSource(this.appComponent.retrofitProvider.get().create(AroundNodeApi.class))), this.appComponent.positioningUseCaseProvider.get(), this.factory.appComponent.myStationRepositoryProvider.get(), new OriginalRouteRepositoryHolder(ActivityViewModelFactory.provideOriginalRouteStore(this.factory)), ActivityViewModelFactory.createMapPartsRepository(this.factory), new AdBannerDelegate(), AppComponent.createMemberStateUseCase(this.appComponent), ActivityViewModelFactory.createNotificationHelper(this.factory), FragmentComponentImpl.newRouteRepository(this.activityComponent));
                case 71:
                    return (T) new TimetableWidgetSettingTopViewModel(ActivityViewModelFactory.createMapPartsRepository(this.factory));
                case 72:
                    return (T) new TotalNaviTopTutorialDialogViewModel();
                // Case 73 builds a RoadTrafficRepository over a new Retrofit TrafficAreaApi
                // implementation and the AppModule dispatcher.
                case 73:
                    return (T) new TrafficInformationAroundSearchResultViewModel(new app.repository3.RoadTrafficRepository(new app.traffic2.TrafficAreaRemoteDataSource(this.appComponent.retrofitProvider.get().create(app.traffic2.TrafficAreaApi.class)), AppModule.provideDispatcher()), FragmentComponentImpl.newFavoriteRepository(this.activityComponent));
                case 74:
                    return (T) new TrafficInformationDateTimePickerViewModel(new DefaultMapper(), ActivityViewModelFactory.createCategoryStore(this.factory));
                // Case 75 pairs a new TollRepository, over a Retrofit TrafficRoadDetailApi
                // implementation, with the FirstRunUseCase from createMyStationRepository.
                case 75:
                    return (T) new TrafficInformationDetailViewModel(new app.repository3.TollRepository(new app.traffic2.TrafficRoadDetailRemoteDataSource(this.appComponent.retrofitProvider.get().create(app.traffic2.TrafficRoadDetailApi.class)), AppModule.provideDispatcher()), ActivityViewModelFactory.createMyStationRepository(this.factory));
                case 76:
                    // The highway area list is read from the app's assets on the AppModule dispatcher.
                    return (T) new TrafficInformationHighwayTopViewModel(new HighwayAreaListLoader(new HighwayAreaListRepository(new HighwayAreaAssetSource(AppComponent.provideContext(this.appComponent)), AppModule.provideDispatcher())));
                // Case 77 reads its local area list through an asset source built on the context
                // from AppComponent.provideContext, the same way case 76 does for highway areas.
                case 77:
                    return (T) new TrafficInformationLocalTopViewModel(new app.repository3.RouteRepository(new app.traffic2.LocalAreaAssetSource(AppComponent.provideContext(this.appComponent)), AppModule.provideDispatcher()));
                // getMapController() is called once, at construction, so the view model keeps the
                // controller that the map host returned at that moment.
                case 78:
                    return (T) new TrafficInformationMapViewModel(this.appComponent.mapHostProvider.get().getMapController());
                case 79:
                    return (T) new TrafficInformationNordeRixEditViewModel(ActivityViewModelFactory.createMyStationRepository(this.factory));
                case 80:
                    return (T) new TrafficInformationNordeRixViewModel(ActivityViewModelFactory.createMyStationRepository(this.factory));
                case 81:
                    return (T) new TrafficInformationTopViewModel(ActivityViewModelFactory.createMyStationRepository(this.factory), AppComponent.createMemberStateUseCase(this.appComponent));
                case 82:
                    return (T) new TalraTecAreaListViewModel(this.factory.appComponent.talraTecRepositoryProvider.get());
                // Case 83 builds the notification-setting chain on each call: a Retrofit
                // NotificationSettingApi implementation, then its remote data source, then a
                // MyStationStore, then the use case, which also receives the analytics repository.
                case 83:
                    return (T) new TalraTecSettingViewModel(new TalraTecNotificationSettingUseCase(new MyStationStore(new TalraTecNotificationSettingRemoteDataSource(this.factory.appComponent.retrofitProvider.get().create(NotificationSettingApi.class))), this.factory.appComponent.analyticsRepository.get()), new DefaultMapper());
                // Case 84 wraps the talraTec repository in a new TrainServiceInfoSource. Case 82
                // passes that same provider's value unwrapped.
                case 84:
                    return (T) new TalraTecTopViewModel(new TrainServiceInfoSource(this.factory.appComponent.talraTecRepositoryProvider.get()), this.appComponent.positioningUseCaseProvider.get(), AppComponent.createMemberStateUseCase(this.appComponent));
                case 85:
                    return (T) new EvtaTecListViewModel(this.appComponent.evtaTecUseCase());
                // Case 86 wraps the typhoon repository in a new DelegateHolder, the same wrapper
                // used for the category, my-station, flag and map data repositories.
                case 86:
                    return (T) new TyphoonListViewModel(new DelegateHolder(this.factory.appComponent.typhoonRepositoryProvider.get()));
                case 87:
                    return (T) new WriteExternalStoragePermissionViewModel();
                // Any index outside 0 to 87 reaches this branch, and the AssertionError carries
                // the offending index as its message.
                default:
                    throw new AssertionError(this.index);
            }
        }
    }
}
