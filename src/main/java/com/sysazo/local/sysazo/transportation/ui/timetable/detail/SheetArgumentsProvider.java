package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import a3.d_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Supplies the arguments bundle to NavArgsLazy. It never returns null: a sheet without arguments
 * throws IllegalStateException naming the fragment.
 */
public final class SheetArgumentsProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public SheetArgumentsProvider(Fragment $outer) {
        super(0);
        this.fragment = $outer;
    }
    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(d_2.m(android.support.v4.media.a_2.l("Fragment "), this.fragment, " has null arguments"));
    }
}
