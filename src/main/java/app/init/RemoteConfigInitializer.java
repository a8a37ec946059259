/*
 * Configures Firebase Remote Config at application start with a one-hour minimum fetch interval
 * and in-app defaults from an XML resource, then fetches the remote values and activates them. The
 * settings are built by passing a fresh builder through RemoteConfigSettingsInit. Each of the
 * three calls gets its instance from CommonUtils.getSharedInstance. None of the returned tasks is
 * awaited, so initialize returns before any of them finish.
 */
package app.init;

import android.app.Application;
import app.map.layer.CommonUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import app.startup.ApplicationStartup;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoteConfigInitializer implements ApplicationStartup {

    @Override
    public final void initialize(Application application) {
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder();
        RemoteConfigSettingsInit.INSTANCE.invoke(remoteConfigSettings);
        FirebaseRemoteConfigSettings remoteConfig = remoteConfigSettings.build();
        FirebaseRemoteConfig instance = CommonUtils.getSharedInstance();
        // The settings task is not awaited.
        instance.setConfigSettingsAsync(remoteConfig);
        // Read the in-app default values from the defaults XML resource
        CommonUtils.getSharedInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // Fetch the remote values and activate them
        CommonUtils.getSharedInstance().fetchAndActivate();
    }

    /**
     * A function object standing in for a builder block: invoke casts its argument to the settings
     * builder, sets the minimum fetch interval and returns Unit.
     */
    public static final class RemoteConfigSettingsInit extends Lambda implements Function1 {

        public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

        public RemoteConfigSettingsInit() {
            // An arity of 1 matches the single argument of Function1.
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            FirebaseRemoteConfigSettings.Builder receiver = (FirebaseRemoteConfigSettings.Builder) obj;
            // One hour converts to 3600 seconds.
            long secs = TimeUnit.HOURS.toSeconds(1L);
            // A negative interval is rejected with IllegalArgumentException before it reaches the
            // builder; 3600 passes this check.
            if (secs < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + secs + " is an invalid argument");
            }
            receiver.setMinimumFetchIntervalInSeconds(secs);
            return Unit.INSTANCE;
        }
    }
}
