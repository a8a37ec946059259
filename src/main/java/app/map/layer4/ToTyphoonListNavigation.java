package app.map.layer4;

import com.sysazo.local.sysazo.R;

/**
 * Stateless navigation lambda shared through INSTANCE. It maps the directions receiver to the
 * to_typhoonList action.
 */
public final class ToTyphoonListNavigation extends t20.k_2 implements s20.l_2 {

    public static final ToTyphoonListNavigation INSTANCE = new ToTyphoonListNavigation();

    public ToTyphoonListNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiDetailDirections.Companion companion = (PoiDetailDirections.Companion) receiver;
        d30.d0_2.S(companion, "$this$navigate");
        return new m1.a_2(R.id.to_typhoonList);
    }
}
