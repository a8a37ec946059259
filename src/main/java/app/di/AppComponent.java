/*
 * Builds and holds the app's process-wide objects and hands them to the application, its broadcast
 * receivers, its widget providers and the activity-retained and service components. The
 * constructor's initialize gives each provider field a ComponentProvider with a fixed id;
 * ComponentProvider.get switches on that id and builds the object, reaching its dependencies
 * through the owning component's provider fields. Each dependency is therefore created on the
 * first get of whatever needs it. The static create and provide helpers build short-lived use
 * cases anew on each call over those shared objects.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import com.google.common.collect.ImmutableSet;
import com.sysazo.local.sysazo.SysazoApplication;
import com.sysazo.local.sysazo.infra.datasource.api.dress.UserSyviNexLocalDataSource;
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase;
import com.sysazo.local.sysazo.infra.datasource.database.user.UuidDatabase;
import com.sysazo.local.sysazo.infra.datasource.preferences.AccountCheckPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.analytics.AdjustPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.analytics.BrazePref;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.displayflag.DisplayFlagPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.dress.DressSettingPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.migration.LegacyAppMigrationPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AnalysisHeaderPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.FirebasePref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.EvtaTecPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RouteOrderPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RouteSearchConditionBicyclePref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RouteSearchConditionBusPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RouteSearchConditionCarPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RouteSearchConditionCommonPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RouteSearchConditionLocalPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RouteSearchConditionTotalnaviPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RouteSearchConditionTransferPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.ui.UiStatePref;
import com.sysazo.local.sysazo.infra.initializer.TreasureDataInitializer;
import com.sysazo.local.sysazo.ntinfra.preferences.MapSettingPref;
import com.sysazo.local.sysazo.ntinfra.preferences.NavigationSettingPref;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import app.account.AppModule;
import analytics3.AnalyticsApi;
import analytics3.AnalyticsEventRemoteSource;
import app.induction.InductionUseCase;
import app.repository.route.RoutePoiInputRepositoryImpl;
import app.repository.route.RoutePoiInputsRepository;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.MultipleTimesFlagPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.SerialVersionPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RoutePoiInputPref;
import displayflag.DisplayFlagRepositoryImpl;
import app.alarm.EvtaTecRepository;
import app.accumulate.RouteLocalDbCacheDataSource;
import app.alarm.EvtaTecRepositoryImpl;
import app.auth.repository.LoginRepository;
import app.auth.repository.AuthDataRepository;
import app.baseinfo.AppBaseInfoRepositoryImpl;
import app.baseinfo.ItemRepository;
import app.data.repository2.PrimaryDataStore;
import app.data.repository.SummaryRepositoryImpl;
import app.datasource.route.RouteSearchConditionLocalSource;
import app.dress2.DressHeaderStore;
import app.evtatec.EvtaTecLocalDataSource;
import app.evtatec.usecase.EvtaTecUseCase;
import app.history.NordeRixLocalDataSource;
import app.init.AdjustInitializer;
import app.init.BrazeInitializer;
import app.init.CrashlyticsInitializer;
import app.init.FirebaseAnalyticsInitializer;
import app.init.RemoteConfigInitializer;
import app.logging3.AdsInitializer;
import app.logging3.NotificationChannelInitializer;
import app.logging3.TimberInitializer;
import app.logging3.ZoneRulesInitializerSetup;
import app.map2.MapSettingUseCase;
import app.migration.NordeRixMigration;
import app.migration.RouteTimetableMigration;
import app.migration.UuidLocalDataSource;
import app.migration.WidgetCacheMigration;
import app.mypage2.TalraTecRepository;
import app.navigation4.ScreenCallbacks;
import app.repository.route.RouteOrderRepository;
import app.repository.route.RouteOrderRepositoryImpl;
import app.repository.route.RouteConditionRepositoryImpl;
import app.repository.route.RouteSearchRepository;
import app.repository.route.RouteSearchRepositoryImpl;
import app.route.repository.RouteSearchApi;
import app.route.repository.RouteStore;
import app.location.LocationProvider;
import com.google.android.gms.location.LocationServices;
import filter.RouteMemoryCache;
import location.LocationSource;
import routesearch.RouteSearchUseCase;
import app.requestheader.UuidRepository;
import app.route.repository.RouteConditionStore;
import app.route.repository.RouteFlagStore;
import app.route.repository.RouteOptionStore;
import app.route.repository.RouteTollToggleStore;
import app.route.repository.RouteTransportStore;
import app.schedule.api.ScheduleRepository;
import app.schedule.api.ScheduleStore;
import app.settings3.FlagSettingReader;
import app.traffic.repository.MapDataRepository;
import app.traffic.repository.MapDataRepositoryImpl;
import app.settings2.MapSettings;
import app.settings2.TrafficSettings;
import app.startup.ApplicationStartup;
import app.timetable.history.TimetableBookmarkLocalDataSource;
import app.timetable2.FavoriteRepository;
import app.usecase.MemberStateUseCase;
import app.usecase.AccountStatusUseCase;
import account.AccountApi;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import displayflag.DisplayFlagDataSource;
import dress.repository.DressSettingRepository;
import app.notification.repository.FlagPreference;
import app.notification.repository.WalkProTrialEndingSoonNotificationRepositoryImpl;
import com.sysazo.local.sysazo.infra.datasource.preferences.notification.WalkProTrialEndingSoonNotificationPref;
import analytics2.AnalyticsEventRepositoryImpl;
import account.AuthApi;
import api.AddressApi;
import api.AddressSearchRemoteDataSource;
import app.auth.repository.SeamlessLoginRepositoryImpl;
import app.auth.repository.SessionQuery;
import app.auth.repository.SessionStore;
import app.baseinfo.DelegatingSourceInfo;
import app.baseinfo.SourceInfo;
import app.history.repository.HistoryRepository;
import app.history.repository.HistoryRepositoryImpl;
import app.history.repository.SpotRepository;
import app.history.repository.TimetableBookmarkRepositoryImpl;
import app.location.AccountTokenStore;
import app.location.DeviceInfoProvider;
import app.repository2.AddressRepository;
import app.repository2.AddressSearchRepositoryImpl;
import app.timetable.history.TimetableHistoryRepository;
import appconfig.MileagePointSource;
import appconfig.MileagePointStore;
import app.selvonex.data.SelvoNexApi;
import app.selvonex.data.SelvoNexPropertiesLoader;
import app.selvonex.data.SelvoNexStationLocalDataSource;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.SelvoNexPref;
import selvonex.SelvoNexRepository;
import app.dress3.TimetableWidgetSettingLocalDataSource;
import app.dress3.TimetableWidgetTimetableLocalDataSource;
import app.requestheader.RequestHeaderRepository;
import app.transit.api.TimetableWidgetRemoteDataSource;
import app.transit.api.WidgetTimetableApi;
import app.widget.repository.TimetableWidgetRepository;
import app.widget.repository.TimetableWidgetRepositoryImpl;
import app.billing.TrackingSettings;
import app.billing.TrackingSettingsImpl;
import com.sysazo.local.sysazo.infra.datasource.preferences.PlayBillingPref;
import app.dress.DressService;
import app.dress.SyviNexRemoteDataSource;
import app.repository.route.TrainChargeStore;
import app.repository.route.TrainChargeStoreImpl;
import com.sysazo.local.sysazo.infra.datasource.preferences.accumulate.AccumulatePref;
import dress.repository.SyviNexRepository;
import usecase.accumulate.AccumulateSettingUseCase;
import app.originalroute.remote.OriginalRouteApi;
import app.originalroute.remote.OriginalRouteRemoteDataSource;
import app.originalroute2.OriginalRouteDataSource;
import app.infra.image.ImageSaveLocalSource;
import transport2.DirectArrivalRepository;
import transport.node.api.DirectTorveRaApi;
import transport.node.api.DirectTorveRaSearchRemoteDataSource;
import image.ImageStore;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;

import retrofit2.Retrofit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import mypage.MyStationRepository;
import operation.TalraTecApi;
import routesearch.RouteSearchConditionUseCase;
import uistate.UiStateUseCase;
import operation.TalraTecRemoteDataSource;
import task.TaskController;
import api.HistoryApi;
import api.PoiDetailApi;
import api.PoiListApi;
import api.PoiSearchRemoteDataSource;
import app.repository2.PoiSearchRepositoryImpl;
import app.repository2.PoiTabRepository;
import api.PoiDetailRemoteDataSource;
import api.PoiHistoryRemoteDataSource;
import api.SydaTraApi;
import api.SydaTraRemoteDataSource;
import app.repository2.PoiDetailRepository;
import app.repository2.PoiDetailRepositoryImpl;
import app.repository2.PoiHistoryRepository;
import app.repository2.PoiHistoryRepositoryImpl;
import app.repository2.SydaTraRepository;
import app.repository2.SydaTraRepositoryImpl;
import app.transit.api.BusLocationApi;
import app.transit.api.SydeLiaRemoteDataSource;
import app.transport.StopLocationRepository;
import app.transport.SydeLiaRepositoryImpl;
import app.usecase.PoiDetailUseCase;
import com.sysazo.local.sysazo.infra.datasource.preferences.poi.SydaTraPref;
import app.host.EmptyAppHostGroup;
import app.host.HostUrlBuilder;
import app.link.LinkResolverImpl;
import app.web.induction.WebUrlProvider;
import app.map.bridge.MapOptionsFactory;
import app.map2.MapUseCase;
import app.map2.RouteMapController;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;
import map.state.MapEventRepository;
import map.state.MapStateStore;
import map.state.MarkerManager;
import map.state.RouteManager;
import mapuri.MapUrlProvider;
import app.map.TyphoonRepositoryImpl;
import app.map.WeatherRepositoryImpl;
import map.remote.TyphoonApi;
import map.remote.TyphoonRemoteDataSource;
import map.remote.WeatherApi;
import map.remote.WeatherRemoteDataSource;
import api.route.FlightCompanyApi;
import api.route.FlightCompanyRemoteSource;
import api.route.FreePassApi;
import api.route.FreePassRemoteSource;
import api.route.RouteHistoryApi;
import api.route.RouteHistoryRemoteSource;
import app.repository.route.FlightCompanyRepositoryImpl;
import app.repository.route.FreePassRepositoryImpl;
import app.repository.route.RouteHistoryRepositoryImpl;
import api.HomeOfficeApi;
import api.MyHomeOfficeRemoteSource;
import app.repository.action.MyHomeOfficeUseCase;
import app.repository2.HomeOfficeRepositoryImpl;
import app.location.GeofenceManager;
import app.map2.AppStateHolder;
import navigation3.GeofencingHolder;
import app.navigation.flow.NavigationRouteSearchUseCase;
import app.navigation.flow.NavigationVoiceGuide;
import com.sysazo.local.sysazo.infra.datasource.preferences.DemoModePref;
import navigation3.LocationServiceImpl;
import navigation3.NavigationApiDelegate;
import navigation3.NavigationRepository;
import navigation3.NavigationRouteSearchRepository;
import navigation3.RouteRepository;
import navigation3.TtsRepository;
import usecase.NavigationRouteUseCase;
import api.LanraZoApi;
import api.LanraZoRemoteDataSource;
import app.repository2.LanraZoRepositoryImpl;
import com.sysazo.local.sysazo.infra.datasource.preferences.poi.LanraZoPref;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.map2.PositioningUseCase;
import app.navigation2.NavigationServices;
import com.sysazo.local.sysazo.ntinfra.preferences.PositionPref;
import navigation3.PositioningDataSourceImpl;
import navigation3.PositioningRepository;
import app.history.repository.CacheDataSourceHolder;
import app.moverecord.MoveRecordRepositoryImpl;
import app.moverecord.MyMoveRepository;
import app.record.MoveRecordRemoteDataSource;
import app.record.MyMoveApi;
import app.transit.api.MultiLinkTimetableApi;
import app.transit.api.MultiLinkTimetableDetailRemoteDataSource;
import app.transport.MultiLinkTimetableRepository;
import app.transport.MultiLinkTimetableRepositoryImpl;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableSortTypePref;
import timetable.widget.MultiLinkTimetableDetailUseCase;
import api.CategoryApi;
import api.CategorySearchRemoteDataSource;
import app.repository2.CategoryRepository;
import app.repository2.CategoryRepositoryImpl;
import api.ArticleApi;
import api.ArticleRemoteDataSource;
import api.SpotTagApi;
import api.SpotTagRemoteDataSource;
import app.repository2.ArticleRepository;
import app.repository2.ArticleRepositoryImpl;
import app.repository2.SpotTagRepository;
import app.repository2.SpotTagRepositoryImpl;
import app.usecase.SelvoNexUseCase;

/**
 * The application-wide (singleton) component. It is built once by HiltApplicationBase, injects
 * SysazoApplication and builds the activity-retained components. Each binding is held in a
 * provider field; a singleton binding is wrapped in DoubleCheck so that it is created once, on its
 * first get().
 */
