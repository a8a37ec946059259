/*
 * Handles a tap on the select-all row by setting every genre's flag to one value in the view
 * model's genre state.
 */
package app.poi.tenantgenre;

import com.sysazo.local.sysazo.poi.ui.detail.tenant.filter.PoiTenantGenreFilterFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.uiparam.FlaggedValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SelectAllGenresAction extends Lambda implements Function0 {
    public final PoiTenantGenreFilterFragment fragment;
    public final GenreFilterUiModel uiModel;

    @Override
    public final Object invoke() {
        PoiTenantGenreFilterFragment fragment = this.fragment;
        KProperty<Object>[] properties = PoiTenantGenreFilterFragment.$$delegatedProperties;
        PoiTenantGenreFilterViewModel viewModel = fragment.getViewModel();
        // The new value is the opposite of allChecked as captured when the row was built: an
        // all-checked list becomes all unchecked, and any other list, even one with a single
        // unchecked genre, becomes all checked.
        boolean checked = !uiModel.allChecked;
        MutableStateFlow flow = viewModel.getGenreState();
        Object expected;
        ArrayList list;
        do {
            Object value;
            expected = value = flow.getValue();
            Iterable iterable = (List) value;
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (FlaggedValue item : (Iterable<FlaggedValue>) iterable) {
                list.add(new FlaggedValue(item.value, checked));
            }
        } while (!flow.compareAndSet(expected, list));
        return Unit.INSTANCE;
    }

    public SelectAllGenresAction(PoiTenantGenreFilterFragment fragment, GenreFilterUiModel uiModel) {
        super(0);
        this.fragment = fragment;
        this.uiModel = uiModel;
    }
}
