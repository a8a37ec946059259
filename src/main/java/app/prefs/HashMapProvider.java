/*
 * Kotlin zero-argument function whose invoke builds a new, empty HashMap on each call, so callers
 * never share one map.
 */
package app.prefs;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HashMapProvider extends Lambda implements Function0 {
    public static final HashMapProvider INSTANCE = new HashMapProvider();

    public HashMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HashMap();
    }
}
