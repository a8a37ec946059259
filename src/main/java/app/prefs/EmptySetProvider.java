/*
 * Kotlin zero-argument function that returns the shared empty set, stored once at construction, on
 * every invoke call.
 */
package app.prefs;

import kotlin.collections.EmptySet;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptySetProvider extends Lambda implements Function0 {
    public final Set result;

    public EmptySetProvider() {
        super(0);
        result = EmptySet.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return result;
    }
}
