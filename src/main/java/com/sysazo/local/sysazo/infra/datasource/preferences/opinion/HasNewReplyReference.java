package com.sysazo.local.sysazo.infra.datasource.preferences.opinion;

import java.util.Objects;

import jvminternal.BoundPropertyRef;

public final class HasNewReplyReference extends BoundPropertyRef {
    public HasNewReplyReference(Object obj) {
        super(obj, OpinionPref.class, "hasNewReply", "getHasNewReply()Z");
    }

    /**
     * Reads hasNewReply through the bound receiver. A null receiver fails here with a
     * NullPointerException.
     */
    @Override
    public final Object get() {
        OpinionPref receiver = (OpinionPref) this.receiver;
        OpinionPref opinionPref = OpinionPref.instance;
        Objects.requireNonNull(receiver);
        return ((Boolean) OpinionPref.hasNewReply.getValue(receiver, OpinionPref.$$delegatedProperties[0])).booleanValue();
    }
}
