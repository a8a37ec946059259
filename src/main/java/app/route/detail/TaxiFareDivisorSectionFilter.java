/*
 * A predicate that matches taxi fare divisor selections whose section index equals that of a
 * captured selection. Only section indexes are compared; other fields of the selections are
 * ignored.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;

import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class TaxiFareDivisorSectionFilter implements Predicate {
    public TaxiFareDivisorSectionFilter(TaxiFareDivisorSelection taxiFareDivisorSelection, int i) {
        this.mode = i;
        this.selection = taxiFareDivisorSelection;
    }

    public final TaxiFareDivisorSelection selection;
    /**
     * Selects a branch in test; mode 0 and every other value run the same comparison.
     */
    public final int mode;
    @Override
    public boolean test(Object obj) {
        switch (mode) {
            case 0:
                TaxiFareDivisorSelection taxiFareDivisorSelection = selection;
                // The tested value must be a TaxiFareDivisorSelection; any other type fails the
                // cast, and null fails the check below.
                TaxiFareDivisorSelection taxiFareDivisorSelection2 = (TaxiFareDivisorSelection) obj;
                Intrinsics.checkNotNullParameter(taxiFareDivisorSelection, "$selection");
                Intrinsics.checkNotNullParameter(taxiFareDivisorSelection2, "it");
                // Example: with a captured selection at section index 2, a candidate at index 2
                // passes and one at index 3 fails.
                return taxiFareDivisorSelection2.getSectionIndex() == taxiFareDivisorSelection.getSectionIndex();
            default:
                TaxiFareDivisorSelection taxiFareDivisorSelection1 = selection;
                TaxiFareDivisorSelection taxiFareDivisorSelection3 = (TaxiFareDivisorSelection) obj;
                Intrinsics.checkNotNullParameter(taxiFareDivisorSelection1, "$selection");
                Intrinsics.checkNotNullParameter(taxiFareDivisorSelection3, "it");
                return taxiFareDivisorSelection3.getSectionIndex() == taxiFareDivisorSelection1.getSectionIndex();
        }
    }
}
