/*
 * Stateless singleton function that ignores its companion argument and returns a new
 * ToTotalnaviAction with null input, which LogoutResultHandler passes to sendIfAllowed.
 */
package app.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToTotalnaviLambda extends Lambda<TotalnaviNavDirections.ToTotalnaviAction> implements Function1<TotalnaviNavDirections.TotalnaviNavDirectionsCompanion, TotalnaviNavDirections.ToTotalnaviAction> {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final ToTotalnaviLambda INSTANCE = new ToTotalnaviLambda();

    public ToTotalnaviLambda() {
        super(1);
    }

    @Override
    public TotalnaviNavDirections.ToTotalnaviAction invoke(TotalnaviNavDirections.TotalnaviNavDirectionsCompanion totalnaviNavDirectionsCompanion) {
        return invoke2(totalnaviNavDirectionsCompanion);
    }

    public final TotalnaviNavDirections.ToTotalnaviAction invoke2(TotalnaviNavDirections.TotalnaviNavDirectionsCompanion navigate) {
        // With null input, getArguments stores null under key "input", or stores nothing if the
        // type is neither Parcelable nor Serializable.
        return new TotalnaviNavDirections.ToTotalnaviAction(null);
    }
}
