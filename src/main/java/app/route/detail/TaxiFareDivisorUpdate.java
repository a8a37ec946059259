/*
 * Produces the next taxi fare divisor selection set from the current one. The result is a new
 * mutable copy in which the held selection takes the place of any entry the filter matches.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class TaxiFareDivisorUpdate extends Lambda implements Function1 {
   public final TaxiFareDivisorSelection selection;

   public TaxiFareDivisorUpdate(TaxiFareDivisorSelection selection) {
      super(1);
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object value) {
      Set current = (Set) value;
      // The update works on a copy, so the set passed in stays unchanged and callers receive a new
      // set.
      Set updated = CollectionsKt.toMutableSet(current);
      TaxiFareDivisorSelection selection = this.selection;
      // Replace any existing entry for the same section with the new selection.
      updated.removeIf(new TaxiFareDivisorSectionFilter(selection, 0));
      // The add comes after the removal, so the new selection survives even when it equals an
      // entry that was just removed.
      updated.add(selection);
      return updated;
   }
}
