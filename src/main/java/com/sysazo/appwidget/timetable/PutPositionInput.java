package com.sysazo.appwidget.timetable;

import androidx.work.b_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Writes the widget position into the builder's value map under "input_key_position" and returns
 * the same builder for chaining.
 */
public final class PutPositionInput extends Lambda implements Function1 {
    public final int position;

    public PutPositionInput(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        b_2.a_2 builder = (b_2.a_2) obj;
        Intrinsics.checkNotNullParameter(builder, "it");
        builder.a.put("input_key_position", Integer.valueOf(this.position));
        return builder;
    }
}
