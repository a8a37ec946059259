/*
 * Carries the navigation argument for the taxi fare divisor selection sheet. fromBundle rebuilds
 * it from a bundle and throws in three cases: the input entry is missing, its type cannot be
 * stored in a bundle, or its value is null. equals and hashCode compare only the held argument.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TaxiFareDivisorSelectSheetArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final RouteDetailTaxiFareDivisorSelectSheetInputArg input;

    public static final class ArgsCompanion {
    }

    public TaxiFareDivisorSelectSheetArgs(RouteDetailTaxiFareDivisorSelectSheetInputArg routeDetailTaxiFareDivisorSelectSheetInputArg) {
        this.input = routeDetailTaxiFareDivisorSelectSheetInputArg;
    }

    public static final TaxiFareDivisorSelectSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the bundle find the argument's class when
        // unparcelling it.
        bundle.setClassLoader(TaxiFareDivisorSelectSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // The type must be Parcelable or Serializable to come out of a bundle; otherwise the read
        // is refused with an UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg.class) && !Serializable.class.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg.class)) {
            throw new UnsupportedOperationException(RouteDetailTaxiFareDivisorSelectSheetInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        RouteDetailTaxiFareDivisorSelectSheetInputArg routeDetailTaxiFareDivisorSelectSheetInputArg = (RouteDetailTaxiFareDivisorSelectSheetInputArg) bundle.get("input");
        // A key that is present but holds null is rejected too, because the argument is declared
        // non-null.
        if (routeDetailTaxiFareDivisorSelectSheetInputArg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new TaxiFareDivisorSelectSheetArgs(routeDetailTaxiFareDivisorSelectSheetInputArg);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaxiFareDivisorSelectSheetArgs)) {
            return false;
        }
        TaxiFareDivisorSelectSheetArgs taxiFareDivisorSelectSheetArgs = (TaxiFareDivisorSelectSheetArgs) o;
        // Equality depends only on the input argument, in step with hashCode.
        return Intrinsics.areEqual(this.input, taxiFareDivisorSelectSheetArgs.input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        // The label in the string is fixed text and does not follow the class name.
        return "RouteDetailTaxiFareDivisorSelectSheetFragmentArgs(input=" + this.input + ")";
    }
}
