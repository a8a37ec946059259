/*
 * Decodes a PoiDetail by reading the current value as a JSON tree and choosing a subtype
 * serializer from its type field. Only a JsonDecoder is accepted, and the value must be a
 * JsonObject. The type string then selects Address, Zenrin, Node or Spot. The same object, type
 * field included, is decoded again through the decoder's own Json instance, so that Json's
 * configuration applies to the subtype as well.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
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

public final class PoiDetailSerializer implements KSerializer<PoiDetail> {
    public static final PoiDetailSerializer INSTANCE = new PoiDetailSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail", null, 0);

    @Override
    public PoiDetail deserialize(Decoder decoder) {
        String decoderClassName;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Stays null unless the decoded element has a simple class name. Otherwise the error
        // message uses the text "null" in its place.
        String elementClassName = null;
        // Any other decoder fails with IllegalArgumentException reading "Cast failed <simple name>
        // to " followed by the JsonDecoder class reference.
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
        // For example, a bare string value decodes to a JsonPrimitive subclass, so it fails this
        // check and the exception names that class.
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
        // A missing type key gives "Poi type is null". A JSON null has the content "null", so it
        // reaches the default branch instead. A type holding an object or array throws inside
        // getJsonPrimitive.
        String content = jsonElement != null ? JsonElementKt.getJsonPrimitive(jsonElement).getContent() : null;
        if (content == null) {
            throw new IllegalArgumentException("Poi type is null");
        }
        // Matching is exact and case-sensitive. For example, "Spot" reaches the default and throws
        // "Poi type is not match Spot".
        switch (content) {
            case "address":
                return (PoiDetail) jsonDecoder.getJson().decodeFromJsonElement(PoiDetail.Address.Companion.serializer(), jsonObject);
            case "zenrin":
                return (PoiDetail) jsonDecoder.getJson().decodeFromJsonElement(PoiDetail.Zenrin.Companion.serializer(), jsonObject);
            case "node":
                return (PoiDetail) jsonDecoder.getJson().decodeFromJsonElement(PoiDetail.Node.Companion.serializer(), jsonObject);
            case "spot":
                return (PoiDetail) jsonDecoder.getJson().decodeFromJsonElement(PoiDetail.Spot.Companion.serializer(), jsonObject);
            default:
                throw new IllegalArgumentException("Poi type is not match " + content);
        }
    }

    @Override
    public void serialize(Encoder encoder, PoiDetail poiDetail) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(poiDetail, "value");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
