/*
 * Returns the held fragment's argument Bundle to the date sheet's NavArgsLazy, which calls this
 * when the navigation arguments are first read.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalraTecNotificationDateSelectSheet$ArgumentsGetter extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public TalraTecNotificationDateSelectSheet$ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle result;
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            result = bundle;
        } else {
            // Missing arguments are an error rather than empty arguments, so the first read of
            // navArgs throws IllegalStateException naming the fragment.
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return result;
    }

}
