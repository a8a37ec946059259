/*
 * A zero-argument callback tied to one AreaRideRecordDetailFragment. When invoked, it asks that
 * fragment's view model to dismiss and returns Unit, so it can be passed anywhere a Kotlin
 * Function0 is expected.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class AreaRideDetailDismiss extends Lambda<Unit> implements Function0<Unit> {

    public final AreaRideRecordDetailFragment this$0;

    public AreaRideDetailDismiss(AreaRideRecordDetailFragment areaRideRecordDetailFragment) {
        super(0);
        this.this$0 = areaRideRecordDetailFragment;
    }

    @Override
    public final Unit invoke() {
        AreaRideRecordDetailFragment areaRideRecordDetailFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = AreaRideRecordDetailFragment.$$delegatedProperties;
        // The view model is looked up through getViewModel() when the callback runs, not when it
        // is built, so the fragment must still be able to supply it at that point.
        areaRideRecordDetailFragment.getViewModel().dismiss();
        return Unit.INSTANCE;
    }

}
