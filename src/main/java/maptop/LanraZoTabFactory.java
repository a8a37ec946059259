/*
 * Supplies one shared zero-argument lambda that asks MyFolderTopFragment's companion for a new
 * instance on each invoke, passing a PoiSearch type built with null; MapTopTab's MY_SPOT entry
 * uses it.
 */
package maptop;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanraZoTabFactory extends Lambda implements Function0 {
    public static final LanraZoTabFactory INSTANCE = new LanraZoTabFactory();

    public LanraZoTabFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MyFolderTopFragment.Companion.newInstance(new PoiSearchType.PoiSearch(null));
    }
}
