/*
 * Shared navigation lambda that returns a ToNavTotalnaviAction with no input, whatever receiver it
 * is given.
 */
package talratec.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NavigateToTotalnaviFunction extends Lambda implements Function1 {

    public static final NavigateToTotalnaviFunction INSTANCE = new NavigateToTotalnaviFunction();

    public NavigateToTotalnaviFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.DirectionsCompanion) obj, "$this$navigate");
        // With a null input, the action hashes to 0. getArguments still stores null under input if
        // the type is Parcelable or Serializable.
        return new TotalnaviTopDirections.ToNavTotalnaviAction(null);
    }
}
