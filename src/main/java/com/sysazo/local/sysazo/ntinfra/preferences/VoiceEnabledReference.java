/*
 * Kotlin property reference bound to a NavigationSettingPref receiver for navigationVoiceEnabled.
 * get() reads the flag through the shared delegate in slot 0, and getCongestionVisible passes this
 * reference to asLiveData.
 */
package com.sysazo.local.sysazo.ntinfra.preferences;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class VoiceEnabledReference extends MutablePropertyReference0Impl {

    public VoiceEnabledReference(Object receiver) {
        super(receiver, NavigationSettingPref.class, "navigationVoiceEnabled", "getNavigationVoiceEnabled()Z", 0);
    }

    @Override
    public final Object get() {
        NavigationSettingPref navigationSettingPref = (NavigationSettingPref) this.receiver;
        NavigationSettingPref navigationSettingPref2 = NavigationSettingPref.instance;
        // A null receiver stops here with NullPointerException rather than reaching the delegate.
        Objects.requireNonNull(navigationSettingPref);

        // The boolean is boxed because get() returns Object.
        return (NavigationSettingPref.navigationVoiceEnabledDelegate
                .getValue(navigationSettingPref, NavigationSettingPref.delegatedProperties[0]).booleanValue());
    }
}
