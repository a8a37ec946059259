package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Callback given to the permission request: with the permissions granted, the move-record view model turns the
 * background service switch on.
 */
public final class MoveRecordRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final MoveRecordFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        KProperty<Object>[] kPropertyArr = MoveRecordFragment.$$delegatedProperties;
        this.fragment.getViewModel().refreshBackgroundServiceSwitch();
        return Unit.INSTANCE;
    }

    public MoveRecordRefreshAction(MoveRecordFragment moveRecordFragment) {
        super(0);
        this.fragment = moveRecordFragment;
    }
}
