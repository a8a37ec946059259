/*
 * Persists the widget's connection-failure state in the Kotpref preference file "app_widget" and
 * rebuilds it on demand. bindSource writes the consecutive failure count as an int and the update
 * time as ZonedDateTime text. snapshot reads both back and parses the text into a new
 * ConnectionFailureInfo. The static block must run in its listed order: the property references
 * first, then the singleton, then the two delegates bound to those references by index.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.appwidget;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

import app.connection.ConnectionFailureInfo;

import com.chibatching.kotpref.KotprefModel;

import app.timetable.repository.TimetableWidgetSource;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.pref.IntPref;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringNullablePref;

import kotlin.reflect.KProperty;

/**
 * アプリウィジェット設定
 */
public final class AppWidgetPref extends KotprefModel implements TimetableWidgetSource {

    /**
     * Kotlin property references indexed by delegate, with 0 for the failure count and 1 for the
     * update time. Every getValue or setValue call must pass the matching index.
     */
    public static final KProperty<Object>[] properties;

    public static final AppWidgetPref INSTANCE;

    public static final String prefName;

    @NonNull
    @Override
    public String getKotprefName() {
        return prefName;
    }

    public static final IntPref connectionFailureCountPref;

    public static final StringNullablePref connectionFailureUpdateTimePref;

    static {
        KProperty[] kProperties = new KProperty[2];
        MutablePropertyReference1Impl countReference = new MutablePropertyReference1Impl(AppWidgetPref.class, "connectionFailureCount", "getConnectionFailureCount()I", 0);
        kProperties[0] = countReference;
        kProperties[1] = new MutablePropertyReference1Impl(AppWidgetPref.class, "connectionFailureUpdateTime",
                "getConnectionFailureUpdateTime()Ljava/lang/String;", 0);
        properties = kProperties;
        INSTANCE = new AppWidgetPref();
        prefName = "app_widget";
        // If nothing is stored, the count reads as 0 and the time reads as null. Both delegates
        // take their commit mode from the model's default.
        AbstractPref countProperty = INSTANCE.intPref(0, "connection_failure_count", INSTANCE.getCommitAllPropertiesByDefault());
        countProperty.provideDelegate(INSTANCE, properties[0]);
        connectionFailureCountPref = (IntPref) countProperty;
        AbstractPref updateTimeProperty = INSTANCE.nullableStringPref(null, "connection_failure_update_time", INSTANCE.getCommitAllPropertiesByDefault());
        updateTimeProperty.provideDelegate(INSTANCE, properties[1]);
        connectionFailureUpdateTimePref = (StringNullablePref) updateTimeProperty;
    }

    private AppWidgetPref() { }

    @Override
    public final void bindSource(@NonNull ConnectionFailureInfo info) {
        connectionFailureCountPref.setValue(this, properties[0], info.failureContinueCount);
        ZonedDateTime updateTime = info.updateTime;
        // A null time is stored as null rather than as text, so snapshot can tell that no time was
        // recorded.
        connectionFailureUpdateTimePref.setValue(this, properties[1], updateTime != null ? updateTime.toString() : null);
    }

    @NonNull
    @Override
    public final Object snapshot() {
        int failureContinueCount = connectionFailureCountPref.getValue(this, properties[0]);
        String updateTimeString = connectionFailureUpdateTimePref.getValue(this, properties[1]);
        // Parsing expects the ZonedDateTime.toString form written by bindSource. Text in that form
        // parses back, and a stored null gives a null updateTime.
        ZonedDateTime updateTime = updateTimeString != null
                ? ZonedDateTime.parse(updateTimeString)
                : null;
        return new ConnectionFailureInfo(failureContinueCount, updateTime);
    }

}
