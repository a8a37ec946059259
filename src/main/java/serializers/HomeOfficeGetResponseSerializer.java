/*
 * Decodes a JSON object into a HomeOfficeGetResponse by looking at its "item" member. A missing or
 * null item gives the NotRegistered singleton, and any other value is decoded as MyHomeOffice and
 * wrapped in Registered. Decoding works only through a JsonDecoder, because the value is read as
 * an element tree; any other decoder, or a top-level value that is not an object, throws
 * IllegalArgumentException.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;

import kotlin.jvm.internal.ClassReference;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * [HomeOfficeGetResponse]のシリアライザ
 */
public final class HomeOfficeGetResponseSerializer implements KSerializer<HomeOfficeGetResponse> {

    public static final HomeOfficeGetResponseSerializer INSTANCE = new HomeOfficeGetResponseSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("HomeOfficeGetResponse", PrimitiveKind.STRING.INSTANCE);

    @Override
    public HomeOfficeGetResponse deserialize(Decoder decoder) {
        // Only JsonDecoder can read the value as a JsonElement. The message names the decoder's
        // simple class, or "null" when it has none.
        if (!(decoder instanceof JsonDecoder)) {
            String name = ((ClassReference) Reflection.getOrCreateKotlinClass(decoder.getClass())).getSimpleName();
            throw new IllegalArgumentException("Cast failed " + (name != null ? name : "null") + " to "
                    + Reflection.getOrCreateKotlinClass(JsonDecoder.class));
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        JsonElement element = jsonDecoder.decodeJsonElement();
        // An array, a primitive or JsonNull at the top level ends here, with the element's class
        // named in the message.
        if (!(element instanceof JsonObject)) {
            String name = element != null
                    ? ((ClassReference) Reflection.getOrCreateKotlinClass(element.getClass())).getSimpleName()
                    : null;
            throw new IllegalArgumentException("Cast failed " + (name != null ? name : "null") + " to "
                    + Reflection.getOrCreateKotlinClass(JsonObject.class));
        }
        JsonObject jsonObj = (JsonObject) element;
        JsonElement item = jsonObj.get("item");
        // An absent key and an explicit null both give NotRegistered, so {} and {"item":null}
        // decode the same. The item is decoded with the decoder's own Json instance, so its
        // configuration and serializers module also apply to MyHomeOffice.
        return (item == null || (item instanceof JsonNull))
                ? HomeOfficeGetResponse.NotRegistered.INSTANCE
                : new HomeOfficeGetResponse.Registered(
                jsonDecoder.getJson().decodeFromJsonElement(MyHomeOffice.Companion.serializer(), item)
        );
    }

    @Override
    public void serialize(Encoder encoder, HomeOfficeGetResponse value) {
        // no-op
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
