package serializers;

import collections.Maps;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.Intrinsics;
import core.ValuePair;

import java.util.Map;

import jsonio.JsonSource;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import lang.ClassLookup;
import lang.ClassRef;
import serialization.GeneratedDescriptor;
import typing.TypeArgument;
import common.CoroutineLauncher;
import runtime.Checks;

/**
 * Serializes a location as a JSON object with numeric "lat" and "lon" keys. Decoding works only
 * with a JSON decoder.
 */
public final class GeoLocationSerializer implements KSerializer<NTGeoLocation> {
    public static final GeoLocationSerializer INSTANCE = new GeoLocationSerializer();
    public static final GeneratedDescriptor descriptor = new GeneratedDescriptor("com.sysazo.components.common.location.NTGeoLocation", null, 0);

    @Override
    public NTGeoLocation deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // A decoder that is not a JsonSource is rejected with an IllegalArgumentException naming
        // its class, or "null" when it has no simple name.
        JsonSource jsonSource = decoder instanceof JsonSource ? (JsonSource) decoder : null;
        String typename = "null";
        if (jsonSource == null) {
            String decoderName = ((ClassRef) ClassLookup.getOrCreateKotlinClass(decoder.getClass())).getSimpleName();
            StringBuilder sb = new StringBuilder("Cast failed ");
            sb.append(decoderName != null ? decoderName : typename);
            sb.append(" to ");
            sb.append(ClassLookup.getOrCreateKotlinClass(JsonSource.class));
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // The whole element is read at once, so both keys are found whatever order they appear in.
        JsonElement value = jsonSource.decodeJsonElement();
        JsonObject jsonObject = value instanceof JsonObject ? (JsonObject) value : null;
        // An array, primitive or JSON null fails here, and the message names the element's class.
        if (jsonObject == null) {
            if (value != null) {
                String simpleName = ((ClassRef) ClassLookup.getOrCreateKotlinClass(value.getClass())).getSimpleName();
                if (simpleName != null) {
                    typename = simpleName;
                }
            }
            StringBuilder sb2 = new StringBuilder("Cast failed ");
            sb2.append(typename);
            sb2.append(" to ");
            sb2.append(ClassLookup.getOrCreateKotlinClass(JsonObject.class));
            throw new IllegalArgumentException(sb2.toString().toString());
        }
        // Both keys are required and a missing one fails with "Required value was null."; other
        // keys are ignored.
        JsonElement jsonElement = jsonObject.get("lat");
        if (jsonElement == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // lat is converted before lon is looked up, so a bad lat is reported even when lon is also
        // missing.
        double lat = CoroutineLauncher.getDouble(CoroutineLauncher.asJsonPrimitive(jsonElement));
        JsonElement jsonElement2 = jsonObject.get("lon");
        if (jsonElement2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return Checks.createGeoLocation(lat, CoroutineLauncher.getDouble(CoroutineLauncher.asJsonPrimitive(jsonElement2)));
    }

    @Override
    public void serialize(Encoder encoder, NTGeoLocation nTGeoLocation) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(nTGeoLocation, "value");
        TypeArgument.Companion companion = TypeArgument.Companion;
        // Writes through a Map<String, Double> serializer, giving output like
        // {"lat":35.6,"lon":139.7}. These key names must match the ones deserialize reads.
        KSerializer serializer = CoroutineLauncher.serializer(ClassLookup.createType(Map.class, companion.invariant(ClassLookup.typeOf(String.class)), companion.invariant(ClassLookup.typeOf(Double.TYPE))));
        ValuePair[] pairs = new ValuePair[2];
        Double latitude = nTGeoLocation.getLatitude();
        pairs[0] = new ValuePair<>("lat", latitude);
        Double longitude = nTGeoLocation.getLongitude();
        pairs[1] = new ValuePair<>("lon", longitude);
        encoder.encodeSerializableValue(serializer, Maps.mapOf(pairs));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
