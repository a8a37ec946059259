package talratec.detail;

import com.sysazo.local.sysazo.R;

import coroutines.d0_2;

import s20.l_2;

import t20.k_2;

/**
 * Stateless, so one shared INSTANCE serves every caller. The result is built from
 * to_talraTecSetting.
 */
public final class NavigateToSettingFunction extends k_2 implements l_2 {

    public static final NavigateToSettingFunction INSTANCE = new NavigateToSettingFunction();

    public NavigateToSettingFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d0_2.S((TotalnaviTopDirections.DirectionsCompanion) obj, "$this$navigate");
        return new m1.a_2(R.id.to_talraTecSetting);
    }
}
