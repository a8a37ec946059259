package com.sysazo.local.sysazo.infra.datasource.preferences.opinion;

import flows.ValueStream;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.preference.PreferenceLiveDataKt;

import app.flags.FlagStore;

import prefdelegates.BooleanPreference;
import prefdelegates.PreferenceDelegate;

import app.prefs.PrefsStore;

import kotlin.reflect.KProperty;
import androidx.lifecycle.FlowLiveDataConversions;
import jvminternal.ReflectionSupport;

/**
 * Singleton holding the "has_new_reply" flag, default false. It can be read as a stream or written
 * with setFlag.
 */
public final class OpinionPref extends PrefsStore implements FlagStore {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final OpinionPref instance;
    public static final BooleanPreference hasNewReply;
    public static final String prefName;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(OpinionPref.class, "hasNewReply", "getHasNewReply()Z", 0);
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
        return FlowLiveDataConversions.asFlow(PreferenceLiveDataKt.asLiveData(this, new HasNewReplyReference(this)));
    }

    @Override
    public final void setFlag(boolean z) {
        hasNewReply.setValue(this, $$delegatedProperties[0], z);
    }
}
