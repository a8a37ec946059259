/*
 * Shared, stateless function that maps a TrainTicketIdentifyError to its message field.
 */
package app.route.ocr;

import com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrainTicketErrorMessageMapper extends Lambda implements Function1 {
    public static final TrainTicketErrorMessageMapper INSTANCE = new TrainTicketErrorMessageMapper();

    public TrainTicketErrorMessageMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TrainTicketIdentifyError trainTicketIdentifyError = (TrainTicketIdentifyError) o;
        // An input that is not a TrainTicketIdentifyError fails at the cast above with
        // ClassCastException; null makes this field read throw.
        return trainTicketIdentifyError.message;
    }
}
