/*
 * Saves the current route point inputs as one JSON string in the Kotpref store route_poi_input and
 * loads them back through RoutePoiInputStore. savePoiInputs encodes a RoutePoiInputs with the
 * shared serializer and the Json configured by JsonSettings, writes it under route_poi_inputs and
 * adds a Crashlytics log line. getPoiInputs reads the string and decodes it with the same pair.
 * Passing null to savePoiInputs clears the stored string, after which getPoiInputs returns null.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;

import java.util.Objects;

import app.util3.AppUtils;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.Result;

import kotlinx.serialization.KSerializer;

import com.chibatching.kotpref.pref.StringNullablePref;
import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import app.route.repository.RoutePoiInputStore;

public final class RoutePoiInputPref extends KotprefModel implements RoutePoiInputStore {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final RoutePoiInputPref instance;
    public static final KSerializer<RoutePoiInputs> serializer;
    public static final Json json;
    public static final StringNullablePref routePoiInputs;
    public static final String prefName;

    @Override
    public final Object getPoiInputs() {
        String str = routePoiInputs.getValue(this, $$delegatedProperties[0]);
        // Nothing stored, or a cleared value, returns null without attempting a decode.
        if (str == null) {
            return null;
        }
        Object result;
        // Any Throwable from decoding is caught and wrapped as a Result failure instead of
        // reaching the caller.
        try {
            result = json.decodeFromString(serializer, str);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // The undecodable string stays stored, so every later read decodes it again and reports it
        // again until savePoiInputs overwrites it.
        if (exception != null) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        // a failed decode is reported and yields null
        return !(result instanceof Result.Failure) ? result : null;
    }

    @Override
    public final void savePoiInputs(RoutePoiInputs routePoiInputs2, String str) {
        String encodeToString;
        KSerializer<RoutePoiInputs> kSerializer = serializer;
        Json json2 = json;
        StringNullablePref nullableStringPreference = routePoiInputs;
        if (routePoiInputs2 != null) {
            encodeToString = json2.encodeToString(kSerializer, routePoiInputs2);
        } else {
            encodeToString = null;
        }
        KProperty<Object> kProperty = $$delegatedProperties[0];
        nullableStringPreference.setValue(this, kProperty, encodeToString);
        // The value is read back after writing, so the log shows what the preference now holds, or
        // null after a clear, tagged with the caller-supplied str.
        FirebaseCrashlytics.getInstance().log("Saved to Pref from " + str + ": " + nullableStringPreference.getValue(this, kProperty));
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(RoutePoiInputPref.class, "routePoiInputs", "getRoutePoiInputs()Ljava/lang/String;", 0);
        instance = new RoutePoiInputPref();
        prefName = "route_poi_input";
        serializer = RoutePoiInputs.Companion.serializer();
        // serializer and json are set inside the static block, so they are ready before any
        // accessor can run on the finished class.
        json = AppUtils.buildJsonConfig(JsonSettings.instance);
        AbstractPref delegate = instance.nullableStringPref(null, "route_poi_inputs", instance.getCommitAllPropertiesByDefault());
        delegate.provideDelegate(instance, $$delegatedProperties[0]);
        routePoiInputs = (StringNullablePref) delegate;
    }

    private RoutePoiInputPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }
}
