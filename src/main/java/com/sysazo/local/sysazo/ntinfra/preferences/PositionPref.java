package com.sysazo.local.sysazo.ntinfra.preferences;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Objects;

import app.settings2.LocationStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.prefs.d_2;

import x4.a_2;
import x4.g_2;

import kotlin.reflect.KProperty;

/**
 * Singleton storing the last location as two decimal strings, defaulting to "35.68081" and
 * "139.76779".
 */
public final class PositionPref extends d_2 implements LocationStore {
    public static final KProperty<Object>[] delegatedProperties;
    public static final PositionPref instance;
    public static final String prefsName;
    public static final g_2 latestLatitudeDelegate;
    public static final g_2 latestLongitudeDelegate;

    static {
        // Filled before the preferences are built, because each binding reads its entry: 0
        // latitude, 1 longitude.
        KProperty[] kPropertyArr = new KProperty[2];
        MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(PositionPref.class, "latestLatitude", "getLatestLatitude()Ljava/lang/String;", 0);
        Objects.requireNonNull(t20.z_2.a);
        kPropertyArr[0] = mutablePropertyReference;
        kPropertyArr[1] = new MutablePropertyReference1Impl(PositionPref.class, "latestLongitude", "getLatestLongitude()Ljava/lang/String;", 0);
        delegatedProperties = kPropertyArr;
        PositionPref positionPref = new PositionPref();
        instance = positionPref;
        prefsName = "position";
        a_2 latestLatitudePref = d_2.H3(
                positionPref, "35.68081", "latestLatitude", false, 4, null
        );
        latestLatitudePref.d(positionPref, delegatedProperties[0]);
        latestLatitudeDelegate = (g_2) latestLatitudePref;
        a_2 latestLongitudePref = d_2.H3(
                positionPref, "139.76779", "latestLongitude", false, 4, null
        );
        latestLongitudePref.d(positionPref, delegatedProperties[1]);
        latestLongitudeDelegate = (g_2) latestLongitudePref;
    }

    private PositionPref() {
        super(null, null, 3, null);
    }

    @Override
    public final String D3() {
        return prefsName;
    }

    @Override
    public final void setLastLocation(NTGeoLocation location) {
        // A null location throws NullPointerException. String.valueOf(double) round-trips through
        // parseDouble exactly, for example 35.5 becomes "35.5" and back.
        latestLatitudeDelegate.setValue(this, delegatedProperties[0], String.valueOf(location.getLatitude()));
        latestLongitudeDelegate.setValue(this, delegatedProperties[1], String.valueOf(location.getLongitude()));
    }

    @Override
    public final NTGeoLocation getLastLocation() {
        // Throws NumberFormatException if either stored string is not a number.
        return new NTGeoLocation(Double.parseDouble((String) latestLatitudeDelegate.getValue(this, delegatedProperties[0])),
                Double.parseDouble((String) latestLongitudeDelegate.getValue(this, delegatedProperties[1])));
    }
}
