package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.delegation.LocationSettingDelegation;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.ntmapdomain.core.EmbeddableMapViewCore;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableEditFilterFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg;

import app.maptop.around.MapTopAroundSheetFragment;

import kotlin.jvm.internal.ClassReference;

import concurrent.AbstractFuture;
import concurrent.ListenableFuture;

import coroutines.Builders;

import extensions.Extensions;

import firebase.FirebaseApp;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.Action;
import functions.Function;

import grpc.CallOptions;
import grpc.Channel;
import grpc.ClientCall;
import grpc.Deadline;
import grpc.MethodDescriptor;

import inappmessaging.ApiClient;
import inappmessaging.DeveloperListenerManager;
import inappmessaging.DisplayCallbacksImpl;
import inappmessaging.GrpcClient;
import inappmessaging.ImpressionStorageClient;
import inappmessaging.InAppMessageStreamManager;
import inappmessaging.InstallationIdResult;
import inappmessaging.MetricsLoggerClient;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import lite.ProtoLiteUtils;

import app.ui.listitem.ActionUiModel;
import app.ui.listitem.CheckBoxItem;

import app.brasatec.MapViewFacade;

import maplayer.MapLayerType;

import mapmodel.MapPosition;

import maptop.MapTopEvent;

import messagemodel.InAppMessage;

import metrics.LogEventDropped;

import multilink.MultiLinkTimetableEditFilterViewModel;

import app.mypage.MyPageCardItem;
import app.mypage.MyPageMenuItem;

import sydatra.VisitingListDirection;

import navigation.Navigator;

import app.poi.detail.MountainTrailItem;
import app.poi.detail.PoiDetailTab;

import protobuf.GeneratedMessageLite;

import reactivex.Maybe;

import remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import runtime.TransportContext;

import sdkserving.CampaignImpression;
import sdkserving.CampaignImpressionList;
import sdkserving.ClientAppInfo;
import sdkserving.FetchEligibleCampaignsRequest;
import sdkserving.FetchEligibleCampaignsResponse;
import sdkserving.InAppMessagingSdkServingGrpc;

import status.model.BackgroundedTextViewModel;
import status.model.SheetViewModel;

import stub.AbstractStub;
import stub.ClientCalls;

import poi.detail.summary.PoiDetailSummaryActionButtonsItem;
import poi.detail.summary.PoiDetailSummaryFragment;
import summary.WeatherDetailDirection;

import support.Util;

import synchronization.SynchronizationGuard;

import targeting.ClientSignals;

import poi.tenant.TenantFloorViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.MapsKt;

/**
 * Callback shared by several call sites. It holds two captured objects, and {@code kind}
 * selects the behaviour where one interface method serves more than one call site.
 */
