/*
 * A single callback object that stands in for many listener interfaces, with each instance bound
 * to one target object and one case id. onClick and onActivityResult switch on caseId and cast
 * target to the type their branch needs, while every other callback uses only target. Most
 * branches pass the event on to a fragment or view model, and several launch coroutines in a view
 * model's scope to emit results. getHeaders, by contrast, blocks the calling thread until the
 * header repository answers. Checked exceptions from file reading and blocking calls pass through
 * rethrow unwrapped.
 */
package app.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.init.AdjustAttributionSetup;
import app.init.AdjustInitializer;
import app.map.bridge.MapOptionsFactory;
import app.brasatec.MapViewFacade;
import app.map.overlay2.TrafficInfoLayer;
import app.network.headers.HeaderProvider;
import app.permission.coroutines.ActivityRecognitionRequestResultEmitter;
import app.permission.coroutines.LocationSettingEnableEmitter;
import app.permission.coroutines.RequestResult;
import app.permission.coroutines.WriteStorageRequestResultEmitter;
import app.poi.detail.PoiDetailViewModel;
import app.poi.detail.NavigateToPoiDetailAction;
import app.poi.detail.StationExitAdapterItem;
import app.poi.detail.StationExitFragment;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;
import app.poi.detail.TimetableDirectionNavigation;
import app.poi.detail.TimetableFragment;
import app.route.ocr.CreateCapturedFileCoroutine;
import app.timetable.nav.NavigateToTimetableBookmark;

import kotlin.collections.ArrayDeque;
import kotlin.coroutines.EmptyCoroutineContext;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopFragment;
import com.sysazo.local.sysazo.delegation.ActivityRecognitionPermissionDelegation;
import com.sysazo.local.sysazo.delegation.LocationSettingDelegation;
import com.sysazo.local.sysazo.delegation.WriteExternalStoragePermissionDelegation;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageDialogFragment;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopFragment;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;
import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import com.sysazo.local.sysazo.uicommon.permission.WriteExternalStoragePermissionViewModel;
import com.sysazo.local.sysazo.uicommon.view.TouchScalableImageView;


import androidx.lifecycle.ViewModelKt;



import androidx.exifinterface.media.ExifInterface;

import node.BasePoiNode;
import node.BasePoiNodeImpl;


import app.route.RouteItem;

import kotlin.jvm.internal.ClassReference;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;


import kotlinx.coroutines.BuildersKt;


import app.ui.listitem.ActionUiModel;

import java.io.File;
import java.util.Date;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import text.search.BindingAdapters;

/**
 * Shared callback implementation; {@code caseId} selects which behaviour applies to {@code target}.
 */
