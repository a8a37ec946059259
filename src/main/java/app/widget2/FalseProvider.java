package app.widget2;

import s20.a_2;

import t20.k_2;

/**
 * Stateless and always yields false, so the single shared instance is enough.
 */
public final class FalseProvider extends k_2 implements a_2 {
    public static final FalseProvider instance = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
