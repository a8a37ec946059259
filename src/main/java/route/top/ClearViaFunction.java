package route.top;

public final class ClearViaFunction extends t20.k_2 implements s20.l_2 {
    public static final ClearViaFunction INSTANCE = new ClearViaFunction();

    public ClearViaFunction() {
        super(1);
    }

    /**
     * Empties a via slot, whatever it held.
     */
    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
