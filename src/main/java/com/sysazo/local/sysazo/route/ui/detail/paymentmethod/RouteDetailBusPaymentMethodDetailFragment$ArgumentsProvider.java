/*
 * Supplies the payment-method fragment's argument Bundle to the navigation-argument reader. It
 * throws when the fragment has no arguments, so argument parsing never starts from null.
 */
package com.sysazo.local.sysazo.route.ui.detail.paymentmethod;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailBusPaymentMethodDetailFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public RouteDetailBusPaymentMethodDetailFragment$ArgumentsProvider(Fragment $receiver) {
        super(0);
        this.$this_navArgs = $receiver;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reached only when getArguments() returns null; the message names the fragment by its
        // toString() so the screen opened without arguments can be identified.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
