/*
 * A comparator that orders BuildingPosAttribute values by their fix names, leaving the comparison
 * of the two names to the wrapped comparator.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosAttribute;

import java.util.Comparator;

public final class FixNameComparator<T> implements Comparator {

    public final Comparator comparator;

    public FixNameComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o, Object t) {
        // Any argument that isn't a BuildingPosAttribute fails the cast with ClassCastException.
        return comparator.compare(((BuildingPosAttribute) o).getFixName(), ((BuildingPosAttribute) t).getFixName());
    }
}