public final class CallbackAdapter implements MapViewFacade.TrafficInfoCallback,
        SuccessContinuation, ActionUiModel.ClickAction, ActivityResultCallback,
        OnAttributionChangedListener, HeaderProvider,
        StationExitAdapterItem.StationExitItemParent, TouchScalableImageView.OnDismissListener {
    /**
     * Final and set once in the constructor, so one instance always runs the same branch of each
     * switch.
     */
    public final int caseId;
    /**
     * Held as Object so one class can serve every case; each method casts it to the type its role
     * expects.
     */
    public final Object target;

    @Override
    public final void apply(Date date) {
        // Case 23: the traffic info time reported by the map engine goes to the layer's callback.
        TrafficInfoLayer this$0 = (TrafficInfoLayer) this.target;
        this$0.callback.invoke(date);
    }

    @Override
    public final void onClick() {
        // Ids 16 and 26 have their own branches; every other id, including the ones
        // onActivityResult uses, falls to default and needs a PoiSearchTopFragment target.
        switch (this.caseId) {
            case 16:
                {
                    TimetableWidgetSettingTopFragment this$0 = (TimetableWidgetSettingTopFragment) this.target;
                    KProperty<Object>[] kPropertyArr = TimetableWidgetSettingTopFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Sends the shared NavigateToTimetableBookmark instance through the fragment's
                    // sendWithOptions, with the fragment as its own source and null options.
                    this$0.sendWithOptions(this$0, null, NavigateToTimetableBookmark.instance);
                    return;
                }
            case 26:
                {
                    TimetableFragment this$0 = (TimetableFragment) this.target;
                    TimetableFragment.TimetableFragmentCompanion timetableFragmentCompanion = TimetableFragment.Companion;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    PoiDetailViewModel mainViewModel = this$0.getMainViewModel();
                    // The selected platform index is only used later through getOrNull, so an
                    // out-of-range index yields no platform rather than an exception.
                    int intValue = ((Number) this$0.getTimetableViewModel().selectedBusPlatformIndex.getValue()).intValue();
                    Object value = BindingAdapters.getValue(mainViewModel.poiDetailLiveData);
                    // The current POI detail must be a PoiDetail.Node; any other detail kind stops
                    // here with an IllegalArgumentException that names its class.
                    PoiDetail.Node node = (PoiDetail.Node) (!(value instanceof PoiDetail.Node) ? null : value);
                    if (node == null) {
                        String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(value.getClass())).getSimpleName();
                        String message = "Cast failed " + (simpleName == null ? "null" : simpleName) + " to " + Reflection.getOrCreateKotlinClass(PoiDetail.Node.class);
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Copies the node's identifying fields into a new BasePoiNode for the
                    // navigation argument.
                    BasePoiNodeImpl create = BasePoiNode.Companion.create(node.code, node.name, node.ruby, node.nodeType, node.nodeTypes, node.addressName);
                    List<BusPlatforms> busPlatforms = node.busPlatforms;
                    BusPlatforms busPlatforms2;
                    if (busPlatforms != null) {
                        // Example: with two platforms, index 1 picks the second and index 2 gives
                        // null; a node with no platform list also gives null.
                        busPlatforms2 = CollectionsKt.getOrNull(busPlatforms, intValue);
                    } else {
                        busPlatforms2 = null;
                    }
                    // With no platform found, the argument carries a null item instead of failing.
                    RouteItem.BusPlatformItem busPlatformItem = busPlatforms2 != null ? new RouteItem.BusPlatformItem(busPlatforms2.platformName, busPlatforms2.busLinks) : null;
                    TimetableDirectionListInputArg inputArg = new TimetableDirectionListInputArg(create, busPlatformItem, true, null, null,
                            false, true, null, true, null, null);
                    // Sends a TimetableDirectionNavigation wrapping that argument, again with null
                    // options.
                    this$0.sendWithOptions(this$0, null, new TimetableDirectionNavigation(inputArg));
                    return;
                }
            default:
                {
                    PoiSearchTopFragment this$0 = (PoiSearchTopFragment) this.target;
                    PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Default branch: asks the search view model to submit the current search.
                    this$0.getSearchTopViewModel().submitSearch();
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Ids 17, 18 and 19 handle permission and location-setting results; any other id is
        // treated as the OCR capture result and needs an OcrTopFragment target.
        switch (this.caseId) {
            case 17:
                {
                    ActivityRecognitionPermissionDelegation this$0 = (ActivityRecognitionPermissionDelegation) this.target;
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    ActivityRecognitionPermissionViewModel viewModel = (ActivityRecognitionPermissionViewModel) this$0.viewModel.getValue();
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    // true maps to Granted and false to Denied, both with a null payload.
                    RequestResult requestResult = result.booleanValue() ? new RequestResult.Granted(null) : new RequestResult.Denied(null);
                    Objects.requireNonNull(viewModel);
                    // The emission runs in a coroutine in the view model's scope, so it is bound
                    // to that scope's lifetime and is cancelled with it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new ActivityRecognitionRequestResultEmitter(viewModel, requestResult).emit($completion));
                    return;
                }
            case 18:
                {
                    LocationSettingDelegation this$0 = (LocationSettingDelegation) this.target;
                    // For this id obj is an ActivityResult rather than a Boolean.
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullExpressionValue(activityResult, "it");
                    // Only result code -1 counts as enabled (setting result 2). Any other value,
                    // including 0, reports the setting as not met (1).
                    boolean enabled = activityResult.getResultCode() == -1;
                    // The view model result is emitted before the enable event.
                    LocationSettingViewModel viewModel = this$0.getViewModel();
                    viewModel.emitSettingResult(enabled ? 2 : 1);
                    // Launched in the view model's scope with the same enabled flag that chose the
                    // setting result above.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new LocationSettingEnableEmitter(viewModel, enabled).emit($completion));
                    return;
                }
            case 19:
                {
                    WriteExternalStoragePermissionDelegation this$0 = (WriteExternalStoragePermissionDelegation) this.target;
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    WriteExternalStoragePermissionViewModel viewModel = (WriteExternalStoragePermissionViewModel) this$0.viewModel.getValue();
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    RequestResult requestResult;
                    if (result) {
                        requestResult = new RequestResult.Granted(null);
                    } else {
                        requestResult = new RequestResult.Denied(null);
                    }
                    Objects.requireNonNull(viewModel);
                    // Pending requests are matched to results oldest first, and each result
                    // removes at most one request from the front of the queue.
                    ArrayDeque pendingRequests = viewModel.pendingRequests;
                    Object request = (pendingRequests.isEmpty() ? null : pendingRequests.removeFirst());
                    // Example: with requests A then B queued, the first result is tagged with A
                    // and leaves B queued; with an empty queue the plain Granted or Denied is
                    // emitted.
                    RequestResult resultToEmit = request != null ? requestResult.withRequest(request) : requestResult;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new WriteStorageRequestResultEmitter(viewModel, resultToEmit).emit($completion));
                    return;
                }
            default:
                {
                    OcrTopFragment this$0 = (OcrTopFragment) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    OcrTopFragment.Companion companion = OcrTopFragment.Companion;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // -1 is Activity.RESULT_OK; a cancelled capture (0) or any other code makes
                    // this branch do nothing.
                    if (result.getResultCode() == -1) {
                        // Decodes the image at the view model's cached path; the non-null check
                        // below throws if the file cannot be decoded.
                        Bitmap bm = BitmapFactory.decodeFile(this$0.getViewModel().cachedImagePath);
                        OcrTopViewModel viewModel = this$0.getViewModel();
                        Intrinsics.checkNotNullExpressionValue(bm, "bm");
                        Objects.requireNonNull(viewModel);
                        String str = viewModel.cachedImagePath;
                        // The path is read back out of a file Uri; a null path throws
                        // IllegalArgumentException.
                        Uri imagePath = Uri.fromFile(new File(str));
                        String path = imagePath.getPath();
                        if (path == null) {
                            String message = "Required value was null.".toString();
                            throw new IllegalArgumentException(message);
                        }
                        int orientation;
                        try {
                            // A missing orientation tag reads as ORIENTATION_UNDEFINED, which
                            // matches none of the rotations below.
                            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        } catch (IOException e) {
                            // IOException from reading EXIF leaves this method unwrapped.
                            throw rethrow(e);
                        }
                        // EXIF values 3, 6 and 8 rotate by 180, 90 and 270 degrees, so value 6
                        // passes 90 to rotateBitmap. Normal, undefined and mirrored values keep
                        // the bitmap as decoded.
                        if (orientation == 3) {
                            bm = viewModel.rotateBitmap(bm, 180);
                        } else if (orientation == 6) {
                            bm = viewModel.rotateBitmap(bm, 90);
                        } else if (orientation == 8) {
                            bm = viewModel.rotateBitmap(bm, 270);
                        }
                        // The screen shows loading before the coroutine that writes the
                        // captured file is launched.
                        viewModel.getScreenState().showLoading(null);
                        // The lambda can capture only effectively final locals, and bm is
                        // reassigned above, so its value is copied into a variable that never
                        // changes.
                        Bitmap finalBm = bm;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CreateCapturedFileCoroutine(viewModel, finalBm).run(cont));
                    }
                    return;
                }
        }
    }

    @Override
    public final void onDismiss() {
        // Here target is the dialog itself, and dismissing it is the whole action.
        Dialog $this_apply = (Dialog) this.target;
        KProperty<Object>[] kPropertyArr = PoiTouchScalableImageDialogFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        $this_apply.dismiss();
    }

    @Override
    public final Map getHeaders() {
        MapOptionsFactory this$0 = (MapOptionsFactory) this.target;
        MapOptionsFactory.Companion companion = MapOptionsFactory.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            // runBlocking holds the calling thread until the suspend header lookup returns, so the
            // caller gets a finished Map synchronously; interruption is rethrown without wrapping.
            return (Map) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> this$0.requestHeaderRepository.getRequestHeaderMap(continuation));
        } catch (InterruptedException e) {
            throw rethrow(e);
        }
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AdjustInitializer this$0 = (AdjustInitializer) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The attribution is handed, together with the initializer, to a coroutine launched in the
        // initializer's own scope.
        BuildersKt.launch(this$0.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AdjustAttributionSetup(adjustAttribution, this$0).track(c));
    }

    @Override
    public final Task then(Object obj) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
        Void voidValue = (Void) obj;
        // activate waits for the fetched and the active configs whether they succeed or fail,
        // then combines them on the config's executor; obj is ignored.
        return remoteConfig.activate();
    }

    /**
     * Case 25: a station exit row opens the POI detail of that exit.
     */
    @Override
    public final void onGatewayClick(Gateway gateway) {
        StationExitFragment fragment = (StationExitFragment) this.target;
        // The action carries both the tapped gateway and the fragment; options are null.
        fragment.sendWithOptions(fragment, null, new NavigateToPoiDetailAction(gateway, fragment));
    }

    /**
     * caseId picks the branch in onClick and onActivityResult. An id a switch
     * does not list runs its default branch. target must be the type that branch casts to, or the
     * call fails with ClassCastException. Methods without a switch ignore caseId.
     */
    public CallbackAdapter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Generic throw: T is inferred as an unchecked type at each call site, so a checked exception
     * such as IOException leaves without being declared or wrapped. The RuntimeException return
     * type lets callers write throw rethrow(e) so the compiler sees the branch end; the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