public final class DispatchingCallback implements
        SynchronizationGuard.CriticalSection,
        Action,
        Function,
        Continuation,
        ActivityResultCallback,
        SheetViewModel.SheetListener,
        MapViewFacade.Listener,
        MountainTrailItem.OnItemClickListener,
        PoiDetailSummaryActionButtonsItem.ActionListener,
        TenantFloorViewModel.ToggleCallback,
        ActionUiModel.ClickAction,
        BackgroundedTextViewModel.ClickCallback,
        CheckBoxItem.CheckedChangeListener {

    /**
     * Only onClick, apply, execute, onCheckedChanged and run switch on this value. In each of
     * them, any value not matched by a case takes the default branch. The other callbacks ignore
     * it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast to types that depend on kind and on the callback invoked. A
     * mismatch fails with ClassCastException at call time.
     */
    public DispatchingCallback(Object o1, Object o2, int kind) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 9:
                {
                    MyPageCardItem item = (MyPageCardItem) first;
                    MyPageMenuItem buttonType = (MyPageMenuItem) second;
                    // Forwards the captured menu item to the card's menu callback.
                    item.onMenuClick.invoke(buttonType);
                    return;
                }
            default:
                {
                    SpotTag tag = (SpotTag) first;
                    MapTopAroundSheetFragment fragment = (MapTopAroundSheetFragment) second;
                    // A new SpotTag carrying the same id and name goes into the event. The event
                    // is sent before the tap is logged.
                    MapTopEvent.SelectSpotTag event = new MapTopEvent.SelectSpotTag(new SpotTag(tag.id, tag.name));
                    fragment.getMapTopViewModel().sendEvent(event);
                    MapTopBottomSheetAroundViewModel model = fragment.getViewModel();
                    FirebaseEvent.Event.MapPopularTagTap tap = new FirebaseEvent.Event.MapPopularTagTap(tag.name);
                    model.analyticsLogger.log(tap);
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 4:
                {
                    ImpressionStorageClient client = (ImpressionStorageClient) first;
                    CampaignImpression impression = (CampaignImpression) second;
                    CampaignImpressionList storedImpressions = (CampaignImpressionList) o;
                    // Builds a new impression list from the stored one plus the new impression.
                    // Only the updated list is written and passed to the completion callback.
                    GeneratedMessageLite.Builder builder = CampaignImpressionList.newBuilder(storedImpressions);
                    // A protobuf lite builder must copy its instance before each mutation, so
                    // messages already built from it stay unchanged. The same applies to every
                    // copyOnWrite call in this class.
                    builder.copyOnWrite();
                    CampaignImpressionList.addAlreadySeenCampaigns((CampaignImpressionList) builder.instance, impression);
                    CampaignImpressionList updatedImpressions = (CampaignImpressionList) builder.build();
                    return client.storageClient.write(updatedImpressions)
                            .doOnComplete(new com.braze.ui.inappmessage.g_2(client, updatedImpressions, 7));
                }
            default:
                {
                    InAppMessageStreamManager streamManager = (InAppMessageStreamManager) first;
                    CampaignImpressionList impressions = (CampaignImpressionList) second;
                    InstallationIdResult installationId = (InstallationIdResult) o;
                    ApiClient apiClient = streamManager.apiClient;
                    Util.logd("Fetching campaigns from service.");
                    inappmessaging.ProviderInstaller providerInstaller = apiClient.providerInstaller;
                    try {
                        // A failure to install or update the security provider is only printed,
                        // and the fetch still goes ahead.
                        ProviderInstaller.installIfNeeded(providerInstaller.application);
                    } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    }
                    GrpcClient grpcClient = apiClient.grpcClient.get();
                    GeneratedMessageLite.Builder requestBuilder = FetchEligibleCampaignsRequest.newBuilder();
                    FirebaseApp app = apiClient.firebaseApp;
                    app.checkNotDeleted();
                    String projectNumber = app.options.gcmSenderId;
                    requestBuilder.copyOnWrite();
                    FetchEligibleCampaignsRequest.setProjectNumber(
                            (FetchEligibleCampaignsRequest) requestBuilder.instance, projectNumber);
                    // Every stored impression is sent with the request. An empty list adds
                    // nothing.
                    List<CampaignImpression> alreadySeen = impressions.getAlreadySeenCampaignsList();
                    requestBuilder.copyOnWrite();
                    FetchEligibleCampaignsRequest.addAllAlreadySeenCampaigns(
                            (FetchEligibleCampaignsRequest) requestBuilder.instance, alreadySeen);
                    GeneratedMessageLite.Builder signalsBuilder = ClientSignals.newBuilder();
                    String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
                    signalsBuilder.copyOnWrite();
                    ClientSignals.setPlatformVersion((ClientSignals) signalsBuilder.instance, platformVersion);
                    String languageCode = Locale.getDefault().toString();
                    signalsBuilder.copyOnWrite();
                    ClientSignals.setLanguageCode((ClientSignals) signalsBuilder.instance, languageCode);
                    String timeZone = TimeZone.getDefault().getID();
                    signalsBuilder.copyOnWrite();
                    ClientSignals.setTimeZone((ClientSignals) signalsBuilder.instance, timeZone);
                    String versionName;
                    try {
                        versionName = apiClient.application.getPackageManager()
                                .getPackageInfo(apiClient.application.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        Util.loge(new StringBuilder().append("Error finding versionName : ")
                                .append(e.getMessage()).toString());
                        versionName = null;
                    }
                    // The app version is sent only when a non-empty versionName was found. A
                    // NameNotFoundException is logged and leaves it unset.
                    if (!TextUtils.isEmpty(versionName)) {
                        signalsBuilder.copyOnWrite();
                        ClientSignals.setAppVersion((ClientSignals) signalsBuilder.instance, versionName);
                    }
                    ClientSignals signals = (ClientSignals) signalsBuilder.build();
                    requestBuilder.copyOnWrite();
                    FetchEligibleCampaignsRequest.setClientSignals(
                            (FetchEligibleCampaignsRequest) requestBuilder.instance, signals);
                    GeneratedMessageLite.Builder appInfoBuilder = ClientAppInfo.newBuilder();
                    FirebaseApp appForInfo = apiClient.firebaseApp;
                    appForInfo.checkNotDeleted();
                    String gmpAppId = appForInfo.options.applicationId;
                    appInfoBuilder.copyOnWrite();
                    ClientAppInfo.setGmpAppId((ClientAppInfo) appInfoBuilder.instance, gmpAppId);
                    String appInstanceId = installationId.installationId();
                    appInfoBuilder.copyOnWrite();
                    ClientAppInfo.setAppInstanceId((ClientAppInfo) appInfoBuilder.instance, appInstanceId);
                    String appInstanceIdToken = installationId.installationTokenResult().getToken();
                    appInfoBuilder.copyOnWrite();
                    ClientAppInfo.setAppInstanceIdToken((ClientAppInfo) appInfoBuilder.instance, appInstanceIdToken);
                    ClientAppInfo appInfo = (ClientAppInfo) appInfoBuilder.build();
                    requestBuilder.copyOnWrite();
                    FetchEligibleCampaignsRequest.setRequestingClientApp(
                            (FetchEligibleCampaignsRequest) requestBuilder.instance, appInfo);
                    FetchEligibleCampaignsRequest request = (FetchEligibleCampaignsRequest) requestBuilder.build();

                    // Blocking unary call with a 30 second deadline.
                    AbstractStub stub = grpcClient.stub;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Channel channel = stub.channel;
                    CallOptions callOptions = stub.callOptions;
                    Objects.requireNonNull(unit, "units");
                    // 30000 ms converts to 30,000,000,000 ns.
                    Deadline deadline = new Deadline(unit.toNanos(30000L));
                    // The deadline is set on a new CallOptions built from the stub's, not on
                    // stub.callOptions itself.
                    CallOptions deadlineOptions = new CallOptions(callOptions);
                    deadlineOptions.deadline = deadline;
                    Util.checkNotNull(channel, "channel");
                    MethodDescriptor<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse> method =
                            InAppMessagingSdkServingGrpc.getFetchEligibleCampaignsMethod;
                    // The descriptor is built lazily and shared. The second read inside the lock
                    // keeps two threads from both building and publishing one.
                    if (method == null) {
                        synchronized (InAppMessagingSdkServingGrpc.class) {
                            method = InAppMessagingSdkServingGrpc.getFetchEligibleCampaignsMethod;
                            if (method == null) {
                                MethodDescriptor.MethodType type = MethodDescriptor.MethodType.UNARY;
                                String fullMethodName = MethodDescriptor.generateFullMethodName(
                                        "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                        "FetchEligibleCampaigns");
                                FetchEligibleCampaignsRequest defaultRequest = FetchEligibleCampaignsRequest.getDefaultInstance();
                                ProtoLiteUtils.MessageMarshaller requestMarshaller =
                                        new ProtoLiteUtils.MessageMarshaller<>(defaultRequest);
                                FetchEligibleCampaignsResponse defaultResponse = FetchEligibleCampaignsResponse.getDefaultInstance();
                                ProtoLiteUtils.MessageMarshaller responseMarshaller =
                                        new ProtoLiteUtils.MessageMarshaller<>(defaultResponse);
                                method = new MethodDescriptor<>(type, fullMethodName, requestMarshaller,
                                        responseMarshaller, true);
                                InAppMessagingSdkServingGrpc.getFetchEligibleCampaignsMethod = method;
                            }
                        }
                    }
                    // The call's callbacks run on this executor, so they run only while this
                    // thread is inside waitAndDrain. The loop below must keep draining until the
                    // future completes, or the call never finishes.
                    ClientCalls.ThreadlessExecutor executor = new ClientCalls.ThreadlessExecutor();
                    CallOptions blockingOptions = deadlineOptions.withOption(ClientCalls.STUB_TYPE_OPTION,
                            ClientCalls.StubType.BLOCKING);
                    CallOptions executorOptions = new CallOptions(blockingOptions);
                    executorOptions.executor = executor;
                    ClientCall call = channel.newCall(method, executorOptions);
                    boolean interrupt = false;
                    Object result;
                    try {
                        ListenableFuture future = ClientCalls.futureUnaryCall(call, request);
                        // After an interrupt, the call is cancelled but draining continues until
                        // the future is done. The interrupt flag is restored in the finally block,
                        // so it is not lost.
                        while (!((AbstractFuture) future).isDone()) {
                            try {
                                executor.waitAndDrain();
                            } catch (InterruptedException e) {
                                interrupt = true;
                                call.cancel("Thread interrupted", e);
                            }
                        }
                        executor.shutdown();
                        result = ClientCalls.getUnchecked(future);
                    } catch (RuntimeException e) {
                        // Any runtime exception or error cancels the call before it is rethrown,
                        // so no call is left open.
                        throw ClientCalls.cancelThrow(call, e);
                    } catch (Error e) {
                        throw ClientCalls.cancelThrow(call, e);
                    } finally {
                        if (interrupt) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) result;
                    // Keep the server's expiration only when it lies between one minute and three days ahead.
                    long expiration = response.getExpirationEpochTimestampMillis();
                    long now = apiClient.clock.now();
                    // The server's expiration is kept only inside an inclusive window from now +
                    // 60,000 ms to now + 259,200,000 ms (three days). The clock is read again
                    // before the upper check, so the two bounds can come from slightly different
                    // instants. An expiration of 0 falls below the window and is replaced.
                    if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                        long expirationAgain = response.getExpirationEpochTimestampMillis();
                        long nowAgain = apiClient.clock.now();
                        if (expirationAgain <= TimeUnit.DAYS.toMillis(3L) + nowAgain) {
                            return response;
                        }
                    }
                    // The replacement expiration is now + 86,400,000 ms (one day). All other
                    // response fields are carried over through the builder.
                    GeneratedMessageLite.Builder responseBuilder = (FetchEligibleCampaignsResponse.Builder) response.toBuilder();
                    long current = apiClient.clock.now();
                    long defaultExpiration = TimeUnit.DAYS.toMillis(1L) + current;
                    responseBuilder.copyOnWrite();
                    FetchEligibleCampaignsResponse.setExpirationEpochTimestampMillis(
                            (FetchEligibleCampaignsResponse) responseBuilder.instance, defaultExpiration);
                    response = (FetchEligibleCampaignsResponse) responseBuilder.build();
                    return response;
                }
        }
    }

    @Override
    public final void onItemClick() {
        SydaTraCustomerEditInputArg input = (SydaTraCustomerEditInputArg) first;
        SydaTraCustomerEditFragment fragment = (SydaTraCustomerEditFragment) second;
        // Only the Edit input is accepted here, and any other input fails the cast. The customer
        // name is the form's current value.
        SydaTraVisitingListInputArg arg = new SydaTraVisitingListInputArg(((SydaTraCustomerEditInputArg.Edit) input).customerId,
                fragment.getViewModel().getForm().customerName.getValue(), false, 4, null);
        Navigator.DefaultImpls.navigate$default(fragment, fragment, null, new VisitingListDirection(arg), 1, null);
    }

    @Override
    public final void onActivityResult(Object o) {
        androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) first;
        LocationSettingDelegation delegation = (LocationSettingDelegation) second;
        Map map = (Map) o;
        // True when every requested permission was granted.
        boolean granted = true;
        // Stops at the first denial. An empty result map leaves granted true. A null value would
        // throw on unboxing.
        for (Object value : map.values()) {
            if (!(Boolean) value) {
                granted = false;
                break;
            }
        }
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new qj.h_2(delegation, granted, null), 3);
    }

    @Override
    public final void onCameraMove(MapPosition mapPosition) {
        MapViewFacade mapView = (MapViewFacade) first;
        EmbeddableMapViewCore mapViewCore = (EmbeddableMapViewCore) second;
        float zoom = mapView.getZoom();
        MapLayerType layerType = MapLayerType.HOUSE;
        Number offset = layerType.zoomOffset;
        if (offset == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Threshold example: an offset of 4 gives 22 - 4 = 18. Above 18 the skip flag is cleared,
        // and at or below 18 it is set. The flag is written only when it differs from the wanted
        // state. A null offset throws.
        if (zoom > 22.0F - offset.floatValue() && mapViewCore.layerControl.isSkipCompUpper()) {
            mapViewCore.layerControl.setSkipCompUpper(false);
        } else {
            float currentZoom = mapView.getZoom();
            Number currentOffset = layerType.zoomOffset;
            if (currentOffset == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (currentZoom <= 22.0F - currentOffset.floatValue() && !mapViewCore.layerControl.isSkipCompUpper()) {
                mapViewCore.layerControl.setSkipCompUpper(true);
            }
        }
        NTGeoLocation location = mapPosition.location;
        // An invalid camera location disables layer control regardless of layerControlEnabled.
        // Otherwise control follows that flag.
        if (!Util.isValidLocation(location)) {
            mapViewCore.layerControl.setEnabled(false);
        } else {
            mapViewCore.layerControl.setEnabled(mapViewCore.layerControlEnabled);
        }
    }

    public final void onActionClick(PoiDetailSummaryActionButtonsItem.ActionType actionType) {
        PoiDetail detail = (PoiDetail) first;
        PoiDetailSummaryFragment fragment = (PoiDetailSummaryFragment) second;
        // Behaviour depends on the declaration order of ActionType: 0 shares, 1 dials, 2 selects a
        // tab, 3 opens weather. Reordering that enum changes what each button does. Ordinals above
        // 3 do nothing.
        int ordinal = actionType.ordinal();
        if (ordinal == 0) {
            // If the detail is not shareable or has no share text, the click is silently ignored.
            PoiDetail.Shareable shareable = detail instanceof PoiDetail.Shareable ? (PoiDetail.Shareable) detail : null;
            if (shareable != null) {
                String text = shareable.getShareText();
                if (text != null) {
                    Context context = fragment.requireContext();
                    context.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND")
                            .putExtra("android.intent.extra.TEXT", text).setType("text/plain"), null));
                }
            }
        } else if (ordinal == 1) {
            // The dial action requires a Spot with a phone number. Otherwise it throws instead of
            // doing nothing.
            PoiDetail.Spot spot = detail instanceof PoiDetail.Spot ? (PoiDetail.Spot) detail : null;
            if (spot == null) {
                String name = ((ClassReference) Reflection.getOrCreateKotlinClass(detail.getClass())).getQualifiedName();
                String message = ("Cast failed " + (name == null ? "null" : name) + " to " + Reflection.getOrCreateKotlinClass(PoiDetail.Spot.class)).toString();
                throw new IllegalArgumentException(message);
            }
            String phoneNumber = spot.phoneNumber;
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Context context = fragment.requireContext();
            Uri uri = Uri.parse("tel:" + phoneNumber);
            Extensions.startActivitySafely(context, new Intent("android.intent.action.DIAL", uri));
        } else if (ordinal == 2) {
            fragment.getViewModel().selectTab(PoiDetailTab.Entry.ACTION_TARGET);
        } else if (ordinal == 3) {
            NTGeoLocation location = detail.getLocation();
            WeatherDetailInputArg.Area.ByLocation target = new WeatherDetailInputArg.Area.ByLocation(location);
            fragment.navigate(fragment, null, new WeatherDetailDirection(target));
        }
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 0:
                {
                    Uploader uploader = (Uploader) first;
                    TransportContext transportContext = (TransportContext) second;
                    // Returns the event store's answer for this transport context.
                    return uploader.eventStore.hasPendingEventsFor(transportContext);
                }
            case 1:
                {
                    Uploader uploader = (Uploader) first;
                    Iterable events = (Iterable) second;
                    uploader.eventStore.recordFailure(events);
                    return null;
                }
            default:
                {
                    Uploader uploader = (Uploader) first;
                    Map droppedCounts = (Map) second;
                    // Each entry's value is the dropped count and its key is passed as the string
                    // argument. A null count would throw on unboxing.
                    for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                        uploader.clientHealthMetricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(),
                                LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                    }
                    return null;
                }
        }
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        switch (kind) {
            case 16:
                {
                    TimetableFilterEditFragment fragment = (TimetableFilterEditFragment) first;
                    Map.Entry trainType = (Map.Entry) second;
                    TimetableFilterEditViewModel model = fragment.getViewModel();
                    String key = (String) trainType.getKey();
                    // The train-type map is copied before the change, so the filter's current map
                    // is not mutated. The key is inserted when absent and overwritten when
                    // present.
                    Map map = MapsKt.toMutableMap(((TimetableFilter.Normal) Extensions.requireValue(model.filter)).trainTypes);
                    map.put(key, checked);
                    MutableLiveData<TimetableFilter.Normal> filter = model.filter;
                    filter.setValue(TimetableFilter.Normal.copy$default((TimetableFilter.Normal) Extensions.requireValue(filter),
                            false, map, null, 11));
                    return;
                }
            default:
                {
                    MultiLinkTimetableEditFilterFragment fragment = (MultiLinkTimetableEditFilterFragment) first;
                    Map.Entry trainType = (Map.Entry) second;
                    MultiLinkTimetableEditFilterViewModel viewModel = fragment.getViewModel();
                    String key = (String) trainType.getKey();
                    MutableStateFlow filter = viewModel.filter;
                    Object current;
                    TimetableFilter.Join join;
                    Map map;
                    // Compare-and-set loop. If another writer changes the filter between the read
                    // and the set, it retries with the fresh value. The map is rebuilt from that
                    // value on each attempt.
                    do {
                        current = filter.getValue();
                        join = (TimetableFilter.Join) current;
                        map = MapsKt.toMutableMap(join.trainTypes);
                        map.put(key, checked);
                    } while (!filter.compareAndSet(current, TimetableFilter.Join.copy$default(join, false, map, null, null, 27)));
                    return;
                }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                {
                    DisplayCallbacksImpl callbacks = (DisplayCallbacksImpl) first;
                    messagemodel.Action action = (messagemodel.Action) second;
                    MetricsLoggerClient metricsLogger = callbacks.metricsLoggerClient;
                    InAppMessage message = callbacks.inAppMessage;
                    // Test messages skip metric logging, but registered click listeners are still
                    // notified.
                    if (!message.campaignMetadata.testMessage) {
                        metricsLogger.firebaseInstallations.getId().addOnSuccessListener(new fc.j0_2(metricsLogger, message));
                        metricsLogger.logEventAsync(message, "fiam_action", true);
                    }
                    for (DeveloperListenerManager.ClicksExecutorAndListener listener :
                            (Collection<DeveloperListenerManager.ClicksExecutorAndListener>)
                                    metricsLogger.developerListenerManager.registeredClickListeners.values()) {
                        // Each listener is handed to the shared callback executor rather than
                        // called on this thread.
                        ThreadPoolExecutor executor = DeveloperListenerManager.CALLBACK_QUEUE_EXECUTOR;
                        executor.execute(new s1.k_2(listener, message, action, 2));
                    }
                    return;
                }
            default:
                {
                    ImpressionStorageClient client = (ImpressionStorageClient) first;
                    CampaignImpressionList impressions = (CampaignImpressionList) second;
                    // Replaces any previously cached impressions with the given list.
                    client.cachedImpressionsMaybe = Maybe.just(impressions);
                    return;
                }
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) first;
        Date fetchTime = (Date) second;
        // The stored status is -1 with the fetch time on success, 2 on a throttled failure, and 1
        // on any other failure. A failed task with no exception writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.h;
            // Writes happen under the metadata lock, and apply() commits them to disk
            // asynchronously.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.h;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.h;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The original task is returned, so later stages see the fetch outcome unchanged.
        return task;
    }
}
