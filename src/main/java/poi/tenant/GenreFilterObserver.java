package poi.tenant;

import androidx.lifecycle.SavedStateHandle;

import app.poi.tenantgenre.GenreFilterResult;

import coroutines.d0_2;

import h20.s_2;

import java.util.Objects;
import java.util.Set;

import t20.k_2;

public final class GenreFilterObserver extends k_2 implements s20.l_2 {
    public final TenantListFragment fragment;
    public final String key;
    public final SavedStateHandle savedStateHandle;

    public GenreFilterObserver(SavedStateHandle savedStateHandle, String str, TenantListFragment tenantListFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = tenantListFragment;
    }

    /**
     * When a handle exists, the key is first passed to it with null. Then the result's genre set
     * replaces genreSetState's value. An argument that is not a GenreFilterResult fails the cast.
     */
    @Override
    public final Object invoke(Object t) {
        d0_2.S(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            savedStateHandle.c(this.key, null);
        }
        GenreFilterResult genreFilterResult = (GenreFilterResult) t;
        TenantListFragment tenantListFragment = this.fragment;
        TenantListFragment.Companion companion = TenantListFragment.Companion;
        PoiTenantListViewModel viewModel = tenantListFragment.getViewModel();
        Set<String> genreSet = genreFilterResult.filterGenreSet;
        Objects.requireNonNull(viewModel);
        d0_2.S(genreSet, "genreSet");
        viewModel.genreSetState.setValue(genreSet);
        return s_2.a;
    }
}
