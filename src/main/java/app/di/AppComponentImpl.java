/*
 * Wires the dependencies for activities. It holds the app-wide component and the retained
 * component, fills injected fields on the launcher, widget config and main activities, and hands
 * out per-screen ViewModel factories. ProviderFactory builds two assisted factories lazily, one
 * for AppLaunchViewModel from a launch type and one for TimetableWidgetViewModel from a widget
 * input, and DoubleCheck caches each, so one instance of this class hands the same factory object
 * to every injection. The static create helpers build use cases from the app-wide providers, and
 * the launch factory and the factory classes in this package reuse them.
 * getHiltInternalFactoryFactory gives Hilt the ViewModel class names it may build and a holder for
 * the ViewModel component.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableSet;
import com.sysazo.local.sysazo.LauncherActivity;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.infra.datasource.api.dress.UserSyviNexLocalDataSource;
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase;

import app.accumulate.RouteLocalDbCacheDataSource;
import app.induction.InductionUseCase;
import app.accumulate.ValdeVanLocalDataSource;
import app.account.AppModule;
import usecase.AnalyticsEventUseCase;
import app.repository.route.RouteConditionRepositoryImpl;
import app.usecase.NotificationParser;
import com.sysazo.local.sysazo.infra.datasource.preferences.migration.DefaultPref;
import app.baseinfo.ItemRepository;
import app.dress2.DressHeaderStore;
import app.history.NordeRixLocalDataSource;
import app.migration.node.LegacyNodeHistoryMigrator;
import app.migration.timetable.LegacyTimetableBookmarkMigrator;
import app.migration.timetable.LegacyTimetableHistoryMigrator;
import app.migration3.LegacyNordeRixMigrator;
import app.notification.repository.FlagPreference;
import app.poi.history.NodeHistoryLocalDataSource;
import selvonex.SelvoNexRepository;
import app.repository.action.RepositoryAction;
import app.route.compat.LegacyValdeVanMigrator;
import app.route.repository.RouteConditionStore;
import app.route.repository.RouteFlagStore;
import app.route.repository.RouteOptionStore;
import app.route.repository.RouteTollToggleStore;
import app.route.repository.RouteTransportStore;
import app.schedule.api.ScheduleRepository;
import app.schedule.api.ScheduleStore;
import app.settings2.MapSettings;
import app.settings2.TrafficSettings;
import task.TaskController;
import app.timetable.TimetableWidgetInput;
import app.timetable.TimetableWidgetViewModel;
import app.timetable.history.TimetableBookmarkLocalDataSource;
import app.timetable.history.TimetableHistoryRepository;
import app.timetable2.FavoriteRepository;
import app.evtatec.usecase.EvtaTecUseCase;
import app.usecase.RouteOrderUseCase;
import app.usecase.TimetableBookmarkHistoryUseCase;
import app.widget2.WidgetConfigActivity;
import auth.usecase.SeamlessLoginUseCase;
import displayflag.DisplayFlagDataSource;
import app.navigation4.ScreenCallbacks;
import syvinex.SyviNexMigrator;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import legacy.preference.migration.LegacyPreferenceMigrator;
import legacyapp.LegacyAppUseCase;
import routesearch.RouteSearchUseCase;
import viewmodel.init.MultiAdapter;

/**
 * This class also acts as the fragment component builder entry point: fragmentComponentBuilder
 * passes this instance on, together with both parent components, so fragment bindings can reach
 * every level above them.
 */
