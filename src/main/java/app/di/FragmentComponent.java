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
        RouteSummaryFragmentInjector, UseSectionSelectFragmentHost, app.webpage.AboutAppFragmentInjector,
        app.webpage.HelpFragmentInjector, dagger.hilt.android.components.FragmentComponent, route.top.TotalNaviTopFragmentListener {
    public final AppComponent appComponent;
    public final FragmentComponentImpl activityComponent;
    public final AppComponentImpl appComponentImpl;
    public final Fragment fragment;

    public FragmentComponent(AppComponent appComponent, FragmentComponentImpl activityComponent,
            AppComponentImpl appComponentImpl, Fragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.appComponentImpl = appComponentImpl;
        this.fragment = fragment;
    }

    // The fragments below declare no injected fields but the pagers and the edit list, so their injection does
    // nothing.
    @Override
    public void inject() {
    }

    @Override
    public void injectFilterEditFragment(TimetableFilterEditFragment fragment) {
    }

    @Override
    public void inject(TrafficInformationTopFragment fragment) {
    }

    @Override
    public void injectGaldeBexFarePageFragment(GaldeBexFareFragment fragment) {
    }

    @Override
    public void bindFragment(com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment fragment) {
        fragment.viewModelFactory = new TotalnaviTopFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectRouteGaldeBexFarePagerFragment(RouteGaldeBexFarePagerFragment fragment) {
        fragment.viewModelFactory = new RouteGaldeBexFarePagerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(RouteSummaryPagerFragment fragment) {
        fragment.viewModelFactory = new RouteSummaryPagerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindEditFragment(ValdeVanAndHistoryEditFragment fragment) {
        fragment.viewModelFactory = new RouteTabViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onPoiDetailAttached(PoiDetailFragment fragment) {
        fragment.viewModelFactory = new PoiDetailViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void showDetail(TimetableDetailFragment fragment) {
        fragment.viewModelFactory = new TimetableDetailFactory(new SwitchingProvider(this));
    }

    @Override
    public void bind(RouteSearchConditionSettingsFragment fragment) {
        fragment.viewModelFactory = new RouteSearchConditionSettingsViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onFragmentAttached(RouteOrderSettingsFragment fragment) {
        fragment.viewModelFactory = new RouteOrderSettingsViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectRegistrationFragment(GaldeBexRegistrationFragment fragment) {
        fragment.viewModelFactory = new GaldeBexRegistrationViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void showDetourSetting(RouteDetourSettingFragment fragment) {
        fragment.viewModelFactory = new RouteDetourSettingViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(MultiLinkTimetableDetailFragment fragment) {
        fragment.viewModelFactory = new MultiLinkTimetableDetailViewModelFactory(new SwitchingProvider(this));
    }

    // The company lists and the image dialog declare no injected fields, so their injection does nothing.
    @Override
    public void injectTimetableCompanyListFragment(TimetableCompanyListFragment fragment) {
    }

    @Override
    public void injectTimetableCompanyLinkListFragment(TimetableCompanyLinkListFragment fragment) {
    }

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

    @Override
    public void injectFragment() {
    }

    @Override
    public void injectSummaryFragment(TrafficInformationLocalSummaryFragment fragment) {
        fragment.viewModelFactory = new StringKeyViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onCategoryPicked(CategorySelectFragment fragment) {
        fragment.viewModelFactory = new CategoryFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectEditFragment(SydaTraCustomerEditFragment fragment) {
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
        fragment.viewModelFactory = new RouteDetailTrainChargeSelectSheetViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectTransportFareDetail(RouteTransportFareDetailFragment fragment) {
        fragment.viewModelFactory = new RouteTransportFareDetailFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindFragment(RouteHighwayTollDetailFragment fragment) {
        fragment.viewModelFactory = new RouteHighwayTollDetailFactory(new SwitchingProvider(this));
    }

    // The taxi fare divisor factory needs only the sheet's input, so it gets no provider.
    @Override
    public void showTaxiFareDivisorSelect(RouteDetailTaxiFareDivisorSelectSheetFragment fragment) {
        fragment.viewModelFactory = new RouteDetailTaxiFareDivisorSelectSheetViewModelFactory();
    }

    @Override
    public void bind(DressDetailFragment fragment) {
        fragment.viewModelFactory = new DressDetailViewModelFactory(new SwitchingProvider(this));
    }

    // The original route edit screens, the bookmark/history edit list and the around tab declare no injected
    // fields, so their injection does nothing.
    @Override
    public void onEditFinished() {
    }

    @Override
    public void onFragmentReady(TimetableBookmarkHistoryEditFragment fragment) {
    }

    @Override
    public void injectPoiDetailAroundFragment(PoiDetailAroundFragment fragment) {
    }

    @Override
    public void onSummaryFragmentReady(BeforeAfterRouteSummaryFragment fragment) {
        fragment.viewModelFactory = new BeforeAfterRouteSummaryFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(AboutTransportCongestionFragment fragment) {
        fragment.viewModelFactory = new AboutTransportCongestionViewModelFactory();
    }

    @Override
    public void onResult(TenantListFragment fragment) {
        fragment.viewModelFactory = new PoiTenantListViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectMyStationFragment(NodeSearchTopFragment fragment) {
        fragment.viewModelFactory = new NodeSearchTopViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void onLinkSelectFragmentReady(TimetableDetailLinkSelectFragment fragment) {
        fragment.viewModelFactory = new TimetableDetailLinkSelectFactory(new SwitchingProvider(this));
    }

    @Override
    public void onViewModelAvailable(TimetableFragment fragment) {
        fragment.viewModelFactory = new PoiDetailTimetableViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectSortSheet(SydaTraDailyFolderCustomerSortSheetFragment fragment) {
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
        fragment.viewModelFactory = new PoiResultTypeViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void injectPoiTenantGenreFilterFragment(PoiTenantGenreFilterFragment fragment) {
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
        fragment.viewModelFactory = new RouteSummaryPageItemFactory(new SwitchingProvider(this));
    }

    @Override
    public void attachFragment(MultiLinkTimetableUseSectionSelectFragment fragment) {
        fragment.viewModelFactory = new MultiLinkTimetableViewModelFactory(new SwitchingProvider(this));
    }

    // The address list, the customer list edit, the tag list and the search-from-map screens declare no injected
    // fields (their view models come from ActivityViewModelFactory), so their injection does nothing.
    @Override
    public void inject(AddressSearchAddressListFragment fragment) {
    }

    @Override
    public void injectListEditFragment() {
    }

    @Override
    public void injectTagListFragment() {
    }

    @Override
    public void injectPoiSearchFromMapFragment() {
    }

    /**
     * A new route memo use case per call, built the same way as for the route detail pages.
     */
    public static ValdeVanUseCase provideValdeVanUseCase(FragmentComponent component) {
        return new ValdeVanUseCase(new GaldeBexDataSource(new ValdeVanLocalDataSource(component.appComponent.userDataDatabase.get()),
                AppModule.provideDispatcher()), AppComponent.createRouteSearchUseCase(component.appComponent),
                component.appComponent.authDataRepository.get(), AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl));
    }

    public static RouteHistoryDeleter provideRouteHistoryDeleter(FragmentComponent component) {
        return new RouteHistoryDeleter(component.appComponent.routeHistoryRepository.get(), component.appComponent.routeSearchRepository.get(),
                AppModule.provideDispatcher());
    }

    /**
     * What an assisted factory is given: the four components it may reach, read only when the
     * factory's create() builds a ViewModel.
     */
    public static final class SwitchingProvider {
        public final AppComponent appComponent;
        public final FragmentComponentImpl activityComponent;
        public final AppComponentImpl appComponentImpl;
        public final FragmentComponent fragmentComponent;

        public SwitchingProvider(FragmentComponent fragmentComponent) {
            this.appComponent = fragmentComponent.appComponent;
            this.activityComponent = fragmentComponent.activityComponent;
            this.appComponentImpl = fragmentComponent.appComponentImpl;
            this.fragmentComponent = fragmentComponent;
        }
    }
}
