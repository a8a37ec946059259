/*
 * Routes several unrelated callbacks through one class: each instance holds a target object and a
 * kind code, and whichever interface method the caller invokes casts target to the type it needs
 * and acts on it. onActivityResult switches on kind to handle results for the exact-alarm setting
 * screen, the OCR file picker, billing, the WebView file chooser and the welcome screen. The other
 * callback methods ignore kind. The pairing of kind, target type and registered interface is fixed
 * at construction and is not checked, so a wrong pairing fails with ClassCastException at the
 * cast.
 */
package app.callback;

import app.brasatec.MapViewFacade;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.ui.welcome.ToFirstLaunchWebViewActionAlt;
import app.ui.welcome.ToWebViewWithTokenActionAlt;
import app.ui.welcome.WelcomeAppNotificationFragmentArgs;

import app.route.ocr.CreateSelectedFileCoroutine;

import app.di.AppLaunchViewModel;

import app.nativecrash.NativeSessionController;
import app.nativecrash.SessionController;

import app.timetable3.TimetableTopFragment;

import app.billing2.PurchaseResultParcelable;

import kotlin.coroutines.EmptyCoroutineContext;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopFragment;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingActivity;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;
import com.sysazo.local.sysazo.uicommon.view.TouchScalableImageView;
import com.sysazo.local.sysazo.view.splash.WelcomeAppNotificationFragment;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Objects;

import transportation.more.TransportationMoreItem;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance serves one role only; the same object type is reused with different kinds and
 * targets instead of separate listener classes.
 */
public final class CallbackDispatcher implements Deferred.DeferredHandler, ActivityResultCallback, TouchScalableImageView.OnTapListener, TransportationMoreItem.OnMoreClickListener, MapViewFacade.MapEventListener {
    /**
     * Chooses the onActivityResult branch: 17, 18, 21, 22 and 23 have their own cases, and every
     * other value falls to the welcome-screen default.
     */
    public final int kind;
    /**
     * The object the callback acts on: a fragment, a Function1, a Dialog or a
     * NativeSessionController, depending on which method is used.
     */
    public final Object target;

