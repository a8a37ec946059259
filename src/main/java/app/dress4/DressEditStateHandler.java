/*
 * Handles one-shot actions that the dress edit view model sends to the edit fragment. A dismissal
 * action opens a caution dialog; its delete button gathers the checked items and launches their
 * deletion on the view model's coroutine scope. A confirmation action shows a one-button delete
 * error dialog, and a close action calls the back-stack helper with the fragment. Any other action
 * does nothing, and every call returns Unit.
 */
package app.dress4;

import app.util.UtilsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel;

import androidx.lifecycle.ViewModelKt;

import app.combine.FragmentDialogs;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;

import app.uiparam.FlaggedValue;


import app.text.UiText;

import app.map.layer.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DressEditStateHandler extends Lambda implements Function1 {
    public final DressEditFragment fragment;

    public DressEditStateHandler(DressEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DressEditViewModel.DressAction newAction = (DressEditViewModel.DressAction) obj;
        Intrinsics.checkNotNullParameter(newAction, "it");
        final DressEditFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = DressEditFragment.propertyRefs;
        Objects.requireNonNull(fragment);
        // Each action is a singleton matched through equals, so a new action type needs its own
        // branch here or it falls through with no effect.
        if (Intrinsics.areEqual(newAction, DressEditViewModel.DressAction.Dismissal.INSTANCE)) {
            FragmentDialogs.showSysazoDialog$default(fragment, new UiText.Resource(R.string.caution), new UiText.Resource(R.string.dress_manage_delete_message), new UiText.Resource(R.string.delete), new Function0() {
                // deletes the checked items
                @Override
                public final Object invoke() {
                    // The list is read when delete is pressed, not when the dialog opens, so it
                    // reflects the checks as they stand at that moment.
                    KProperty<Object>[] kPropertyArr2 = DressEditFragment.propertyRefs;
                    DressEditViewModel editViewModel = fragment.getEditViewModel();
                    Iterable list = (Iterable) CommonUtils.requireValue(editViewModel.mutableItems);
                    ArrayList arrayList = new ArrayList<>();
                    // Keeps only flagged entries; with none checked, both lists are empty and the
                    // deletion is still launched with them.
                    for (Object next : list) {
                        if (((FlaggedValue) next).flag) {
                            arrayList.add(next);
                        }
                    }
                    // Ids are collected in the same order as the checked entries, so position i in
                    // the id list matches position i in the entry list. For example, entries A
                    // (checked), B, C (checked) give ids [A.productId, C.productId].
                    ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (FlaggedValue flaggedValue : (ArrayList<FlaggedValue>) arrayList) {
                        arrayList2.add(((DressManageItem) flaggedValue.value).productId);
                    }
                    // Launched in the view model scope, so the deletion is not cancelled when the
                    // dialog or the fragment view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteCheckedItemsCoroutineKt.deleteCheckedItems(scope, editViewModel, arrayList2, arrayList, continuation));
                    return Unit.INSTANCE;
                }
            }, new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        } else if (Intrinsics.areEqual(newAction, DressEditViewModel.DressAction.Confirmation.INSTANCE)) {
            FragmentDialogs.showSysazoDialog$default(fragment, null, new UiText.Resource(R.string.dress_manage_delete_error), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2041);
        } else if (Intrinsics.areEqual(newAction, DressEditViewModel.DressAction.Close.INSTANCE)) {
            UtilsKt.hasBackStackEntries(fragment);
        }
        return Unit.INSTANCE;
    }
}
