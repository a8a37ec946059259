/*
 * Sorts NTMapRegion values so that default regions come first, by comparing isDefault with the
 * arguments swapped.
 */
package vectorlayer;

import kotlin.comparisons.ComparisonsKt;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

import java.util.Comparator;

public final class RegionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T mt, T mt2) {
        return ComparisonsKt.compareValues(((NTMapRegion) mt2).isDefault(), ((NTMapRegion) mt).isDefault());
    }
}
