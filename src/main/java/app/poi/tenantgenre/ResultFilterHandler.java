package app.poi.tenantgenre;

import com.sysazo.local.sysazo.poi.ui.detail.tenant.filter.PoiTenantGenreFilterFragment;

import coroutines.d0_2;

import app.fragment.result.FragmentKeyedSender;

import h20.s_2;

/**
 * Callback that sends a GenreFilterResult back through the fragment, passing the same fragment as
 * both receiver and target.
 */
public final class ResultFilterHandler extends t20.k_2 implements s20.l_2 {
    public final PoiTenantGenreFilterFragment fragment;

    @Override
    public final Object invoke(Object o) {
        GenreFilterResult result = (GenreFilterResult) o;
        d0_2.S(result, "it");
        PoiTenantGenreFilterFragment receiver;
        PoiTenantGenreFilterFragment target = receiver = fragment;
        FragmentKeyedSender.DefaultImpls.sendResult(receiver, target, result, null, false, null, 14, null);
        return s_2.a;
    }

    public ResultFilterHandler(PoiTenantGenreFilterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
