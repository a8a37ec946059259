package com.sysazo.local.sysazo.infra.initializer;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.j_2;
import androidx.lifecycle.o0_2;

import com.sysazo.local.sysazo.domainmodel.analytics.TreasureDataEvent;


import java.util.regex.Pattern;

import logging.TreasureDataLogger;

import app.startup.ApplicationStartup;

import sysazo.support.CommonUtils;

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

        o0_2.j.g.a(new j_2() {
            @Override
            public final void e(LifecycleOwner it) {
                // Any Throwable from the flush goes to CommonUtils.failure and never escapes this
                // callback.
                try {
                    TreasureDataClient treasureData = TreasureDataClient.getInstance();
                    treasureData.flush();
                } catch (Throwable th) {
                    CommonUtils.failure(th);
                }
            }
        });
    }

    public static final class Companion {}
}
