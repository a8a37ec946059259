/*
 * Stores the map's last follow mode as a string under key "last_tracking_mode" in the Kotpref
 * preferences file "map_state", with the string for FollowMode.NONE as the default. The static
 * block builds the property reference array, then the single instance, then the StringPref
 * delegate, because the delegate is created from the instance and bound to the reference.
 * toPreferenceValue maps the first four FollowMode ordinals to fixed strings. setFollowMode writes
 * that string, and currentFollowMode reads it back by scanning FollowMode.values() for the
 * constant whose string matches.
 */
package com.sysazo.local.sysazo.ntinfra.preferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.util.NoSuchElementException;
import java.util.Objects;

import app.settings2.RouteSettings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.map.constant.FollowMode;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import kotlin.reflect.KProperty;

public final class MapStatePref extends KotprefModel implements RouteSettings {

    /**
     * Slot 0 holds the lastTrackingMode reference. Every getValue and setValue call on the
     * delegate passes this slot.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final MapStatePref instance;
    public static final String prefsName;
    public static final StringPref lastTrackingModeDelegate;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(MapStatePref.class, "lastTrackingMode", "getLastTrackingMode()Ljava/lang/String;", 0);
        kPropertyArr[0] = mutablePropertyReference;
        delegatedProperties = kPropertyArr;
        MapStatePref mapStatePref = new MapStatePref();
        instance = mapStatePref;
        prefsName = "map_state";
        // The default is toPreferenceValue(FollowMode.NONE), which is "NONE". The instance must
        // already exist because it supplies both this conversion and the commit-by-default
        // setting.
        AbstractPref lastTrackingModePref = mapStatePref.stringPref(mapStatePref.toPreferenceValue(FollowMode.NONE), "last_tracking_mode", mapStatePref.getCommitAllPropertiesByDefault());
        lastTrackingModePref.provideDelegate(mapStatePref, delegatedProperties[0]);
        lastTrackingModeDelegate = (StringPref) lastTrackingModePref;
    }

    private MapStatePref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefsName;
    }

    public final String toPreferenceValue(FollowMode followMode) {
        // Ordinal 0 gives "NONE", 1 "FOLLOW", 2 "FOLLOW_HEADINGUP" and 3 "FOLLOW_NORTHING". Any
        // other ordinal throws NoWhenBranchMatchedException. A new FollowMode constant needs a
        // branch here, and reordering FollowMode changes which string each mode is stored as.
        int ordinal = followMode.ordinal();
        if (ordinal == 0) {
            return "NONE";
        }
        String value;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                value = "FOLLOW_NORTHING";
            } else {
                value = "FOLLOW_HEADINGUP";
            }
        } else {
            value = "FOLLOW";
        }
        return value;
    }

    @Override
    public final Object currentFollowMode() {
        // The stored string is read again on every pass and compared with each mode's string in
        // declaration order. For a stored "FOLLOW_HEADINGUP" the loop returns the mode with
        // ordinal 2. If no mode matches, the loop ends and NoSuchElementException is thrown.
        for (FollowMode followMode : FollowMode.values()) {
            MapStatePref mapStatePref = MapStatePref.instance;
            if (Intrinsics.areEqual(mapStatePref.toPreferenceValue(followMode), lastTrackingModeDelegate.getValue(mapStatePref, delegatedProperties[0]))) {
                return followMode;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public final void setFollowMode(FollowMode followMode) {
        // A null followMode fails at ordinal() inside toPreferenceValue before anything is
        // written.
        String preferenceValue = toPreferenceValue(followMode);
        lastTrackingModeDelegate.setValue(this, delegatedProperties[0], preferenceValue);
    }
}
