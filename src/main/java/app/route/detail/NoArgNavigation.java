package app.route.detail;

/**
 * Stateless, so one shared INSTANCE serves every call. It always targets category select top with
 * false.
 */
public final class NoArgNavigation extends t20.k_2 implements s20.l_2 {
    public static final NoArgNavigation INSTANCE = new NoArgNavigation();

    @Override
    public final Object invoke(Object $this$navigate) {
        d30.d0_2.S((Directions.Companion) $this$navigate, "$this$navigate");
        return new Directions.ToCategorySelectTop(false);
    }

    public NoArgNavigation() {
        super(1);
    }
}
