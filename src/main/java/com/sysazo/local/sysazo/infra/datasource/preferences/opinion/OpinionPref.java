package com.sysazo.local.sysazo.infra.datasource.preferences.opinion;

import flows.ValueStream;

import java.util.Objects;

import jvminternal.MutablePropertyRef;
import jvminternal.ReflectionSupport;

import app.preference.PreferenceLiveDataKt;

import app.flags.FlagStore;

import prefdelegates.BooleanPreference;
import prefdelegates.PreferenceDelegate;

import app.prefs.PrefsStore;

import reflectapi.Property;

/**
 * Singleton holding the "has_new_reply" flag, default false. It can be read as a stream or written
 * with setFlag.
 */
public final class OpinionPref extends PrefsStore implements FlagStore {

    public static final Property<Object>[] $$delegatedProperties;
    public static final OpinionPref instance;
    public static final BooleanPreference hasNewReply;
    public static final String prefName;

    static {
        Property[] kPropertyArr = new Property[1];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyRef(OpinionPref.class, "hasNewReply", "getHasNewReply()Z");
        Objects.requireNonNull(ReflectionSupport.factory);
        instance = new OpinionPref();
        prefName = "opinion";
        PreferenceDelegate delegate = PrefsStore.newBoolValue$default(instance, false, "has_new_reply", false, 4, null);
        delegate.bind(instance, $$delegatedProperties[0]);
        hasNewReply = (BooleanPreference) delegate;
    }

    private OpinionPref() {
        super(null, null, 3, null);
    }

    @Override
    public final String getTag() {
        return prefName;
    }

    /**
     * Wraps a bound reference to hasNewReply rather than a snapshot value, so each read goes
     * through the preference.
     */
    @Override
    public final ValueStream<Boolean> observeFlag() {
        return androidx.lifecycle.n_2.a(PreferenceLiveDataKt.asLiveData(this, new HasNewReplyReference(this)));
    }

    @Override
    public final void setFlag(boolean z) {
        hasNewReply.setValue(this, $$delegatedProperties[0], z);
    }
}
