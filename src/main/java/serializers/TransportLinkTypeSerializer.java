/*
 * Decodes a TransportLinkType from a string. Empty text or a non-JSON decoder gives Unknown. Text
 * that the TransportType serializer accepts gives Transport, and any other text gives Rail
 * carrying the raw string.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import kotlin.ResultKt;
import kotlinx.serialization.SerializersKt;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;


import kotlin.Result;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;


import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class TransportLinkTypeSerializer implements KSerializer<TransportLinkType> {

    public static final TransportLinkTypeSerializer INSTANCE = new TransportLinkTypeSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("TransportLinkType", PrimitiveKind.STRING.INSTANCE);

    @Override
    public TransportLinkType deserialize(Decoder decoder) {
        // With a non-JSON decoder nothing is read from the input, and the result is Unknown.
        boolean isJsonDecoder = decoder instanceof JsonDecoder;
        Decoder jsonDecoder = isJsonDecoder ? decoder : null;
        String string = jsonDecoder != null ? jsonDecoder.decodeString() : null;
        TransportLinkType transportLinkType;
        if (string != null && string.length() != 0 && isJsonDecoder) {
            Object result;
            try {
                // The decoded string is parsed again as a JSON document by the decoder's Json
                // instance, using the TransportType serializer from that instance's serializers
                // module.
                Json format = ((JsonDecoder) decoder).getJson();
                result = new TransportLinkType.Transport((TransportType) format.decodeFromString(
                        SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(TransportType.class)), string));
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // a code that is not a known transport type is treated as a rail line
            transportLinkType = (TransportLinkType) (result instanceof Result.Failure
                    ? new TransportLinkType.Rail(string)
                    : result);
        } else {
            // Reached for an empty string or a non-JSON decoder, so "" decodes to Unknown, not
            // Rail("").
            transportLinkType = TransportLinkType.Unknown.INSTANCE;
        }
        return transportLinkType;
    }

    @Override
    public void serialize(Encoder encoder, TransportLinkType value) {
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
