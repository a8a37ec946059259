/*
 * Handles a tap on one genre row by flipping that genre's flag in the view model's genre state.
 */
package app.poi.tenantgenre;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.poi.ui.detail.tenant.filter.PoiTenantGenreFilterFragment;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.uiparam.FlaggedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ToggleGenreAction extends Lambda implements Function0 {
    public final PoiTenantGenreFilterFragment fragment;
    public final FlaggedValue<String> genre;

    @Override
    public final Object invoke() {
        PoiTenantGenreFilterFragment fragment = this.fragment;
        KProperty<Object>[] properties = PoiTenantGenreFilterFragment.$$delegatedProperties;
        PoiTenantGenreFilterViewModel viewModel = fragment.getViewModel();
        // Only the genre name is used from the captured row; the flag to flip is read from the
        // current state, so a stale row still toggles relative to the latest value.
        String genreValue = genre.value;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(genreValue, "genre");
        MutableStateFlow flow = viewModel.getGenreState();
        Object expected;
        ArrayList list;
        do {
            Object value;
            expected = value = flow.getValue();
            Iterable iterable = (List) value;
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (FlaggedValue item : (Iterable<FlaggedValue>) iterable) {
                // Every item whose name matches is flipped and all others are reused as they are.
                // Example: [Cafe:true, Books:false] toggled for Books becomes [Cafe:true,
                // Books:true].
                if (Intrinsics.areEqual(item.value, genreValue)) {
                    item = new FlaggedValue<>(item.value, !item.flag);
                }
                list.add(item);
            }
        } while (!flow.compareAndSet(expected, list));
        return Unit.INSTANCE;
    }

    public ToggleGenreAction(PoiTenantGenreFilterFragment fragment, FlaggedValue<String> genre) {
        super(0);
        this.fragment = fragment;
        this.genre = genre;
    }
}
