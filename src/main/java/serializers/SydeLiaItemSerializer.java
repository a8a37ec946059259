package serializers;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;

import coroutines.d0_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import serialization.b1_2;

/**
 * Picks the concrete stop type from the "type" field and decodes the same object with that type's
 * serializer.
 */
public final class SydeLiaItemSerializer implements KSerializer<StopLocationResult> {
    public static final SydeLiaItemSerializer INSTANCE = new SydeLiaItemSerializer();
    public static final b1_2 descriptor = (b1_2) b9.a_2.a("SydeLiaItem", o30.d_2.i_2.a);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // "bus" selects a bus stop; "point" or a missing type selects a station.
    @Override
    public StopLocationResult deserialize(Decoder decoder) {
        String str;
        d0_2.S(decoder, "decoder");
        // Requires a JSON decoder and a JSON object; either cast failing throws.
        r30.f jsonDecoder = (r30.f) (!(decoder instanceof r30.f) ? null : decoder);
        if (jsonDecoder == null) {
            throw new IllegalArgumentException(("Cast failed " + ((t20.e_2) t20.z_2.a(decoder.getClass())).f() + " to " + t20.z_2.a(r30.f.class)).toString());
        }
        JsonElement jsonElement = jsonDecoder.k();
        JsonObject jsonObject = (JsonObject) (!(jsonElement instanceof JsonObject) ? null : jsonElement);
        if (jsonObject != null) {
            JsonElement typeElement = (JsonElement) jsonObject.get("type");
            if (typeElement == null) {
                str = null;
            } else {
                str = bb.n_2.W(typeElement).a();
            }
            if (d0_2.z(str, "bus")) {
                // Decodes with the decoder's own Json instance, so the chosen serializer sees the
                // whole object, including "type".
                return (StopLocationResult) jsonDecoder.d().d(StopLocationResult.Bus.Companion.serializer(), jsonObject);
            }
            // A missing type counts as a station. Any other string, including a different case of
            // a known one, throws below.
            if (d0_2.z(str, "point") || str == null) {
                return (StopLocationResult) jsonDecoder.d().d(StopLocationResult.Station.Companion.serializer(), jsonObject);
            }
            throw new IllegalArgumentException(androidx.databinding.f.t("StopLocationResult is not match ", str));
        }
        throw new IllegalArgumentException(("Cast failed " + (jsonElement != null ? ((t20.e_2) t20.z_2.a(jsonElement.getClass())).f() : null) + " to " + t20.z_2.a(JsonObject.class)).toString());
    }

    @Override
    public void serialize(Encoder encoder, StopLocationResult stopLocationResult) {
        d0_2.S(encoder, "encoder");
        d0_2.S(stopLocationResult, "value");
    }
}
