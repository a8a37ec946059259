package com.sysazo.appwidget.timetable;

import androidx.work.b_2;

import coroutines.d0_2;

import s20.l_2;

import t20.k_2;

/**
 * Writes the widget position into the builder's value map under "input_key_position" and returns
 * the same builder for chaining.
 */
public final class PutPositionInput extends k_2 implements l_2 {
    public final int position;

    public PutPositionInput(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        b_2.a_2 builder = (b_2.a_2) obj;
        d0_2.S(builder, "it");
        builder.a.put("input_key_position", Integer.valueOf(this.position));
        return builder;
    }
}
