package serializers;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import sysazo.support.CommonUtils;

import core.Result;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;


import json.JsonFormat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import reflection.Reflection;
import descriptors.PrimitiveKind;
import helpers.CoroutineLauncher;
import json.JsonDecoder;
import serialdescriptors.EmptySerializers;

public final class TransportLinkTypeSerializer implements KSerializer<TransportLinkType> {

    public static final TransportLinkTypeSerializer INSTANCE = new TransportLinkTypeSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) EmptySerializers.primitiveSerialDescriptor("TransportLinkType", PrimitiveKind.STRING.INSTANCE);

    @Override
    public TransportLinkType deserialize(Decoder decoder) {
        // Only a JsonDecoder is read. With any other decoder nothing is consumed and Unknown is
        // returned.
        boolean isJsonDecoder = decoder instanceof JsonDecoder;
        Decoder jsonDecoder = isJsonDecoder ? decoder : null;
        String string = jsonDecoder != null ? jsonDecoder.decodeString() : null;
        TransportLinkType transportLinkType;
        // A null or empty code also yields Unknown.
        if (string != null && string.length() != 0 && isJsonDecoder) {
            Object result;
            // The code string is parsed through the format's serializers module as a
            // TransportType. Any Throwable from the lookup or the parse is captured as a failed
            // Result and never propagated.
            try {
                JsonFormat format = ((JsonDecoder) decoder).getJson();
                result = new TransportLinkType.Transport((TransportType) format.decodeFromString(
                        CoroutineLauncher.serializer(format.getSerializersModule(), Reflection.typeOf(TransportType.class)), string));
            } catch (Throwable th) {
                result = CommonUtils.failure(th);
            }
            // a code that is not a known transport type is treated as a rail line
            transportLinkType = (TransportLinkType) (Result.exceptionOrNull(result) != null
                    ? new TransportLinkType.Rail(string)
                    : result);
        } else {
            // Unknown covers a non-JSON decoder and an empty code. Rail is never built from an
            // empty string.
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
