/*
 * A function object that stores a position and, when invoked with a WorkManager Data.Builder,
 * writes the position as an int under "input_key_position" and returns that same builder.
 */
package com.sysazo.appwidget.timetable;

import androidx.work.Data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PutPositionInput extends Lambda implements Function1 {
    public final int position;

    public PutPositionInput(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Data.Builder builder = (Data.Builder) obj;
        // A null builder fails here, before anything is written.
        Intrinsics.checkNotNullParameter(builder, "it");
        builder.putInt("input_key_position", this.position);
        return builder;
    }
}
