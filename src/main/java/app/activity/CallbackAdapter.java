package app.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.init.AdjustAttributionSetup;
import app.init.AdjustInitializer;
import app.map.bridge.MapAccessSuspendLambda;
import app.map.bridge.MapOptionsFactory;
import app.network.headers.HeaderProvider;
import app.permission.coroutines.ActivityRecognitionRequestResultEmitter;
import app.permission.coroutines.LocationSettingEnableEmitter;
import app.permission.coroutines.LocationSettingResult;
import app.permission.coroutines.RequestResult;
import app.permission.coroutines.WriteStorageRequestResultEmitter;
import app.poi.detail.PoiDetailViewModel;
import app.poi.detail.StationExitAdapterItem;
import app.poi.detail.TimetableDirectionNavigation;
import app.poi.detail.TimetableFragment;
import app.route.ocr.CreateCapturedFileCoroutine;
import app.timetable.nav.NavigateToTimetableBookmark;
import com.google.firebase.crashlytics.internal.Logger;

import kotlin.collections.ArrayDeque;
import kotlin.coroutines.EmptyCoroutineContext;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.braze.models.cards.ICardListener;
import com.braze.ui.feed.view.BaseFeedCardView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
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

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import controls.Controller;

import androidx.lifecycle.ViewModelKt;

import dispatch.Dispatcher;

import events.Subscriber;

import androidx.exifinterface.media.ExifInterface;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;


import maps.MapHolder;

import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import messages.MessageSender;


import node.BasePoiNode;
import node.BasePoiNodeImpl;

import permissions.PermissionRequest;

import platform.BusPlatformSelection;

import kotlin.jvm.internal.ClassReference;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

import results.ResultListener;

import kotlinx.coroutines.BuildersKt;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import screen.ScreenUpdateLambda;
import screen.ScreenViewModel;


import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import taskflow.TaskHolder;
import taskflow.TaskResult;


import app.ui.listitem.ActionUiModel;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import text.search.BindingAdapters;

/**
 * Shared callback implementation; {@code caseId} selects which behaviour applies to {@code target}.
 */
