/*
 * Runs one of several unrelated actions, chosen by the kind b given at construction. Each case
 * casts the shared object c to the type that kind expects, so a mismatched pair fails with
 * ClassCastException only when run. The local flag handled starts true and is reused: case 2
 * clears it when the reflective recreate cannot complete, and case 8 derives a new state from its
 * starting value. Cases 4 and 10 delegate to the private helpers a and b, which do their work
 * while holding the locks of the object they touch.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import fc.q_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import androidx.core.provider.FontsContractCompat;

import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection;
import kotlin.jvm.internal.Intrinsics;

public final class c_2 implements Runnable {
    /**
     * Set once at construction and read on every run to pick the case; codes 0 to 12 have their
     * own branches and any other value takes the default branch.
     */
    public final int b;
    /**
     * Untyped so one class can serve every case; each branch casts it back to the type it needs.
     */
    public final Object c;

    public c_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    // Resets the flag and every entry of the nested tracker.
    private final void a() {
        // Takes the tracker's lock first, then its observedTableTracker, so the flag and the entry reset are seen
        // together.
        androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker) this.c;
        synchronized (tracker) {
            tracker.initialized = false;
            androidx.room.InvalidationTracker.ObservedTableTracker entries = tracker.observedTableTracker;
            synchronized (entries) {
                // Clears every entry and then sets needsSync, all while still holding both locks.
                Arrays.fill(entries.triggerStates, false);
                entries.needsSync = true;
            }
        }
    }

    // Writes the queued strings, each followed by the separator, to the preferences.
    private final void b() {
        // The walk joins each item with a trailing separator, so items a and b with separator
        // comma become a,b, with the separator also after the last item. commit() writes
        // synchronously, inside the lock.
        SharedPreferencesQueue queue = (SharedPreferencesQueue) this.c;
        // The whole walk and write happen under the lock on internalQueue, so the list cannot change
        // mid-iteration.
        synchronized (queue.internalQueue) {
            SharedPreferences.Editor edit = queue.sharedPreferences.edit();
            String key = queue.queueName;
            StringBuilder builder = new StringBuilder();
            for (String append : queue.internalQueue) {
                builder.append(append);
                builder.append(queue.itemSeparator);
            }
            edit.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        boolean handled = true;
        switch (this.b) {
            case 0:
                ((ComponentActivity) this.c).invalidateMenu();
                return;
            case 1:
                ((Toolbar) this.c).o();
                return;
            case 2: {
                Activity activity = (Activity) this.c;
                int initValue = b0.a_2.a;
                // A finishing activity is left alone; from API 28 the platform recreate() is used
                // with no reflection.
                if (!activity.isFinishing()) {
                    Class<?> cls = androidx.core.app.ActivityRecreator.activityThreadClass;
                    // Below 28 the reflective path is tried only when the needed methods were
                    // found: the relaunch method if a relaunch call is needed, and at least one of
                    // the two stop methods.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                    } else if ((!androidx.core.app.ActivityRecreator.needsRelaunchCall() || androidx.core.app.ActivityRecreator.requestRelaunchActivityMethod != null) && (androidx.core.app.ActivityRecreator.performStopActivity2ParamsMethod != null || androidx.core.app.ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                        // Older releases recreate through reflection, falling back to recreate().
                        try {
                            // A null token or null main-thread object clears handled, so control
                            // falls through to the plain recreate() below.
                            Object obj = androidx.core.app.ActivityRecreator.tokenField.get(activity);
                            if (obj != null) {
                                Object obj2 = androidx.core.app.ActivityRecreator.mainThreadField.get(activity);
                                if (obj2 != null) {
                                    Application application = activity.getApplication();
                                    androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks callbacks = new androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks(activity);
                                    // The lifecycle callbacks are registered before the invoke so
                                    // they observe the restart. They are unregistered by a posted
                                    // runnable on both success and failure.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = androidx.core.app.ActivityRecreator.mainHandler;
                                    // The token is recorded on the callbacks through the main
                                    // handler; that post is queued before either unregister post,
                                    // so it runs while the callbacks are still registered.
                                    handler.post(() -> callbacks.currentlyRecreatingToken = obj);
                                    try {
                                        if (androidx.core.app.ActivityRecreator.needsRelaunchCall()) {
                                            androidx.core.app.ActivityRecreator.requestRelaunchActivityMethod.invoke(obj2, new Object[]{obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable failure) {
                                        androidx.core.app.ActivityRecreator.mainHandler.post(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
                                        // Rethrown after scheduling the unregister, so the outer
                                        // catch clears handled and recreate() still runs.
                                        throw failure;
                                    }
                                    handler.post(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
                                } else {
                                    handled = false;
                                }
                            } else {
                                handled = false;
                            }
                        } catch (Throwable ignored) {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // Reached for every pre-28 path that could not finish reflectively, including
                    // any exception thrown while trying.
                    if (!handled) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 3: {
                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.c;
                // Returns at once when no callback is waiting, so no font is fetched and cleanUp()
                // is not called.
                synchronized (loader.mLock) {
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo font = loader.retrieveFontInfo();
                    int status = font.getResultCode();
                    if (status == 2) {
                        synchronized (loader.mLock) {
                        }
                    }
                    androidx.emoji2.text.MetadataRepo metadataRepo;
                    // Only result code 0 builds metadata; any other code is thrown as a
                    // RuntimeException carrying the code and is reported through onFailed.
                    if (status == 0) {
                        try {
                            // Two trace sections nest here and each finally closes one, so begin
                            // and end stay balanced even when mmap or create throws.
                            androidx.core.os.TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.mFontProviderHelper;
                            Context context = loader.mContext;
                            Objects.requireNonNull(helper);
                            Typeface typeface = androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{font}, 0);
                            ByteBuffer buffer = androidx.core.graphics.TypefaceCompatUtil.mmap(loader.mContext, null, font.getUri());
                            // Both the typeface and the memory-mapped font file are required; if
                            // either is null the whole load fails.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                androidx.core.os.TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataRepo = androidx.emoji2.text.MetadataRepo.create(typeface, buffer);
                            } finally {
                                androidx.core.os.TraceCompat.endSection();
                            }
                        } finally {
                            androidx.core.os.TraceCompat.endSection();
                        }
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    // The callback is read again under the lock rather than reused from the first
                    // check; if it is null by now the result is dropped.
                    synchronized (loader.mLock) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp() runs after both success and failure delivery.
                    loader.cleanUp();
                } catch (Throwable th) {
                    // Failures from fetching, building or from onLoaded itself all land here, so a
                    // throwing onLoaded is followed by onFailed on the same callback.
                    synchronized (loader.mLock) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 4:
                a();
                return;
            case 5:
                ((s1.m_2) this.c).b.a();
                return;
            case 6:
                BrazeXamarinFormsFeedFragment.a((BrazeXamarinFormsFeedFragment) this.c);
                return;
            case 7:
                InAppMessageImmersiveBaseView.a((View) this.c);
                return;
            case 8: {
                q_2 state = (q_2) this.c;
                // The new value is enabled and not d, using handled's starting true: c true and d
                // false stays true, c true and d true becomes false, and c false stays false.
                boolean enabled = state.c;
                if ((enabled && state.d) || !enabled) {
                    handled = false;
                }
                state.c = handled;
                return;
            }
            case 9: {
                com.google.firebase.installations.FirebaseInstallations client = (com.google.firebase.installations.FirebaseInstallations) this.c;
                Object lock = com.google.firebase.installations.FirebaseInstallations.lockGenerateFid;
                client.doRegistrationOrRefresh(false);
                return;
            }
            case 10:
                b();
                return;
            case 11: {
                WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.c;
                Objects.requireNonNull(request);
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                request.finish();
                return;
            }
            case 12: {
                MainActivity mainActivity = (MainActivity) this.c;
                MainActivity.Companion companion = MainActivity.Companion;
                // Fails fast on a null activity before the drawer toggle is read.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getDrawerToggle().f();
                return;
            }
            default: {
                ViewPager2BottomSheetBehavior viewPager2BottomSheetBehavior = (ViewPager2BottomSheetBehavior) this.c;
                // When reference N is set, O is replaced by a weak reference to the result of
                // findScrollingChild on N's referent; with N null, O is left unchanged.
                Reference reference = viewPager2BottomSheetBehavior.N;
                if (reference != null) {
                    viewPager2BottomSheetBehavior.O = new WeakReference(viewPager2BottomSheetBehavior.findScrollingChild((View) reference.get()));
                    return;
                }
                return;
            }
        }
    }
}
