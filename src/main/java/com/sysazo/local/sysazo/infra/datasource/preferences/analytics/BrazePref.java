/*
 * Keeps a login flag and one string in the "braze" preference file through a single eagerly
 * created instance. It also acts as a free-form string store keyed by each event's param. The two
 * declared properties go through Kotpref delegates registered in the static block. The event
 * methods use the raw preferences instead, so they share the same file and key space.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.analytics;

import app.analytics.BrazeTracker;


import com.sysazo.local.sysazo.domainmodel.analytics.IBrazeEvent;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.KotprefPreferences;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.StringPref;

public final class BrazePref extends KotprefModel implements BrazeTracker {
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(BrazePref.class, "isLogin", "isLogin()Z", 0), new MutablePropertyReference1Impl(BrazePref.class, "homeCity", "getHomeCity()Ljava/lang/String;", 0)};
    public static final BrazePref INSTANCE;
    public static final String prefName;
    public static final BooleanPref isLoginProp;
    public static final StringPref homeCityProp;

    static {
        BrazePref brazePref = new BrazePref();
        INSTANCE = brazePref;
        prefName = "braze";
        // Defaults to false. flushBrazeEvents only ever sets it to true, and no method here clears
        // it.
        isLoginProp = (BooleanPref) brazePref.booleanPref(false, "braze_is_login", brazePref.getCommitAllPropertiesByDefault());
        isLoginProp.provideDelegate(brazePref, properties[0]);
        // The literal is passed as the key; the default value is an empty string.
        homeCityProp = (StringPref) brazePref.stringPref("", "braze_home_city", brazePref.getCommitAllPropertiesByDefault());
        homeCityProp.provideDelegate(brazePref, properties[1]);
    }

    private BrazePref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final Object getBrazeUserId() {
        // Boxes the login flag, which stays false until flushBrazeEvents has run.
        return Boolean.valueOf(isLoginProp.getValue(this, properties[0]).booleanValue());
    }

    @Override
    public final Object getBrazeState() {
        // Until setBrazeToken stores a value, this returns the empty default given at
        // registration, not null.
        return homeCityProp.getValue(this, properties[1]);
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
        ((KotprefPreferences.KotprefEditor) getPreferences().edit()).putString(event.getParam(), screenId).apply();
    }

    @Override
    public final Object prepareBrazeEvent(IBrazeEvent event) {
        // Returns null when nothing has been stored under that param.
        return getPreferences().getString(event.getParam(), null);
    }
}
