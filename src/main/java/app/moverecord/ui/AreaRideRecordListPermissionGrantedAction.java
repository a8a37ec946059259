/*
 * Zero-argument callback that reports a permission grant to the area-ride record list's main view
 * model through onPermissionGranted.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class AreaRideRecordListPermissionGrantedAction extends Lambda implements Function0 {
    public final AreaRideRecordListFragment fragment;

    @Override
    public final Object invoke() {
        AreaRideRecordListFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = AreaRideRecordListFragment.properties;
        fragment.getMainViewModel().onPermissionGranted();
        return Unit.INSTANCE;
    }

    public AreaRideRecordListPermissionGrantedAction(AreaRideRecordListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
