/*
 * Gives a read-only List view over a list of RouteSection2. Reads and searches go straight to the
 * wrapped list, and every mutating List method throws UnsupportedOperationException. Three lookup
 * methods treat each section as the index range from getStartIndex to getEndIndex, both ends
 * included. They scan sections in list order and stop at the first match, so when ranges overlap,
 * the earlier section decides the answer.
 */
package app.route2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;
import kotlin.jvm.internal.CollectionToArray;

public final class ReadOnlyRouteSectionList implements List, KMappedMarker {
    /**
     * Stored without copying, so changes later made to the list passed in show through this view.
     */
    public final List<RouteSection2> sections;

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object obj) {
        // Arguments that are not RouteSection2, null included, answer false without touching the
        // backing list. indexOf and lastIndexOf likewise return -1 for them.
        if (!(obj instanceof RouteSection2)) {
            return false;
        }
        RouteSection2 element = (RouteSection2) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return this.sections.contains(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // containsAll is handed straight to the backing list, with no per-element type filter like
        // the one in contains.
        return this.sections.containsAll(elements);
    }

    /**
     * Linear scan for the first section whose startIndex equals index exactly. Returns null when
     * none matches or the list is empty.
     */
    public final RouteSection2 findByStartIndex(int index) {
        for (RouteSection2 routeSection2 : this.sections) {
            if (routeSection2.getStartIndex() == index) {
                return routeSection2;
            }
        }
        return null;
    }

    /**
     * Returns the endIndex of the first section whose inclusive range holds index. Example: with
     * sections [0..3] and [4..9], index 4 gives 9, index 3 gives 3, and index 10 gives null.
     */
    public final Integer findEndIndexAt(int index) {
        for (RouteSection2 routeSection2 : this.sections) {
            if (routeSection2.getStartIndex() <= index && index <= routeSection2.getEndIndex()) {
                return Integer.valueOf(routeSection2.getEndIndex());
            }
        }
        return null;
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator cmp) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object get(int index) {
        // An out-of-range index fails inside the backing list's get, with that list's exception.
        return this.sections.get(index);
    }

    @Override
    public boolean isEmpty() {
        return this.sections.isEmpty();
    }

    @Override
    public Iterator<RouteSection2> iterator() {
        // Iterators and subList views come straight from the backing list and are not wrapped, so
        // what they permit depends on that list.
        return this.sections.iterator();
    }

    @Override
    public ListIterator<RouteSection2> listIterator() {
        return this.sections.listIterator();
    }

    @Override
    public ListIterator<RouteSection2> listIterator(int index) {
        return this.sections.listIterator(index);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.sections.size();
    }

    @Override
    public List<RouteSection2> subList(int fromIndex, int toIndex) {
        return this.sections.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        // CollectionToArray builds the array by walking this view.
        return CollectionToArray.toArray(this);
    }

    public ReadOnlyRouteSectionList(List<? extends RouteSection2> sections) {
        // The cast only changes the element type used for reading. Nothing is ever added through
        // this class, so no foreign element can enter.
        this.sections = (List<RouteSection2>) sections;
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof RouteSection2)) {
            return -1;
        }
        RouteSection2 element = (RouteSection2) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return this.sections.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof RouteSection2)) {
            return -1;
        }
        RouteSection2 element = (RouteSection2) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return this.sections.lastIndexOf(element);
    }

    public final boolean hasStartIndex(int index) {
        Iterable iterable = (Iterable) this.sections;
        // An empty list returns false without creating an iterator. Otherwise the scan returns
        // true at the first section starting exactly at index.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((RouteSection2) it.next()).getStartIndex() == index) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * True when any section's inclusive range covers index. This is the same test as
     * findEndIndexAt, but it reports only presence. Example: with [2..5], indexes 2 and 5 are
     * covered and 6 is not.
     */
    public final boolean containsIndex(int index) {
        Iterable iterable = (Iterable) this.sections;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                RouteSection2 routeSection2 = (RouteSection2) it.next();
                if (routeSection2.getStartIndex() <= index && index <= routeSection2.getEndIndex()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Exact match on endIndex only. Example: with [0..3], index 3 gives true and index 2 gives
     * false, though containsIndex(2) is true.
     */
    public final boolean hasEndIndex(int index) {
        Iterable iterable = (Iterable) this.sections;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((RouteSection2) it.next()).getEndIndex() == index) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
