package com.sysazo.local.sysazo.ntinfra.preferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Objects;

import app.settings2.TrafficSettings;

import kotlinx.coroutines.flow.Flow;

import app.prefs.d_2;

import x4.a_2;
import x4.c_2;

import kotlin.reflect.KProperty;
import androidx.lifecycle.FlowLiveDataConversions;

/**
 * Singleton holding three boolean switches, each defaulting to true.
 */
public final class NavigationSettingPref extends d_2 implements TrafficSettings {
    public static final KProperty<Object>[] delegatedProperties;
    public static final NavigationSettingPref instance;
    public static final String prefsName;
    public static final c_2 navigationVoiceEnabledDelegate;
    public static final c_2 vibrationEnabledDelegate;
    public static final c_2 recommendSpotVoiceEnabledDelegate;

    static {
        // The index order is fixed: 0 navigationVoiceEnabled, 1 vibrationEnabled, 2
        // recommendSpotVoiceEnabled. Every delegate call and each Reference class must use the
        // matching index.
        KProperty[] kPropertyArr = new KProperty[3];
        MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(NavigationSettingPref.class, "navigationVoiceEnabled", "getNavigationVoiceEnabled()Z", 0);
        Objects.requireNonNull(t20.z_2.a);
        kPropertyArr[0] = mutablePropertyReference;
        kPropertyArr[1] = new MutablePropertyReference1Impl(NavigationSettingPref.class, "vibrationEnabled", "getVibrationEnabled()Z", 0);
        kPropertyArr[2] = new MutablePropertyReference1Impl(NavigationSettingPref.class, "recommendSpotVoiceEnabled", "getRecommendSpotVoiceEnabled()Z", 0);
        delegatedProperties = kPropertyArr;
        NavigationSettingPref navigationSettingPref = new NavigationSettingPref();
        instance = navigationSettingPref;
        prefsName = "navigation_setting";
        // Runs after delegatedProperties is assigned, because binding reads entries from it.
        a_2 navigationVoicePref = d_2.B3(
                navigationSettingPref, true, "navigation_voice", false, 4, null
        );
        navigationVoicePref.d(navigationSettingPref, delegatedProperties[0]);
        navigationVoiceEnabledDelegate = (c_2) navigationVoicePref;
        a_2 vibrationPref = d_2.B3(
                navigationSettingPref, true, "navigation_vibration", false, 4, null
        );
        vibrationPref.d(navigationSettingPref, delegatedProperties[1]);
        vibrationEnabledDelegate = (c_2) vibrationPref;
        a_2 recommendSpotVoicePref = d_2.B3(
                navigationSettingPref, true, "recommend_spot_voice", false, 4, null
        );
        recommendSpotVoicePref.d(navigationSettingPref, delegatedProperties[2]);
        recommendSpotVoiceEnabledDelegate = (c_2) recommendSpotVoicePref;
    }

    private NavigationSettingPref() {
        super(null, null, 3, null);
    }

    @Override
    public final Object getRecommendSpotVoiceEnabled() {
        // The return type is Object, so the unboxed boolean is boxed again on return.
        return ((Boolean) recommendSpotVoiceEnabledDelegate.getValue(this, delegatedProperties[2])).booleanValue();
    }

    @Override
    public final Object getNavigationVoiceEnabled() {
        return ((Boolean) navigationVoiceEnabledDelegate.getValue(this, delegatedProperties[0])).booleanValue();
    }

    @Override
    public final Object getVibrationEnabled() {
        return ((Boolean) vibrationEnabledDelegate.getValue(this, delegatedProperties[1])).booleanValue();
    }

    @Override
    public final String D3() {
        return prefsName;
    }

    /**
     * Traffic alerts read and write recommendSpotVoiceEnabled; keep the setter and getter on the
     * same delegate.
     */
    @Override
    public final void setTrafficAlertsEnabled(boolean enabled) {
        recommendSpotVoiceEnabledDelegate.setValue(this, delegatedProperties[2], enabled);
    }

    @Override
    public final Flow<Boolean> getTrafficAlertsEnabled() {
        return FlowLiveDataConversions.asFlow(w4.a_2.a(this, new RecommendSpotVoiceEnabledReference(this)));
    }

    /**
     * Incidents use vibrationEnabled and congestion uses navigationVoiceEnabled. Each getter and
     * setter pair shares one delegate.
     */
    @Override
    public final Flow<Boolean> getIncidentsVisible() {
        return FlowLiveDataConversions.asFlow(w4.a_2.a(this, new VibrationEnabledReference(this)));
    }

    @Override
    public final Flow<Boolean> getCongestionVisible() {
        return FlowLiveDataConversions.asFlow(w4.a_2.a(this, new VoiceEnabledReference(this)));
    }

    @Override
    public final void setIncidentsVisible(boolean value) {
        vibrationEnabledDelegate.setValue(this, delegatedProperties[1], value);
    }

    @Override
    public final void setCongestionVisible(boolean value) {
        navigationVoiceEnabledDelegate.setValue(this, delegatedProperties[0], value);
    }
}
