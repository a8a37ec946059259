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

import l0.m_2;

import rc.d0_2;
import rc.n0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose action is chosen by b. Field c must have the type that b's case casts it to, or
 * run throws ClassCastException.
 */
public final class c_2 implements Runnable {
    public final int b;
    public final Object c;

    public c_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    // Resets the flag and every entry of the nested tracker.
    private final void a() {
        // Takes the tracker's lock first, then its h, so the flag and the entry reset are seen
        // together.
        androidx.room.c_2 tracker = (androidx.room.c_2) this.c;
        synchronized (tracker) {
            tracker.f = false;
            androidx.room.c_2.b_2 entries = tracker.h;
            synchronized (entries) {
                // Clears every entry and then sets d, all while still holding both locks.
                Arrays.fill(entries.b, false);
                entries.d = true;
            }
        }
    }

    // Writes the queued strings, each followed by the separator, to the preferences.
    private final void b() {
        d0_2 queue = (d0_2) this.c;
        // The whole walk and write happen under the lock on d, so the list cannot change
        // mid-iteration.
        synchronized (queue.d) {
            SharedPreferences.Editor edit = queue.a.edit();
            String key = queue.b;
            StringBuilder builder = new StringBuilder();
            // Every item, including the last, gets a trailing separator: ["a","b"] with "," stores
            // "a,b,". An empty list stores an empty string.
            for (String append : queue.d) {
                builder.append(append);
                builder.append(queue.c);
            }
            // commit() writes synchronously, so this blocks the calling thread until the write
            // finishes.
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
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    Class<?> cls = b0.f.a;
                    // From API 28 recreate() is used directly.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                    } else if ((!b0.f.a() || b0.f.f_3 != null) && (b0.f.e != null || b0.f.d != null)) {
                        // Older releases recreate through reflection, falling back to recreate().
                        try {
                            Object obj = b0.f.c.get(activity);
                            if (obj != null) {
                                Object obj2 = b0.f.b.get(activity);
                                if (obj2 != null) {
                                    Application application = activity.getApplication();
                                    b0.f.a_2 callbacks = new b0.f.a_2(activity);
                                    // The lifecycle callbacks are registered before the invoke so
                                    // they observe the restart. They are unregistered by a posted
                                    // d_2 on both success and failure.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = b0.f.g;
                                    handler.post(new b0.c_2(callbacks, obj));
                                    try {
                                        if (b0.f.a()) {
                                            b0.f.f_3.invoke(obj2, new Object[]{obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable failure) {
                                        // Cleanup is posted before rethrowing, so the callbacks
                                        // are not left registered when the invoke throws.
                                        b0.f.g.post(new b0.d_2(application, callbacks));
                                        throw failure;
                                    }
                                    handler.post(new b0.d_2(application, callbacks));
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
                    if (!handled) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 3: {
                androidx.emoji2.text.j_2.b_2 loader = (androidx.emoji2.text.j_2.b_2) this.c;
                synchronized (loader.d) {
                    // With no callback there is nothing to report, so no font work is done.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    m_2 font = loader.d();
                    int status = font.e;
                    if (status == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    androidx.emoji2.text.m_2 metadataRepo;
                    // Only status 0 builds the repo; any other status becomes an exception and is
                    // handed to the callback's failure path.
                    if (status == 0) {
                        try {
                            int traceInit = k0.j_2.a;
                            k0.j_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            androidx.emoji2.text.j_2.a_2 helper = loader.c;
                            Context context = loader.a;
                            Objects.requireNonNull(helper);
                            Typeface typeface = f0.e_2.a.b(context, new m_2[]{font}, 0);
                            ByteBuffer buffer = f0.l_2.e(loader.a, font.a);
                            // A missing buffer or typeface is reported as a load failure.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                k0.j_2.a_2.a("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                            } finally {
                                // Each trace section opened above is closed in its own finally,
                                // innermost first.
                                k0.j_2.a_2.b();
                            }
                        } finally {
                            k0.j_2.a_2.b();
                        }
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    // The callback is read under the lock because it can be cleared concurrently.
                    synchronized (loader.d) {
                        androidx.emoji2.text.d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // b() runs after both success and failure delivery.
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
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
                boolean enabled = state.c;
                // Net effect: c becomes (c && !d), so a set d clears c and c is never turned on
                // here.
                if ((enabled && state.d) || !enabled) {
                    handled = false;
                }
                state.c = handled;
                return;
            }
            case 9: {
                lc.d_2 client = (lc.d_2) this.c;
                Object lock = lc.d_2.m;
                client.a(false);
                return;
            }
            case 10:
                b();
                return;
            case 11: {
                n0_2.a_2 request = (n0_2.a_2) this.c;
                Objects.requireNonNull(request);
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " Releasing WakeLock.");
                request.a();
                return;
            }
            case 12: {
                MainActivity mainActivity = (MainActivity) this.c;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getDrawerToggle().f();
                return;
            }
            default: {
                ViewPager2BottomSheetBehavior viewPager2BottomSheetBehavior = (ViewPager2BottomSheetBehavior) this.c;
                Reference reference = viewPager2BottomSheetBehavior.N;
                if (reference != null) {
                    // Only when N is set is O replaced. Otherwise O keeps its previous value.
                    viewPager2BottomSheetBehavior.O = new WeakReference(viewPager2BottomSheetBehavior.findScrollingChild((View) reference.get()));
                    return;
                }
                return;
            }
        }
    }
}
