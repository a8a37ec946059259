package app.map.ui;

import com.sysazo.local.sysazo.R;

/**
 * Stateless navigation builder, shared through INSTANCE. It always targets the to_moveRecord
 * destination.
 */
public final class MoveRecordNavigationAction extends t20.k_2 implements s20.l_2 {
    public static final MoveRecordNavigationAction INSTANCE = new MoveRecordNavigationAction();

    public MoveRecordNavigationAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d30.d0_2.S((SettingNavigation.NavigationBuilder) obj, "$this$navigate");
        return new m1.a_2(R.id.to_moveRecord);
    }
}
