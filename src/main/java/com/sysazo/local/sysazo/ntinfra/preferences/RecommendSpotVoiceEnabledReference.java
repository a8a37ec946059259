/*
 * Kotlin property reference bound to a NavigationSettingPref receiver for
 * recommendSpotVoiceEnabled. get() reads the receiver's flag through the shared delegate in slot
 * 2, which lets getTrafficAlertsEnabled hand this property to Kotpref's asLiveData.
 */
package com.sysazo.local.sysazo.ntinfra.preferences;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class RecommendSpotVoiceEnabledReference extends MutablePropertyReference0Impl {

    public RecommendSpotVoiceEnabledReference(Object receiver) {
        super(receiver, NavigationSettingPref.class, "recommendSpotVoiceEnabled", "getRecommendSpotVoiceEnabled()Z", 0);
    }

    @Override
    public final Object get() {
        NavigationSettingPref navigationSettingPref = (NavigationSettingPref) this.receiver;
        NavigationSettingPref navigationSettingPref2 = NavigationSettingPref.instance;
        // A null receiver fails here with NullPointerException before the delegate is asked for
        // its value.
        Objects.requireNonNull(navigationSettingPref);

        // The boolean is boxed to satisfy the Object return type.
        return (NavigationSettingPref.recommendSpotVoiceEnabledDelegate
                .getValue(navigationSettingPref, NavigationSettingPref.delegatedProperties[2]).booleanValue());
    }
}
