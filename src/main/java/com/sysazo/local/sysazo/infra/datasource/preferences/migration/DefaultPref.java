/*
 * Exposes one boolean from the preferences file named after the package plus "_preferences": the
 * value stored under "notification_setting", which defaults to true, and isAvailable reports it.
 * The static block builds the property reference, derives the file name and binds the delegate, so
 * every member depends on that block finishing.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.migration;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;

import java.util.Objects;

import kotlin.reflect.KProperty;

import app.status.Availability;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class DefaultPref extends KotprefModel implements Availability {
    public static final KProperty<Object>[] properties;
    public static final DefaultPref INSTANCE = new DefaultPref();
    public static final String preferenceName;
    public static final BooleanPref notificationEnabled;

    static {
        MutablePropertyReference1Impl notificationEnabledProperty = new MutablePropertyReference1Impl(DefaultPref.class, "notificationEnabled", "getNotificationEnabled()Z", 0);
        properties = new KProperty[]{notificationEnabledProperty};

        // Loading the class calls getContext, so a context must be reachable the first time
        // DefaultPref is touched; a null package name throws here and class initialization fails.
        String packageName = INSTANCE.getContext().getPackageName();
        if (packageName == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }

        // Same file name as the app's default SharedPreferences
        preferenceName = packageName + "_preferences";
        AbstractPref notificationPref = INSTANCE.booleanPref(true, "notification_setting", INSTANCE.getCommitAllPropertiesByDefault());
        notificationPref.provideDelegate(INSTANCE, properties[0]);
        notificationEnabled = (BooleanPref) notificationPref;
    }

    private DefaultPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return preferenceName;
    }

    @Override
    public final boolean isAvailable() {
        // Reads the stored flag, which comes back true while the file holds no value for it.
        return notificationEnabled.getValue(this, properties[0]).booleanValue();
    }
}