    @Override
    public final void onMoreClick() {
        // Toggles the Boolean held in the timetable view model's my-station state flow.
        TimetableTopFragment timetableTopFragment = (TimetableTopFragment) this.target;
        Intrinsics.checkNotNullParameter(timetableTopFragment, "this$0");
        MutableStateFlow toggleFlow = timetableTopFragment.getViewModel().getMyStationState();
        // Flip the flag with compare-and-set until no concurrent update interferes.
        while (true) {
            Object value = toggleFlow.getValue();
            // compareAndSet fails if another writer changed the value after the read, so the loop
            // reads again; for example, a read of false writes true only if the flow still holds
            // false.
            if (toggleFlow.compareAndSet(value, !((Boolean) value))) {
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // obj is cast to Boolean in cases 17, 21 and default, and to ActivityResult in cases 18,
        // 22 and 23; a value of the other type throws at the cast.
        switch (this.kind) {
            case 17:
                EvtaTecSettingFragment evtaTecSettingFragment = (EvtaTecSettingFragment) this.target;
                Boolean bool = (Boolean) obj;
                KProperty<Object>[] evtaTecProperties = EvtaTecSettingFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(evtaTecSettingFragment, "this$0");
                // A false result returns with no change. On true, the setting is saved only if
                // exact scheduling is already possible; otherwise the exact-alarm permission is
                // requested instead.
                if (bool.booleanValue()) {
                    if (evtaTecSettingFragment.getViewModel().canScheduleExact()) {
                        evtaTecSettingFragment.getViewModel().saveSetting();
                        return;
                    } else {
                        evtaTecSettingFragment.requestExactAlarmPermission();
                        return;
                    }
                }
                return;
            case 18:
                OcrTopFragment ocrTopFragment = (OcrTopFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                OcrTopFragment.Companion companion = OcrTopFragment.Companion;
                Intrinsics.checkNotNullParameter(ocrTopFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK; a cancelled pick, a null Intent or an Intent without a
                // data Uri each return without touching the view model.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            OcrTopViewModel viewModel = ocrTopFragment.getViewModel();
                            Objects.requireNonNull(viewModel);
                            // The screen shows loading before the selected file is
                            // processed in the view model's scope.
                            viewModel.getScreenState().showLoading(null);
                            // Running in viewModelScope ties the file work to the view model's
                            // lifetime, so it is cancelled when the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CreateSelectedFileCoroutine(viewModel, data).run(cont));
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
                // Only a true result calls updateSetting, with true for both arguments; false
                // leaves the setting unchanged.
                if (bool2.booleanValue()) {
                    talraTecSettingFragment.getViewModel().updateSetting(true, true);
                    return;
                }
                return;
            case 22:
                Function1 resultAction = (Function1) this.target;
                ActivityResult billingResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(resultAction, "$resultAction");
                PlayBillingActivity.PlayBillingIntents playBillingIntents = PlayBillingActivity.Companion;
                Intrinsics.checkNotNullExpressionValue(billingResult, "it");
                // parseResult turns the returned ActivityResult into a purchase result; when it
                // yields null, the function passed as target is not invoked.
                PurchaseResultParcelable parseResult = playBillingIntents.parseResult(billingResult);
                if (parseResult != null) {
                    resultAction.invoke(parseResult);
                    return;
                }
                return;
            case 23:
                BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) this.target;
                ActivityResult fileChooserResult = (ActivityResult) obj;
                KProperty<Object>[] webViewProperties = BaseWebViewFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(baseWebViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(fileChooserResult, "result");
                // The WebView file callback gets one answer per result: a one-element array with
                // the picked Uri on RESULT_OK, and null on any other result code or when no Uri
                // came back.
                if (fileChooserResult.getResultCode() == -1) {
                    Intent intent2 = fileChooserResult.getData();
                    Uri data2 = intent2 != null ? intent2.getData() : null;
                    // When filePathCallback is null, the result is dropped.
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
                KProperty<Object>[] welcomeProperties = WelcomeAppNotificationFragment.delegatedProperties2;
                Intrinsics.checkNotNullParameter(welcomeAppNotificationFragment, "this$0");
                // The Boolean result is not used for branching; navigation depends only on the
                // fragment's nav args.
                if (((WelcomeAppNotificationFragmentArgs) welcomeAppNotificationFragment.navArgs$delegate.getValue()).shouldShowWelcomeAppInductionWebView) {
                    String seamlessLoginToken = ((WelcomeAppNotificationFragmentArgs) welcomeAppNotificationFragment.navArgs$delegate.getValue()).seamlessLoginToken;
                    // A null or empty token leads to the first-launch WebView action; any other
                    // token is passed into ToWebViewWithTokenActionAlt.
                    if (seamlessLoginToken == null || seamlessLoginToken.length() == 0) {
                        welcomeAppNotificationFragment.sendWithOptions(welcomeAppNotificationFragment, null, ToFirstLaunchWebViewActionAlt.instance);
                        return;
                    } else {
                        welcomeAppNotificationFragment.sendWithOptions(welcomeAppNotificationFragment, null, new ToWebViewWithTokenActionAlt(seamlessLoginToken));
                        return;
                    }
                }
                // Reached only when the nav args do not ask for the induction WebView.
                AppLaunchViewModel.markWidgetLaunch((AppLaunchViewModel) welcomeAppNotificationFragment.viewModel$delegate.getValue());
                return;
        }
    }

    @Override
    public final void dismissDialog() {
        // target must be the Dialog to close.
        Dialog dialog = (Dialog) this.target;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        dialog.dismiss();
    }

    @Override
    public final void handle(Provider provider) {
        // provider.get() is cast to SessionController and stored in the controller's delegate
        // holder once the deferred component is delivered.
        NativeSessionController nativeComponent = (NativeSessionController) this.target;
        Objects.requireNonNull(nativeComponent);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the Crashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the provided component.
        nativeComponent.delegate.set((SessionController) provider.get());
    }

    /**
     * The arguments come as target first, then kind, which is the reverse of the field order.
     */
    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
