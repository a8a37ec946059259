/*
 * Persists the last known location as two decimal strings under keys "latestLatitude" and
 * "latestLongitude" in the Kotpref preferences file "position". setLastLocation writes both with
 * String.valueOf, and getLastLocation parses both back with Double.parseDouble into a new
 * NTGeoLocation. Until the first write, getLastLocation returns the string defaults set in the
 * static block. The static block creates the references and the instance before the two StringPref
 * delegates, which bind to both.
 */
package com.sysazo.local.sysazo.ntinfra.preferences;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Objects;

import app.settings2.LocationStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import kotlin.reflect.KProperty;

public final class PositionPref extends KotprefModel implements LocationStore {
    /**
     * Slot 0 is latestLatitude and slot 1 is latestLongitude. Each delegate is always used with
     * its own slot.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final PositionPref instance;
    public static final String prefsName;
    public static final StringPref latestLatitudeDelegate;
    public static final StringPref latestLongitudeDelegate;

    static {
        KProperty[] kPropertyArr = new KProperty[2];
        MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(PositionPref.class, "latestLatitude", "getLatestLatitude()Ljava/lang/String;", 0);
        kPropertyArr[0] = mutablePropertyReference;
        kPropertyArr[1] = new MutablePropertyReference1Impl(PositionPref.class, "latestLongitude", "getLatestLongitude()Ljava/lang/String;", 0);
        delegatedProperties = kPropertyArr;
        PositionPref positionPref = new PositionPref();
        instance = positionPref;
        prefsName = "position";
        // The defaults are strings, so they go through the same Double.parseDouble path as stored
        // values.
        AbstractPref latestLatitudePref = positionPref.stringPref("35.68081", "latestLatitude", positionPref.getCommitAllPropertiesByDefault());
        latestLatitudePref.provideDelegate(positionPref, delegatedProperties[0]);
        latestLatitudeDelegate = (StringPref) latestLatitudePref;
        AbstractPref latestLongitudePref = positionPref.stringPref("139.76779", "latestLongitude", positionPref.getCommitAllPropertiesByDefault());
        latestLongitudePref.provideDelegate(positionPref, delegatedProperties[1]);
        latestLongitudeDelegate = (StringPref) latestLongitudePref;
    }

    private PositionPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefsName;
    }

    @Override
    public final void setLastLocation(NTGeoLocation location) {
        // Each coordinate is stored with String.valueOf(double): for example 35.5 becomes "35.5",
        // which parseDouble reads back exactly. Latitude and longitude are written as two separate
        // preference writes.
        latestLatitudeDelegate.setValue(this, delegatedProperties[0], String.valueOf(location.getLatitude()));
        latestLongitudeDelegate.setValue(this, delegatedProperties[1], String.valueOf(location.getLongitude()));
    }

    @Override
    public final NTGeoLocation getLastLocation() {
        // Throws NumberFormatException if a stored string is not a decimal number. Each call
        // returns a new NTGeoLocation.
        return new NTGeoLocation(Double.parseDouble(latestLatitudeDelegate.getValue(this, delegatedProperties[0])),
                Double.parseDouble(latestLongitudeDelegate.getValue(this, delegatedProperties[1])));
    }
}
