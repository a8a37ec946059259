/*
 * Supplies one shared zero-argument lambda that builds a new SydaTraDailyFolderFragment through
 * its companion on each invoke, with true, false and a PoiSearch type holding null; MapTopTab's
 * MY_VISIT entry uses it.
 */
package maptop;

import app.sydatra.daily.SydaTraDailyFolderFragment;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SydaTraTabFactory extends Lambda implements Function0 {
    public static final SydaTraTabFactory INSTANCE = new SydaTraTabFactory();

    public SydaTraTabFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SydaTraDailyFolderFragment.Companion.newInstance(true, false, new PoiSearchType.PoiSearch(null));
    }
}
