package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.lifecycle.ViewModelKt;

import app.ui.welcome.ToFirstLaunchWebViewActionAlt;
import app.ui.welcome.ToWebViewWithTokenActionAlt;
import app.ui.welcome.WelcomeAppNotificationFragmentArgs;

import app.route.ocr.CreateSelectedFileCoroutine;

import app.di.AppLaunchViewModel;

import app.timetable3.TimetableTopFragment;

import app.billing2.PurchaseResultParcelable;

import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopFragment;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogFragment;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingActivity;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;
import com.sysazo.local.sysazo.uicommon.view.TouchScalableImageView;
import com.sysazo.local.sysazo.view.splash.WelcomeAppNotificationFragment;

import kotlin.jvm.functions.Function1;

import fc.m0_2;
import fc.t0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import gd.e_2;

import hc.i_2;

import app.callback.c_2;

import j10.f;

import j7.h_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k7.q_2;

import o10.d_2;

import org.json.JSONArray;
import org.json.JSONException;

import app.callbacks.k_2;
import app.callbacks.m_2;

import r7.o_2;

import transportation.more.TransportationMoreItem;

import u9.g_2;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance serves a single callback. The kind picks the branch inside methods that several
 * interfaces share, and target is cast to whatever that branch expects. A mismatched pair fails
 * with ClassCastException.
 */
