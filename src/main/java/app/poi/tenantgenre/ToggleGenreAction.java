package app.poi.tenantgenre;

import com.sysazo.local.sysazo.poi.ui.detail.tenant.filter.PoiTenantGenreFilterFragment;

import coroutines.d0_2;

import g30.m1_2;

import h20.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.uiparam.FlaggedValue;

/**
 * Flips the flag of every entry whose value equals this genre's name; other entries are kept as
 * the same objects.
 */
public final class ToggleGenreAction extends t20.k_2 implements s20.a_2 {
    public final PoiTenantGenreFilterFragment fragment;
    public final FlaggedValue<String> genre;

    @Override
    public final Object invoke() {
        PoiTenantGenreFilterFragment fragment = this.fragment;
        z20.j_2<Object>[] properties = PoiTenantGenreFilterFragment.$$delegatedProperties;
        GenreFilterViewModel viewModel = fragment.getViewModel();
        String genreValue = genre.value;
        Objects.requireNonNull(viewModel);
        d0_2.S(genreValue, "genre");
        m1_2 flow = viewModel.checkableItemListFlow;
        Object expected;
        ArrayList list;
        // Each retry starts from a fresh read, so the flip applies to the current flag, not the
        // one captured in genre.
        do {
            Object value;
            expected = value = flow.getValue();
            Iterable iterable = (List) value;
            list = new ArrayList<>(i20.m_2.R0(iterable, 10));
            for (FlaggedValue item : (Iterable<FlaggedValue>) iterable) {
                // Matching is by name, so duplicate names would all flip together.
                if (d0_2.z(item.value, genreValue)) {
                    item = new FlaggedValue<>(item.value, !item.flag);
                }
                list.add(item);
            }
        } while (!flow.k(expected, list));
        return s_2.a;
    }

    public ToggleGenreAction(PoiTenantGenreFilterFragment fragment, FlaggedValue<String> genre) {
        super(0);
        this.fragment = fragment;
        this.genre = genre;
    }
}
