/*
 * Shows one alarm row with an on/off switch in a Groupie list. The constructor stores the flagged
 * alarm and the listener. It defers building the row's EvtaTecListEditItemUiModel to
 * RouteEvtaTecModelLazy, which runs on the first getModel call and whose result is then cached.
 * For diffing, isSameAs matches rows by evtaTecId and hasSameContentAs compares only the checked
 * state. As a result, only a change of the flag counts as changed content.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import android.view.View;

import app.common.AppUtils;
import app.databinding.RouteCheckItemBaseBinding;
import app.transfer.EvtaTec;
import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;

public final class RouteEvtaTecListEditItem extends BindableItem {
    public final FlaggedValue<EvtaTec> alarm;
    public final OnAlarmChangedListener listener;
    public final Lazy model;

    /**
     * Carries a row index together with the new switch state.
     */
    public interface OnAlarmChangedListener {
        void onSwitchChanged(int index, boolean isChecked);
    }

    public RouteEvtaTecListEditItem(int index, FlaggedValue<EvtaTec> alarm, OnAlarmChangedListener listener) {
        Intrinsics.checkNotNullParameter(alarm, "alarm");
        this.alarm = alarm;
        this.listener = listener;
        // The index is captured here only for the lazy model. It ends up in the UI model and is
        // not kept as a field of the item.
        this.model = AppUtils.unsynchronizedLazy(new RouteEvtaTecModelLazy(index, this));
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Reading getModel on both items builds either model if it has not been built yet. Only
        // isChecked takes part in the comparison.
        return (other instanceof RouteEvtaTecListEditItem) && ((RouteEvtaTecListEditItem) other).getModel().isChecked == getModel().isChecked;
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two rows count as the same item when their alarms share a evtaTecId.
        return (other instanceof RouteEvtaTecListEditItem) && ((RouteEvtaTecListEditItem) other).alarm.value.evtaTecId == this.alarm.value.evtaTecId;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteCheckItemBaseBinding checkBoxBinding = (RouteCheckItemBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(checkBoxBinding, "binding");
        // The model and then the listener are handed to the generated binding. The listener is not
        // null-checked, so a null listener reaches the layout as is.
        checkBoxBinding.setOption(getModel());
        checkBoxBinding.setCheckState(this.listener);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // checkNotNullExpressionValue throws with a message naming bind(view) if the data binding
        // comes back null.
        RouteCheckItemBaseBinding bind = (RouteCheckItemBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_transfer_alarm_list_edit_item;
    }

    public final EvtaTecListEditItemUiModel getModel() {
        return (EvtaTecListEditItemUiModel) this.model.getValue();
    }
}
