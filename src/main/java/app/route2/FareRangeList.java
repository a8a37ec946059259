/*
 * Read-only List view over a list of FareRange values. Every query method forwards to the wrapped
 * ranges, and every mutating method throws UnsupportedOperationException. On top of the List
 * contract it adds position lookups that scan ranges in order and stop at the first match.
 */
package app.route2;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

/**
 * 料金区間リスト
 *
 * @property [ranges] 料金区間
 */
public final class FareRangeList implements List<FareRange>, KMappedMarker {
    /**
     * Held by reference, not copied; if the caller's list is mutable, its later changes show up in
     * every lookup here.
     */
    public final List<FareRange> ranges;

    public FareRangeList(List<FareRange> ranges) {
        this.ranges = ranges;
    }

    /**
     * 指定要素を含むなら true を返します。
     */
    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a FareRange, null included, is answered false without reaching
        // ranges.
        if (!(obj instanceof FareRange)) {
            return false;
        }

        FareRange fareRange = (FareRange) obj;
        Intrinsics.checkNotNullParameter(fareRange, "element");
        return ranges.contains(fareRange);
    }

    /**
     * 区間開始位置に startIndex を含む場合 true を返却します。
     */
    public final boolean hasStartIndex(int startIndex) {
        boolean any;
        Collection<FareRange> collection = ranges;
        // An empty list answers false at once; otherwise the loop returns true at the first range
        // whose startIndex equals the argument.
        if ((collection instanceof Collection) && collection.isEmpty()) {
            any = false;
        } else {
            any = false;
            for (FareRange fareRange : collection) {
                if (fareRange.startIndex == startIndex) {
                    any = true;
                    break;
                }
            }
        }
        return any;
    }

    /**
     * 区間終了位置に endIndex を含む場合 true を返却します。
     */
    public final boolean hasEndIndex(int endIndex) {
        boolean any;
        Collection<FareRange> collection = ranges;
        if ((collection instanceof Collection) && collection.isEmpty()) {
            any = false;
        } else {
            any = false;
            for (FareRange fareRange : collection) {
                // Same scan as hasStartIndex but on endIndex; several ranges sharing an end still
                // give a single true.
                if (fareRange.endIndex == endIndex) {
                    any = true;
                    break;
                }
            }
        }
        return any;
    }

    /**
     * いずれかの料金区間の [startIndex, endIndex] に指定位置を含む場合 true を返却します。
     */
    public final boolean containsIndex(int index) {
        boolean any;
        Collection<FareRange> collection = ranges;
        if ((collection instanceof Collection) && collection.isEmpty()) {
            any = false;
        } else {
            any = false;
            for (FareRange fareRange : collection) {
                // Both bounds are inclusive: a range 3..7 matches index 3 and 7 but not 8. Each
                // range is tested on its own, so overlaps or gaps between ranges do not matter.
                if (fareRange.startIndex <= index && index <= fareRange.endIndex) {
                    any = true;
                    break;
                }
            }
        }
        return any;
    }

    /**
     * 区間開始位置が startIndex の料金区間を返却します。該当がなければ null を返却します。
     */
    public final FareRange findByStartIndex(int startIndex) {
        FareRange result = null;
        // Returns the first range in list order whose start matches, so with duplicate starts the
        // later ones are never returned; gives null when none match or the list is empty.
        for (FareRange element : ranges) {
            if (element.startIndex == startIndex) {
                result = element;
                break;
            }
        }
        return result;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Non-FareRange arguments give -1 without a search; otherwise ranges finds the last
        // element equal by FareRange.equals, which also compares fare and currency.
        if (!(obj instanceof FareRange)) {
            return -1;
        }

        FareRange fareRange = (FareRange) obj;
        Intrinsics.checkNotNullParameter(fareRange, "element");
        return ranges.lastIndexOf(fareRange);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof FareRange)) {
            return -1;
        }

        FareRange fareRange = (FareRange) obj;
        Intrinsics.checkNotNullParameter(fareRange, "element");
        return ranges.indexOf(fareRange);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Unlike contains, elements are not filtered by type; the whole collection goes to ranges
        // as it is.
        Intrinsics.checkNotNullParameter(elements, "elements");

        return ranges.containsAll(elements);
    }

    @Override
    public final FareRange get(int i) {
        // Out-of-range indices fail inside ranges.get with that list's own exception.
        return ranges.get(i);
    }

    @Override
    public final boolean isEmpty() {
        return ranges.isEmpty();
    }

    @Override
    public final Iterator<FareRange> iterator() {
        // The iterator comes straight from ranges, so whether its remove works depends on that
        // list, not on this class.
        return ranges.iterator();
    }

    @Override
    public final ListIterator<FareRange> listIterator() {
        return ranges.listIterator();
    }

    @Override
    public final ListIterator<FareRange> listIterator(int i) {
        return ranges.listIterator(i);
    }

    @Override
    public final int size() {
        return ranges.size();
    }

    @Override
    public final List<FareRange> subList(int fromIndex, int toIndex) {
        // Returns the sub-list of ranges itself rather than a new FareRangeList, so the throwing
        // mutators below do not cover it.
        return ranges.subList(fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        // Builds the array from this object's size and iterator, both of which read ranges.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Follows the Collection.toArray(T[]) contract: it fills the given array when that array
        // is large enough, and otherwise allocates a new one of the same component type.
        return CollectionToArray.toArray(this, array);
    }

    /**
     * Each add, remove, set, clear, replaceAll, sort and retainAll throws whatever the argument,
     * so the content can only change through the wrapped list.
     */
    @Override
    public final boolean add(FareRange fareRange) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(int i, FareRange fareRange) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final FareRange remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator<FareRange> operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final FareRange set(int i, FareRange fareRange) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * sort also throws, so the order seen by findByStartIndex is always the order of the wrapped
     * list.
     */
    @Override
    public final void sort(Comparator<? super FareRange> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
