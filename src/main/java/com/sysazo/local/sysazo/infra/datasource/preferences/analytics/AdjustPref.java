package com.sysazo.local.sysazo.infra.datasource.preferences.analytics;

import app.analytics.ScreenTrackingListener;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.prefs.d_2;

import x4.g_2;

public final class AdjustPref extends d_2 implements ScreenTrackingListener {
    /**
     * The index of each entry is the one passed with its property below, so the order here and
     * those indices must change together.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(AdjustPref.class, "network", "getNetwork()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "trackerName", "getTrackerName()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "campaign", "getCampaign()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "adgroup", "getAdgroup()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "creative", "getCreative()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "adid", "getAdid()Ljava/lang/String;", 0)};
    public static final AdjustPref INSTANCE;
    public static final String prefName;
    public static final g_2 networkProp;
    public static final g_2 trackerNameProp;
    public static final g_2 campaignProp;
    public static final g_2 adgroupProp;
    public static final g_2 creativeProp;
    public static final g_2 adidProp;

    static {
        Objects.requireNonNull(t20.z_2.a);
        AdjustPref adjustPref = new AdjustPref();
        INSTANCE = adjustPref;
        prefName = "adjust";
        // All six keys default to the empty string, so any getter returns "" until its setter has
        // run.
        networkProp = (g_2) d_2.H3(adjustPref, "", "adjust_network", false, 4, null);
        networkProp.d(adjustPref, properties[0]);
        trackerNameProp = (g_2) d_2.H3(adjustPref, "", "adjust_tracker_name", false, 4, null);
        trackerNameProp.d(adjustPref, properties[1]);
        campaignProp = (g_2) d_2.H3(adjustPref, "", "adjust_campaign", false, 4, null);
        campaignProp.d(adjustPref, properties[2]);
        adgroupProp = (g_2) d_2.H3(adjustPref, "", "adjust_adgroup", false, 4, null);
        adgroupProp.d(adjustPref, properties[3]);
        creativeProp = (g_2) d_2.H3(adjustPref, "", "adjust_creative", false, 4, null);
        creativeProp.d(adjustPref, properties[4]);
        adidProp = (g_2) d_2.H3(adjustPref, "", "adjust_adid", false, 4, null);
        adidProp.d(adjustPref, properties[5]);
    }

    private AdjustPref() {
        super(null, null, 3, null);
    }

    @Override
    public final Object getCurrentScreenId() {
        // This reads adjust_adgroup, the key that onQueued writes.
        return (String) adgroupProp.getValue(this, properties[3]);
    }

    @Override
    public final String D3() {
        return prefName;
    }

    @Override
    public final Object getPendingEvent() {
        // This reads adjust_adid, the key that onViewed writes.
        return (String) adidProp.getValue(this, properties[5]);
    }

    @Override
    public final void onBannerShown(String value) {
        // adjust_network, adjust_tracker_name, adjust_campaign and adjust_creative are only
        // written in this class and never read back here.
        networkProp.setValue(this, properties[0], value);
    }

    @Override
    public final void onFocused(String value) {
        trackerNameProp.setValue(this, properties[1], value);
    }

    @Override
    public final void onOpened(String value) {
        campaignProp.setValue(this, properties[2], value);
    }

    @Override
    public final void onQueued(String value) {
        adgroupProp.setValue(this, properties[3], value);
    }

    @Override
    public final void onScreenChanged(String value) {
        creativeProp.setValue(this, properties[4], value);
    }

    @Override
    public final void onViewed(String value) {
        adidProp.setValue(this, properties[5], value);
    }
}
