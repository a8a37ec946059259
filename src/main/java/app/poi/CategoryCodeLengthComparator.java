/*
 * Orders PoiCategory values longest code first, casting both raw arguments, so a longer code
 * prefix is tried earlier.
 */
package app.poi;

import java.util.Comparator;

public final class CategoryCodeLengthComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return Integer.compare(((PoiCategory) t2).code.length(), ((PoiCategory) t1).code.length());
    }
}
