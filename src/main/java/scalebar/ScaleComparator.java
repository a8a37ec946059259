package scalebar;

import java.util.Comparator;

public final class ScaleComparator implements Comparator<ScaleItem> {
    // Sorts the scale steps from the largest to the smallest value
    @Override
    public final int compare(ScaleItem a, ScaleItem b) {
        return a.scale.toDouble() > b.scale.toDouble() ? -1 :
                a.scale.toDouble() < b.scale.toDouble() ? 1 : 0;
    }
}
