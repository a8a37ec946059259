/*
 * Startup step that initializes the Mobile Ads SDK and then the Five ad SDK with a proxy
 * configuration.
 */
package app.logging3;

import android.app.Application;

import ad.controller.FiveAdSdk;
import ad.controller.ProxyConfig;

import com.google.android.gms.ads.MobileAds;

import app.startup.ApplicationStartup;

public final class AdsInitializer implements ApplicationStartup {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final void initialize(Application application) {
        MobileAds.initialize(application);
        // The guard makes repeated initialize calls leave an already initialized Five SDK alone.
        if (!FiveAdSdk.isInitialized()) {
            FiveAdSdk.initialize(application, new ProxyConfig("FIVE_AD_APP_ID"));
        }
    }
}
