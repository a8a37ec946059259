/*
 * Stores the caution-info id of the timetable detail currently loaded in the fragment's view
 * model, when there is one. Invoking it reads the view model's detail flow and passes the id to
 * the view model's key-value store.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableCautionInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import java.util.Objects;

import app.history.repository.KeyValueStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CautionInfoCopyAction extends Lambda implements Function0 {
    public final TimetableDetailFragment fragment;

    public CautionInfoCopyAction(TimetableDetailFragment timetableDetailFragment) {
        super(0);
        this.fragment = timetableDetailFragment;
    }

    @Override
    public final Object invoke() {
        TimetableDetailFragment timetableDetailFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = TimetableDetailFragment.bindingProperties;
        TimetableDetailViewModel timetableViewModel = timetableDetailFragment.getTimetableViewModel();
        // The flow's current value is read once, with no waiting; it is null until a detail has
        // been loaded, and then nothing is stored.
        TimetableDetail timetableDetail = timetableViewModel.detailFlow.getValue();
        if (timetableDetail != null) {
            TimetableCautionInfo cautionInfo = timetableDetail.getCautionInfo();
            String str = cautionInfo != null ? cautionInfo.id : null;
            // A detail without caution info, or caution info without an id, is skipped in the same
            // way, so the store only ever receives a non-null id.
            if (str != null) {
                KeyValueStore bookmarkStore = timetableViewModel.timetableRepository;
                Objects.requireNonNull(bookmarkStore);
                bookmarkStore.put(str);
            }
        }
        // Callers of the Kotlin lambda get Unit back whether or not anything was stored.
        return Unit.INSTANCE;
    }
}
