package app.route.clip;

/**
 * 引数なしで画面遷移する
 */
public final class NavigateWithoutArgAction extends t20.k_2 implements s20.l_2 {

    public static final NavigateWithoutArgAction INSTANCE = new NavigateWithoutArgAction();

    public NavigateWithoutArgAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        d30.d0_2.S((RouteNavDirections.NavDirectionsCompanion) o, "$this$navigate");
        // This always returns ToNavTotalnavi with a null argument. The receiver is only checked,
        // never used.
        return new RouteNavDirections.ToNavTotalnavi(null);
    }
}