public final class CallbackDispatcher implements s7.b_2.a_2, o_2.c_2, kc.a_2.a_3, d_2, f, m0_2.b_2, Continuation, SuccessContinuation, g_2.a_2, qe.a_2.o_2, qe.a_2.f0_2, androidx.activity.result.b_2, TouchScalableImageView.OnTapListener, TransportationMoreItem.OnMoreClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onMoreClick() {
        TimetableTopFragment timetableTopFragment = (TimetableTopFragment) this.target;
        Intrinsics.checkNotNullParameter(timetableTopFragment, "this$0");
        MutableStateFlow toggleFlow = timetableTopFragment.getViewModel().isToggled;
        // Flip the flag with compare-and-set until no concurrent update interferes.
        while (true) {
            // The value is read again on every pass, so a lost compare-and-set retries against the
            // newer value instead of flipping a stale one.
            Object value = toggleFlow.getValue();
            if (toggleFlow.compareAndSet(value, !((Boolean) value))) {
                return;
            }
        }
    }

    @Override
    public final void a(j10.e_2 emitter) {
        // Only checks the field. A null throws NullPointerException.
        Objects.requireNonNull(((i_2) this.target).a);
    }

    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 17:
                EvtaTecSettingFragment evtaTecSettingFragment = (EvtaTecSettingFragment) this.target;
                Boolean bool = (Boolean) obj;
                KProperty<Object>[] evtaTecProperties = EvtaTecSettingFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(evtaTecSettingFragment, "this$0");
                // A false result does nothing.
                if (bool.booleanValue()) {
                    // Registration happens only when exact alarms are allowed. Otherwise
                    // permission is requested, and registration is not retried here.
                    if (evtaTecSettingFragment.getViewModel().canScheduleExactAlarms()) {
                        evtaTecSettingFragment.getViewModel().registerAlarm();
                        return;
                    } else {
                        evtaTecSettingFragment.requestExactAlarmPermission();
                        return;
                    }
                }
                return;
            case 18:
                OcrTopFragment ocrTopFragment = (OcrTopFragment) this.target;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                OcrTopFragment.Companion companion = OcrTopFragment.Companion;
                Intrinsics.checkNotNullParameter(ocrTopFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is RESULT_OK. Any other code, a missing intent, or a missing Uri ends without
                // touching the view model.
                if (activityResult.b == -1) {
                    Intent intent = activityResult.c;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            OcrTopViewModel viewModel = ocrTopFragment.getViewModel();
                            Objects.requireNonNull(viewModel);
                            // The previous OCR result is cleared before the selected file is
                            // processed in the view model's scope.
                            viewModel.ocrResult.g(null);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateSelectedFileCoroutine(viewModel, data, null));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 21:
                TalraTecSettingFragment talraTecSettingFragment = (TalraTecSettingFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                KProperty<Object>[] talraTecProperties = TalraTecSettingFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(talraTecSettingFragment, "this$0");
                // Only a true result updates the setting, and both flags are passed as true.
                if (bool2.booleanValue()) {
                    talraTecSettingFragment.getViewModel().updateSetting(true, true);
                    return;
                }
                return;
            case 22:
                Function1 resultAction = (Function1) this.target;
                androidx.activity.result.a_2 billingResult = (androidx.activity.result.a_2) obj;
                Intrinsics.checkNotNullParameter(resultAction, "$resultAction");
                PlayBillingActivity.PlayBillingIntents playBillingIntents = PlayBillingActivity.Companion;
                Intrinsics.checkNotNullExpressionValue(billingResult, "it");
                PurchaseResultParcelable parseResult = playBillingIntents.parseResult(billingResult);
                // A null parse result means the action is never invoked.
                if (parseResult != null) {
                    resultAction.invoke(parseResult);
                    return;
                }
                return;
            case 23:
                BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) this.target;
                androidx.activity.result.a_2 fileChooserResult = (androidx.activity.result.a_2) obj;
                KProperty<Object>[] webViewProperties = BaseWebViewFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(baseWebViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileChooserResult, "result");
                // -1 is Activity.RESULT_OK. Whenever a callback is pending, it always receives a
                // value. A null array covers a cancelled chooser and a result that carries no Uri.
                if (fileChooserResult.b == -1) {
                    Intent intent2 = fileChooserResult.c;
                    Uri data2 = intent2 != null ? intent2.getData() : null;
                    ValueCallback<Uri[]> valueCallback = baseWebViewFragment.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(data2 != null ? new Uri[]{data2} : null);
                    }
                } else {
                    ValueCallback<Uri[]> valueCallback2 = baseWebViewFragment.filePathCallback;
                    if (valueCallback2 != null) {
                        valueCallback2.onReceiveValue(null);
                    }
                }
                return;
            default:
                WelcomeAppNotificationFragment welcomeAppNotificationFragment = (WelcomeAppNotificationFragment) this.target;
                ((Boolean) obj).booleanValue();
                KProperty<Object>[] welcomeProperties = WelcomeAppNotificationFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(welcomeAppNotificationFragment, "this$0");
                if (((WelcomeAppNotificationFragmentArgs) welcomeAppNotificationFragment.navArgs$delegate.getValue()).shouldShowWelcomeAppInductionWebView) {
                    String seamlessLoginToken = ((WelcomeAppNotificationFragmentArgs) welcomeAppNotificationFragment.navArgs$delegate.getValue()).seamlessLoginToken;
                    // A null or empty token falls back to the first-launch page. Any other token
                    // is forwarded.
                    if (seamlessLoginToken == null || seamlessLoginToken.length() == 0) {
                        welcomeAppNotificationFragment.navigate(welcomeAppNotificationFragment, null, ToFirstLaunchWebViewActionAlt.INSTANCE);
                        return;
                    } else {
                        welcomeAppNotificationFragment.navigate(welcomeAppNotificationFragment, null, new ToWebViewWithTokenActionAlt(seamlessLoginToken));
                        return;
                    }
                }
                // This is reached only when the welcome web view is not shown.
                AppLaunchViewModel.markWidgetLaunch((AppLaunchViewModel) welcomeAppNotificationFragment.viewModel$delegate.getValue());
                return;
        }
    }

    @Override
    public final Object f() {
        SQLiteDatabase db = (SQLiteDatabase) this.target;
        h7.b_2 encoding = o_2.g;
        // The transaction is still open on return.
        db.beginTransaction();
        return null;
    }

    @Override
    public final void dismissDialog() {
        Dialog dialog = (Dialog) this.target;
        KProperty<Object>[] dialogProperties = OriginalRouteEditMemoImageDialogFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        dialog.dismiss();
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1:
                return ((r7.d_2) this.target).i();
            case 2:
                ((k_2) this.target).i.a();
                return null;
            default:
                m_2 owner = (m_2) this.target;
                // Every entry is handed over with the value 1.
                for (q_2 entry : owner.b.w()) {
                    owner.c.b(entry, 1);
                }
                return null;
        }
    }

    public final Object g(Object obj) throws IOException {
        c_2 backend = (c_2) this.target;
        c_2.a_2 request = (c_2.a_2) obj;
        Objects.requireNonNull(backend);
        o7.a_2.e("Making request to: %s", request.a);
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is 30000 ms, i.e. 30 s. The read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        // This is required before getOutputStream can send the gzip body.
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException e) {
            o7.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new c_2.b_2(500, null, 0L);
        } catch (ob.b_2 | IOException e) {
            o7.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new c_2.b_2(400, null, 0L);
        }
        // IOExceptions from here on propagate to the caller instead of becoming a status.
        int responseCode = connection.getResponseCode();
        o7.a_2.e("Status Code: %d", responseCode);
        o7.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        o7.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Redirects are not followed; their target is handed back to the caller.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new c_2.b_2(responseCode, new URL(location), 0L);
        }
        // Any other non-200 status returns the code with no redirect and a zero wait.
        if (responseCode != 200) {
            return new c_2.b_2(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // The wait time in milliseconds is parsed from the response body.
            long waitMillis = ((h_2) j7.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
            return new c_2.b_2(responseCode, null, waitMillis);
        }
    }

    public final void h(byte[] bytes) {
        h7.f transport = (h7.f) this.target;
        h7.c_2 event = h7.c_2.d(bytes);
        ((k7.s_2) transport).b(event);
    }

    @Override
    public final void d(kc.b_2 provider) {
        switch (this.kind) {
            case 5:
                ya.c_2 nativeComponent = (ya.c_2) this.target;
                Objects.requireNonNull(nativeComponent);
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // Stores the provided component. The default branch below stores its value in the
                // holder the same way.
                nativeComponent.b.set((ya.a_2) provider.get());
                return;
            default:
                t0_2 holder = (t0_2) this.target;
                Objects.requireNonNull(holder);
                holder.a = provider.get();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        fc.f cacheClient = (fc.f) this.target;
        e_2 response = (e_2) obj;
        Objects.requireNonNull(cacheClient);
        long expiration = response.d();
        long now = cacheClient.c.a();
        File file = new File(cacheClient.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // A nonzero expiration decides on its own and the file is not consulted. With zero and no
        // file, the cache counts as valid.
        if (expiration != 0L) {
            return now < expiration;
        }
        if (!file.exists()) {
            return true;
        }
        // Without an explicit expiration the cached file is valid for one day.
        long lastModified = file.lastModified();
        // For example, a file modified at 1,000 ms stays valid until 86,401,000 ms.
        return now < TimeUnit.DAYS.toMillis(1L) + lastModified;
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        vc.c_2 configs = (vc.c_2) obj;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.k;
        // The configs argument is ignored, and the captured response is passed on unchanged.
        return Tasks.forResult(response);
    }

    @Override
    public final Object then(Task task) {
        uc.a_2 remoteConfig = (uc.a_2) this.target;
        Objects.requireNonNull(remoteConfig);
        // A failed task returns false and leaves both the cache and the file untouched.
        if (!task.isSuccessful()) {
            return false;
        }
        vc.b_2 cache = remoteConfig.d;
        // The in-memory task is cleared before the file is deleted. Each step holds its own lock,
        // so the two are not atomic together.
        synchronized (cache) {
            cache.c = Tasks.forResult(null);
        }
        vc.e_2 storageClient = cache.b;
        synchronized (storageClient) {
            storageClient.a.deleteFile(storageClient.b);
        }
        // A null result is only logged, and the method still reports true.
        if (task.getResult() != null) {
            JSONArray experimentsJson = ((vc.c_2) task.getResult()).d;
            if (remoteConfig.b != null) {
                // Parse or update errors in the experiments are logged and swallowed, so they
                // never change the true result.
                try {
                    List<Map<String, String>> experiments = uc.a_2.a(experimentsJson);
                    remoteConfig.b.d(experiments);
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                } catch (qa.a_2 e) {
                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                }
            }
        } else {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
        }
        return true;
    }

    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
