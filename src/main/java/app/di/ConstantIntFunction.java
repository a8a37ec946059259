package app.di;

// Single-argument function that ignores its Integer input and always returns 3
public final class ConstantIntFunction extends t20.k_2 implements s20.l_2 {
    public static final ConstantIntFunction INSTANCE = new ConstantIntFunction();

    public ConstantIntFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Integer input = (Integer) o;
        return 3;
    }
}
