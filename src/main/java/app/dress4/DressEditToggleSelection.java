package app.dress4;

import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel;

import g30.m1_2;

import h20.s_2;

import java.util.ArrayList;
import java.util.List;

import app.uiparam.FlaggedValue;

public final class DressEditToggleSelection extends t20.k_2 implements s20.a_2 {
    public final DressEditFragment fragment;
    public final DressEditUiModel selectAllState;

    public DressEditToggleSelection(DressEditFragment dressEditFragment, DressEditUiModel dressEditUiModel) {
        super(0);
        this.fragment = dressEditFragment;
        this.selectAllState = dressEditUiModel;
    }

    @Override
    public final Object invoke() {
        final DressEditFragment dressEditFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = DressEditFragment.propertyRefs;
        DressEditViewModel editViewModel = dressEditFragment.getEditViewModel();
        // Inverts the select-all state: if all items are checked, everything is unchecked;
        // otherwise everything becomes checked.
        boolean newFlag = !this.selectAllState.allChecked;
        m1_2 items = editViewModel.mutableItems;
        Object current;
        ArrayList updated;
        // retries until the state is replaced without a concurrent change
        do {
            current = items.getValue();
            List list = (List) current;
            if (list != null) {
                updated = new ArrayList<>(i20.m_2.R0(list, 10));
                for (FlaggedValue flagged : (Iterable<FlaggedValue>) list) {
                    // Every item gets the same flag, whatever its previous value.
                    updated.add(new FlaggedValue(flagged.value, newFlag));
                }
            } else {
                // A null list stays null, since there is nothing to toggle.
                updated = null;
            }
        } while (!items.k(current, updated));
        return s_2.a;
    }
}
