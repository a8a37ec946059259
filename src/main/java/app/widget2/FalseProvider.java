/*
 * A zero-argument function that always yields Boolean.FALSE; the shared instance can be reused
 * wherever such a callback is needed.
 */
package app.widget2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider instance = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
