/*
 * Keeps three boolean flags, all defaulting to true, under keys "navigation_voice",
 * "navigation_vibration" and "recommend_spot_voice" in the Kotpref preferences file
 * "navigation_setting", and exposes them through TrafficSettings. Traffic alerts are wired to
 * recommend_spot_voice (slot 2), congestion visibility to navigation_voice (slot 0) and incident
 * visibility to navigation_vibration (slot 1). The current-value methods read a flag and the
 * setters write it. The Flow getters pass a property-reference object to Kotpref's asLiveData and
 * convert the result to a Flow, so collectors see later changes. The static block builds the
 * references and the instance before the delegates, which bind to both.
 */
package com.sysazo.local.sysazo.ntinfra.preferences;

import com.chibatching.kotpref.livedata.KotprefLiveDataExtensionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Objects;

import app.settings2.TrafficSettings;

import kotlinx.coroutines.flow.Flow;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;

import kotlin.reflect.KProperty;
import androidx.lifecycle.FlowLiveDataConversions;

public final class NavigationSettingPref extends KotprefModel implements TrafficSettings {
    /**
     * Slots in delegatedProperties: 0 is navigationVoiceEnabled, 1 is vibrationEnabled and 2 is
     * recommendSpotVoiceEnabled. Each getValue and setValue call below pairs a delegate with its
     * own slot.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final NavigationSettingPref instance;
    public static final String prefsName;
    public static final BooleanPref navigationVoiceEnabledDelegate;
    public static final BooleanPref vibrationEnabledDelegate;
    public static final BooleanPref recommendSpotVoiceEnabledDelegate;

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(NavigationSettingPref.class, "navigationVoiceEnabled", "getNavigationVoiceEnabled()Z", 0);
        kPropertyArr[0] = mutablePropertyReference;
        kPropertyArr[1] = new MutablePropertyReference1Impl(NavigationSettingPref.class, "vibrationEnabled", "getVibrationEnabled()Z", 0);
        kPropertyArr[2] = new MutablePropertyReference1Impl(NavigationSettingPref.class, "recommendSpotVoiceEnabled", "getRecommendSpotVoiceEnabled()Z", 0);
        delegatedProperties = kPropertyArr;
        NavigationSettingPref navigationSettingPref = new NavigationSettingPref();
        instance = navigationSettingPref;
        prefsName = "navigation_setting";
        // Each flag reads true until first written, and writes follow the model's
        // commit-by-default setting.
        AbstractPref navigationVoicePref = navigationSettingPref.booleanPref(true, "navigation_voice", navigationSettingPref.getCommitAllPropertiesByDefault());
        navigationVoicePref.provideDelegate(navigationSettingPref, delegatedProperties[0]);
        navigationVoiceEnabledDelegate = (BooleanPref) navigationVoicePref;
        AbstractPref vibrationPref = navigationSettingPref.booleanPref(true, "navigation_vibration", navigationSettingPref.getCommitAllPropertiesByDefault());
        vibrationPref.provideDelegate(navigationSettingPref, delegatedProperties[1]);
        vibrationEnabledDelegate = (BooleanPref) vibrationPref;
        AbstractPref recommendSpotVoicePref = navigationSettingPref.booleanPref(true, "recommend_spot_voice", navigationSettingPref.getCommitAllPropertiesByDefault());
        recommendSpotVoicePref.provideDelegate(navigationSettingPref, delegatedProperties[2]);
        recommendSpotVoiceEnabledDelegate = (BooleanPref) recommendSpotVoicePref;
    }

    private NavigationSettingPref() {
        super();
    }

    @Override
    public final Object currentTrafficAlertsEnabled() {
        // The stored Boolean is unboxed and then boxed again, because the interface method returns
        // Object.
        return recommendSpotVoiceEnabledDelegate.getValue(this, delegatedProperties[2]).booleanValue();
    }

    @Override
    public final Object currentCongestionVisible() {
        return navigationVoiceEnabledDelegate.getValue(this, delegatedProperties[0]).booleanValue();
    }

    @Override
    public final Object currentIncidentsVisible() {
        return vibrationEnabledDelegate.getValue(this, delegatedProperties[1]).booleanValue();
    }

    @Override
    public final String getKotprefName() {
        return prefsName;
    }

    @Override
    public final void setTrafficAlertsEnabled(boolean enabled) {
        recommendSpotVoiceEnabledDelegate.setValue(this, delegatedProperties[2], enabled);
    }

    @Override
    public final Flow<Boolean> getTrafficAlertsEnabled() {
        // Each call builds a new reference object, LiveData and Flow. The reference's get() gives
        // asLiveData its value, and the Flow emits again when the stored preference changes.
        return FlowLiveDataConversions.asFlow(KotprefLiveDataExtensionsKt.asLiveData(this, new RecommendSpotVoiceEnabledReference(this)));
    }

    @Override
    public final Flow<Boolean> getIncidentsVisible() {
        // Incident visibility is observed through the vibrationEnabled property, which is slot 1
        // and key navigation_vibration.
        return FlowLiveDataConversions.asFlow(KotprefLiveDataExtensionsKt.asLiveData(this, new VibrationEnabledReference(this)));
    }

    @Override
    public final Flow<Boolean> getCongestionVisible() {
        // Congestion visibility is observed through navigationVoiceEnabled, which is slot 0 and
        // key navigation_voice.
        return FlowLiveDataConversions.asFlow(KotprefLiveDataExtensionsKt.asLiveData(this, new VoiceEnabledReference(this)));
    }

    @Override
    public final void setIncidentsVisible(boolean value) {
        vibrationEnabledDelegate.setValue(this, delegatedProperties[1], value);
    }

    @Override
    public final void setCongestionVisible(boolean value) {
        // This writes to navigation_voice, the same key that currentCongestionVisible and
        // getCongestionVisible read.
        navigationVoiceEnabledDelegate.setValue(this, delegatedProperties[0], value);
    }
}
