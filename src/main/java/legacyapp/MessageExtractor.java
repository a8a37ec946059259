/*
 * A one-argument Kotlin function, used as the joinToString transform in ErrorReporter, that maps
 * each LegacyMessage to its value.
 */
package legacyapp;

import kotlin.jvm.functions.Function1;

import legacy.LegacyMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class MessageExtractor extends Lambda implements Function1 {
    public static final MessageExtractor INSTANCE = new MessageExtractor();

    @Override
    public Object invoke(Object obj) {
        // Any other argument type fails this cast.
        LegacyMessage legacyMessage = (LegacyMessage) obj;
        Intrinsics.checkNotNullParameter(legacyMessage, "it");
        return legacyMessage.value;
    }

    public MessageExtractor() {
        // Arity 1 matches Function1.
        super(1);
    }
}
