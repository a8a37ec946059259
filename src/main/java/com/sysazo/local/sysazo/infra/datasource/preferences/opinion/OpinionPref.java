/*
 * Stores whether there is a new reply as a boolean under has_new_reply in the Kotpref store
 * opinion and serves it through the FlagStore interface. setFlag writes the value. observeFlag
 * wraps the preference as LiveData through HasNewReplyReference and converts that to a Flow, so
 * collectors are fed from the stored value as it changes.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.opinion;

import kotlinx.coroutines.flow.Flow;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.livedata.KotprefLiveDataExtensionsKt;

import app.flags.FlagStore;

import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;
import androidx.lifecycle.FlowLiveDataConversions;

public final class OpinionPref extends KotprefModel implements FlagStore {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final OpinionPref instance;
    public static final BooleanPref hasNewReply;
    public static final String prefName;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        $$delegatedProperties = kPropertyArr;
        kPropertyArr[0] = new MutablePropertyReference1Impl(OpinionPref.class, "hasNewReply", "getHasNewReply()Z", 0);
        instance = new OpinionPref();
        prefName = "opinion";
        // The singleton must exist before this call, because the delegate is created on and
        // registered with instance; it defaults to false, and index 0 of $$delegatedProperties is
        // the key every accessor passes.
        AbstractPref delegate = instance.booleanPref(false, "has_new_reply", instance.getCommitAllPropertiesByDefault());
        delegate.provideDelegate(instance, $$delegatedProperties[0]);
        hasNewReply = (BooleanPref) delegate;
    }

    private OpinionPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return prefName;
    }

    @Override
    public final Flow<Boolean> observeFlag() {
        // A new reference and LiveData are built on each call, so each caller gets its own Flow
        // over the same stored flag.
        return FlowLiveDataConversions.asFlow(KotprefLiveDataExtensionsKt.asLiveData(this, new HasNewReplyReference(this)));
    }

    @Override
    public final void setFlag(boolean z) {
        hasNewReply.setValue(this, $$delegatedProperties[0], z);
    }
}
