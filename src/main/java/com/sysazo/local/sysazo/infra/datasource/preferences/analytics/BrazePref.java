package com.sysazo.local.sysazo.infra.datasource.preferences.analytics;

import app.analytics.BrazeTracker;

import braze.MathUtils;

import com.sysazo.local.sysazo.domainmodel.analytics.IBrazeEvent;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.prefs.d_2;
import app.prefs.f;

import x4.c_2;
import x4.g_2;

public final class BrazePref extends d_2 implements BrazeTracker {
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(BrazePref.class, "isLogin", "isLogin()Z", 0), new MutablePropertyReference1Impl(BrazePref.class, "homeCity", "getHomeCity()Ljava/lang/String;", 0)};
    public static final BrazePref INSTANCE;
    public static final String prefName;
    public static final c_2 isLoginProp;
    public static final g_2 homeCityProp;

    static {
        Objects.requireNonNull(t20.z_2.a);
        BrazePref brazePref = new BrazePref();
        INSTANCE = brazePref;
        prefName = "braze";
        // braze_is_login starts as false. flushBrazeEvents sets it to true, and nothing in this
        // class sets it back to false.
        isLoginProp = (c_2) d_2.B3(brazePref, false, "braze_is_login", false, 4, null);
        isLoginProp.d(brazePref, properties[0]);
        // The literal is passed as the default value; the key is left to its default.
        homeCityProp = (g_2) d_2.H3(brazePref, "braze_home_city", null, false, 6, null);
        homeCityProp.d(brazePref, properties[1]);
    }

    private BrazePref() {
        super(null, null, 3, null);
    }

    @Override
    public final String D3() {
        return prefName;
    }

    @Override
    public final Object getBrazeUserId() {
        return Boolean.valueOf(((Boolean) isLoginProp.getValue(this, properties[0])).booleanValue());
    }

    @Override
    public final Object getBrazeState() {
        // Until setBrazeToken stores a value, this returns the default literal given at
        // registration, not null or an empty string.
        return (String) homeCityProp.getValue(this, properties[1]);
    }

    @Override
    public final void setBrazeToken(String value) {
        homeCityProp.setValue(this, properties[1], value);
    }

    @Override
    public final void flushBrazeEvents() {
        isLoginProp.setValue(this, properties[0], Boolean.TRUE);
    }

    @Override
    public final void trackBrazeEvent(IBrazeEvent event, String screenId) {
        ((f.a_2) E3().edit()).putString(MathUtils.brazeEventKey(event), screenId).apply();
    }

    @Override
    public final Object prepareBrazeEvent(IBrazeEvent event) {
        // The default here is null, so an event that was never tracked reads as null.
        return E3().getString(MathUtils.brazeEventKey(event), null);
    }
}
