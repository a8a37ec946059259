/*
 * Reads and writes an NTGeoLocation as a JSON object with two numeric fields, lat and lon.
 * Decoding needs a JsonDecoder: it takes the whole current value as a tree, requires a JsonObject,
 * reads both fields as doubles and passes them in that order to the NTGeoLocation constructor.
 * Encoding builds a two-entry map from the latitude and longitude getters and hands it to the
 * library's Map<String, Double> serializer. The keys written are the same ones decoding reads
 * back.
 */
package serializers;

import kotlin.collections.MapsKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonElementKt;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Map;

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
import kotlin.reflect.KTypeProjection;

public final class GeoLocationSerializer implements KSerializer<NTGeoLocation> {
    public static final GeoLocationSerializer INSTANCE = new GeoLocationSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.sysazo.components.common.location.NTGeoLocation", null, 0);

    @Override
    public NTGeoLocation deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // A decoder that is not a JsonDecoder is rejected with an IllegalArgumentException naming
        // its class, or "null" when it has no simple name.
        JsonDecoder jsonSource = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        // Fallback text for the object-cast failure message. It is replaced by the decoded
        // element's simple class name whenever that name is available.
        String typename = "null";
        if (jsonSource == null) {
            String decoderName = ((ClassReference) Reflection.getOrCreateKotlinClass(decoder.getClass())).getSimpleName();
            StringBuilder sb = new StringBuilder("Cast failed ");
            sb.append(decoderName != null ? decoderName : typename);
            sb.append(" to ");
            sb.append(Reflection.getOrCreateKotlinClass(JsonDecoder.class));
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // Reads the whole current value as a tree, so decoding finds lat and lon by key regardless
        // of their order in the input.
        JsonElement value = jsonSource.decodeJsonElement();
        JsonObject jsonObject = value instanceof JsonObject ? (JsonObject) value : null;
        // For example, input [1,2] decodes to a JsonArray, so the exception message becomes "Cast
        // failed JsonArray to " followed by the JsonObject class reference.
        if (jsonObject == null) {
            if (value != null) {
                String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(value.getClass())).getSimpleName();
                if (simpleName != null) {
                    typename = simpleName;
                }
            }
            StringBuilder sb2 = new StringBuilder("Cast failed ");
            sb2.append(typename);
            sb2.append(" to ");
            sb2.append(Reflection.getOrCreateKotlinClass(JsonObject.class));
            throw new IllegalArgumentException(sb2.toString().toString());
        }
        // A missing lat or lon key throws IllegalArgumentException with "Required value was
        // null.". Keys other than these two are ignored.
        JsonElement jsonElement = jsonObject.get("lat");
        if (jsonElement == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // getJsonPrimitive throws when lat holds an object or array. getDouble parses the
        // primitive's content, so a quoted "35.6" still reads as 35.6, while a JSON null (content
        // "null") throws NumberFormatException.
        double lat = JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(jsonElement));
        JsonElement jsonElement2 = jsonObject.get("lon");
        if (jsonElement2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return new NTGeoLocation(lat, JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(jsonElement2)));
    }

    @Override
    public void serialize(Encoder encoder, NTGeoLocation nTGeoLocation) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(nTGeoLocation, "value");
        KTypeProjection.Companion companion = KTypeProjection.Companion;
        // Looked up on every call from a reified Map<String, Double> type. The library's map
        // encoding writes a map as a JSON object keyed by the map keys.
        KSerializer serializer = SerializersKt.serializer(Reflection.typeOf(Map.class, companion.invariant(Reflection.typeOf(String.class)), companion.invariant(Reflection.typeOf(Double.TYPE))));
        Pair[] pairs = new Pair[2];
        Double latitude = nTGeoLocation.getLatitude();
        // The key strings lat and lon must stay identical to the ones deserialize reads, or values
        // written here could not be read back.
        pairs[0] = new Pair<>("lat", latitude);
        Double longitude = nTGeoLocation.getLongitude();
        pairs[1] = new Pair<>("lon", longitude);
        encoder.encodeSerializableValue(serializer, MapsKt.mapOf(pairs));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
