package com.sysazo.local.sysazo.ntinfra.preferences;

import java.util.Objects;

import t20.l_2;

/**
 * Reference to navigationVoiceEnabled. The name and signature must match delegatedProperties[0].
 */
public final class VoiceEnabledReference extends l_2 {

    public VoiceEnabledReference(Object receiver) {
        super(receiver, NavigationSettingPref.class, "navigationVoiceEnabled", "getNavigationVoiceEnabled()Z");
    }

    @Override
    public final Object get() {
        NavigationSettingPref navigationSettingPref = (NavigationSettingPref) this.receiver;
        NavigationSettingPref navigationSettingPref2 = NavigationSettingPref.instance;
        // A null receiver throws NullPointerException; a receiver of another type already failed
        // the cast.
        Objects.requireNonNull(navigationSettingPref);

        return (((Boolean) NavigationSettingPref.navigationVoiceEnabledDelegate
                .getValue(navigationSettingPref, NavigationSettingPref.delegatedProperties[0])).booleanValue());
    }
}
