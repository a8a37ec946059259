/*
 * Supplies the fragment's arguments Bundle on demand, as the producer handed to a NavArgsLazy.
 */
package app.timetable.search;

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
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reached when the fragment has no arguments, so lazily read navigation args fail at once
        // instead of yielding null.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
