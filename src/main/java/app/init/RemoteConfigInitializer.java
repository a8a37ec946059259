package app.init;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import app.map.layer.CommonUtils;

import app.activity.CallbackAdapter;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.sysazo.local.sysazo.R;

import fc.ConfigSettingsCallable;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.startup.ApplicationStartup;

import app.task.TaskContinuations;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import r7.FetchContinuation;

import kotlin.jvm.internal.Lambda;


import uc.FirebaseRemoteConfig;
import uc.FirebaseRemoteConfigSettings;

import vc.ConfigContainer;

import z2.FetchTaskContinuations;
import kotlin.Unit;

/**
 * Configures Remote Config at startup in three steps: settings, then in-app defaults from XML,
 * then fetch and activate.
 */
public final class RemoteConfigInitializer implements ApplicationStartup {

    @Override
    public final void initialize(Application application) {
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder();
        // Sets a one-hour minimum fetch interval on the builder before the settings object is
        // built from it.
        RemoteConfigSettingsInit.INSTANCE.invoke(remoteConfigSettings);
        FirebaseRemoteConfigSettings remoteConfig = new FirebaseRemoteConfigSettings(remoteConfigSettings);
        FirebaseRemoteConfig instance = CommonUtils.getSharedInstance();
        // The settings are applied on the instance's executor, and this task is not awaited.
        Tasks.call(instance.executor, new ConfigSettingsCallable(instance, remoteConfig, 1));
        // Read the in-app default values from the defaults XML resource
        FirebaseRemoteConfig instance2 = CommonUtils.getSharedInstance();
        HashMap hashMap = new HashMap<>();
        Context context = instance2.context;
        try {
            Resources resources = context.getResources();
            // Without resources nothing is parsed, and the map stays empty. An empty defaults
            // container is still stored below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser defaultsXml = resources.getXml(R.xml.remote_config_defaults);
                String tagName = null;
                String key = null;
                String value = null;
                // Event codes follow XmlPullParser: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4
                // TEXT.
                for (int eventType = defaultsXml.getEventType(); eventType != 1; eventType = defaultsXml.next()) {
                    if (eventType == 2) {
                        tagName = defaultsXml.getName();
                    } else if (eventType == 3) {
                        // Closing an entry commits its pair. An entry missing either part is
                        // logged and skipped, and both are reset so no value carries into the next
                        // entry.
                        if (defaultsXml.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                hashMap.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // The tag is cleared on every end tag, so text between elements is never
                        // taken as a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        // A repeated tag inside one entry overwrites the earlier text. A later
                        // entry with the same key replaces the earlier value in the map.
                        switch (tagName) {
                            case "key":
                                key = defaultsXml.getText();
                                break;
                            case "value":
                                value = defaultsXml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries read before the error stay in the map, so the defaults stored below can be
            // partial.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        ConfigContainer defaultConfigs = null;
        try {
            Date date = ConfigContainer.DEFAULTS_FETCH_TIME;
            new JSONObject();
            // Defaults are stamped with DEFAULTS_FETCH_TIME and get an empty array and object for
            // the container's other parts.
            defaultConfigs = new ConfigContainer(new JSONObject(hashMap), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject());
        } catch (JSONException e_2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e_2);
            Tasks.forResult(null);
        }
        // Only a container that was built is stored; after a JSON error the defaults cache is left
        // untouched.
        if (defaultConfigs != null) {
            // The put is not awaited, and DISCARD_RESULT drops the stored container from the task
            // result.
            instance2.defaultConfigsCache.put(defaultConfigs).onSuccessTask(TaskContinuations.DISCARD_RESULT);
        }
        // Fetch the remote values and activate them
        FirebaseRemoteConfig instance3 = CommonUtils.getSharedInstance();
        ConfigFetchHandler remoteConfigFetchHandler = instance3.fetchHandler;
        // The interval comes from stored metadata and falls back to the library default when none
        // has been saved.
        long minimumFetchInterval = remoteConfigFetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // The cached fetched configs load first, then a fetch that honours the interval. Each
        // onSuccessTask step runs only if the step before it succeeded, so a failed fetch skips
        // the last step.
        remoteConfigFetchHandler.fetchedConfigsCache.get()
                .continueWithTask(remoteConfigFetchHandler.executor, new FetchContinuation(remoteConfigFetchHandler, minimumFetchInterval, 2))
                .onSuccessTask(FetchTaskContinuations.DISCARD_FETCH_RESPONSE)
                .onSuccessTask(instance3.executor, new CallbackAdapter(instance3, 15));
    }

    /**
     * A builder block: it sets the interval on the builder in place and returns Unit.
     */
    public static final class RemoteConfigSettingsInit extends Lambda implements Function1 {

        public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

        public RemoteConfigSettingsInit() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            FirebaseRemoteConfigSettings.Builder receiver = (FirebaseRemoteConfigSettings.Builder) obj;
            // One hour is 3600 seconds. The negative check matches the builder's own rule and
            // cannot fire for this constant.
            long secs = TimeUnit.HOURS.toSeconds(1L);
            if (secs < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + secs + " is an invalid argument");
            }
            receiver.minimumFetchInterval = secs;
            return Unit.INSTANCE;
        }
    }
}