public final class AppComponent
        implements ApplicationInjector, app.accumulate2.TrackingReceiverInjector, evtatec.AlarmReceiverCallback, app.accumulate2.ActivityRecognitionReceiverInjector,
        evtatec.EvtaTecResetEntryPoint, app.widget.WidgetComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SingletonComponent, GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * The only source of Context here: provideContext reads the application context from it each
     * time a case or helper needs one, so no Context is kept in a field of this class.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Alias of this, passed to the component providers so they can reach the other bindings.
     */
    public final AppComponent singletonComponent = this;

    // Preferences. Each store is a process-wide object, so these providers hand out its instance.
    public Provider<TaskController> taskController;
    /**
     * Id 1: RouteSearchConditionCommonPref.INSTANCE; with ids 2 to 4 it feeds the route condition
     * local source built in case 15.
     */
    public Provider<RouteConditionStore> routeConditionStore;
    /**
     * Id 2: RouteSearchConditionTotalnaviPref.INSTANCE, the second of the four stores case 15
     * reads.
     */
    public Provider<RouteOptionStore> routeOptionStore;
    /**
     * Id 3: RouteSearchConditionTransferPref.INSTANCE, the third store case 15 reads.
     */
    public Provider<RouteTollToggleStore> routeTollToggleStore;
    /**
     * Id 4: RouteSearchConditionBusPref.instance, the last of the four stores case 15 reads.
     */
    public Provider<RouteFlagStore> routeFlagStore;
    /**
     * Id 5: FirebasePref.INSTANCE, held as a ScheduleStore; read by the membership repository
     * (27), the request header repository (54) and the map data repository (62).
     */
    public Provider<ScheduleStore> scheduleStore;
    /**
     * Id 6: AnalysisHeaderPref.INSTANCE; among the cases, only the request header repository (54)
     * reads it.
     */
    public Provider<ScheduleRepository> scheduleRepository;
    /**
     * Id 7: DisplayFlagPref.INSTANCE; each induction use case (42) wraps it in a new flag
     * repository.
     */
    public Provider<DisplayFlagDataSource> displayFlagDataSource;
    /**
     * Id 8: AppBaseInfoPref.INSTANCE, held as a ScreenCallbacks; the base info repository (18) and
     * the UUID repository (21) read it.
     */
    public Provider<ScreenCallbacks> appBaseInfoSource;
    /**
     * Id 9: NavigationSettingPref.instance, held as TrafficSettings.
     */
    public Provider<TrafficSettings> trafficSettings;
    /**
     * Id 10: MapSettingPref.INSTANCE, which the map setting use case (30) reads through a
     * PrimaryDataStore.
     */
    public Provider<MapSettings> mapSettings;
    /**
     * Id 11: DressSettingPref.INSTANCE; read by the dress setting repository (19), the request
     * header repository (54), the SyviNex repository (57) and the speech repository (88).
     */
    public Provider<DressHeaderStore> dressHeaderStore;

    // Databases and the data sources over them.
    public Provider<UserDataDatabase> userDataDatabase;
    /**
     * Id 13: the Room database in uuid.db; among the cases, only the UUID repository (21) reads
     * it.
     */
    public Provider<UuidDatabase> uuidDatabase;
    /**
     * Id 14: a TimetableBookmarkLocalDataSource over the user database, wrapped by the bookmark
     * repository (52).
     */
    public Provider<FavoriteRepository> favoriteRepository;
    /**
     * Id 15: the route search condition local source built from ids 1 to 4 and three more prefs;
     * the route condition use case, the route search repository and the request header repository
     * share this one instance.
     */
    public Provider<RouteTransportStore> routeTransportStore;
    /**
     * Id 16: the SyviNex local source over the user database; the SyviNex repository (57) and the
     * speech repository (88) share it.
     */
    public Provider<UserSyviNexLocalDataSource> userSyviNexLocalDataSource;
    /**
     * Id 17: a NordeRixLocalDataSource over the user database.
     */
    public Provider<NordeRixLocalDataSource> nordeRixRepository;
    /**
     * Id 25: a RouteOrderRepositoryImpl over RouteOrderPref.
     */
    public Provider<RouteOrderRepository> routeOrderRepository;
    /**
     * Id 26: the alarm repository; each evtaTecUseCase() call wraps it in a new use case.
     */
    public Provider<EvtaTecRepository> evtaTecRepository;
    /**
     * Id 27: read by the route condition use case, each member state use case, each link resolver
     * and the response header interceptor, so all of them work on one membership repository.
     */
    public Provider<AuthDataRepository> authDataRepository;
    /**
     * Id 28: holds a TalraTecRemoteDataSource over the API of id 38, not a repository class.
     */
    public Provider<TalraTecRepository> talraTecRepositoryProvider;
    /**
     * Id 29: built over a new RouteConditionRepositoryImpl around the condition source (15) and
     * the membership repository (27).
     */
    public Provider<RouteSearchConditionUseCase> routeSearchConditionUseCaseProvider;
    /**
     * Id 30: the map setting use case over a PrimaryDataStore on MapSettingPref (10).
     */
    public Provider<MapSettingUseCase> mapSettingUseCaseProvider;
    /**
     * Id 31: over the UI state repository (20), the same instance the application receives.
     */
    public Provider<UiStateUseCase> uiStateUseCaseProvider;
    /**
     * Id 32: over the login remote source held by id 39 and AccountCheckPref.
     */
    public Provider<LoginRepository> loginRepository;
    /**
     * Id 33: over the login repository (32).
     */
    public Provider<AccountStatusUseCase> accountStatusUseCaseProvider;
    /**
     * Id 34: an in-memory route cache that the route search repository (36) receives.
     */
    public Provider<RouteStore> routeStore;
    /**
     * Id 35: a LocationProvider over the fused location client; the route search, analytics,
     * request header and positioning repositories share it.
     */
    public Provider<LocationSource> locationSource;
    /**
     * Id 36: combines the route remote source (40), the memory cache (34), a route cache over the
     * user database, the condition source (15) and the location source (35).
     */
    public Provider<RouteSearchRepository> routeSearchRepository;

    // Network-layer bindings. The tree holds the API interfaces but no client that builds them,
    // so these stay unassigned until that module is written.
    public Provider<TalraTecApi> talraTecApiProvider;
    /**
     * Id 39: holds a LoginRemoteDataSource built on the Retrofit AccountApi, not the Retrofit
     * interface itself.
     */
    public Provider<AccountApi> accountApiProvider;
    /**
     * Id 40: a RouteRemoteDataSource over the Retrofit RouteApi; among the cases, only the route
     * search repository (36) reads it.
     */
    public Provider<RouteSearchApi> routeSearchApiProvider;
    /**
     * Id 37: a single Retrofit instance; each API interface the cases and helpers use is created
     * from it, so those requests pass through its two header interceptors.
     */
    public Provider<Retrofit> retrofitProvider;
    // The analytics remote source, which sends the logs.
    public Provider<app.analytics.AnalyticsTracker> analyticsDataSourceProvider;
    // A use case built anew on each get, over the singleton display flag source.
    public Provider<InductionUseCase> inductionUseCaseProvider;
    /**
     * Id 43: a RoutePoiInputRepositoryImpl over RoutePoiInputPref.
     */
    public Provider<RoutePoiInputsRepository> routePoiInputsRepositoryProvider;
    /**
     * Id 106, the highest id, even though its field is declared here among the lower ones.
     */
    public Provider<MyStationRepository> myStationRepositoryProvider;

    // Repositories read by SysazoApplication and the startup components.
    public Provider<ItemRepository> itemRepository;
    /**
     * Id 19: the dress setting repository over the dress header store (11); the application
     * receives it.
     */
    public Provider<DressSettingRepository> dressSettingRepository;
    /**
     * Id 20: a SummaryRepositoryImpl over UiStatePref, given to the application and to the UI
     * state use case (31).
     */
    public Provider<SummaryRepositoryImpl> uiStateRepository;
    /**
     * Id 21: combines a UuidLocalDataSource over uuid.db with the base info pref (8); three
     * startup initializers, the analytics repository, the request header repository and the
     * positioning repository all read it.
     */
    public Provider<UuidRepository> uuidRepository;
    /**
     * Id 22: the scope handed to the receivers, the widget providers, several startup
     * initializers, the positioning data source and the navigation repository.
     */
    public Provider<CoroutineScope> applicationScope;
    /**
     * Id 23: left uncached in initialize, unlike most of its neighbours.
     */
    public Provider<Set<ApplicationStartup>> initializers;
    /**
     * Id 24: the worker factory the application receives.
     */
    public Provider<HiltWorkerFactory> workerFactory;
    /**
     * Id 44: a notification repository over its own pref, held as a FlagPreference.
     */
    public Provider<FlagPreference> flagPreferenceProvider;
    // Read by the analytics, login and timetable use cases.
    public Provider<analytics2.AnalyticsTracker> analyticsRepository;
    /**
     * Id 46: the address search repository; the address list view model factory reads it for each
     * view model it creates.
     */
    public Provider<AddressRepository> addressRepositoryProvider;
    /**
     * Id 47: a DelegatingSourceInfo over a DeviceInfoProvider.
     */
    public Provider<SourceInfo> sourceInfoProvider;
    /**
     * Id 48: besides its other readers, the response header interceptor reads it on each response.
     */
    public Provider<MileagePointSource> mileagePointSourceProvider;
    /**
     * Id 49: the SelvoNex repository; each SelvoNex use case (79) wraps this one instance.
     */
    public Provider<SelvoNexRepository> selvoNexRepository;
    /**
     * Id 50: a SessionStoreImpl over an AccountTokenStore.
     */
    public Provider<SessionStore> authRepository;
    /**
     * Id 51: a SeamlessLoginRepositoryImpl over its own remote source on the shared Retrofit.
     */
    public Provider<SessionQuery> tokenRepository;
    /**
     * Id 52: wraps the bookmark local source of id 14.
     */
    public Provider<SpotRepository> timetableBookmarkRepository;
    /**
     * Id 53: a HistoryRepositoryImpl over a TimetableHistoryRepository on the user database.
     */
    public Provider<HistoryRepository> timetableHistoryRepository;
    /**
     * Id 54: read by the request header interceptor on each request, by each map options factory
     * and by the navigation engine (82).
     */
    public Provider<RequestHeaderRepository> requestHeaderRepositoryProvider;
    /**
     * Id 55: the widget repository; each use case from createTimetableWidgetUseCase wraps it.
     */
    public Provider<TimetableWidgetRepository> timetableWidgetRepositoryProvider;
    // MainActivity reads the tracking consent through it.
    public Provider<TrackingSettings> multiAdapterDelegate;
    /**
     * Id 57: combines a remote source on DressService with the local source of id 16 and the dress
     * header store (11).
     */
    public Provider<SyviNexRepository> syviNexRepositoryProvider;
    // A use case built anew on each get, over the accumulate settings.
    public Provider<AccumulateSettingUseCase> accumulateSettingUseCaseProvider;
    // The selected route summaries, shared by the screens that list them.
    public Provider<TrainChargeStore> solmeZaSourceProvider;
    // The original routes and their memo images on the server.
    public Provider<OriginalRouteDataSource> originalRouteDataSourceProvider;
    // Image files of the app's storage (OCR captures, memo images, dress resources).
    public Provider<ImageStore> imageStoreProvider;
    // Remote Config flags and labels by appeal type, with the last-updated time in the Firebase prefs.
    public Provider<MapDataRepository> mapDataRepositoryProvider;
    /**
     * Id 63: a SydeLiaRepositoryImpl over the BusLocationApi remote source.
     */
    public Provider<StopLocationRepository> stopLocationRepositoryProvider;
    /**
     * Id 64: over its remote source and SydaTraPref.
     */
    public Provider<SydaTraRepository> sydaTraRepositoryProvider;
    /**
     * Id 65: over the POI HistoryApi remote source.
     */
    public Provider<PoiHistoryRepository> poiHistoryRepositoryProvider;
    /**
     * Id 66: each PoiDetailUseCase from providePoiDetailUseCase wraps this one instance.
     */
    public Provider<PoiDetailRepository> poiDetailRepositoryProvider;
    // One map state, marker list and route list, shared by the map core, its host and the route and marker use cases.
    public Provider<MapStateStore> mapStateStoreProvider;
    /**
     * Id 68: a MarkerManager with no dependencies, shared by the map core (71), the map use case
     * (72) and the route map controller (73).
     */
    public Provider<MarkerManager> markerManagerProvider;
    /**
     * Id 69: the route list, shared by the same three readers as the markers.
     */
    public Provider<RouteManager> routeManagerProvider;
    /**
     * Id 70: among the cases, only the map core (71) reads it.
     */
    public Provider<MapEventRepository> mapEventRepositoryProvider;
    /**
     * Id 71: the map core; the map use case (72) and the route map controller (73) both take this
     * one instance.
     */
    public Provider<MapViewCore> mapViewCoreProvider;
    /**
     * Id 72: a MapUseCase over the map core, markers and routes.
     */
    public Provider<MapUseCase> mapHostProvider;
    public Provider<RouteMapController> routeMapControllerProvider;
    /**
     * Id 74: each detail use case from provideTimetableUseCase wraps this one instance.
     */
    public Provider<MultiLinkTimetableRepository> multiLinkTimetableRepositoryProvider;
    /**
     * Id 75: a MoveRecordRepositoryImpl over the MyMoveApi remote source.
     */
    public Provider<MyMoveRepository> myMoveRepositoryProvider;
    /**
     * Ids 76 to 78: category, article and spot tag repositories, each over its own remote source
     * on the shared Retrofit.
     */
    public Provider<CategoryRepository> categoryRepositoryProvider;
    public Provider<ArticleRepository> articleRepositoryProvider;
    public Provider<SpotTagRepository> spotTagRepositoryProvider;
    /**
     * Id 79: left uncached, so each get builds a new use case over the cached SelvoNex repository
     * (49).
     */
    public Provider<SelvoNexUseCase> selvoNexUseCaseProvider;
    /**
     * Id 80: a PoiSearchRepositoryImpl over the PoiListApi remote source.
     */
    public Provider<PoiTabRepository> poiTabRepositoryProvider;
    /**
     * Id 81: holds a DirectTorveRaSearchRemoteDataSource itself, not a repository wrapping one.
     */
    public Provider<DirectArrivalRepository> directArrivalRepositoryProvider;
    /**
     * Id 82: the navigation engine; its controllers feed the positioning repository (83), the
     * positioning data source (86), the navigation repository (87), the speech repository (88) and
     * each navigation route search repository.
     */
    public Provider<NavigationServices> navigationServicesProvider;
    /**
     * Id 83: combines the positioning data source (86), PositionPref, a navigation UUID repository
     * and the location source (35).
     */
    public Provider<PositioningRepository> positioningRepositoryProvider;
    /**
     * Id 84: left uncached, so each get builds a new use case over the positioning repository
     * (83).
     */
    public Provider<PositioningUseCase> positioningUseCaseProvider;
    /**
     * Id 85: a LanraZoRepositoryImpl over its remote source, LanraZoPref and AuthPref.
     */
    public Provider<app.repository2.LanraZoRepository> lanraZoRepositoryProvider;
    /**
     * Id 86: read by the positioning repository (83) and by each navigation route search
     * repository.
     */
    public Provider<PositioningDataSourceImpl> positioningDataSourceProvider;
    /**
     * Id 87: shared by the voice guide, the route search use case and the route use case that the
     * static helpers build.
     */
    public Provider<NavigationRepository> navigationRepositoryProvider;
    /**
     * Id 88: the speech repository used by each voice guide.
     */
    public Provider<TtsRepository> ttsRepositoryProvider;
    /**
     * Id 89: wraps the one geofence holder of the process.
     */
    public Provider<AppStateHolder> appStateHolderProvider;
    /**
     * Id 90: left uncached; each get builds a new remote source, repository and use case.
     */
    public Provider<MyHomeOfficeUseCase> myHomeOfficeUseCaseProvider;
    /**
     * Ids 91 to 93: flight company, free pass and route history repositories, each over its own
     * remote source on the shared Retrofit.
     */
    public Provider<app.repository.route.FlightCompanyRepository> flightCompanyRepository;
    public Provider<app.repository.route.FreePassRepository> freePassRepository;
    public Provider<app.repository.route.RouteHistoryRepository> routeHistoryRepository;
    /**
     * Ids 94 and 95: weather and typhoon repositories, each over its own remote source on the
     * shared Retrofit.
     */
    public Provider<app.map.WeatherRepository> weatherRepositoryProvider;
    public Provider<app.map.TyphoonRepository> typhoonRepositoryProvider;
    /**
     * Id 96: a MapLayerStoreImpl with no dependencies.
     */
    public Provider<app.map.MapLayerStore> mapLayerStoreProvider;
    /**
     * Id 97: holds an appconfig.ForceUpdateChecker; the response header interceptor reads it on
     * each response.
     */
    public Provider<appconfig.ForceUpdateSource> forceUpdateSourceProvider;
    /**
     * Id 98: the orientation sensor chain that backs the map's compass heading.
     */
    public Provider<app.map2.MapRepositoryHolder> mapRepositoryHolderProvider;
    /**
     * Id 99: the transportation company repository over its remote source.
     */
    public Provider<app.transportation.TransportationCompanyRepository> transportationCompanyRepositoryProvider;
    /**
     * Id 100: an OpinionRepositoryImpl over OpinionPref, held as a FlagRepository.
     */
    public Provider<opinion.repository.FlagRepository> flagRepositoryProvider;
    /**
     * Id 101: a TimetableRepository over the road search word history source on the user database.
     */
    public Provider<app.repository3.TimetableRepository> timetableRepository;
    // The app store's billing service is not rebuilt: both are stand-ins that always answer unpaid.
    public Provider<app.billing.BillingAccountRepository> billingAccountRepositoryProvider;
    /**
     * Id 103: held next to the billing account repository (102).
     */
    public Provider<app.billing.BillingPurchaseHandler> billingPurchaseHandlerProvider;
    /**
     * Id 104: the node search repository over the NodeListApi remote source.
     */
    public Provider<app.transport.NodeSearchRepository> nodeSearchRepositoryProvider;
    /**
     * Id 105: the traffic map repository over its remote source and TrafficMapPref.
     */
    public Provider<app.traffic.TrafficMapRepository> trafficMapRepositoryProvider;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize();
    }

    /**
     * Ids are positional: each provider's id must match its case in ComponentProvider.get.
     */
    private void initialize() {
        // Each case reads other bindings through these fields only inside get, and get first runs
        // after initialize returns, so the order of these assignments does not matter. A new
        // binding needs a field, a line here and a case with the same id.
        this.taskController = DoubleCheck.provider(new ComponentProvider<TaskController>(singletonComponent, 0));
        this.routeConditionStore = DoubleCheck.provider(new ComponentProvider<RouteConditionStore>(singletonComponent, 1));
        this.routeOptionStore = DoubleCheck.provider(new ComponentProvider<RouteOptionStore>(singletonComponent, 2));
        this.routeTollToggleStore = DoubleCheck.provider(new ComponentProvider<RouteTollToggleStore>(singletonComponent, 3));
        this.routeFlagStore = DoubleCheck.provider(new ComponentProvider<RouteFlagStore>(singletonComponent, 4));
        this.scheduleStore = DoubleCheck.provider(new ComponentProvider<ScheduleStore>(singletonComponent, 5));
        this.scheduleRepository = DoubleCheck.provider(new ComponentProvider<ScheduleRepository>(singletonComponent, 6));
        this.displayFlagDataSource = DoubleCheck.provider(new ComponentProvider<DisplayFlagDataSource>(singletonComponent, 7));
        this.appBaseInfoSource = DoubleCheck.provider(new ComponentProvider<ScreenCallbacks>(singletonComponent, 8));
        this.trafficSettings = DoubleCheck.provider(new ComponentProvider<TrafficSettings>(singletonComponent, 9));
        this.mapSettings = DoubleCheck.provider(new ComponentProvider<MapSettings>(singletonComponent, 10));
        this.dressHeaderStore = DoubleCheck.provider(new ComponentProvider<DressHeaderStore>(singletonComponent, 11));
        this.userDataDatabase = DoubleCheck.provider(new ComponentProvider<UserDataDatabase>(singletonComponent, 12));
        this.uuidDatabase = DoubleCheck.provider(new ComponentProvider<UuidDatabase>(singletonComponent, 13));
        this.favoriteRepository = DoubleCheck.provider(new ComponentProvider<FavoriteRepository>(singletonComponent, 14));
        this.routeTransportStore = DoubleCheck.provider(new ComponentProvider<RouteTransportStore>(singletonComponent, 15));
        this.userSyviNexLocalDataSource = DoubleCheck.provider(new ComponentProvider<UserSyviNexLocalDataSource>(singletonComponent, 16));
        this.nordeRixRepository = DoubleCheck.provider(new ComponentProvider<NordeRixLocalDataSource>(singletonComponent, 17));
        this.itemRepository = DoubleCheck.provider(new ComponentProvider<ItemRepository>(singletonComponent, 18));
        this.dressSettingRepository = DoubleCheck.provider(new ComponentProvider<DressSettingRepository>(singletonComponent, 19));
        this.uiStateRepository = DoubleCheck.provider(new ComponentProvider<SummaryRepositoryImpl>(singletonComponent, 20));
        this.uuidRepository = DoubleCheck.provider(new ComponentProvider<UuidRepository>(singletonComponent, 21));
        this.applicationScope = DoubleCheck.provider(new ComponentProvider<CoroutineScope>(singletonComponent, 22));
        // The set of startup components is built anew on each get; SysazoApplication reads it once.
        this.initializers = new ComponentProvider<Set<ApplicationStartup>>(singletonComponent, 23);
        // The six providers left unwrapped are ids 23, 42, 58, 79, 84 and 90; each get of one of
        // those builds a new object.
        this.workerFactory = DoubleCheck.provider(new ComponentProvider<HiltWorkerFactory>(singletonComponent, 24));
        this.routeOrderRepository = DoubleCheck.provider(new ComponentProvider<RouteOrderRepository>(singletonComponent, 25));
        this.evtaTecRepository = DoubleCheck.provider(new ComponentProvider<EvtaTecRepository>(singletonComponent, 26));
        this.authDataRepository = DoubleCheck.provider(new ComponentProvider<AuthDataRepository>(singletonComponent, 27));
        this.talraTecRepositoryProvider = DoubleCheck.provider(new ComponentProvider<TalraTecRepository>(singletonComponent, 28));
        this.routeSearchConditionUseCaseProvider = DoubleCheck.provider(new ComponentProvider<RouteSearchConditionUseCase>(singletonComponent, 29));
        this.mapSettingUseCaseProvider = DoubleCheck.provider(new ComponentProvider<MapSettingUseCase>(singletonComponent, 30));
        this.uiStateUseCaseProvider = DoubleCheck.provider(new ComponentProvider<UiStateUseCase>(singletonComponent, 31));
        this.loginRepository = DoubleCheck.provider(new ComponentProvider<LoginRepository>(singletonComponent, 32));
        this.accountStatusUseCaseProvider = DoubleCheck.provider(new ComponentProvider<AccountStatusUseCase>(singletonComponent, 33));
        this.routeStore = DoubleCheck.provider(new ComponentProvider<RouteStore>(singletonComponent, 34));
        this.locationSource = DoubleCheck.provider(new ComponentProvider<LocationSource>(singletonComponent, 35));
        this.routeSearchRepository = DoubleCheck.provider(new ComponentProvider<RouteSearchRepository>(singletonComponent, 36));
        // Retrofit takes id 37 here although its field is declared among the network fields; ids
        // follow this order, not the order of the field declarations.
        this.retrofitProvider = DoubleCheck.provider(new ComponentProvider<Retrofit>(singletonComponent, 37));
        this.talraTecApiProvider = DoubleCheck.provider(new ComponentProvider<TalraTecApi>(singletonComponent, 38));
        this.accountApiProvider = DoubleCheck.provider(new ComponentProvider<AccountApi>(singletonComponent, 39));
        this.routeSearchApiProvider = DoubleCheck.provider(new ComponentProvider<RouteSearchApi>(singletonComponent, 40));
        this.analyticsDataSourceProvider = DoubleCheck.provider(new ComponentProvider<app.analytics.AnalyticsTracker>(singletonComponent, 41));
        this.inductionUseCaseProvider = new ComponentProvider<InductionUseCase>(singletonComponent, 42);
        this.routePoiInputsRepositoryProvider = DoubleCheck.provider(new ComponentProvider<RoutePoiInputsRepository>(singletonComponent, 43));
        this.flagPreferenceProvider = DoubleCheck.provider(new ComponentProvider<FlagPreference>(singletonComponent, 44));
        this.analyticsRepository = DoubleCheck.provider(new ComponentProvider<analytics2.AnalyticsTracker>(singletonComponent, 45));
        this.addressRepositoryProvider = DoubleCheck.provider(new ComponentProvider<AddressRepository>(singletonComponent, 46));
        this.sourceInfoProvider = DoubleCheck.provider(new ComponentProvider<SourceInfo>(singletonComponent, 47));
        this.mileagePointSourceProvider = DoubleCheck.provider(new ComponentProvider<MileagePointSource>(singletonComponent, 48));
        this.selvoNexRepository = DoubleCheck.provider(new ComponentProvider<SelvoNexRepository>(singletonComponent, 49));
        this.authRepository = DoubleCheck.provider(new ComponentProvider<SessionStore>(singletonComponent, 50));
        this.tokenRepository = DoubleCheck.provider(new ComponentProvider<SessionQuery>(singletonComponent, 51));
        this.timetableBookmarkRepository = DoubleCheck.provider(new ComponentProvider<SpotRepository>(singletonComponent, 52));
        this.timetableHistoryRepository = DoubleCheck.provider(new ComponentProvider<HistoryRepository>(singletonComponent, 53));
        this.requestHeaderRepositoryProvider = DoubleCheck.provider(new ComponentProvider<RequestHeaderRepository>(singletonComponent, 54));
        this.timetableWidgetRepositoryProvider = DoubleCheck.provider(new ComponentProvider<TimetableWidgetRepository>(singletonComponent, 55));
        this.multiAdapterDelegate = DoubleCheck.provider(new ComponentProvider<TrackingSettings>(singletonComponent, 56));
        this.syviNexRepositoryProvider = DoubleCheck.provider(new ComponentProvider<SyviNexRepository>(singletonComponent, 57));
        this.accumulateSettingUseCaseProvider = new ComponentProvider<AccumulateSettingUseCase>(singletonComponent, 58);
        this.solmeZaSourceProvider = DoubleCheck.provider(new ComponentProvider<TrainChargeStore>(singletonComponent, 59));
        this.originalRouteDataSourceProvider = DoubleCheck.provider(new ComponentProvider<OriginalRouteDataSource>(singletonComponent, 60));
        this.imageStoreProvider = DoubleCheck.provider(new ComponentProvider<ImageStore>(singletonComponent, 61));
        this.mapDataRepositoryProvider = DoubleCheck.provider(new ComponentProvider<MapDataRepository>(singletonComponent, 62));
        this.stopLocationRepositoryProvider = DoubleCheck.provider(new ComponentProvider<StopLocationRepository>(singletonComponent, 63));
        this.sydaTraRepositoryProvider = DoubleCheck.provider(new ComponentProvider<SydaTraRepository>(singletonComponent, 64));
        this.poiHistoryRepositoryProvider = DoubleCheck.provider(new ComponentProvider<PoiHistoryRepository>(singletonComponent, 65));
        this.poiDetailRepositoryProvider = DoubleCheck.provider(new ComponentProvider<PoiDetailRepository>(singletonComponent, 66));
        this.mapStateStoreProvider = DoubleCheck.provider(new ComponentProvider<MapStateStore>(singletonComponent, 67));
        this.markerManagerProvider = DoubleCheck.provider(new ComponentProvider<MarkerManager>(singletonComponent, 68));
        this.routeManagerProvider = DoubleCheck.provider(new ComponentProvider<RouteManager>(singletonComponent, 69));
        this.mapEventRepositoryProvider = DoubleCheck.provider(new ComponentProvider<MapEventRepository>(singletonComponent, 70));
        this.mapViewCoreProvider = DoubleCheck.provider(new ComponentProvider<MapViewCore>(singletonComponent, 71));
        this.mapHostProvider = DoubleCheck.provider(new ComponentProvider<MapUseCase>(singletonComponent, 72));
        this.routeMapControllerProvider = DoubleCheck.provider(new ComponentProvider<RouteMapController>(singletonComponent, 73));
        this.multiLinkTimetableRepositoryProvider = DoubleCheck.provider(new ComponentProvider<MultiLinkTimetableRepository>(singletonComponent, 74));
        this.myMoveRepositoryProvider = DoubleCheck.provider(new ComponentProvider<MyMoveRepository>(singletonComponent, 75));
        this.categoryRepositoryProvider = DoubleCheck.provider(new ComponentProvider<CategoryRepository>(singletonComponent, 76));
        this.articleRepositoryProvider = DoubleCheck.provider(new ComponentProvider<ArticleRepository>(singletonComponent, 77));
        this.spotTagRepositoryProvider = DoubleCheck.provider(new ComponentProvider<SpotTagRepository>(singletonComponent, 78));
        this.selvoNexUseCaseProvider = new ComponentProvider<SelvoNexUseCase>(singletonComponent, 79);
        this.poiTabRepositoryProvider = DoubleCheck.provider(new ComponentProvider<PoiTabRepository>(singletonComponent, 80));
        this.directArrivalRepositoryProvider = DoubleCheck.provider(new ComponentProvider<DirectArrivalRepository>(singletonComponent, 81));
        this.navigationServicesProvider = DoubleCheck.provider(new ComponentProvider<NavigationServices>(singletonComponent, 82));
        this.positioningRepositoryProvider = DoubleCheck.provider(new ComponentProvider<PositioningRepository>(singletonComponent, 83));
        this.positioningUseCaseProvider = new ComponentProvider<PositioningUseCase>(singletonComponent, 84);
        this.lanraZoRepositoryProvider = DoubleCheck.provider(new ComponentProvider<app.repository2.LanraZoRepository>(singletonComponent, 85));
        this.positioningDataSourceProvider = DoubleCheck.provider(new ComponentProvider<PositioningDataSourceImpl>(singletonComponent, 86));
        this.navigationRepositoryProvider = DoubleCheck.provider(new ComponentProvider<NavigationRepository>(singletonComponent, 87));
        this.ttsRepositoryProvider = DoubleCheck.provider(new ComponentProvider<TtsRepository>(singletonComponent, 88));
        this.appStateHolderProvider = DoubleCheck.provider(new ComponentProvider<AppStateHolder>(singletonComponent, 89));
        this.myHomeOfficeUseCaseProvider = new ComponentProvider<MyHomeOfficeUseCase>(singletonComponent, 90);
        this.flightCompanyRepository = DoubleCheck.provider(new ComponentProvider<app.repository.route.FlightCompanyRepository>(singletonComponent, 91));
        this.freePassRepository = DoubleCheck.provider(new ComponentProvider<app.repository.route.FreePassRepository>(singletonComponent, 92));
        this.routeHistoryRepository = DoubleCheck.provider(new ComponentProvider<app.repository.route.RouteHistoryRepository>(singletonComponent, 93));
        this.weatherRepositoryProvider = DoubleCheck.provider(new ComponentProvider<app.map.WeatherRepository>(singletonComponent, 94));
        this.typhoonRepositoryProvider = DoubleCheck.provider(new ComponentProvider<app.map.TyphoonRepository>(singletonComponent, 95));
        this.mapLayerStoreProvider = DoubleCheck.provider(new ComponentProvider<app.map.MapLayerStore>(singletonComponent, 96));
        this.forceUpdateSourceProvider = DoubleCheck.provider(new ComponentProvider<appconfig.ForceUpdateSource>(singletonComponent, 97));
        this.mapRepositoryHolderProvider = DoubleCheck.provider(new ComponentProvider<app.map2.MapRepositoryHolder>(singletonComponent, 98));
        this.transportationCompanyRepositoryProvider = DoubleCheck.provider(new ComponentProvider<app.transportation.TransportationCompanyRepository>(singletonComponent, 99));
        this.flagRepositoryProvider = DoubleCheck.provider(new ComponentProvider<opinion.repository.FlagRepository>(singletonComponent, 100));
        this.timetableRepository = DoubleCheck.provider(new ComponentProvider<app.repository3.TimetableRepository>(singletonComponent, 101));
        this.billingAccountRepositoryProvider = DoubleCheck.provider(new ComponentProvider<app.billing.BillingAccountRepository>(singletonComponent, 102));
        this.billingPurchaseHandlerProvider = DoubleCheck.provider(new ComponentProvider<app.billing.BillingPurchaseHandler>(singletonComponent, 103));
        this.nodeSearchRepositoryProvider = DoubleCheck.provider(new ComponentProvider<app.transport.NodeSearchRepository>(singletonComponent, 104));
        this.trafficMapRepositoryProvider = DoubleCheck.provider(new ComponentProvider<app.traffic.TrafficMapRepository>(singletonComponent, 105));
        // With 106 as the highest id, the next new binding would take 107 and a matching case
        // before default.
        this.myStationRepositoryProvider = DoubleCheck.provider(new ComponentProvider<MyStationRepository>(singletonComponent, 106));
    }

    /**
     * A new voice guide per call, over the singleton navigation, speech and positioning repositories.
     */
    public static NavigationVoiceGuide createNavigationVoiceGuide(AppComponent component) {
        // The map state store passed last is the same instance the map core (71) and the route map
        // controller (73) hold.
        return new NavigationVoiceGuide(component.navigationRepositoryProvider.get(), component.ttsRepositoryProvider.get(),
                component.positioningRepositoryProvider.get(), component.mapStateStoreProvider.get(), AppModule.provideDispatcher());
    }

    public static NavigationRouteSearchUseCase createNavigationRouteSearchUseCase(AppComponent component) {
        // A new use case per call; each call also builds a new NavigationRouteSearchRepository and
        // a RouteRepository over the engine's position controller, together with the cached
        // positioning data source (86).
        return new NavigationRouteSearchUseCase(component.navigationRepositoryProvider.get(),
                new NavigationRouteSearchRepository(new RouteRepository(component.navigationServicesProvider.get().positionController),
                        component.positioningDataSourceProvider.get(), AppModule.provideDispatcher()),
                AppModule.provideDispatcher());
    }

    public static NavigationRouteUseCase provideNavigationRouteUseCase(AppComponent component) {
        // Each call builds a fresh route search use case and voice guide through the two helpers
        // above, while all three objects share the cached navigation repository (87).
        return new NavigationRouteUseCase(component.navigationRepositoryProvider.get(), createNavigationRouteSearchUseCase(component),
                createNavigationVoiceGuide(component), AppModule.provideDispatcher());
    }

    public static Context provideContext(AppComponent component) {
        // Asks ApplicationContextModule on every call instead of caching, so each caller gets the
        // context that module holds.
        return ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
    }

    /**
     * A new use case per call, over the singleton alarm repository.
     */
    public final EvtaTecUseCase evtaTecUseCase() {
        // Uncached: each receiver injection and each direct call gets its own use case.
        return new EvtaTecUseCase(evtaTecRepository.get(), AppModule.provideDispatcher());
    }

    /**
     * A new use case per call, over the singleton membership repository.
     */
    public static MemberStateUseCase createMemberStateUseCase(AppComponent component) {
        return new MemberStateUseCase(component.authDataRepository.get());
    }

    /**
     * Web page links over the total-navi, web and media hosts and the membership stores; a new one
     * per call, like the map URL hosts below.
     */
    public static LinkResolverImpl createLinkResolver(AppComponent component) {
        // Kept in a local because the resolver takes two of this repository's stores.
        AuthDataRepository authDataRepository = component.authDataRepository.get();
        // Each HostUrlBuilder gets its own EmptyAppHostGroup and differs only in its index;
        // indices 1 and 4 recur in createMapOptionsFactory and in the navigation engine (82).
        return new LinkResolverImpl(new WebUrlProvider(new HostUrlBuilder(new EmptyAppHostGroup(), 1),
                new HostUrlBuilder(new EmptyAppHostGroup(), 2), new HostUrlBuilder(new EmptyAppHostGroup(), 3),
                authDataRepository.getAccountCheckLocalDataSource(), authDataRepository.getAuthDataSource()));
    }

    /**
     * Map options over the request headers, the map URL hosts and the account check store; a new
     * one per call (the map core and the embeddable core each take one).
     */
    public static MapOptionsFactory createMapOptionsFactory(AppComponent component) {
        // Each call builds a separate factory and MapUrlProvider, with the context, the cached
        // request header repository (54) and AccountCheckPref.
        return new MapOptionsFactory(provideContext(component), component.requestHeaderRepositoryProvider.get(),
                new MapUrlProvider(new HostUrlBuilder(new EmptyAppHostGroup(), 1), new HostUrlBuilder(new EmptyAppHostGroup(), 4)),
                AccountCheckPref.INSTANCE);
    }

    /**
     * A new use case per call, over the singleton timetable repository and the sort order pref.
     */
    public static MultiLinkTimetableDetailUseCase provideTimetableUseCase(AppComponent component) {
        // The CacheDataSourceHolder over the sort type pref is also new on each call.
        return new MultiLinkTimetableDetailUseCase(component.multiLinkTimetableRepositoryProvider.get(),
                new CacheDataSourceHolder(TimetableSortTypePref.INSTANCE), AppModule.provideDispatcher());
    }

    /**
     * A new use case per call, over the singleton POI detail repository.
     */
    public static PoiDetailUseCase providePoiDetailUseCase(AppComponent component) {
        return new PoiDetailUseCase(component.poiDetailRepositoryProvider.get());
    }

    /**
     * A new use case per call, over the singleton route search repository.
     */
    public static RouteSearchUseCase createRouteSearchUseCase(AppComponent component) {
        // Through that repository the use case shares the route memory cache (34) with every other
        // route search user.
        return new RouteSearchUseCase(component.routeSearchRepository.get());
    }

    /**
     * A new use case per call, over the accumulate log tables of the user database.
     */
    public static usecase.AccumulateDatabaseUseCase createAccumulateDatabaseUseCase(AppComponent component) {
        // The local source and repository are new wrappers; the database under them is the one
        // cached instance of id 12.
        return new usecase.AccumulateDatabaseUseCase(new accumulate.AccumulateDatabaseRepository(
                new accumulate3.AccumulateLocalDataSource(component.userDataDatabase.get()), AppModule.provideDispatcher()));
    }

    /**
     * The accumulate log sender: the upload API, the next send time, the stored logs, the holidays
     * (cached in the user database) and the web links; a new one per call.
     */
    public static usecase.accumulate.AccumulateLogSendUseCase provideMzClient(AppComponent component) {
        // Each call creates the accumulate and holiday APIs from the shared Retrofit again. The
        // user database is read twice through its cached provider, so the log tables and the
        // holiday cache live in the same database, and createLinkResolver adds a new resolver.
        return new usecase.accumulate.AccumulateLogSendUseCase(
                new accumulate.LogSendRepository(new app.accumulate3.AccumulateRemoteDataSource(
                        component.retrofitProvider.get().create(app.accumulate3.AccumulateApi.class)), AppModule.provideDispatcher()),
                new accumulate.AccumulateStateRepository(AccumulatePref.INSTANCE, AppModule.provideDispatcher()),
                new accumulate.AccumulateDatabaseRepository(new accumulate3.AccumulateLocalDataSource(component.userDataDatabase.get()),
                        AppModule.provideDispatcher()),
                new app.holiday2.HolidayRepositoryImpl(new holiday.HolidayRemoteDataSource(component.retrofitProvider.get().create(holiday.HolidayApi.class)),
                        new app.datasource.holiday.HolidayLocalCacheDataSource(component.userDataDatabase.get()), AppModule.provideDispatcher()),
                createLinkResolver(component));
    }

    /**
     * A new use case per call, over the singleton widget repository and the widget prefs.
     */
    public static timetable.widget.TimetableWidgetUseCase createTimetableWidgetUseCase(AppComponent component) {
        // Two dispatchers are passed: one to the widget pref repository and one to the use case.
        return new timetable.widget.TimetableWidgetUseCase(component.timetableWidgetRepositoryProvider.get(),
                new app.widget.repository.AppWidgetRepositoryImpl(com.sysazo.local.sysazo.infra.datasource.preferences.appwidget.AppWidgetPref.INSTANCE,
                        AppModule.provideDispatcher()), AppModule.provideDispatcher());
    }

    /**
     * Moves the old app's widgets into the user database's widget tables; its progress is kept in
     * the legacy migration pref. A new one per call.
     */
    public static legacy.widget.migration.LegacyTimetableWidgetMigrator createLegacyTimetableWidgetMigrator(AppComponent component) {
        // The three database arguments are the same cached instance; taskController (id 0)
        // supplies LegacyAppMigrationPref.INSTANCE.
        return new legacy.widget.migration.LegacyTimetableWidgetMigrator(new TimetableWidgetSettingLocalDataSource(component.userDataDatabase.get()),
                new TimetableWidgetTimetableLocalDataSource(component.userDataDatabase.get()), component.userDataDatabase.get(),
                component.taskController.get(), provideContext(component), AppModule.provideDispatcher());
    }

    @Override
    public final void inject(SysazoApplication sysazoApplication) {
        // Filled from the cached providers, so the application shares these instances with every
        // other reader.
        sysazoApplication.workerFactory = workerFactory.get();
        sysazoApplication.uiStateRepository = uiStateRepository.get();
        sysazoApplication.dressSettingRepository = dressSettingRepository.get();
        sysazoApplication.appBaseInfoRepository = itemRepository.get();
        // initializers is uncached, so this builds the startup set now; that get also creates the
        // application scope (22) and the UUID repository (21) if nothing has done so yet.
        sysazoApplication.initializers = initializers.get();
    }

    /**
     * The boot/update receiver's members: the accumulate settings and the application scope.
     */
    @Override
    public final void inject(com.sysazo.local.sysazo.accumulate.TrackingReceiver receiver) {
        // accumulateSettingUseCaseProvider is uncached, so each receiver gets its own use case
        // over AccumulatePref.
        receiver.settingUseCase = accumulateSettingUseCaseProvider.get();
        receiver.applicationMainScope = applicationScope.get();
    }

    /**
     * The transfer alarm receiver's members: the alarm use case and the application scope.
     */
    @Override
    public final void onAlarmReceived(com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecReceiver receiver) {
        // evtaTecUseCase() builds a new use case for each receiver; only the scope is shared.
        receiver.evtaTecUseCase = evtaTecUseCase();
        receiver.applicationMainScope = applicationScope.get();
    }

    /**
     * The activity recognition receiver's members: the accumulate log database, the accumulate
     * settings, the membership state and the application scope.
     */
    @Override
    public final void inject(com.sysazo.local.sysazo.accumulate.ActivityRecognitionReceiver receiver) {
        receiver.applicationMainScope = applicationScope.get();
        // Both use cases here are new for each injection, while the settings use case below is new
        // on every get too.
        receiver.databaseUseCase = createAccumulateDatabaseUseCase(this);
        receiver.settingUseCase = accumulateSettingUseCaseProvider.get();
        receiver.memberStateUseCase = createMemberStateUseCase(this);
    }

    /**
     * The alarm reset receiver's members: the alarm use case, the route search use case (for the
     * cached routes) and the application scope.
     */
    @Override
    public final void onEvtaTecReset(com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecResetByBroadCast receiver) {
        receiver.evtaTecUseCase = evtaTecUseCase();
        // The route search use case is new, but it shares the route memory cache (34) with every
        // other route search user.
        receiver.routeSearchUseCase = createRouteSearchUseCase(this);
        receiver.applicationMainScope = applicationScope.get();
    }

    /**
     * The timetable widget providers' members: the application scope, the legacy widget migrator
     * and the widget use case.
     */
    @Override
    public final void inject(app.widget.BaseTimetableWidgetProvider provider) {
        provider.applicationMainScope = applicationScope.get();
        // The migrator and the widget use case are new for each provider injection; the scope is
        // the shared one.
        provider.legacyAppWidgetMigrator = createLegacyTimetableWidgetMigrator(this);
        provider.useCase = createTimetableWidgetUseCase(this);
    }

    /**
     * A new builder per call; ActivityRetainedComponentManager builds one retained component per
     * activity (kept across configuration changes).
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // ComponentModule gets this component so the retained component it builds can reach these
        // provider fields.
        return new ComponentModule(singletonComponent);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Each service component builder gets this component the same way.
        return new ServiceComponentImpl.Builder(singletonComponent);
    }

    // No module contributes to the fix's multibinding, so Hilt keeps the fixed Fragment.getContext.
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.<Boolean>of();
    }

    // providerId に応じた依存を生成する。
    public static final class ComponentProvider<T> implements Provider<T> {
        /**
         * The owner whose provider fields the cases read for their dependencies.
         */
        public final AppComponent component;
        /**
         * Selects the case in get; it is fixed for the provider's life.
         */
        public final int providerId;

        public ComponentProvider(AppComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        /**
         * Builds one object per call; caching, where wanted, comes from the DoubleCheck that
         * initialize wraps around this provider. For id 36, the first get builds the route search
         * repository and triggers gets for ids 40, 37, 34, 12, 15 and 35 on the way. A case must
         * not reach its own field, directly or through the fields it reads, or get recurses
         * without end.
         */
        @Override
        public final T get() {
            // The owner held in a local that each case reads its dependencies from.
            AppComponent component = this.component;
            // The cast is unchecked, so T must match the id given to the constructor.
            switch (providerId) {
                // Cases 0 to 11 return existing preference objects, so the DoubleCheck around them
                // only saves the switch on later gets.
                case 0:
                    return (T) LegacyAppMigrationPref.INSTANCE;
                case 1:
                    return (T) RouteSearchConditionCommonPref.INSTANCE;
                case 2:
                    return (T) RouteSearchConditionTotalnaviPref.INSTANCE;
                case 3:
                    return (T) RouteSearchConditionTransferPref.INSTANCE;
                case 4:
                    return (T) RouteSearchConditionBusPref.instance;
                case 5:
                    return (T) FirebasePref.INSTANCE;
                case 6:
                    return (T) AnalysisHeaderPref.INSTANCE;
                case 7:
                    return (T) DisplayFlagPref.INSTANCE;
                case 8:
                    return (T) AppBaseInfoPref.INSTANCE;
                case 9:
                    return (T) NavigationSettingPref.instance;
                case 10:
                    return (T) MapSettingPref.INSTANCE;
                case 11:
                    return (T) DressSettingPref.INSTANCE;
                // The migrations are listed out of version order; Room chooses among them by their
                // start and end versions, not by their position in this list.
                case 12:
                    // Versions 1 to 17: each migration moves the schema one version up.
                    return (T) Room.databaseBuilder(provideContext(component), UserDataDatabase.class, "user_data.db")
                            .addMigrations(new WidgetCacheMigration(3), new NordeRixMigration(), new WidgetCacheMigration(4),
                                    new RouteTimetableMigration(4), new WidgetCacheMigration(5), new RouteTimetableMigration(5),
                                    new WidgetCacheMigration(6), new RouteTimetableMigration(6), new WidgetCacheMigration(7),
                                    new RouteTimetableMigration(7), new WidgetCacheMigration(8), new RouteTimetableMigration(1),
                                    new WidgetCacheMigration(1), new RouteTimetableMigration(2), new WidgetCacheMigration(2),
                                    new RouteTimetableMigration(3))
                            .build();
                case 13:
                    // Unlike user_data.db, no migrations are registered for this database.
                    return (T) Room.databaseBuilder(provideContext(component), UuidDatabase.class, "uuid.db").build();
                case 14:
                    // Wraps the cached user database; the bookmark repository (52) reads this
                    // source.
                    return (T) new TimetableBookmarkLocalDataSource(component.userDataDatabase.get());
                case 15:
                    // Stores 1 to 4 come through their cached fields; the car, bicycle and local
                    // prefs are read directly. For example, the first routeTransportStore.get()
                    // runs this case, which calls routeConditionStore.get() and so case 1; later
                    // gets return the cached source without running either case again.
                    return (T) new RouteSearchConditionLocalSource(component.routeConditionStore.get(),
                            component.routeOptionStore.get(), component.routeTollToggleStore.get(),
                            component.routeFlagStore.get(), RouteSearchConditionCarPref.instance,
                            RouteSearchConditionBicyclePref.instance, RouteSearchConditionLocalPref.INSTANCE,
                            AppModule.provideDispatcher());
                case 16:
                    return (T) new UserSyviNexLocalDataSource(provideContext(component), component.userDataDatabase.get());
                case 17:
                    return (T) new NordeRixLocalDataSource(component.userDataDatabase.get());
                case 18:
                    // The base info source here is id 8, AppBaseInfoPref.INSTANCE.
                    return (T) new AppBaseInfoRepositoryImpl(component.appBaseInfoSource.get(), AppModule.provideDispatcher());
                case 19:
                    // The dress header store here is id 11, DressSettingPref.INSTANCE.
                    return (T) new DressSettingRepository(component.dressHeaderStore.get(), AppModule.provideDispatcher());
                case 20:
                    return (T) new SummaryRepositoryImpl(UiStatePref.INSTANCE, AppModule.provideDispatcher());
                case 21:
                    // uuid.db and the base info pref (8) feed the repository; because id 21 is
                    // cached, every reader shares this one repository.
                    return (T) new UuidRepository(
                            new UuidLocalDataSource(component.uuidDatabase.get(), provideContext(component)),
                            component.appBaseInfoSource.get());
                case 22:
                    // One failing child does not cancel the others; the scope lives as long as the
                    // process.
                    return (T) CoroutineScopeKt.CoroutineScope(
                            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                case 23:
                    // Read once and shared by the initializers that need them; the scope and the
                    // UUID repository are the cached singletons.
                    Context context = provideContext(component);
                    CoroutineScope scope = component.applicationScope.get();
                    UuidRepository uuidRepository = component.uuidRepository.get();
                    // ImmutableSet.of keeps this order when the set is iterated, and every element
                    // is a new object, so none is dropped as a duplicate.
                    return (T) ImmutableSet.<ApplicationStartup>of(
                            new CrashlyticsInitializer(scope, uuidRepository),
                            new BrazeInitializer(context, scope, uuidRepository, BrazePref.INSTANCE),
                            new FirebaseAnalyticsInitializer(scope, uuidRepository),
                            new AdjustInitializer(context, scope, AdjustPref.INSTANCE),
                            new RemoteConfigInitializer(),
                            new TreasureDataInitializer(),
                            new AdsInitializer(),
                            new NotificationChannelInitializer(),
                            new TimberInitializer(),
                            new ZoneRulesInitializerSetup());
                case 24:
                    // The timetable widget, widget migration and accumulate workers are built by their
                    // factories; for any other worker the factory gives null and WorkManager builds it by reflection.
                    java.util.Map<String, Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> factories = new java.util.HashMap<>();
                    // The keys are the worker classes' full names. In each lambda, this is the
                    // ComponentProvider, not the component, and each get of an entry builds a new
                    // factory.
                    factories.put(com.sysazo.appwidget.timetable.TimetableWidgetWorker.class.getName(), () -> new TimetableWidgetWorkerFactory(this));
                    factories.put(com.sysazo.appwidget.timetable.TimetableWidgetDeleteWorker.class.getName(), () -> new TimetableWidgetDeleteWorkerFactory(this));
                    factories.put(com.sysazo.local.sysazo.accumulate.post.PeriodicLogSendWorker.class.getName(), () -> new PeriodicLogSendWorkerFactory(this));
                    factories.put(com.sysazo.local.sysazo.accumulate.post.PeriodicBootWorker.class.getName(), () -> new PeriodicBootWorkerFactory(this));
                    factories.put(com.sysazo.appwidget.timetable.legacyapp.LegacyAppWidgetMigrationWorker.class.getName(), () -> new LegacyAppWidgetMigrationWorkerFactory(this));
                    // The map of providers goes to the Hilt worker factory, which picks an entry
                    // by the requested worker class name.
                    return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories);
                case 25:
                    return (T) new RouteOrderRepositoryImpl(RouteOrderPref.instance, AppModule.provideDispatcher());
                case 26:
                    // Alarms are kept in a local source over the user database, alongside
                    // EvtaTecPref.
                    return (T) new EvtaTecRepositoryImpl(new EvtaTecLocalDataSource(component.userDataDatabase.get()),
                            EvtaTecPref.INSTANCE);
                case 27:
                    // scheduleStore is id 5, FirebasePref.INSTANCE.
                    return (T) new AuthDataRepository(AuthPref.INSTANCE, component.scheduleStore.get(),
                            AccountCheckPref.INSTANCE, AppModule.provideDispatcher());
                case 28:
                    // The API of id 38 comes from the shared Retrofit.
                    return (T) new TalraTecRemoteDataSource(component.talraTecApiProvider.get());
                case 29:
                    // A new RouteConditionRepositoryImpl wraps the cached condition source (15)
                    // each time this case runs.
                    return (T) new RouteSearchConditionUseCase(new RouteConditionRepositoryImpl(component.routeTransportStore.get()),
                            component.authDataRepository.get());
                case 30:
                    return (T) new MapSettingUseCase(new PrimaryDataStore(component.mapSettings.get()), AppModule.provideDispatcher());
                case 31:
                    return (T) new UiStateUseCase(component.uiStateRepository.get());
                case 32:
                    // accountApiProvider holds the login remote source of id 39.
                    return (T) new LoginRepository(component.accountApiProvider.get(), AccountCheckPref.INSTANCE);
                case 33:
                    return (T) new AccountStatusUseCase(component.loginRepository.get());
                case 34:
                    // Search results are kept in memory for the life of the process.
                    return (T) new RouteMemoryCache();
                case 35:
                    // The context is asked for twice, and both calls return what the module holds;
                    // the fused client is built once because id 35 is cached.
                    return (T) new LocationProvider(provideContext(component),
                            LocationServices.getFusedLocationProviderClient(provideContext(component)));
                case 36:
                    // The dispatcher is obtained twice, once for each dispatcher parameter.
                    return (T) new RouteSearchRepositoryImpl(component.routeSearchApiProvider.get(), component.routeStore.get(),
                            new RouteLocalDbCacheDataSource(component.userDataDatabase.get()), component.routeTransportStore.get(),
                            component.locationSource.get(), AppModule.provideDispatcher(), AppModule.provideDispatcher());
                // A new interceptor object is built around the current singletons for each request
                // and for each response.
                case 37:
                    // The session headers go out with each request to the app's servers and come
                    // back into the session store; their sources are read when a request is made.
                    return (T) NetworkModule.provideRetrofit(provideContext(component),
                            chain -> new app.host.RequestHeaderInterceptor(component.requestHeaderRepositoryProvider.get()).intercept(chain),
                            chain -> new app.host.ResponseHeaderInterceptor(component.authDataRepository.get(), component.forceUpdateSourceProvider.get(),
                                    component.mileagePointSourceProvider.get(), AccountCheckPref.INSTANCE).intercept(chain));
                // Ids 38 to 40 create their Retrofit interfaces from id 37; 39 and 40 wrap theirs
                // in remote sources, and all three are cached like the rest.
                case 38:
                    return (T) component.retrofitProvider.get().create(TalraTecApi.class);
                case 39:
                    return (T) new app.account.api.LoginRemoteDataSource(component.retrofitProvider.get().create(app.account.api.AccountApi.class));
                case 40:
                    return (T) new com.sysazo.local.sysazo.infra.datasource.api.route.RouteRemoteDataSource(component.retrofitProvider.get().create(api.route.RouteApi.class));
                case 41:
                    // Read by the analytics repository (45).
                    return (T) new AnalyticsEventRemoteSource(provideContext(component), component.retrofitProvider.get().create(AnalyticsApi.class));
                case 42:
                    // Uncached: each get wraps the cached flag pref (7) in a new flag repository
                    // with the serial version and multiple-times prefs.
                    return (T) new InductionUseCase(new DisplayFlagRepositoryImpl(component.displayFlagDataSource.get(), SerialVersionPref.INSTANCE,
                            MultipleTimesFlagPref.INSTANCE, AppModule.provideDispatcher()));
                case 43:
                    return (T) new RoutePoiInputRepositoryImpl(RoutePoiInputPref.instance, AppModule.provideDispatcher());
                case 44:
                    return (T) new WalkProTrialEndingSoonNotificationRepositoryImpl(WalkProTrialEndingSoonNotificationPref.instance,
                            AppModule.provideDispatcher());
                case 45:
                    // Combines the remote source (41), the UUID repository (21), the location
                    // source (35) and a pref of its own.
                    return (T) new AnalyticsEventRepositoryImpl(component.analyticsDataSourceProvider.get(), component.uuidRepository.get(),
                            component.locationSource.get(), BrazePref.INSTANCE, AppModule.provideDispatcher());
                case 46:
                    // A new remote source over AddressApi is built once, since id 46 is cached.
                    return (T) new AddressSearchRepositoryImpl(new AddressSearchRemoteDataSource(
                            component.retrofitProvider.get().create(AddressApi.class)), AppModule.provideDispatcher());
                case 47:
                    return (T) new DelegatingSourceInfo(new DeviceInfoProvider(provideContext(component)));
                case 48:
                    // Holds the last mileage header seen, so one store serves the whole process.
                    return (T) new MileagePointStore();
                case 49:
                    // The context goes to three parts: the remote source, the properties loader
                    // and the station local source.
                    return (T) new SelvoNexRepository(new app.selvonex.data.SelvoNexRemoteDataSource(provideContext(component),
                            component.retrofitProvider.get().create(SelvoNexApi.class)), new SelvoNexPropertiesLoader(provideContext(component)),
                            SelvoNexPref.INSTANCE, new SelvoNexStationLocalDataSource(provideContext(component)), AppModule.provideDispatcher());
                case 50:
                    return (T) new app.auth.repository.SessionStoreImpl(new AccountTokenStore(provideContext(component)));
                case 51:
                    // Held in the SessionQuery field tokenRepository.
                    return (T) new SeamlessLoginRepositoryImpl(new app.account.api.SeamlessLoginRemoteDataSource(component.retrofitProvider.get().create(app.account.api.SeamlessAccountApi.class)), AppModule.provideDispatcher());
                case 52:
                    // Wraps the bookmark local source (14); this is the SpotRepository field.
                    return (T) new TimetableBookmarkRepositoryImpl(component.favoriteRepository.get());
                case 53:
                    return (T) new HistoryRepositoryImpl(new TimetableHistoryRepository(component.userDataDatabase.get()));
                case 54:
                    // Reads the UUID repository (21), the dress header store (11), ids 5 and 6,
                    // the location source (35) and the condition source (15). None of these
                    // reaches Retrofit (37), whose request interceptor reads this repository.
                    return (T) new RequestHeaderRepository(component.uuidRepository.get(), new DeviceInfoProvider(provideContext(component)),
                            component.dressHeaderStore.get(), component.scheduleStore.get(), component.scheduleRepository.get(),
                            AuthPref.INSTANCE, component.locationSource.get(), AdjustPref.INSTANCE, component.routeTransportStore.get(),
                            AppModule.provideDispatcher());
                case 55:
                    // The two widget local sources are new here but sit on the cached user
                    // database; the legacy migrator builds its own pair over the same database.
                    return (T) new TimetableWidgetRepositoryImpl(new TimetableWidgetRemoteDataSource(
                            component.retrofitProvider.get().create(WidgetTimetableApi.class)),
                            new TimetableWidgetSettingLocalDataSource(component.userDataDatabase.get()),
                            new TimetableWidgetTimetableLocalDataSource(component.userDataDatabase.get()), AppModule.provideDispatcher());
                case 56:
                    // Over PlayBillingPref; MainActivity reads the consent through the field
                    // multiAdapterDelegate.
                    return (T) new TrackingSettingsImpl(PlayBillingPref.INSTANCE);
                case 57:
                    // The local source is id 16 and the header store id 11; only the remote source
                    // is built here.
                    return (T) new SyviNexRepository(new SyviNexRemoteDataSource(provideContext(component), AppModule.provideDispatcher(),
                            component.retrofitProvider.get().create(DressService.class)), component.userSyviNexLocalDataSource.get(),
                            component.dressHeaderStore.get(), AppModule.provideDispatcher());
                case 58:
                    // Uncached: a new use case over AccumulatePref on every get.
                    return (T) new AccumulateSettingUseCase(AccumulatePref.INSTANCE);
                case 59:
                    // No dependencies; the cache around id 59 is what makes the selection shared.
                    return (T) new TrainChargeStoreImpl();
                case 60:
                    return (T) new OriginalRouteRemoteDataSource(provideContext(component),
                            component.retrofitProvider.get().create(OriginalRouteApi.class));
                case 61:
                    return (T) new ImageSaveLocalSource(provideContext(component));
                case 62:
                    // A new FlagSettingReader is paired with the pref of id 5.
                    return (T) new MapDataRepositoryImpl(new FlagSettingReader(), component.scheduleStore.get());
                case 63:
                    return (T) new SydeLiaRepositoryImpl(new SydeLiaRemoteDataSource(component.retrofitProvider.get().create(BusLocationApi.class)));
                case 64:
                    return (T) new SydaTraRepositoryImpl(new SydaTraRemoteDataSource(component.retrofitProvider.get().create(SydaTraApi.class)),
                            SydaTraPref.instance, AppModule.provideDispatcher());
                case 65:
                    return (T) new PoiHistoryRepositoryImpl(new PoiHistoryRemoteDataSource(component.retrofitProvider.get().create(HistoryApi.class)));
                case 66:
                    return (T) new PoiDetailRepositoryImpl(new PoiDetailRemoteDataSource(component.retrofitProvider.get().create(PoiDetailApi.class)));
                case 67:
                    // Ids 67 to 70 have no dependencies; only the DoubleCheck in initialize makes
                    // each one shared, and without it each reader would get separate state.
                    return (T) new MapStateStore();
                case 68:
                    return (T) new MarkerManager();
                case 69:
                    return (T) new RouteManager();
                case 70:
                    return (T) new MapEventRepository();
                case 71:
                    // The map state store fills two parameters with the same instance;
                    // createMapOptionsFactory builds a new options factory for this core.
                    return (T) new MapViewCore(provideContext(component), createMapOptionsFactory(component), component.mapStateStoreProvider.get(),
                            component.mapStateStoreProvider.get(), component.routeManagerProvider.get(), component.mapEventRepositoryProvider.get(),
                            component.markerManagerProvider.get());
                case 72:
                    // The map use case shares the core, the markers and the routes with the route
                    // map controller (73).
                    return (T) new MapUseCase(component.mapViewCoreProvider.get(), component.markerManagerProvider.get(), component.routeManagerProvider.get());
                case 73:
                    return (T) new RouteMapController(provideContext(component), component.mapViewCoreProvider.get(), component.mapStateStoreProvider.get(),
                            component.routeManagerProvider.get(), component.markerManagerProvider.get());
                case 74:
                    return (T) new MultiLinkTimetableRepositoryImpl(new MultiLinkTimetableDetailRemoteDataSource(
                            component.retrofitProvider.get().create(MultiLinkTimetableApi.class)));
                case 75:
                    return (T) new MoveRecordRepositoryImpl(new MoveRecordRemoteDataSource(component.retrofitProvider.get().create(MyMoveApi.class)),
                            AppModule.provideDispatcher());
                case 76:
                    return (T) new CategoryRepositoryImpl(new CategorySearchRemoteDataSource(component.retrofitProvider.get().create(CategoryApi.class)));
                case 77:
                    return (T) new ArticleRepositoryImpl(new ArticleRemoteDataSource(component.retrofitProvider.get().create(ArticleApi.class)),
                            AppModule.provideDispatcher());
                case 78:
                    return (T) new SpotTagRepositoryImpl(new SpotTagRemoteDataSource(component.retrofitProvider.get().create(SpotTagApi.class)));
                case 79:
                    return (T) new SelvoNexUseCase(component.selvoNexRepository.get(), AppModule.provideDispatcher());
                case 80:
                    return (T) new PoiSearchRepositoryImpl(new PoiSearchRemoteDataSource(component.retrofitProvider.get().create(PoiListApi.class)));
                case 81:
                    // Held in the DirectArrivalRepository field as the remote source itself.
                    return (T) new DirectTorveRaSearchRemoteDataSource(component.retrofitProvider.get().create(DirectTorveRaApi.class));
                case 82:
                    // One navigation engine for the process: its adapters share a single LibraServiceHolder.
                    return (T) new NavigationServices(provideContext(component),
                            new MapUrlProvider(new HostUrlBuilder(new EmptyAppHostGroup(), 1), new HostUrlBuilder(new EmptyAppHostGroup(), 4)),
                            component.requestHeaderRepositoryProvider.get(), AppModule.provideDispatcher());
                case 83:
                    // navigation3.UuidRepository is a different class from the UUID repository
                    // (21) it wraps, together with the engine's guidance controller.
                    return (T) new PositioningRepository(component.positioningDataSourceProvider.get(),
                            PositionPref.instance, new navigation3.UuidRepository(provideContext(component), component.uuidRepository.get(),
                            component.navigationServicesProvider.get().guidanceController),
                            component.locationSource.get(), AppModule.provideDispatcher());
                case 84:
                    // Uncached: each get wraps the cached positioning repository (83).
                    return (T) new PositioningUseCase(component.positioningRepositoryProvider.get());
                case 85:
                    // Keeps the folder list cache for the whole process.
                    return (T) new LanraZoRepositoryImpl(new LanraZoRemoteDataSource(component.retrofitProvider.get().create(LanraZoApi.class)),
                            LanraZoPref.instance, AuthPref.INSTANCE, AppModule.provideDispatcher());
                case 86:
                    // Uses the engine's navigation controller and the application scope (22).
                    return (T) new PositioningDataSourceImpl(provideContext(component),
                            component.navigationServicesProvider.get().navigationController, component.applicationScope.get());
                case 87:
                    // DemoModePref tells the repository whether positioning is simulated.
                    return (T) new NavigationRepository(component.applicationScope.get(),
                            new NavigationApiDelegate(component.navigationServicesProvider.get().routeController), DemoModePref.INSTANCE,
                            AppModule.provideDispatcher());
                case 88:
                    // The speech repository's location service sits on the engine's map
                    // controller; it also reads the dress header store (11) and the SyviNex local
                    // source (16).
                    return (T) new TtsRepository(new LocationServiceImpl(provideContext(component), component.navigationServicesProvider.get().mapController),
                            component.dressHeaderStore.get(), component.userSyviNexLocalDataSource.get());
                case 89:
                    // One geofence receiver for the process.
                    return (T) new AppStateHolder(new GeofencingHolder(new GeofenceManager(provideContext(component),
                            LocationServices.getGeofencingClient(provideContext(component)))));
                case 90:
                    // Uncached: each get builds a new remote source, repository and use case,
                    // while the analytics repository (45) is shared.
                    return (T) new MyHomeOfficeUseCase(new HomeOfficeRepositoryImpl(new MyHomeOfficeRemoteSource(
                            component.retrofitProvider.get().create(HomeOfficeApi.class))), component.analyticsRepository.get());
                case 91:
                    // Ids 91 and 92 follow the same pattern: a remote source on the shared
                    // Retrofit plus a dispatcher.
                    return (T) new FlightCompanyRepositoryImpl(new FlightCompanyRemoteSource(component.retrofitProvider.get().create(FlightCompanyApi.class)),
                            AppModule.provideDispatcher());
                case 92:
                    return (T) new FreePassRepositoryImpl(new FreePassRemoteSource(component.retrofitProvider.get().create(FreePassApi.class)),
                            AppModule.provideDispatcher());
                case 93:
                    // Keeps the history list cache for the whole process.
                    return (T) new RouteHistoryRepositoryImpl(new RouteHistoryRemoteSource(component.retrofitProvider.get().create(RouteHistoryApi.class)));
                case 94:
                    return (T) new WeatherRepositoryImpl(new WeatherRemoteDataSource(component.retrofitProvider.get().create(WeatherApi.class)),
                            AppModule.provideDispatcher());
                case 95:
                    return (T) new TyphoonRepositoryImpl(new TyphoonRemoteDataSource(component.retrofitProvider.get().create(TyphoonApi.class)),
                            AppModule.provideDispatcher());
                case 96:
                    // Keeps the layers chosen per search result type for the whole process.
                    return (T) new app.map.MapLayerStoreImpl();
                case 97:
                    // One forced-update flag watcher for the whole process.
                    return (T) new appconfig.ForceUpdateChecker();
                case 98:
                    // The device orientation sensor behind the map's compass heading.
                    return (T) new app.map2.MapRepositoryHolder(new app.data.repository2.SensorDataStore(
                            new sensor.SensorDeviceDataSource(new app.sensor2.OrientationSensor(provideContext(component))), AppModule.provideDispatcher()));
                case 99:
                    // Keeps the all-companies list cache for the whole process.
                    return (T) new app.transportation.TransportationCompanyRepositoryImpl(new transport.api.TransportationCompanyRemoteDataSource(
                            component.retrofitProvider.get().create(transport.api.TransportationCompanyService.class)));
                case 100:
                    // The "new opinion reply" flag behind the drawer and my page badges.
                    return (T) new opinion.repository.OpinionRepositoryImpl(
                            com.sysazo.local.sysazo.infra.datasource.preferences.opinion.OpinionPref.instance, AppModule.provideDispatcher());
                case 101:
                    // The road search word history, read by the road search top and cleared from my page.
                    return (T) new app.repository3.TimetableRepository(new app.history.RoadSearchWordHistoryLocalDataSource(component.userDataDatabase.get()),
                            AppModule.provideDispatcher());
                case 102:
                    // Stand-in for the app store's billing account service: the account check always answers unpaid.
                    return (T) new app.billing.UnpaidBillingAccountRepository();
                case 103:
                    // Stand-in for the app store's purchase verification: no purchase or restore ever succeeds.
                    return (T) new app.billing.UnpaidBillingPurchaseHandler();
                case 104:
                    // The station (node) search of the POI search screens.
                    return (T) new app.transport.NodeSearchRepositoryImpl(new app.transit.api.NodeSearchRepository(
                            component.retrofitProvider.get().create(app.transit.api.NodeListApi.class)));
                // The files directory path is read once, when this cached binding is first built.
                case 105:
                    // The traffic map areas (cached for the process) over the traffic map files under the app's files dir.
                    return (T) new app.traffic.TrafficMapRepositoryImpl(new app.traffic2.TrafficMapRemoteDataSource(
                            provideContext(component).getFilesDir().getPath(), component.retrofitProvider.get().create(app.traffic2.TrafficStatusApi.class)),
                            com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TrafficMapPref.INSTANCE);
                case 106:
                    // The user's rail-operation stations (my stations), kept on the server.
                    return (T) new mypage.MyStationRepositoryImpl(new operation.MyStationRemoteDataSource(
                            component.retrofitProvider.get().create(operation.BookmarkApi.class)));
                default:
                    // Reached only when the constructor was given an id with no case above.
                    throw new AssertionError(providerId);
            }
        }
    }
}
