/*
 * Handles the area ride record detail screen's UI events on behalf of its fragment. Dismiss sends
 * the current bottom sheet state and achievement list back as an AreaRideRecordDetailNavResult.
 * ShowAddRecord navigates through AreaRideRecordAddNavigation, and any other event is ignored.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordDetailFragment;

import java.util.List;

import app.ui.binding.BottomSheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.fragment.result.FragmentKeyedSender;
import app.navigation.result.AreaRideRecordDetailNavResult;

public final class AreaRideRecordDetailEventHandler extends Lambda implements Function1 {
    public final AreaRideRecordDetailFragment $fragment;

    public AreaRideRecordDetailEventHandler(AreaRideRecordDetailFragment areaRideRecordDetailFragment) {
        super(1);
        this.$fragment = areaRideRecordDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        AreaRideRecordDetailViewModel.UiEvent uiEvent = (AreaRideRecordDetailViewModel.UiEvent) obj;
        Intrinsics.checkNotNullParameter(uiEvent, "it");
        if (Intrinsics.areEqual(uiEvent, AreaRideRecordDetailViewModel.UiEvent.Dismiss.INSTANCE)) {
            AreaRideRecordDetailFragment areaRideRecordDetailFragment = this.$fragment;
            KProperty<Object>[] delegatedProperties = AreaRideRecordDetailFragment.$$delegatedProperties;

            // Both values are read when Dismiss arrives, so the result reflects the sheet and the
            // achievements as the user leaves; either may be null if its LiveData holds no value
            // yet.
            BottomSheetState value = areaRideRecordDetailFragment.getViewModel().bottomSheetState.getValue();
            List list = (List) this.$fragment.getViewModel().achievements.getValue();
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(areaRideRecordDetailFragment, areaRideRecordDetailFragment, new AreaRideRecordDetailNavResult(value, list), null, false, null, 14, null);
        } else if (uiEvent instanceof AreaRideRecordDetailViewModel.UiEvent.ShowAddRecord) {
            AreaRideRecordDetailFragment areaRideRecordDetailFragment = this.$fragment;
            // The event itself is handed on, because AreaRideRecordAddNavigation reads its input
            // argument only when the navigation block runs.
            areaRideRecordDetailFragment.sendWithOptions(areaRideRecordDetailFragment, null, new AreaRideRecordAddNavigation(uiEvent));
        }
        return Unit.INSTANCE;
    }
}
