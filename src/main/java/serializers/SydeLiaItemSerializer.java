/*
 * Decodes stop-location results from JSON by reading an object's type field and handing the whole
 * object to the Bus or Station serializer of the decoder's Json instance. It accepts only a JSON
 * decoder and a JSON object; anything else throws. The descriptor declares a STRING primitive, and
 * serialize only checks its arguments for null.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassReference;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonElementKt;

public final class SydeLiaItemSerializer implements KSerializer<StopLocationResult> {
    public static final SydeLiaItemSerializer INSTANCE = new SydeLiaItemSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("SydeLiaItem", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // "bus" selects a bus stop; "point" or a missing type selects a station.
    @Override
    public StopLocationResult deserialize(Decoder decoder) {
        String str;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Checked first because decodeJsonElement and getJson exist only on JsonDecoder.
        JsonDecoder jsonDecoder = (JsonDecoder) (!(decoder instanceof JsonDecoder) ? null : decoder);
        if (jsonDecoder == null) {
            throw new IllegalArgumentException(("Cast failed " + ((ClassReference) Reflection.getOrCreateKotlinClass(decoder.getClass())).getSimpleName() + " to " + Reflection.getOrCreateKotlinClass(JsonDecoder.class)).toString());
        }
        JsonElement jsonElement = jsonDecoder.decodeJsonElement();
        JsonObject jsonObject = (JsonObject) (!(jsonElement instanceof JsonObject) ? null : jsonElement);
        if (jsonObject != null) {
            JsonElement typeElement = jsonObject.get("type");
            if (typeElement == null) {
                str = null;
            } else {
                // getJsonPrimitive throws when type holds an object or array; an explicit JSON
                // null gives the content "null", which matches neither branch below and throws.
                str = JsonElementKt.getJsonPrimitive(typeElement).getContent();
            }
            if (Intrinsics.areEqual(str, "bus")) {
                // decodeFromJsonElement reuses the decoder's Json configuration for the nested
                // decode of the same object.
                return (StopLocationResult) jsonDecoder.getJson().decodeFromJsonElement(StopLocationResult.Bus.Companion.serializer(), jsonObject);
            }
            // A missing type counts as a station, so an object with no type key decodes as
            // Station.
            if (Intrinsics.areEqual(str, "point") || str == null) {
                return (StopLocationResult) jsonDecoder.getJson().decodeFromJsonElement(StopLocationResult.Station.Companion.serializer(), jsonObject);
            }
            // Any other type string, such as "train", ends in this exception.
            throw new IllegalArgumentException("StopLocationResult is not match " + str);
        }
        throw new IllegalArgumentException(("Cast failed " + (jsonElement != null ? ((ClassReference) Reflection.getOrCreateKotlinClass(jsonElement.getClass())).getSimpleName() : null) + " to " + Reflection.getOrCreateKotlinClass(JsonObject.class)).toString());
    }

    @Override
    public void serialize(Encoder encoder, StopLocationResult stopLocationResult) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stopLocationResult, "value");
    }
}
