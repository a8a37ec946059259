/*
 * Forwards each invoke to the wrapped producer and returns its result unchanged; the fragment uses
 * it to turn a fragment provider into a lazy owner.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {

    public final Function0 capturedProducer;

    public OwnerProducer(Function0 producer) {

        super(0);
        this.capturedProducer = producer;
    }
    @Override
    public final Object invoke() {

        return this.capturedProducer.invoke();
    }
}
