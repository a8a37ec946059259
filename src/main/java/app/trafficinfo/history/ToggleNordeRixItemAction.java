/*
 * No-argument callback that flips the checked state of one row in the NordeRix edit list. It reads
 * the current list from the view model's mutableItems LiveData and copies it. In the copy, the
 * entry at the captured position is replaced by a new NordeRixEditInfo with the same HistoryInfo
 * and the inverted flag. The copy is then set back on the LiveData, so observers receive a new
 * list instead of an in-place change.
 */
package app.trafficinfo.history;

import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import norderix.NordeRixEditInfo;

import app.trafficinfo.HistoryInfo;

import kotlin.reflect.KProperty;

import text.search.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class ToggleNordeRixItemAction extends Lambda implements Function0 {

    public final TrafficInformationNordeRixEditFragment $fragment;
    public final int $position;

    public ToggleNordeRixItemAction(TrafficInformationNordeRixEditFragment trafficInformationNordeRixEditFragment, int position) {
        super(0);
        this.$fragment = trafficInformationNordeRixEditFragment;
        this.$position = position;
    }

    @Override
    public final Object invoke() {
        TrafficInformationNordeRixEditFragment fragment = this.$fragment;
        KProperty<Object>[] kPropertyArr = TrafficInformationNordeRixEditFragment.properties;
        TrafficInformationNordeRixEditViewModel viewModel = fragment.getViewModel();
        int position = this.$position;
        MutableLiveData<List<NordeRixEditInfo>> liveData = viewModel.mutableItems;
        // Works on a copy so the list the LiveData currently holds is left unmodified for its
        // existing observers.
        List mutableList = CollectionsKt.toMutableList((Collection) app.common.CommonExtKt.requireValue(liveData));
        ArrayList list = (ArrayList) mutableList;
        // position must be a valid index into the current list; otherwise get throws
        // IndexOutOfBoundsException.
        NordeRixEditInfo nordeRixEditInfo = (NordeRixEditInfo) list.get(position);
        // The new flag is the negation of the old one, e.g. an unchecked row becomes checked and a
        // second invoke unchecks it again.
        boolean checked = !((NordeRixEditInfo) list.get(position)).checked;
        HistoryInfo historyInfo = nordeRixEditInfo.historyInfo;
        Intrinsics.checkNotNullParameter(historyInfo, "historyInfo");
        NordeRixEditInfo nordeRixEditInfo2 = new NordeRixEditInfo(historyInfo, checked);
        // When the removed element is the one at position, inserting at position puts the
        // replacement back at the same index, e.g. toggling index 2 of five rows still leaves five
        // rows with the new entry at index 2.
        list.remove(nordeRixEditInfo);
        list.add(position, nordeRixEditInfo2);
        // setValue must be called on the main thread, as LiveData requires; observers are notified
        // immediately.
        liveData.setValue(mutableList);
        return Unit.INSTANCE;
    }
}
