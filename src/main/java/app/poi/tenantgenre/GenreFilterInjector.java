/*
 * Injection entry point through which the bottom sheet base injects the genre filter fragment.
 */
package app.poi.tenantgenre;

import com.sysazo.local.sysazo.poi.ui.detail.tenant.filter.PoiTenantGenreFilterFragment;

public interface GenreFilterInjector {
    void injectPoiTenantGenreFilterFragment(PoiTenantGenreFilterFragment fragment);
}
