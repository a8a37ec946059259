/*
 * Hands a fragment's arguments Bundle to the NavArgsLazy in TalraTecLinkListFragment, which parses
 * LinkListFragmentArgs from it on first access.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // A fragment without arguments gives null here, and this throws an IllegalStateException
        // naming the fragment instead of returning null.
        if (arguments != null) {
            return arguments;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Fragment ");
        sb2.append(fragment);
        sb2.append(" has null arguments");
        throw new IllegalStateException(sb2.toString());
    }
}
