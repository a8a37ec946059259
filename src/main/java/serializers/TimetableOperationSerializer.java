/*
 * Decodes a TimetableOperation JSON object as one of two subtypes, chosen by its "arrivalTime"
 * member. A non-null primitive value selects DepartureArrival; otherwise Normal is used. The
 * object is read once as a tree, inspected, and then decoded in full by the chosen subtype's
 * serializer.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.ClassReference;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonDecoder;

/**
 * [TimetableOperation]のシリアライザ
 */
public final class TimetableOperationSerializer implements KSerializer<TimetableOperation> {

    public static final TimetableOperationSerializer INSTANCE = new TimetableOperationSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR =
            new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation", null, 0);

    @Override
    public TimetableOperation deserialize(Decoder decoder) {
        // Reading the tree needs a JsonDecoder; the message names the decoder's simple class.
        if (!(decoder instanceof JsonDecoder)) {
            String name = ((ClassReference) Reflection.getOrCreateKotlinClass(decoder.getClass())).getSimpleName();
            throw new IllegalArgumentException("Cast failed " + (name != null ? name : "null") + " to "
                    + Reflection.getOrCreateKotlinClass(JsonDecoder.class));
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        JsonElement element = jsonDecoder.decodeJsonElement();
        // Only an object can carry "arrivalTime". Arrays, primitives and JsonNull are rejected,
        // with their class named in the message.
        if (!(element instanceof JsonObject)) {
            String name = element != null
                    ? ((ClassReference) Reflection.getOrCreateKotlinClass(element.getClass())).getSimpleName()
                    : null;
            throw new IllegalArgumentException("Cast failed " + (name != null ? name : "null") + " to "
                    + Reflection.getOrCreateKotlinClass(JsonObject.class));
        }
        JsonObject jsonObj = (JsonObject) element;

        JsonElement arrivalTime = jsonObj.get("arrivalTime");
        // getContentOrNull returns null for JsonNull, so {"arrivalTime":null} and an object
        // without the key both pick Normal, while {"arrivalTime":"x"} picks DepartureArrival. An
        // object or array under arrivalTime throws from getJsonPrimitive.
        KSerializer timetableOperation = (arrivalTime != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(arrivalTime)) : null) != null
                ? TimetableOperation.DepartureArrival.Companion.serializer()
                : TimetableOperation.Normal.Companion.serializer();

        // The whole object, arrivalTime included, is decoded with the decoder's Json instance, so
        // its configuration applies to the subtype too.
        return (TimetableOperation) jsonDecoder.getJson().decodeFromJsonElement(timetableOperation, jsonObj);
    }

    @Override
    public void serialize(Encoder encoder, TimetableOperation value) {
        // no-op
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