public final class CallbackAdapter implements OnCommitContentListener, ICardListener, Dispatcher.Listener,
        ResultListener,
        Continuation, Subscriber, SuccessContinuation, ActionUiModel.ClickAction, ActivityResultCallback,
        OnAttributionChangedListener, HeaderProvider, Controller.Listener,
        StationExitAdapterItem.StationExitItemParent, TouchScalableImageView.OnDismissListener {
    public final int caseId;
    public final Object target;

    @Override
    public final void onComplete() {
        ScreenViewModel this$0 = (ScreenViewModel) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenUpdateLambda(this$0, null));
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 5:
                {
                    // Reads rows until moveToNext is false, so an empty cursor marks nothing.
                    // Column 0 is read as int and column 1 as string, so the query must select
                    // them in that order.
                    SQLiteEventStore messageRepository = (SQLiteEventStore) this.target;
                    Cursor cursor = (Cursor) obj;
                    Objects.requireNonNull(messageRepository);
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        messageRepository.recordLogEventDropped(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
                    }
                    return null;
                }
            case 6:
                {
                    // Groups rows by the long in column 0. For example, rows (7,a,b) and (7,c,d)
                    // give {7: {a=b, c=d}}. The keys are boxed Long, so lookups with
                    // an Integer key miss.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(j);
                        if (set == null) {
                            set = new HashSet();
                            map.put(j, set);
                        }
                        // The store's own metadata type is internal to the library; a key-value
                        // entry carries the same pair.
                        set.add(new java.util.AbstractMap.SimpleImmutableEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            default:
                {
                    TaskHolder taskHolder = (TaskHolder) this.target;
                    TaskResult taskResult = (TaskResult) obj;
                    // Returns the continued task, not its result. The continuation gets both
                    // taskHolder and the original taskResult.
                    return taskHolder.taskClient.createTask(taskResult).continueWith(new com.braze.ui.inappmessage.g_2(taskHolder, taskResult, 11));
                }
        }
    }

    @Override
    public final void onClick() {
        switch (this.caseId) {
            case 16:
                {
                    TimetableWidgetSettingTopFragment this$0 = (TimetableWidgetSettingTopFragment) this.target;
                    KProperty<Object>[] kPropertyArr = TimetableWidgetSettingTopFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.sendWithOptions(this$0, null, NavigateToTimetableBookmark.INSTANCE);
                    return;
                }
            case 26:
                {
                    TimetableFragment this$0 = (TimetableFragment) this.target;
                    TimetableFragment.TimetableFragmentCompanion timetableFragmentCompanion = TimetableFragment.Companion;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    PoiDetailViewModel mainViewModel = this$0.getMainViewModel();
                    // The selected direction index picks the bus platform below.
                    int intValue = ((Number) this$0.getTimetableViewModel().directionIndex.getValue()).intValue();
                    Object value = BindingAdapters.getValue(mainViewModel.poiDetailLiveData);
                    PoiDetail.Node node = (PoiDetail.Node) (!(value instanceof PoiDetail.Node) ? null : value);
                    if (node == null) {
                        // If the live data holds null, value.getClass() throws
                        // NullPointerException before this message is built.
                        String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(value.getClass())).getSimpleName();
                        String message = "Cast failed " + (simpleName == null ? "null" : simpleName) + " to " + Reflection.getOrCreateKotlinClass(PoiDetail.Node.class);
                        throw new IllegalArgumentException(message.toString());
                    }
                    BasePoiNodeImpl create = BasePoiNode.Companion.create(node.code, node.name, node.ruby, node.nodeType, node.nodeTypes, node.addressName);
                    List<BusPlatforms> busPlatforms = node.busPlatforms;
                    BusPlatforms busPlatforms2;
                    if (busPlatforms != null) {
                        // An index outside the list gives null, and the navigation then carries no
                        // platform item.
                        busPlatforms2 = CollectionsKt.getOrNull(busPlatforms, intValue);
                    } else {
                        busPlatforms2 = null;
                    }
                    BusPlatformSelection.BusPlatformItem busPlatformItem = busPlatforms2 != null ? new BusPlatformSelection.BusPlatformItem(busPlatforms2.platformName, busPlatforms2.busLinks) : null;
                    TimetableDirectionListInputArg inputArg = new TimetableDirectionListInputArg(create, busPlatformItem, false, null, null,
                            false, false, null, false, null, null, 2044, null);
                    this$0.sendWithOptions(this$0, null, new TimetableDirectionNavigation(inputArg));
                    return;
                }
            default:
                {
                    PoiSearchTopFragment this$0 = (PoiSearchTopFragment) this.target;
                    PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.getSearchTopViewModel().resetSearchState();
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 17:
                {
                    ActivityRecognitionPermissionDelegation this$0 = (ActivityRecognitionPermissionDelegation) this.target;
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    ActivityRecognitionPermissionViewModel viewModel = (ActivityRecognitionPermissionViewModel) this$0.viewModelLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    // true maps to Granted and false to Denied. A null result fails the check
                    // above first.
                    RequestResult requestResult = result.booleanValue() ? new RequestResult.Granted(null, 1, null) : new RequestResult.Denied(null, 1, null);
                    Objects.requireNonNull(viewModel);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityRecognitionRequestResultEmitter(viewModel, requestResult, null));
                    return;
                }
            case 18:
                {
                    LocationSettingDelegation this$0 = (LocationSettingDelegation) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullExpressionValue(activityResult, "it");
                    LocationSettingResult settingResult;
                    // Only result code -1 counts as enabled. Any other value, including 0, gives
                    // Disabled(2).
                    if (activityResult.getResultCode() == -1) {
                        settingResult = LocationSettingResult.Enabled.INSTANCE;
                    } else {
                        settingResult = new LocationSettingResult.Disabled(2);
                    }
                    // The view model state is updated synchronously before the enable event is
                    // emitted.
                    this$0.getViewModel().updateResult(settingResult);
                    LocationSettingViewModel viewModel = this$0.getViewModel();
                    boolean enabled = settingResult instanceof LocationSettingResult.Enabled;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSettingEnableEmitter(viewModel, enabled, null));
                    return;
                }
            case 19:
                {
                    WriteExternalStoragePermissionDelegation this$0 = (WriteExternalStoragePermissionDelegation) this.target;
                    Boolean result = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    WriteExternalStoragePermissionViewModel viewModel = (WriteExternalStoragePermissionViewModel) this$0.viewModelLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    RequestResult requestResult;
                    if (result) {
                        requestResult = new RequestResult.Granted(null, 1, null);
                    } else {
                        requestResult = new RequestResult.Denied(null, 1, null);
                    }
                    Objects.requireNonNull(viewModel);
                    ArrayDeque pendingRequests = viewModel.pendingRequests;
                    // Pairs the result with the oldest pending request (first in, first out). With
                    // no pending request, the bare result is emitted.
                    PermissionRequest request = (PermissionRequest) (pendingRequests.isEmpty() ? null : pendingRequests.removeFirst());
                    RequestResult resultToEmit = request != null ? requestResult.withRequest(request) : requestResult;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WriteStorageRequestResultEmitter(viewModel, resultToEmit, null));
                    return;
                }
            default:
                {
                    OcrTopFragment this$0 = (OcrTopFragment) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    OcrTopFragment.Companion companion = OcrTopFragment.Companion;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Any value other than -1 leaves the screen unchanged.
                    if (result.getResultCode() == -1) {
                        Bitmap bm = BitmapFactory.decodeFile(this$0.getViewModel().cachedImagePath);
                        OcrTopViewModel viewModel = this$0.getViewModel();
                        // If decodeFile cannot read the cached image, bm is null and this check
                        // throws.
                        Intrinsics.checkNotNullExpressionValue(bm, "bm");
                        Objects.requireNonNull(viewModel);
                        String str = viewModel.cachedImagePath;
                        Uri imagePath = Uri.fromFile(new File(str));
                        String path = imagePath.getPath();
                        if (path == null) {
                            String message = "Required value was null.".toString();
                            throw new IllegalArgumentException(message);
                        }
                        int orientation;
                        try {
                            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        } catch (IOException e) {
                            throw rethrow(e);
                        }
                        // EXIF orientation values: 3 rotates 180, 6 rotates 90 and 8 rotates 270.
                        // All other values, including mirrored ones, keep the bitmap as decoded.
                        if (orientation == 3) {
                            bm = viewModel.rotateBitmap(bm, 180);
                        } else if (orientation == 6) {
                            bm = viewModel.rotateBitmap(bm, 90);
                        } else if (orientation == 8) {
                            bm = viewModel.rotateBitmap(bm, 270);
                        }
                        // The screen state is cleared before the coroutine that writes the
                        // captured file is launched.
                        viewModel._screenState.setValue(null);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateCapturedFileCoroutine(viewModel, bm, null));
                    }
                    return;
                }
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle args) {
        View $this$createInputContentListener;
        $this$createInputContentListener = (View) this.target;
        // Flag bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION. Read access is requested before
        // the content URI is handed on, and if that request fails the content is rejected.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfoApi25 = (InputContentInfo) inputContentInfo.unwrap();
            // Copies args so the caller's Bundle is not changed when the content info is added.
            args = args == null ? new Bundle() : new Bundle(args);
            args.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoApi25);
        }
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD; the builder picks the API 31 or the
        // compat implementation itself.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(args);
        // performReceiveContent returns what the view did not consume. Only null, meaning
        // everything was taken, counts as success.
        if (ViewCompat.performReceiveContent($this$createInputContentListener, builder.build()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void onDismiss() {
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
        // Blocks the calling thread until the lambda finishes. It must not run on a thread that
        // the lambda itself needs.
        try {
            return (Map) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MapAccessSuspendLambda(this$0, null));
        } catch (InterruptedException e) {
            throw rethrow(e);
        }
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AdjustInitializer this$0 = (AdjustInitializer) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Returns at once, because attribution handling runs in the initializer's scope.
        BuildersKt.launch(this$0.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AdjustAttributionSetup(adjustAttribution, this$0).track(c));
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (this.caseId) {
                case 8:
                    {
                        Objects.requireNonNull((SessionReportingCoordinator) this.target);
                        boolean enqueued;
                        // Returns true once the report is enqueued, even if its file cannot be
                        // deleted. A failed task is logged and returns false.
                        if (task.isSuccessful()) {
                            CrashlyticsReportWithSessionId persistedReport = (CrashlyticsReportWithSessionId) task.getResult();
                            Logger utilsKt = Logger.getLogger();
                            utilsKt.d(new StringBuilder().append("Crashlytics report successfully enqueued to DataTransport: ")
                                    .append(persistedReport.getSessionId()).toString());
                            File file = persistedReport.getReportFile();
                            if (file.delete()) {
                                utilsKt.d(new StringBuilder().append("Deleted report file: ").append(file.getPath())
                                        .toString());
                            } else {
                                utilsKt.w(new StringBuilder().append("Crashlytics could not delete report file: ")
                                        .append(file.getPath()).toString(), null);
                            }
                            enqueued = true;
                        } else {
                            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                    task.getException());
                            enqueued = false;
                        }
                        return enqueued;
                    }
                case 9:
                    {
                        CountDownLatch countDownLatch = (CountDownLatch) this.target;
                        // Counts down whatever the task's outcome, so a waiter is released on
                        // failure too.
                        countDownLatch.countDown();
                        return null;
                    }
                case 10:
                    {
                        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                        if (task.isSuccessful()) {
                            // trySet ignores a source that is already complete, so only the first
                            // forwarded outcome sticks.
                            taskCompletionSource.trySetResult(task.getResult());
                        } else {
                            Exception exception = task.getException();
                            // A failed task must carry an exception, or this throws
                            // NullPointerException.
                            Objects.requireNonNull(exception);
                            taskCompletionSource.trySetException(exception);
                        }
                        return null;
                    }
                default:
                    {
                        Objects.requireNonNull(this.target);
                        // getResult(IOException.class) rethrows an IOException from the task as
                        // is. A null bundle is treated as the service being unavailable.
                        BaseBundle result = (Bundle) task.getResult(IOException.class);
                        if (result == null) {
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                        // Checks registration_id first, then unregistered, then error. "RST"
                        // becomes INSTANCE_ID_RESET, any other error string becomes the message,
                        // and a bundle with none of these keys gives SERVICE_NOT_AVAILABLE.
                        String string = result.getString("registration_id");
                        if (string == null) {
                            string = result.getString("unregistered");
                            if (string == null) {
                                String error = result.getString("error");
                                if ("RST".equals(error)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                if (error != null) {
                                    throw new IOException(error);
                                }
                                Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                        return string;
                    }
            }
        } catch (Throwable th) {
            // Passes the throwable on unchanged, without wrapping checked exceptions.
            throw rethrow(th);
        }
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
     * caseId picks the branch in apply, onClick, onActivityResult and then(Task). An id a switch
     * does not list runs its default branch. target must be the type that branch casts to, or the
     * call fails with ClassCastException. Methods without a switch ignore caseId.
     */
    public CallbackAdapter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object execute() {
        return ((MessageSender) this.target).send();
    }

    @Override
    public final Object getDatabase() {
        // getWritableDatabase may create or upgrade the database, so this call can be slow or
        // throw SQLiteException.
        return ((SQLiteOpenHelper) this.target).getWritableDatabase();
    }

    @Override // com.braze.models.cards.ICardListener
    public final void onCardUpdate() {
        BaseFeedCardView.b((BaseFeedCardView) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        ((MapHolder) this.target).mapView.saveState(outState);
    }

    /**
     * Generic erasure makes the cast a no-op, so th is thrown as is while the signature declares
     * only RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
