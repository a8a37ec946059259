/*
 * Flips the selected flag of one clip in the edit view model's routeItemsState. Items are matched
 * by their route summary id rather than by object identity, and the new list is published with a
 * compare-and-set retry loop.
 */
package app.route.clip;

import kotlin.jvm.internal.Intrinsics;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import route.cache.SolmeZaCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * アイテムの選択状態をトグルする
 */
public final class ToggleItemSelectionAction extends Lambda implements Function0 {
    public ToggleItemSelectionAction(SolmeZaListEditFragment fragment, FlaggedValue<SolmeZaCache> flaggedValue) {
        super(0);
        this.fragment = fragment;
        this.targetItem = flaggedValue;
    }

    @Override
    public final Object invoke() {
        SolmeZaListEditFragment fragment = this.fragment;
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        SolmeZaListEditViewModel viewModel = fragment.getViewModel();
        // Only the id is taken from the captured item. The flag that gets flipped is the one in
        // the current state, so a stale captured flag has no effect.
        String id = this.targetItem.value.route.getSummary().getId();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(id, "id");
        MutableStateFlow mutableStateFlow = viewModel.routeItemsState;
        Object value;
        ArrayList list;
        do {
            value = mutableStateFlow.getValue();
            List items = (List) value;
            if (items != null) {
                Iterable iterable = items;
                list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object next : iterable) {
                    FlaggedValue flaggedValue = (FlaggedValue) next;
                    // Every item with a matching id is flipped, so duplicate ids toggle together.
                    // Other items are reused as the same objects, and with no match the list is
                    // rebuilt with the same contents.
                    list.add(Intrinsics.areEqual(((SolmeZaCache) flaggedValue.value).route.getSummary().getId(), id) ? new FlaggedValue(flaggedValue.value, !flaggedValue.flag) : (FlaggedValue) next);
                }
            } else {
                list = null;
            }
        } while (!mutableStateFlow.compareAndSet(value, list));
        return Unit.INSTANCE;
    }

    public final SolmeZaListEditFragment fragment;

    public final FlaggedValue<SolmeZaCache> targetItem;
}
