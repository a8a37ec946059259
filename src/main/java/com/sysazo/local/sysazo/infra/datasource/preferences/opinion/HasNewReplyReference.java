/*
 * Bound view of OpinionPref's hasNewReply flag, handed to Kotpref's asLiveData so it can read the
 * current value from the receiver it was built with.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.opinion;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HasNewReplyReference extends MutablePropertyReference0Impl {
    public HasNewReplyReference(Object obj) {
        super(obj, OpinionPref.class, "hasNewReply", "getHasNewReply()Z", 0);
    }

    @Override
    public final Object get() {
        OpinionPref receiver = (OpinionPref) this.receiver;
        OpinionPref opinionPref = OpinionPref.instance;
        // The receiver given at construction must be non-null, otherwise this throws
        // NullPointerException before any read.
        Objects.requireNonNull(receiver);
        return OpinionPref.hasNewReply.getValue(receiver, OpinionPref.$$delegatedProperties[0]).booleanValue();
    }
}
