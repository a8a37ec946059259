/*
 * Keeps six attribution strings in the "adjust" preference file behind one eagerly created
 * singleton, and maps the ScreenTrackingListener callbacks onto them. Each callback overwrites one
 * key with its argument. Only the adgroup and adid keys are read here, through getCurrentScreenId
 * and getPendingEvent. Each delegate is registered in the static block against the properties
 * entry at the same position, and each accessor must use that index.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.analytics;

import app.analytics.ScreenTrackingListener;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.StringPref;

public final class AdjustPref extends KotprefModel implements ScreenTrackingListener {
    /**
     * Positions 0 to 5 map to adjust_network, adjust_tracker_name, adjust_campaign,
     * adjust_adgroup, adjust_creative and adjust_adid. The static block and the accessors index by
     * these positions.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(AdjustPref.class, "network", "getNetwork()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "trackerName", "getTrackerName()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "campaign", "getCampaign()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "adgroup", "getAdgroup()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "creative", "getCreative()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AdjustPref.class, "adid", "getAdid()Ljava/lang/String;", 0)};
    public static final AdjustPref INSTANCE;
    public static final String prefName;
    public static final StringPref networkProp;
    public static final StringPref trackerNameProp;
    public static final StringPref campaignProp;
    public static final StringPref adgroupProp;
    public static final StringPref creativeProp;
    public static final StringPref adidProp;

    static {
        AdjustPref adjustPref = new AdjustPref();
        INSTANCE = adjustPref;
        prefName = "adjust";
        // Every key defaults to the empty string, so the getters return "" rather than null before
        // their callback has run.
        networkProp = (StringPref) adjustPref.stringPref("", "adjust_network", adjustPref.getCommitAllPropertiesByDefault());
        networkProp.provideDelegate(adjustPref, properties[0]);
        trackerNameProp = (StringPref) adjustPref.stringPref("", "adjust_tracker_name", adjustPref.getCommitAllPropertiesByDefault());
        trackerNameProp.provideDelegate(adjustPref, properties[1]);
        campaignProp = (StringPref) adjustPref.stringPref("", "adjust_campaign", adjustPref.getCommitAllPropertiesByDefault());
        campaignProp.provideDelegate(adjustPref, properties[2]);
        adgroupProp = (StringPref) adjustPref.stringPref("", "adjust_adgroup", adjustPref.getCommitAllPropertiesByDefault());
        adgroupProp.provideDelegate(adjustPref, properties[3]);
        creativeProp = (StringPref) adjustPref.stringPref("", "adjust_creative", adjustPref.getCommitAllPropertiesByDefault());
        creativeProp.provideDelegate(adjustPref, properties[4]);
        adidProp = (StringPref) adjustPref.stringPref("", "adjust_adid", adjustPref.getCommitAllPropertiesByDefault());
        adidProp.provideDelegate(adjustPref, properties[5]);
    }

    /**
     * The constructor is private, so the static INSTANCE is the only model this class binds to the
     * "adjust" file.
     */
    private AdjustPref() {
        super();
    }

    @Override
    public final Object getCurrentScreenId() {
        // Reads adjust_adgroup, which onQueued writes.
        return adgroupProp.getValue(this, properties[3]);
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final Object getPendingEvent() {
        // Reads adjust_adid, which onViewed writes.
        return adidProp.getValue(this, properties[5]);
    }

    @Override
    public final void onBannerShown(String value) {
        // The last write wins; an earlier value is overwritten, not kept.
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
        // getCurrentScreenId returns this value.
        adgroupProp.setValue(this, properties[3], value);
    }

    @Override
    public final void onScreenChanged(String value) {
        creativeProp.setValue(this, properties[4], value);
    }

    @Override
    public final void onViewed(String value) {
        // getPendingEvent returns this value.
        adidProp.setValue(this, properties[5], value);
    }
}
