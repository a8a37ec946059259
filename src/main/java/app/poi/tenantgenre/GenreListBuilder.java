package app.poi.tenantgenre;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.poi.ui.detail.tenant.filter.PoiTenantGenreFilterFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.uiparam.FlaggedValue;

import ui.list.ListIconTextCheckItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;

/**
 * Rebuilds the genre filter list each time it is given a GenreFilterUiModel and pushes the rows
 * into the adapter.
 */
public final class GenreListBuilder extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final PoiTenantGenreFilterFragment fragment;

    @Override
    public final Object invoke(Object o) {
        GenreFilterUiModel uiModel = (GenreFilterUiModel) o;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        PoiTenantGenreFilterFragment fragment = this.fragment;
        ListBuilder items = new ListBuilder<>();
        // The select-all row always comes first, checked when every genre is checked, and its
        // action sets all genres together.
        items.add(new ListIconTextCheckItem(new AllGenreItemFactory(uiModel), uiModel.allChecked, null, new SelectAllGenresAction(fragment, uiModel)));
        // Then one row per genre, in list order, each checked by its flag and tied to its own
        // toggle action; a model with n genres yields n + 1 rows.
        for (FlaggedValue<String> genre : uiModel.checkableItemList) {
            items.add(new ListIconTextCheckItem(new GenreItemFactory(genre), genre.flag, genre.value, new ToggleGenreAction(fragment, genre)));
        }
        List list = CollectionsKt.build(items);
        // The whole row list replaces the adapter contents in one update call.
        adapter.update(list);
        return Unit.INSTANCE;
    }

    public GenreListBuilder(GroupieAdapter adapter, PoiTenantGenreFilterFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
