/*
 * Orders overlays for drawing; it rejects null arguments and otherwise treats every pair as equal.
 */
package map.overlay;

import java.util.Comparator;
import java.util.Objects;

final public class ZIndexComparator implements Comparator<Overlay> {

    @Override
    final public int compare(final Overlay a, final Overlay b) {
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        return 0;
    }

}
