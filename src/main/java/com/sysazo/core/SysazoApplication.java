/*
 * Sets up the process-wide services when the app starts and holds app-wide state that other code
 * reads through static and instance getters. onCreate runs a fixed sequence: it builds and injects
 * the Dagger component, binds the route-search service, initializes environment, settings, data
 * conversion, unique id, image cache, startup, analytics and launch helpers, then starts the
 * advertising-id fetch and the startup manager. The route-search binder lives in one field that
 * every ServiceConnection from createRouteSearchConnection writes, and isServiceBound and the bind
 * methods decide from that field. Static fields are filled only in onCreate, so reading them
 * earlier yields null.
 */
package com.sysazo.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.sysazo.domain.analytics.AnalyticsEvents;
import com.sysazo.domain.analytics.tracking.AnalyticsInitializer;
import com.sysazo.domain.analytics.tracking.AnalyticsEventListener;
import com.sysazo.domain.analytics.tracking.AnalyticsLogHandler;
import com.sysazo.domain.analytics.tracking.AnalyticsSender;
import com.sysazo.domain.analytics.tracking.AnalyticsTracker;
import com.sysazo.domain.service.RouteSearchService;
import com.sysazo.infrastructure.database.old.LocalDatabaseConverter;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.syvinex.core.SyviNexHelper;
import com.squareup.picasso.LruCache;

