/*
 * One-argument callback that takes a Boolean and writes a new filter value into the edit
 * fragment's view model. It passes the current filterState value and the Boolean to the copy
 * helper and sets the result back.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;

import androidx.lifecycle.MutableLiveData;
import text.search.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterToggleLambda extends Lambda implements Function1 {
    public final TimetableFilterEditFragment fragment;

    public FilterToggleLambda(TimetableFilterEditFragment timetableFilterEditFragment) {
        super(1);
        this.fragment = timetableFilterEditFragment;
    }

    @Override
    public final Object invoke(Object bool) {
        // Unboxing means a null argument throws NullPointerException.
        boolean booleanValue = (Boolean) bool;
        MutableLiveData<TimetableFilter.Normal> filterLiveData = this.fragment.getViewModel().filterState;
        // LiveData.setValue has to be called on the main thread, and observers of filterState get
        // the new copy synchronously.
        filterLiveData.setValue(TimetableFilter.Normal.copy$default(BindingAdapters.getValue(filterLiveData), booleanValue, null, null, 13));
        return Unit.INSTANCE;
    }
}
