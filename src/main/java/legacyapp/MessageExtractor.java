package legacyapp;

import coroutines.d0_2;

import legacy.LegacyMessage;

import s20.l_2;

import t20.k_2;

/**
 * Maps each LegacyMessage to its value, for building the combined message string in ErrorReporter.
 */
public final class MessageExtractor extends k_2 implements l_2 {
    public static final MessageExtractor INSTANCE = new MessageExtractor();

    @Override
    public Object invoke(Object obj) {
        LegacyMessage legacyMessage = (LegacyMessage) obj;
        d0_2.S(legacyMessage, "it");
        return legacyMessage.value;
    }

    public MessageExtractor() {
        super(1);
    }
}
