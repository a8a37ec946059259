/*
 * Decodes a Poi by reading the current value as a JSON tree and choosing a subtype from its type
 * field. The tree must be a JsonObject. The type string then picks Address, Zenrin, Node, Spot or
 * What3words. The whole object, type field included, is decoded a second time through the
 * decoder's own Json instance with the chosen subtype serializer, so that Json's settings such as
 * unknown-key handling apply to it.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PoiSerializer implements KSerializer<Poi> {
    public static final PoiSerializer INSTANCE = new PoiSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.Poi", null, 0);

    @Override
    public Poi deserialize(Decoder decoder) {
        String decoderClassName;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Stays null unless the decoded element has a simple class name. Otherwise the text "null"
        // goes into the error message.
        String elementClassName = null;
        // A decoder that is not a JsonDecoder fails, and the message names its class or "null".
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            StringBuilder message = new StringBuilder("Cast failed ");
            ClassReference decoderClass = (ClassReference) Reflection.getOrCreateKotlinClass(decoder.getClass());
            if ((decoderClassName = decoderClass.getSimpleName()) == null) {
                decoderClassName = "null";
            }
            message.append(decoderClassName);
            message.append(" to ");
            message.append(Reflection.getOrCreateKotlinClass(JsonDecoder.class));
            throw new IllegalArgumentException(message.toString().toString());
        }
        JsonElement decodeJsonElement = jsonDecoder.decodeJsonElement();
        // A JSON array, string, number or null fails here, and the thrown message names that
        // element's class, such as "Cast failed JsonArray to " followed by the JsonObject
        // reference.
        JsonObject jsonObject = decodeJsonElement instanceof JsonObject ? (JsonObject) decodeJsonElement : null;
        if (jsonObject == null) {
            StringBuilder message = new StringBuilder("Cast failed ");
            if (decodeJsonElement != null) {
                ClassReference elementClass = (ClassReference) Reflection.getOrCreateKotlinClass(decodeJsonElement.getClass());
                elementClassName = elementClass.getSimpleName();
            }
            if (elementClassName == null) {
                elementClassName = "null";
            }
            message.append(elementClassName);
            message.append(" to ");
            message.append(Reflection.getOrCreateKotlinClass(JsonObject.class));
            throw new IllegalArgumentException(message.toString().toString());
        }
        JsonElement jsonElement = jsonObject.get("type");
        // A missing type key gives "Poi type is null". An explicit JSON null has the content
        // "null" and reaches the default branch, and a non-primitive type throws from
        // getJsonPrimitive.
        String content = jsonElement != null ? JsonElementKt.getJsonPrimitive(jsonElement).getContent() : null;
        if (content == null) {
            throw new IllegalArgumentException("Poi type is null");
        }
        // Comparison is exact and case-sensitive. For example, {"type":"node", ...} decodes with
        // Poi.Node's serializer, while "Node" throws "Poi type is not match Node".
        switch (content) {
            case "address":
                return (Poi) jsonDecoder.getJson().decodeFromJsonElement(Poi.Address.Companion.serializer(), jsonObject);
            case "zenrin":
                return (Poi) jsonDecoder.getJson().decodeFromJsonElement(Poi.Zenrin.Companion.serializer(), jsonObject);
            case "node":
                return (Poi) jsonDecoder.getJson().decodeFromJsonElement(Poi.Node.Companion.serializer(), jsonObject);
            case "spot":
                return (Poi) jsonDecoder.getJson().decodeFromJsonElement(Poi.Spot.Companion.serializer(), jsonObject);
            // What3words is accepted here in addition to the four types that PoiDetail decoding
            // handles.
            case "what3words":
                return (Poi) jsonDecoder.getJson().decodeFromJsonElement(Poi.What3words.Companion.serializer(), jsonObject);
            default:
                throw new IllegalArgumentException("Poi type is not match " + content);
        }
    }

    @Override
    public void serialize(Encoder encoder, Poi poi) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(poi, "value");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
