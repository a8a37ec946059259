/*
 * Sets every station's checkbox to the opposite of the selected flag captured at construction,
 * then republishes the list. For example, true unchecks all stations and false checks them all.
 */
package app.mystation;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditFragment;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ToggleAllSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyStationEditFragment $fragment;
    public final boolean $selected;

    public ToggleAllSelectionAction(MyStationEditFragment myStationEditFragment, boolean selected) {
        super(0);
        this.$fragment = myStationEditFragment;
        this.$selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        toggleAllSelection();
        return Unit.INSTANCE;
    }

    public final void toggleAllSelection() {
        MyStationEditFragment myStationEditFragment = this.$fragment;
        MyStationEditViewModel viewModel = myStationEditFragment.getViewModel();
        // Inverts the captured state: a currently all-selected list becomes all unselected.
        boolean newFlag = !this.$selected;
        // toMutableList makes a new list, but the FlaggedValue elements are the same objects, so
        // their flags change in place.
        List<FlaggedValue<MyStation>> mutableList = CollectionsKt.toMutableList((Collection) viewModel.stationsLiveData.getValue());
        for (FlaggedValue<MyStation> flaggedValue : mutableList) {
            flaggedValue.flag = newFlag;
        }
        // Setting stationsSource to the new list publishes the change to whatever observes the
        // stations.
        viewModel.stationsSource.setValue(mutableList);
    }
}