import app.base.data.helper.LaunchHelper;
import app.base.data.helper.PrefUtils;
import app.base.data.helper.SettingsHelper;
import app.base.data.helper.StartupHelper;
import app.base.data.helper.image.ImageLoaderHolder;
import app.base.di.AppComponent;
import app.base.di.AppModule;
import app.base.di.DaggerAppComponent;
import app.base.environment.EnvironmentInitializer;
import app.base.identity.UniqueIdManager;
import app.base.service.analytics.AnalyticsConfig;
import app.base.service.setting.ServiceManager;
import app.base.service.setting.ServiceSettings;
import app.base.startup.StartupManager;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class SysazoApplication extends BaseApplication {

    /**
     * Shared by reference: initAnalytics passes this exact list to AnalyticsEvents.init, and
     * getAnalyticsListeners returns the same object rather than a copy.
     */
    private final static List<AnalyticsEventListener> analyticsListeners = new ArrayList<>();

    /**
     * Set in onCreate from getApplicationContext; getAppContext returns null before that.
     */
    private static Context appContext;

    private AppComponent appComponent;

    /**
     * Written by every connection that createRouteSearchConnection builds and cleared on
     * disconnect or unbind; a non-null value is what isServiceBound treats as bound.
     */
    private RouteSearchService.LocalBinder routeSearchBinder;

    private static LruCache picasso;

    private static AdvertisingIdClient.Info advertisingInfo;

    private static AnalyticsTracker analyticsTracker;

    /**
     * Held on the application object, so it outlives any single activity until recycleCachedBitmap
     * clears it or setCachedBitmap replaces it.
     */
    private Bitmap cachedBitmap;

    /**
     * Initial connection with a no-op callback that onCreate binds with; it still stores the
     * binder, because createRouteSearchConnection records it before calling back.
     * bindRouteSearchServiceAsync may replace this field with a new connection.
     */
    private ServiceConnection routeSearchConnection = createRouteSearchConnection(iService -> {
        // DO Nothing!!
    });

    private SyviNexHelper syviNexHelper;

    private Intent pendingIntent = null;

    @Override
    public void onCreate() {
        super.onCreate();
        com.jakewharton.threetenabp.AndroidThreeTen.init(this);

        // getAppComponent returns null until the component is built and injected here.
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appModule(new AppModule(this));
        builder.application(this);
        appComponent = builder.build();
        appComponent.inject(this);
        appContext = this.getApplicationContext();

        // The binder arrives later through the connection callback on the main thread, which is
        // busy in onCreate, so routeSearchBinder is still null when onCreate returns.
        bindRouteSearchService();

        ServiceManager.getInstance().init(getApplicationContext());

        // Both initializers receive the environment read from ServiceSettings after
        // ServiceManager.init has run.
        EnvironmentInitializer.init(getApplicationContext(), ServiceSettings.getInstance().getEnvironment());

        SettingsHelper.init(getApplicationContext(), ServiceSettings.getInstance().getEnvironment());

        LocalDatabaseConverter.convertData(getApplicationContext());

        initUniqueId();
        initPicasso();

        StartupHelper.init(this);
        initAnalytics();

        LaunchHelper.init(this);

        fetchAdvertisingId();

        // Created after initAnalytics; isTrackingEnabled, pauseAnalytics and resumeAnalytics
        // dereference this field and throw NullPointerException if called before this line runs.
        analyticsTracker = new AnalyticsTracker();

        // With a handler installed, RxJava sends undeliverable errors here instead of passing them
        // to the thread's uncaught-exception handler, which would otherwise end the process.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> {
            // Errors reported to the global handler are ignored
        });

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationLifeCycleObserver(this));

        StartupManager.getInstance(this).start();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unbindRouteSearchService();
        // Nulling the field lets getSyviNexHelper build and initialize a fresh helper if it is
        // asked again.
        if (syviNexHelper != null) {
            syviNexHelper.release();
            syviNexHelper = null;
        }
    }

    public void setCachedBitmap(Bitmap cachedBitmap) {
        this.cachedBitmap = cachedBitmap;
    }

    public void setPendingIntent(Intent intent) {
        pendingIntent = intent;
    }

    /**
     * Recycling frees the pixel memory; nulling afterwards makes getCachedBitmap return null
     * rather than a recycled bitmap, and a second call does nothing.
     */
    public void recycleCachedBitmap() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Nullable
    public RouteSearchService.LocalBinder getRouteSearchBinder() {
        return routeSearchBinder;
    }

    @Nullable
    public static AdvertisingIdClient.Info getAdvertisingInfo() {
        return advertisingInfo;
    }

    public static LruCache getPicasso() {
        return picasso;
    }

    public static List<AnalyticsEventListener> getAnalyticsListeners() {
        return analyticsListeners;
    }

    public static boolean isTrackingEnabled() {
        return analyticsTracker.isEnabled();
    }

    public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }

    public Intent getPendingIntent() {
        return pendingIntent;
    }

    /**
     * Built and initialized on first call, then reused; onTerminate releases it and clears the
     * field.
     */
    public SyviNexHelper getSyviNexHelper() {
        if (syviNexHelper == null) {
            syviNexHelper = new SyviNexHelper();
            syviNexHelper.initialize();
        }
        return syviNexHelper;
    }

    /**
     * Being protected, it can be overridden by a subclass; AnalyticsConfig is initialized before
     * AnalyticsEvents receives the listener list and the log, send and init handlers.
     */
    protected void initAnalytics() {
        AnalyticsConfig.init(this);
        AnalyticsEvents.init(this
                , analyticsListeners
                , new AnalyticsLogHandler()
                , new AnalyticsSender()
                , new AnalyticsInitializer());
    }

    public static void pauseAnalytics() {
        analyticsTracker.pause();
    }

    public static void resumeAnalytics() {
        analyticsTracker.resume();
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and may not run on the main thread, so it
     * runs on a plain thread; getAdvertisingInfo returns null until it finishes and stays null if
     * any exception is thrown.
     */
    private void fetchAdvertisingId() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (Exception exception) {
                    advertisingInfo = null;
                }
            }
        }).start();
    }

    public boolean isServiceBound() {
        return routeSearchBinder != null;
    }

    /**
     * Each subscription runs on the io scheduler. If a binder is already held, it is emitted at
     * once; otherwise a new connection replaces routeSearchConnection, binds, and emits the binder
     * when onServiceConnected fires. If the service returns some other IBinder type, the callback
     * is not run and the Single never emits.
     */
    public Single<RouteSearchService.LocalBinder> bindRouteSearchServiceAsync() {
        if (routeSearchBinder != null) {
            return Single.just(routeSearchBinder)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        } else {
            return Single.<RouteSearchService.LocalBinder>create(emitter -> {
                Intent intent = new Intent(this.getApplicationContext(), RouteSearchService.class);
                ServiceConnection previousConnection = routeSearchConnection;
                // The replaced connection is unbound only once this one has connected, so an
                // earlier request still waiting on it gets its binder first.
                routeSearchConnection = createRouteSearchConnection(binder -> {
                    try {
                        // unbindService throws IllegalArgumentException for a connection that is
                        // no longer registered, for example one already unbound by
                        // unbindRouteSearchService; that case is ignored.
                        unbindService(previousConnection);
                    } catch (IllegalArgumentException ignore) { }
                    emitter.onSuccess(binder);
                });
                bindService(intent, routeSearchConnection, Context.BIND_AUTO_CREATE);
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
    }

    /**
     * Skips binding when a binder is already held.
     */
    private void bindRouteSearchService() {
        if (!isServiceBound()) {
            Intent intent = new Intent(this.getApplicationContext(), RouteSearchService.class);
            bindService(intent, routeSearchConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Only acts once a binder has arrived and unbinds only the current routeSearchConnection;
     * clearing the field makes isServiceBound return false.
     */
    private void unbindRouteSearchService() {
        if (isServiceBound()) {
            unbindService(routeSearchConnection);
            routeSearchBinder = null;
        }
    }

    /**
     * Every connection built here writes the shared routeSearchBinder before running its own
     * callback, so getRouteSearchBinder sees the binder whichever connection delivered it.
     * Exceptions thrown by the callback are swallowed.
     */
    private ServiceConnection createRouteSearchConnection(@NonNull io.reactivex.functions.Consumer<RouteSearchService.LocalBinder> callback) {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                if (service instanceof RouteSearchService.LocalBinder) {
                    routeSearchBinder = (RouteSearchService.LocalBinder) service;
                    try {
                        callback.accept(routeSearchBinder);
                    } catch (Exception ignore) { }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
                routeSearchBinder = null;
            }
        };
    }

    /**
     * The same cache instance goes to ImageLoaderHolder and is returned by getPicasso, so both
     * share cached images.
     */
    private void initPicasso() {
        picasso = new LruCache(this);
        ImageLoaderHolder.init(this, picasso);
    }

    /**
     * Moves an id left under the preference key into UniqueIdManager, then blanks the key with an
     * empty string, so the isEmpty check skips the move on later launches. The load then runs in
     * an AsyncTaskLoader, so it happens off the main thread.
     */
    private void initUniqueId() {
        // ユニークIDの移行
        final String uniqueIdFromPreference = PrefUtils.getString(this, "universally_unique_id", "");
        if (!TextUtils.isEmpty(uniqueIdFromPreference)) {
            UniqueIdManager.save(this, uniqueIdFromPreference);
            PrefUtils.putString(this, "universally_unique_id", "");
        }

        final AsyncTaskLoader<Void> loader = new AsyncTaskLoader<Void>(this) {
            @Nullable
            @Override
            public Void loadInBackground() {
                UniqueIdManager.load(SysazoApplication.this.getApplicationContext(), R.string.project_keyword);
                return null;
            }
        };
        loader.forceLoad();
    }

}
