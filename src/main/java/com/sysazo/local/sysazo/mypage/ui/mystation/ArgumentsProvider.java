/*
 * Supplies a fragment's arguments bundle when asked, and fails at once if the fragment has none.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            StringBuilder message = new StringBuilder();
            // A missing bundle throws IllegalStateException naming the fragment instead of
            // returning null, so code that reads navigation arguments through this never receives
            // null.
            throw new IllegalStateException(message.append("Fragment ").append(this.fragment).append(" has null arguments").toString());
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
