/*
 * Reads and writes an NTGeoLocation as a JSON object with numeric "lat" and "lon" members.
 * Decoding needs a JsonDecoder and returns null when the value is not an object or either key is
 * missing. Encoding builds a two-entry map and hands it to the library's Map<String, Double>
 * serializer, so the written shape is the one deserialize reads.
 */
package serializers;

import kotlin.collections.MapsKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonElementKt;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.Pair;


import kotlin.jvm.internal.ClassReference;

import java.util.Map;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonDecoder;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.internal.Reflection;


/**
 * [NTGeoLocation]のシリアライザ
 */
public final class NTGeoLocationSerializer implements KSerializer<NTGeoLocation> {

    public static final NTGeoLocationSerializer INSTANCE = new NTGeoLocationSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR =
            new PluginGeneratedSerialDescriptor("com.sysazo.components.common.location.NTGeoLocation", null, 0);

    @Override
    public NTGeoLocation deserialize(Decoder decoder) {
        // Reading the element tree needs a JsonDecoder; any other decoder throws
        // IllegalArgumentException naming its simple class.
        if (!(decoder instanceof JsonDecoder)) {
            String name = ((ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(decoder.getClass())).getSimpleName();
            throw new IllegalArgumentException("Cast failed " + (name == null ? "null" : name) + " to "
                    + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JsonDecoder.class));
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        JsonElement jsonObj = jsonDecoder.decodeJsonElement();
        // A non-object value such as an array, a number or JsonNull is not an error here; it leads
        // to a null result below.
        if (!(jsonObj instanceof JsonObject)) {
            jsonObj = null;
        }
        JsonObject jsonObject = (JsonObject) jsonObj;
        if (jsonObject != null) {
            JsonElement lat = jsonObject.get("lat");
            if (lat != null) {
                // lat is converted before lon is checked, so a non-numeric lat throws even when
                // lon is absent. A member that is not a numeric primitive throws rather than
                // giving null.
                double latValue = JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(lat));
                JsonElement lon = jsonObject.get("lon");
                if (lon != null) {
                    // For {"lat":1.5,"lon":2.0} this yields NTGeoLocation(1.5, 2.0), while
                    // {"lat":1.5} alone yields null.
                    return new NTGeoLocation(latValue, JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(lon)));
                }
            }
        }
        return null;
    }

    @Override
    public void serialize(Encoder encoder, NTGeoLocation value) {
        // The serializer is resolved from a reflected Map<String, Double> type on every call.
        KSerializer serializer = SerializersKt.serializer(
                Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(Double.TYPE)))
        );
        Map<String, Double> map = value != null ? MapsKt.mapOf(
                new Pair("lat", value.getLatitude()),
                new Pair("lon", value.getLongitude())
        ) : null;
        // A null location is written as JSON null. Otherwise mapOf keeps insertion order, so lat
        // is written before lon.
        encoder.encodeNullableSerializableValue(serializer, map);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