public final class AppComponentImpl extends BaseHiltActivity
        implements dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    // アプリケーションのシングルトンスコープ。
    public final AppComponent singletonComponent;

    /**
     * The retained component this one was built under; ComponentModule.build creates it as a
     * FragmentComponentImpl. It is passed on unchanged to the fragment and ViewModel component
     * holders.
     */
    public final FragmentComponentImpl activityModule;

    /**
     * Refers to this same object. fragmentComponentBuilder hands it to the fragment component
     * holder as the parent activity-level component.
     */
    public final AppComponentImpl selfRef = this;

    /**
     * Cached factory for AppLaunchViewModel, id 0 in ProviderFactory. It is set once in the
     * constructor and read by both the LauncherActivity and the WidgetConfigActivity injection.
     */
    public Provider<AppLaunchViewModel.AppLaunchViewModelFactory> viewModelFactoryProvider;
    /**
     * Cached factory for TimetableWidgetViewModel, id 1 in ProviderFactory. Only the
     * WidgetConfigActivity injection reads it.
     */
    public Provider<TimetableWidgetViewModel.ViewModelInput> factoryProvider;

    /**
     * Only stores both parents and wraps two ProviderFactory objects. No dependency is fetched
     * here, because DoubleCheck defers the first get until an inject call asks for a factory.
     */
    public AppComponentImpl(
            AppComponent singletonComponent,
            FragmentComponentImpl activityModule) {

        this.singletonComponent = singletonComponent;
        this.activityModule = activityModule;

        // DoubleCheck runs ProviderFactory.get at most once and returns the stored result
        // afterwards, so every injection through this instance gets one AppLaunchViewModelFactory.
        // The factory itself still builds a new ViewModel on every create call.
        this.viewModelFactoryProvider = DoubleCheck.provider(new ProviderFactory<AppLaunchViewModel.AppLaunchViewModelFactory>(singletonComponent, this, 0));
        // The id passed here chooses the switch branch in ProviderFactory.get, and 1 gives the
        // timetable widget factory. An id with no branch would throw AssertionError at the first
        // get, not here in the constructor.
        this.factoryProvider = DoubleCheck.provider(new ProviderFactory<TimetableWidgetViewModel.ViewModelInput>(singletonComponent, this, 1));
    }

    /**
     * Empty: both providers are already created in the constructor, so there is nothing left to
     * set up.
     */
    public final void initialize() {}

    /**
     * Empty: nothing held here is closed or cleared, and the cached providers live as long as this
     * object does.
     */
    public final void release() {}

    @Override
    public final void inject(LauncherActivity activity) {
        // Sets only the launch ViewModel factory. Repeated calls hand out the same cached factory
        // object.
        activity.viewModelFactory = viewModelFactoryProvider.get();
    }

    @Override
    public final void inject(WidgetConfigActivity activity) {
        // The widget settings screen gets two factories: the widget ViewModel factory here and, on
        // the next line, the same launch factory the launcher receives.
        activity.sharedViewModelFactory = factoryProvider.get();
        activity.firstProcessViewModelFactory = viewModelFactoryProvider.get();
    }

    // The account and Play Billing screens have no injected fields: their view models come from
    // the activity's default factory.
    @Override
    public final void injectAccountActivity() {}

    /**
     * Has no fields to fill, so it returns at once.
     */
    @Override
    public final void inject() {}

    @Override
    public final void onActivityReady(MainActivity activity) {
        // Each call wraps the object from multiAdapterDelegate in a new MultiAdapter and stores it
        // in the activity's playBillingUseCase field, so every MainActivity gets its own wrapper.
        activity.playBillingUseCase = new MultiAdapter(singletonComponent.multiAdapterDelegate.get());
    }

    /**
     * Builds a new AnalyticsEventUseCase on every call, and nothing is kept here. Arguments are
     * positional, so their order must follow the constructor's parameters.
     */
    public static AnalyticsEventUseCase createAnalyticsEventUseCase(AppComponentImpl component) {
        // Twelve of the thirteen arguments come straight from app-wide providers. Only the route
        // condition repository is built here, as a new RouteConditionRepositoryImpl over the
        // object from the routeTransportStore provider.
        return new AnalyticsEventUseCase(component.singletonComponent.analyticsRepository.get(), component.singletonComponent.authDataRepository.get(),
                component.singletonComponent.sourceInfoProvider.get(), component.singletonComponent.dressSettingRepository.get(),
                component.singletonComponent.loginRepository.get(), component.singletonComponent.addressRepositoryProvider.get(),
                component.singletonComponent.requestHeaderRepositoryProvider.get(), component.singletonComponent.mileagePointSourceProvider.get(),
                component.singletonComponent.timetableWidgetRepositoryProvider.get(),
                new RouteConditionRepositoryImpl(component.singletonComponent.routeTransportStore.get()),
                component.singletonComponent.mapDataRepositoryProvider.get(), component.singletonComponent.selvoNexRepository.get(),
                component.singletonComponent.routeOrderRepository.get());
    }

    /**
     * A new induction use case per call, over the singleton display flag source.
     */
    public static InductionUseCase createInductionUseCase(AppComponentImpl component) {
        // Returns whatever inductionUseCaseProvider yields, so whether callers share one instance
        // depends on that provider's scope, not on this method.
        return component.singletonComponent.inductionUseCaseProvider.get();
    }

    public static RouteOrderUseCase createRouteOrderUseCase(AppComponentImpl component) {
        // A new RouteOrderUseCase on each call, over the route order repository. The launch
        // factory and the route summary pager factory both call it.
        return new RouteOrderUseCase(component.singletonComponent.routeOrderRepository.get());
    }

    public static SeamlessLoginUseCase createSeamlessLoginUseCase(AppComponentImpl component) {
        // A new use case on each call. Its three repositories come from the app-wide component,
        // and loginRepository is the same provider the analytics use case reads.
        return new SeamlessLoginUseCase(component.singletonComponent.authRepository.get(), component.singletonComponent.tokenRepository.get(),
                component.singletonComponent.loginRepository.get());
    }

    public static TimetableBookmarkHistoryUseCase createTimetableBookmarkHistoryUseCase(AppComponentImpl component) {
        // A new use case on each call. The dispatcher, the last positional argument, comes from
        // AppModule.provideDispatcher instead of a provider field.
        return new TimetableBookmarkHistoryUseCase(component.singletonComponent.timetableBookmarkRepository.get(),
                component.singletonComponent.timetableHistoryRepository.get(), component.singletonComponent.authDataRepository.get(),
                component.singletonComponent.analyticsRepository.get(), AppModule.provideDispatcher());
    }

    public static RepositoryAction createRepositoryAction(AppComponentImpl component) {
        // Wraps the resolver from AppComponent.createLinkResolver. The launch factory calls
        // createLinkResolver again for its last argument instead of reusing this one.
        return new RepositoryAction(AppComponent.createLinkResolver(component.singletonComponent));
    }

    @Override
    public final FragmentComponentHolder fragmentComponentBuilder() {
        // Returns a new holder on each call. It carries the app-wide component, the retained
        // component and this component, so fragment-level bindings can reach all three.
        return new FragmentComponentHolder(singletonComponent, activityModule, selfRef);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt keys its default ViewModel factory on this set of fully qualified class names; a
        // ViewModel missing from the set is not built through the ViewModel component. Guava's
        // ImmutableSet.of takes six leading elements and then an array for the rest, so new names
        // can go into the array. A duplicate name is dropped silently rather than raising an
        // error. A new ViewModelComponentHolder is made on each call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ImmutableSet.of(
                        "com.sysazo.local.sysazo.system.menu.ui.AboutAppViewModel",
                        "com.sysazo.local.sysazo.auth.AccountViewModel",
                        "com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel",
                        "com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopViewModel",
                        "com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel",
                        "com.sysazo.local.sysazo.uicommon.drawer.DrawerViewModel",
                        new String[]{"com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingViewModel",
                        "com.sysazo.local.sysazo.dress.ui.widget.DressDownloadProgressViewModel",
                        "com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel",
                        "com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel",
                        "com.sysazo.local.sysazo.dress.ui.top.DressTopCategorySheetViewModel",
                        "com.sysazo.local.sysazo.uicommon.dress.DressViewModel",
                        "com.sysazo.local.sysazo.route.ui.navigation.DriveNavigationAppLinkSheetViewModel",
                        "com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel",
                        "com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsHomeInductionDialogViewModel",
                        "com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel",
                        "com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsSearchModeViewModel",
                        "com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel",
                        "com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel",
                        "com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel",
                        "com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel",
                        "com.sysazo.local.sysazo.uicommon.system.login.LogoutViewModel",
                        "com.sysazo.local.sysazo.MainActivityViewModel",
                        "com.sysazo.local.sysazo.uicommon.map.MapInitializeViewModel",
                        "com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel",
                        "com.sysazo.local.sysazo.map.parts.MapPartsViewModel",
                        "com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel",
                        "com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel",
                        "com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MapTopBottomSheetLanraZoViewModel",
                        "com.sysazo.local.sysazo.map.MapViewModel",
                        "com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel",
                        "com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel",
                        "com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel",
                        "com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel",
                        "com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel",
                        "com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel",
                        "com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel",
                        "com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel",
                        "com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel",
                        "com.sysazo.local.sysazo.poi.ui.detail.around.PoiDetailAroundViewModel",
                        "com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderViewModel",
                        "com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapViewModel",
                        "com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel",
                        "com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageViewModel",
                        "com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel",
                        "com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectViewModel",
                        "com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressViewModel",
                        "com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel",
                        "com.sysazo.local.sysazo.ReviewPromotionFromBetaViewModel",
                        "com.sysazo.local.sysazo.view.review.ReviewPromotionViewModel",
                        "com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel",
                        "com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel",
                        "com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel",
                        "com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaPageItemViewModel",
                        "com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel",
                        "com.sysazo.local.sysazo.route.ui.frommap.DalteFenViewModel",
                        "com.sysazo.local.sysazo.route.ui.top.RouteHistoryViewModel",
                        "com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel",
                        "com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel",
                        "com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel",
                        "com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel",
                        "com.sysazo.local.sysazo.poi.ui.result.TagListViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableHistoryViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel",
                        "com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopViewModel",
                        "com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.map.TrafficInformationMapViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.trafficinfo.top.TrafficInformationTopViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel",
                        "com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel",
                        "com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListViewModel",
                        "com.sysazo.local.sysazo.map.layer.TyphoonListViewModel",
                        "com.sysazo.local.sysazo.uicommon.permission.WriteExternalStoragePermissionViewModel"}
                ),
                new ViewModelComponentHolder(singletonComponent, activityModule)
        );
    }

    // providerId に応じたアシストファクトリを生成する。
    public static final class ProviderFactory<T> implements Provider<T> {
        /**
         * Same object as component.singletonComponent, because the constructor receives both from
         * one call; the launch branch reads through both paths.
         */
        public final AppComponent singletonComponent;
        public final AppComponentImpl component;
        /**
         * Chooses the switch branch in get: 0 builds the launch factory and 1 builds the widget
         * factory.
         */
        public final int providerId;

        public ProviderFactory(AppComponent singletonComponent, AppComponentImpl component, int providerId) {
            this.singletonComponent = singletonComponent;
            this.component = component;
            this.providerId = providerId;
        }

        /**
         * Builds a new factory object on each call and leaves caching to the DoubleCheck wrapper
         * in the outer constructor. The unchecked casts to T rely on each id having been paired
         * with the matching type when the provider was made.
         */
        @Override
        public final T get() {
            switch (providerId) {
                case 0:
                    // Id 0: each create call gathers the whole launch graph again, reading every
                    // provider at that moment instead of when the factory was built.
                    return (T) new AppLaunchViewModel.AppLaunchViewModelFactory() {
                        @Override
                        public final AppLaunchViewModel create(AppLaunchViewModel.LaunchType launchType) {
                            // A null launch type reaches the ViewModel, whose constructor rejects it.
                            AppComponentImpl componentImpl = ProviderFactory.this.component;
                            // The task controller and the migrator inputs below all feed
                            // LegacyAppUseCase. They are fetched in the order that use case's
                            // constructor needs them.
                            TaskController taskController = componentImpl.singletonComponent.taskController.get();
                            // The application context is fetched three times in this method: for
                            // the preference migrator, the NordeRix migrator and the legacy use
                            // case. Each call reads the same applicationContextModule.
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.singletonComponent.applicationContextModule);
                            RouteConditionStore routeConditionStore = componentImpl.singletonComponent.routeConditionStore.get();
                            RouteOptionStore routeOptionStore = componentImpl.singletonComponent.routeOptionStore.get();
                            RouteTollToggleStore routeTollToggleStore = componentImpl.singletonComponent.routeTollToggleStore.get();
                            RouteFlagStore routeFlagStore = componentImpl.singletonComponent.routeFlagStore.get();
                            ScheduleStore scheduleStore = componentImpl.singletonComponent.scheduleStore.get();
                            ScheduleRepository scheduleRepository = componentImpl.singletonComponent.scheduleRepository.get();
                            DisplayFlagDataSource displayFlagDataSource = componentImpl.singletonComponent.displayFlagDataSource.get();
                            ScreenCallbacks appBaseInfoSource = componentImpl.singletonComponent.appBaseInfoSource.get();
                            TrafficSettings trafficSettings = componentImpl.singletonComponent.trafficSettings.get();
                            MapSettings mapSettings = componentImpl.singletonComponent.mapSettings.get();
                            DressHeaderStore dressHeaderStore = componentImpl.singletonComponent.dressHeaderStore.get();
                            FavoriteRepository favoriteRepository = componentImpl.singletonComponent.favoriteRepository.get();
                            // userDataDatabase is read seven times in this method, and each read
                            // is wrapped in a new local data source. The preference migrator and
                            // the bookmark migrator therefore hold different
                            // TimetableBookmarkLocalDataSource objects.
                            UserDataDatabase database = componentImpl.singletonComponent.userDataDatabase.get();
                            TimetableBookmarkLocalDataSource bookmarkDataSource = new TimetableBookmarkLocalDataSource(database);
                            // Fourteen positional arguments in the migrator's constructor order:
                            // the context first, then the stores and settings, then the favorites,
                            // with the bookmark data source last.
                            LegacyPreferenceMigrator preferenceMigrator = new LegacyPreferenceMigrator(context, routeConditionStore,
                                    routeOptionStore, routeTollToggleStore, routeFlagStore, scheduleStore, scheduleRepository,
                                    displayFlagDataSource, appBaseInfoSource, trafficSettings, mapSettings, dressHeaderStore,
                                    favoriteRepository, bookmarkDataSource);
                            UserDataDatabase database1 = componentImpl.singletonComponent.userDataDatabase.get();
                            TimetableBookmarkLocalDataSource bookmarkDataSource1 = new TimetableBookmarkLocalDataSource(database1);
                            // Each migrator from here on gets its own data source over the
                            // database, and none of these data sources is shared with the
                            // preference migrator.
                            LegacyTimetableBookmarkMigrator timetableBookmarkMigrator = new LegacyTimetableBookmarkMigrator(bookmarkDataSource1);
                            UserDataDatabase database2 = componentImpl.singletonComponent.userDataDatabase.get();
                            TimetableHistoryRepository historyDataSource = new TimetableHistoryRepository(database2);
                            LegacyTimetableHistoryMigrator timetableHistoryMigrator = new LegacyTimetableHistoryMigrator(historyDataSource);
                            UserDataDatabase database3 = componentImpl.singletonComponent.userDataDatabase.get();
                            ValdeVanLocalDataSource valdeVanDataSource = new ValdeVanLocalDataSource(database3);
                            RouteTransportStore routeTransportStore = componentImpl.singletonComponent.routeTransportStore.get();
                            // Of the four migrators here that wrap the database, only the ValdeVan
                            // migrator also takes a store, the route transport store.
                            LegacyValdeVanMigrator valdeVanMigrator = new LegacyValdeVanMigrator(valdeVanDataSource, routeTransportStore);
                            UserDataDatabase database4 = componentImpl.singletonComponent.userDataDatabase.get();
                            NodeHistoryLocalDataSource nodeHistoryDataSource = new NodeHistoryLocalDataSource(database4);
                            LegacyNodeHistoryMigrator nodeHistoryMigrator = new LegacyNodeHistoryMigrator(nodeHistoryDataSource);
                            NordeRixLocalDataSource nordeRixRepository = componentImpl.singletonComponent.nordeRixRepository.get();
                            Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.singletonComponent.applicationContextModule);
                            // The NordeRix data source comes from a provider rather than a new
                            // wrapper, and this migrator alone also takes the context.
                            LegacyNordeRixMigrator nordeRixMigrator = new LegacyNordeRixMigrator(nordeRixRepository, context1);
                            UserSyviNexLocalDataSource source = componentImpl.singletonComponent.userSyviNexLocalDataSource.get();
                            SyviNexMigrator syviNexMigrator = new SyviNexMigrator(source);
                            UserDataDatabase database5 = componentImpl.singletonComponent.userDataDatabase.get();
                            SelvoNexRepository selvoNexRepository = componentImpl.singletonComponent.selvoNexRepository.get();
                            CoroutineDispatcher dispatcher = AppModule.provideDispatcher();
                            Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.singletonComponent.applicationContextModule);
                            // Twelve positional arguments: the task controller, the seven
                            // migrators in order, then the database, the SelvoNex repository, the
                            // dispatcher and the context.
                            LegacyAppUseCase createLegacyAppUseCase = new LegacyAppUseCase(taskController, preferenceMigrator,
                                    timetableBookmarkMigrator, timetableHistoryMigrator, valdeVanMigrator, nodeHistoryMigrator,
                                    nordeRixMigrator, syviNexMigrator, database5, selvoNexRepository, dispatcher, context2);
                            // Uses the DefaultPref singleton object directly, not a provider.
                            NotificationParser notificationParser = new NotificationParser(DefaultPref.INSTANCE);
                            // Route search comes from the app-wide component's helper. The use
                            // cases on the next lines come from this class's static helpers or
                            // from the app-wide component.
                            RouteSearchUseCase createRouteSearchUseCase = AppComponent.createRouteSearchUseCase(ProviderFactory.this.singletonComponent);
                            RouteOrderUseCase createRouteOrderUseCase = AppComponentImpl.createRouteOrderUseCase(ProviderFactory.this.component);
                            InductionUseCase createInductionUseCase = AppComponentImpl.createInductionUseCase(ProviderFactory.this.component);
                            AnalyticsEventUseCase createAnalyticsEventUseCase = AppComponentImpl.createAnalyticsEventUseCase(ProviderFactory.this.component);
                            EvtaTecUseCase createEvtaTecUseCase = ProviderFactory.this.singletonComponent.evtaTecUseCase();
                            SeamlessLoginUseCase createSeamlessLoginUseCase = AppComponentImpl.createSeamlessLoginUseCase(ProviderFactory.this.component);
                            RepositoryAction createRepositoryAction = AppComponentImpl.createRepositoryAction(ProviderFactory.this.component);
                            TimetableBookmarkHistoryUseCase createTimetableUseCase = AppComponentImpl.createTimetableBookmarkHistoryUseCase(ProviderFactory.this.component);
                            FlagPreference flagPreference = ProviderFactory.this.component.singletonComponent.flagPreferenceProvider.get();
                            // This MultiAdapter wraps flagPreference.
                            MultiAdapter flagAdapter = new MultiAdapter(flagPreference);
                            // Fifteen positional arguments. The last three are read inline: the
                            // item repository, a new route cache over the database, and the
                            // dataSource field from another createLinkResolver call, separate from
                            // the one inside createRepositoryAction.
                            return new AppLaunchViewModel(
                                    launchType,
                                    createLegacyAppUseCase,
                                    notificationParser,
                                    createRouteSearchUseCase,
                                    createRouteOrderUseCase,
                                    createInductionUseCase,
                                    createAnalyticsEventUseCase,
                                    createEvtaTecUseCase,
                                    createSeamlessLoginUseCase,
                                    createRepositoryAction,
                                    createTimetableUseCase,
                                    flagAdapter,
                                    componentImpl.singletonComponent.itemRepository.get(),
                                    new RouteLocalDbCacheDataSource(componentImpl.singletonComponent.userDataDatabase.get()),
                                    AppComponent.createLinkResolver(componentImpl.singletonComponent).dataSource
                            );
                        }
                    };
                case 1:
                    // Id 1: this factory needs nothing from the graph, and create only passes the
                    // widget input on to the ViewModel.
                    return (T) new TimetableWidgetViewModel.ViewModelInput() {
                        @Override
                        public final TimetableWidgetViewModel create(TimetableWidgetInput timetableWidgetInput) {
                            return new TimetableWidgetViewModel(timetableWidgetInput);
                        }
                    };
                default:
                    // Any id other than 0 or 1 fails here with the id as the message. The failure
                    // happens at the first get, not when the provider is constructed.
                    throw new AssertionError(providerId);
            }
        }
    }
}
