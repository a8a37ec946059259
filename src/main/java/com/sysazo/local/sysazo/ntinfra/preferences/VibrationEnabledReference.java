/*
 * Kotlin property reference bound to a NavigationSettingPref receiver for vibrationEnabled. get()
 * reads the flag through the shared delegate in slot 1, and getIncidentsVisible uses this
 * reference to build its LiveData and Flow.
 */
package com.sysazo.local.sysazo.ntinfra.preferences;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class VibrationEnabledReference extends MutablePropertyReference0Impl {

    public VibrationEnabledReference(Object receiver) {
        super(receiver, NavigationSettingPref.class, "vibrationEnabled", "getVibrationEnabled()Z", 0);
    }

    @Override
    public final Object get() {
        NavigationSettingPref navigationSettingPref = (NavigationSettingPref) this.receiver;
        NavigationSettingPref navigationSettingPref2 = NavigationSettingPref.instance;
        // A null receiver throws NullPointerException here, before the delegate read.
        Objects.requireNonNull(navigationSettingPref);

        // The boolean result is boxed to fit get()'s Object return type.
        return (NavigationSettingPref.vibrationEnabledDelegate
                .getValue(navigationSettingPref, NavigationSettingPref.delegatedProperties[1]).booleanValue());
    }
}
