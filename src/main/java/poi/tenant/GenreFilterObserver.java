/*
 * Takes a genre filter result from the back-stack saved state and applies its genre set to the
 * tenant list view model. It clears the stored key first, so each stored result is applied only
 * once.
 */
package poi.tenant;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import app.poi.tenantgenre.GenreFilterResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

public final class GenreFilterObserver extends Lambda implements Function1 {
    public final TenantListFragment fragment;
    public final String key;
    public final SavedStateHandle savedStateHandle;

    public GenreFilterObserver(SavedStateHandle savedStateHandle, String str, TenantListFragment tenantListFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = tenantListFragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Setting the key to null makes the LiveData emit null. TenantListFragment's filterNotNull
        // drops that null, so this observer does not run again for the same result.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        GenreFilterResult genreFilterResult = (GenreFilterResult) t;
        TenantListFragment tenantListFragment = this.fragment;
        TenantListFragment.Companion companion = TenantListFragment.Companion;
        PoiTenantListViewModel viewModel = tenantListFragment.getViewModel();
        Set<String> genreSet = genreFilterResult.filterGenreSet;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(genreSet, "genreSet");
        // Replaces the view model's genre set with the chosen one; an empty set is stored as it
        // is.
        viewModel.getGenreSetState().setValue(genreSet);
        return Unit.INSTANCE;
    }
}
