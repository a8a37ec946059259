/*
 * Writes one row's checkbox change back into the station-edit view model. It copies the current
 * station list, sets the flag at the stored position, and publishes the list through
 * stationsSource so that observers of the stations see the change.
 */
package app.mystation;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditFragment;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import ui.list.ListIconTextCheckItemViewState;

import java.util.Collection;
import java.util.List;
import text.search.BindingAdapters;

public final class MyStationCheckedChangeListener implements ListIconTextCheckItemViewState.CheckedChangeListener {
    public final MyStationEditFragment fragment;
    /**
     * Index of the row in the station list. It must be less than the list's size, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public MyStationCheckedChangeListener(MyStationEditFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override // ui.list.ListIconTextCheckItemViewState.CheckedChangeListener
    public final void onCheckedChange(boolean isChecked) {
        MyStationEditFragment myStationEditFragment = this.fragment;
        int position = this.position;
        Intrinsics.checkNotNullParameter(myStationEditFragment, "this$0");
        MyStationEditViewModel model = myStationEditFragment.getViewModel();
        // toMutableList builds a new list, but its FlaggedValue elements are the same objects. The
        // flag write below therefore also changes the elements still held by the previous list.
        List<FlaggedValue<MyStation>> mutableList = CollectionsKt.toMutableList((Collection) BindingAdapters.getValue(model.stationsLiveData));
        mutableList.get(position).flag = isChecked;
        model.stationsSource.setValue(mutableList);
    }
}
