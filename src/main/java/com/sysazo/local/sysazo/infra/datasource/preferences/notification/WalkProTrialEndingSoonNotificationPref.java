/*
 * Keeps one persisted boolean, should_set_notification, in the Kotpref store named
 * walk_pro_trial_ending_soon_notification and exposes it through the ScreenState interface. The
 * static initializer builds the property reference, then the singleton, then the boolean delegate,
 * in that order. setActive writes the flag and getState reads it back boxed as an Object.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.notification;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.screen.ScreenState;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

public final class WalkProTrialEndingSoonNotificationPref extends KotprefModel implements ScreenState {

    /**
     * Holds the one property reference passed as the key on every read and write of the flag; it
     * must be filled before provideDelegate is called with it.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final WalkProTrialEndingSoonNotificationPref instance;
    public static final BooleanPref shouldSetNotification;
    public static final String prefName;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(WalkProTrialEndingSoonNotificationPref.class, "shouldSetNotification", "getShouldSetNotification()Z", 0);
        instance = new WalkProTrialEndingSoonNotificationPref();
        prefName = "walk_pro_trial_ending_soon_notification";
        // Defaults to false, so getState reports false until setActive(true) has been stored; the
        // commit mode follows the model's commit-all default.
        AbstractPref delegate = instance.booleanPref(false, "should_set_notification", instance.getCommitAllPropertiesByDefault());
        delegate.provideDelegate(instance, $$delegatedProperties[0]);
        shouldSetNotification = (BooleanPref) delegate;
    }

    @Override
    public final Object getState() {
        return ((Boolean) shouldSetNotification.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    private WalkProTrialEndingSoonNotificationPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final void setActive(boolean z) {
        shouldSetNotification.setValue(this, $$delegatedProperties[0], z);
    }
}
