package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import a3.d_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

public final class ArgumentsProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        final Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // navArgs reads this bundle, so a fragment created without arguments fails here on first
        // access, and the message names the fragment.
        throw new IllegalStateException(d_2.m(android.support.v4.media.a_2.l("Fragment "), fragment, " has null arguments"));
    }
}
