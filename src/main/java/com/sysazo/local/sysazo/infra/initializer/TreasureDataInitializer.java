package com.sysazo.local.sysazo.infra.initializer;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sysazo.local.sysazo.domainmodel.analytics.TreasureDataEvent;


import app.startup.ApplicationStartup;

import kotlin.ResultKt;

import com.treasuredata.android.TreasureData;

/**
 * Sets up the shared TreasureData client, points it at the APP_SYSAZO database, and registers a
 * callback that flushes it.
 */
public final class TreasureDataInitializer implements ApplicationStartup {
    public static final Companion Companion = new Companion();

    public TreasureDataInitializer() {

    }

    @Override
    public final void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        TreasureData.initializeApiEndpoint("https://in.treasuredata.com");
        TreasureData.initializeDefaultApiKey("YOUR_TREASURE_DATA_KEY");
        TreasureData.enableLogging();
        // Create the shared client once; initializeSharedInstance keeps a client already set.
        TreasureData.initializeSharedInstance(application);
        TreasureData client = TreasureData.sharedInstance();
        // Set ahead of the options and the session so the client starts with its database already
        // chosen.
        client.setDefaultDatabase(TreasureDataEvent.Database.APP_SYSAZO.getValue());
        client.enableAutoAppendUniqId();
        TreasureData.startSession(application);
        client.enableRetryUploading();
        client.enableAutoAppendModelInformation();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onStop(LifecycleOwner it) {
                // Any Throwable from the flush is kept as a failure value and never escapes this
                // callback.
                try {
                    TreasureData treasureData = TreasureData.sharedInstance();
                    treasureData.uploadEvents();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        });
    }

    public static final class Companion {}
}
