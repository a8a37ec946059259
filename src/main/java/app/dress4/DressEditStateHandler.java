package app.dress4;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel;

import coroutines.d0_2;

import app.combine.FragmentDialogs;

import h20.s_2;

import java.util.ArrayList;
import java.util.Objects;

import app.uiparam.FlaggedValue;

import textres.StringResolver;

import app.text.UiText;

import app.map.layer.CommonUtils;

public final class DressEditStateHandler extends t20.k_2 implements s20.l_2 {
    public final DressEditFragment fragment;

    public DressEditStateHandler(DressEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Dismissal asks the user to confirm deleting checked items, Confirmation shows the delete
        // error, and Close goes to the last branch; other actions do nothing.
        DressEditViewModel.DressAction newAction = (DressEditViewModel.DressAction) obj;
        d0_2.S(newAction, "it");
        final DressEditFragment fragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = DressEditFragment.propertyRefs;
        Objects.requireNonNull(fragment);
        if (d0_2.z(newAction, DressEditViewModel.DressAction.Dismissal.instance)) {
            FragmentDialogs.showSysazoDialog(fragment, StringResolver.fromResource(UiText.Companion, R.string.caution), new UiText.ResourceText(R.string.dress_manage_delete_message), new UiText.ResourceText(R.string.delete), new s20.a_2() {
                // deletes the checked items
                @Override
                public final Object invoke() {
                    z20.j_2<Object>[] kPropertyArr2 = DressEditFragment.propertyRefs;
                    DressEditViewModel editViewModel = fragment.getEditViewModel();
                    // The list is read when delete is pressed rather than when the dialog opened,
                    // so later check changes are included.
                    Iterable list = (Iterable) CommonUtils.requireValue(editViewModel.mutableItems);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : list) {
                        // Only checked entries are deleted; if none are checked, both lists passed
                        // on are empty.
                        if (((FlaggedValue) next).flag) {
                            arrayList.add(next);
                        }
                    }
                    // Product ids keep the same order as the checked items; the coroutine receives
                    // both lists.
                    ArrayList<String> arrayList2 = new ArrayList<>(i20.m_2.R0(arrayList, 10));
                    for (FlaggedValue flaggedValue : (ArrayList<FlaggedValue>) arrayList) {
                        arrayList2.add(((DressManageItem) flaggedValue.value).productId);
                    }
                    bb.n_2.j0(androidx.activity.l_2.u(editViewModel),
                            null, 0, new DeleteCheckedItemsCoroutine(editViewModel, arrayList2, arrayList, null), 3);
                    return s_2.a;
                }
            }, new UiText.ResourceText(R.string.cancel), null, null, null, null, 2016);
        } else if (d0_2.z(newAction, DressEditViewModel.DressAction.Confirmation.instance)) {
            FragmentDialogs.showSysazoDialog(fragment, null, StringResolver.fromResource(UiText.Companion, R.string.dress_manage_delete_error), new UiText.ResourceText(R.string.ok), null, null, null, null, null, null, 2041);
        } else if (d0_2.z(newAction, DressEditViewModel.DressAction.Close.instance)) {
            a1.d_2.T(fragment);
        }
        return s_2.a;
    }
}
