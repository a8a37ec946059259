package com.sysazo.local.sysazo.infra.initializer;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sysazo.local.sysazo.domainmodel.analytics.TreasureDataEvent;


import java.util.regex.Pattern;

import logging.TreasureDataLogger;

import app.startup.ApplicationStartup;

import kotlin.ResultKt;

import treasuredata.TreasureDataClient;
import treasuredata.TreasureDataConfig;

/**
 * Sets up the shared TreasureDataClient, points it at the APP_SYSAZO database, and registers a
 * callback that flushes it.
 */
public final class TreasureDataInitializer implements ApplicationStartup {
    public static final Companion Companion = new Companion();

    public TreasureDataInitializer() {

    }

    @Override
    public final void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        Pattern pattern = TreasureDataClient.PATTERN;
        TreasureDataConfig.endpoint = "https://in.treasuredata.com";
        TreasureDataConfig.apiKey = "YOUR_TREASURE_DATA_KEY";
        TreasureDataLogger.enable();
        // Create the shared client once
        synchronized (TreasureDataClient.class) {
            // Checked under the class lock so two threads running this block cannot both create a
            // client; a client already set is kept.
            if (TreasureDataClient.sharedInstance == null) {
                TreasureDataClient.sharedInstance = new TreasureDataClient(application);
            }
        }
        TreasureDataClient sharedInstance = TreasureDataClient.sharedInstance;
        TreasureDataClient client = TreasureDataClient.getInstance();
        // Set ahead of configure() and start() so the client starts with its database already
        // chosen.
        client.setDatabaseName(TreasureDataEvent.Database.APP_SYSAZO.getValue());
        client.configure();
        client.start();
        client.autoFlush = true;
        client.autoTrack = true;

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onStop(LifecycleOwner it) {
                // Any Throwable from the flush is kept as a failure value and never escapes this
                // callback.
                try {
                    TreasureDataClient treasureData = TreasureDataClient.getInstance();
                    treasureData.flush();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        });
    }

    public static final class Companion {}
}
