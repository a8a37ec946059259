/*
 * Confirmation callback that collects the keys of every spot whose flag is set in the view model's
 * current list state. It then launches a coroutine in the view model scope to delete them through
 * deleteItems. listState is read once, when the callback runs, so checks changed later are not
 * included. A null state or a null list makes it do nothing.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListEditFragment;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;
import app.uiparam.FlaggedValue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class LanraZoDeleteSelectedAction extends Lambda implements Function0 {
    public final LanraZoListEditFragment $this_setupDeleteDialog;

    public LanraZoDeleteSelectedAction(LanraZoListEditFragment fragment) {
        super(0);
        this.$this_setupDeleteDialog = fragment;
    }

    @Override
    public final Object invoke() {
        LanraZoListEditViewModel viewModel = this.$this_setupDeleteDialog.getViewModel();
        LanraZoListEditListUiModel listUiModel = viewModel.listState.getValue();
        if (listUiModel != null) {
            Iterable mySpots = listUiModel.lanraZoList;
            if (mySpots != null) {
                // Only the checked spots are deleted.
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : mySpots) {
                    FlaggedValue flaggedValue = (FlaggedValue) obj;
                    if (flaggedValue.flag) {
                        arrayList.add(obj);
                    }
                }
                // Sized to the filtered count. collectionSizeOrDefault falls back to 10 only for
                // an Iterable that is not a Collection, and an ArrayList always is one.
                ArrayList<LanraZoKey> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (FlaggedValue flaggedValue2 : (ArrayList<FlaggedValue>) arrayList) {
                    // Each flagged value is cast to LanraZo, and only its spot key is passed on,
                    // not the spot itself.
                    arrayList2.add(((LanraZo) flaggedValue2.value).getSpotKey());
                }
                // The coroutine belongs to the view model's scope, not the fragment's, so it is
                // tied to the view model's lifetime. An empty key list, when nothing is checked,
                // is still passed to deleteItems.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteItemsContinuationKt.deleteItems(viewModel, arrayList2, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
