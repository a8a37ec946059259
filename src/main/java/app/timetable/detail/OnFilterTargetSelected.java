package app.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;

import app.map.layer.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Handles the filter target chosen in a dialog by emitting the matching UI event from the view
 * model. Nothing is navigated directly here.
 */
public final class OnFilterTargetSelected extends Lambda implements Function1 {
    public final SavedStateHandle $savedStateHandle;
    public final String $stateKey;
    public final TimetableDetailFragment $fragment;

    public OnFilterTargetSelected(SavedStateHandle savedStateHandle, String stateKey, TimetableDetailFragment fragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$stateKey = stateKey;
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // Clear the stored result so it is handled only once
            savedStateHandle.set(this.$stateKey, null);
        }
        // Ordinal 0 is ARRIVAL_NODE and 1 is LINK. Any further constant would match neither branch
        // and emit no event.
        int ordinal = ((TimetableFilterTarget) t).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                TimetableDetailFragment timetableDetailFragment = this.$fragment;
                KProperty<Object>[] delegatedProperties = TimetableDetailFragment.bindingProperties;
                TimetableDetailViewModel timetableViewModel = timetableDetailFragment.getTimetableViewModel();
                // The current filter must be set; a null one fails requireValue before the edit
                // event is emitted.
                timetableViewModel.emitEvent(new TimetableDetailViewModel.Event.ShowFilterEdit(CommonUtils.requireValue(timetableViewModel.filterFlow)));
            }
        } else {
            TimetableDetailFragment timetableDetailFragment = this.$fragment;
            KProperty<Object>[] delegatedProperties = TimetableDetailFragment.bindingProperties;
            TimetableDetailViewModel timetableViewModel = timetableDetailFragment.getTimetableViewModel();
            // The arrival-node list is scoped to the link type, start node id, link id and
            // direction. The link, detail and start node flows must all hold values
            // at this point.
            TimetableDetailLink timetableDetailLink = CommonUtils.requireValue(timetableViewModel.linkFlow);
            timetableViewModel.emitEvent(new TimetableDetailViewModel.Event.ShowDirectTorveRaList(new DirectTorveRaInputType.FilterTorveRa(CommonUtils.requireValue(timetableViewModel.detailFlow).getLinkType(), CommonUtils.requireValue(timetableViewModel.startNodeState).getId(), timetableDetailLink.linkId, timetableDetailLink.direction)));
        }
        return Unit.INSTANCE;
    }
}
