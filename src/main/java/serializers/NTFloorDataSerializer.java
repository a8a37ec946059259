/*
 * Reads and writes floor data as a JSON object holding three integer IDs. deserialize requires a
 * JSON decoder and a JSON object, then builds NTFloorData from areaID, buildingID and floorID,
 * giving null rather than throwing when an ID is absent or not an integer, or when construction
 * fails. serialize always writes a three-key map and puts null under every key when the value
 * itself is null.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KTypeProjection;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.ClassReference;
import kotlinx.serialization.json.JsonDecoder;

import com.sysazo.components.common.location.NTFloorData;

import java.util.Map;

import kotlin.ResultKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonElementKt;

public final class NTFloorDataSerializer implements KSerializer<NTFloorData> {
    public static final NTFloorDataSerializer INSTANCE = new NTFloorDataSerializer();
    /**
     * Carries the model's qualified class name and declares no elements.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.sysazo.components.common.location.NTFloorData", null, 0);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Returns null when an ID is missing or the floor data cannot be created.
    @Override
    public NTFloorData deserialize(Decoder decoder) {
        Object result;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Non-JSON decoders fall through to the throw at the end, because the ID lookups need a
        // JsonObject.
        JsonDecoder jsonDecoder = (JsonDecoder) (!(decoder instanceof JsonDecoder) ? null : decoder);
        NTFloorData nTFloorData = null;
        if (jsonDecoder != null) {
            JsonElement jsonElement = jsonDecoder.decodeJsonElement();
            JsonObject jsonObject = (JsonObject) (!(jsonElement instanceof JsonObject) ? null : jsonElement);
            // A non-object element, such as a JSON array, throws here instead of returning null.
            if (jsonObject == null) {
                throw new IllegalArgumentException(("Cast failed " + (jsonElement != null ? ((ClassReference) Reflection.getOrCreateKotlinClass(jsonElement.getClass())).getSimpleName() : null) + " to " + Reflection.getOrCreateKotlinClass(JsonObject.class)).toString());
            }
            JsonElement areaElement = jsonObject.get("areaID");
            Integer floorId = null;
            // IDs are read in the order areaID, buildingID, floorID, and later keys are not
            // examined once an earlier one is missing. Each ID passes through getIntOrNull, and a null
            // result ends with null.
            Integer areaId = areaElement == null ? null : JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(areaElement));
            if (areaId != null) {
                int intValue = areaId.intValue();
                JsonElement buildingElement = jsonObject.get("buildingID");
                Integer buildingId = buildingElement == null ? null : JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(buildingElement));
                if (buildingId != null) {
                    int intValue2 = buildingId.intValue();
                    JsonElement floorElement = jsonObject.get("floorID");
                    if (floorElement != null) {
                        floorId = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(floorElement));
                    }
                    if (floorId != null) {
                        // Any Throwable from the constructor is caught and turned into a Result
                        // failure, which is then mapped to null.
                        try {
                            int intValue3 = floorId.intValue();
                            result = new NTFloorData(intValue, intValue2, intValue3);
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        if (result instanceof Result.Failure) {
                            result = null;
                        }
                        nTFloorData = (NTFloorData) result;
                    }
                }
            }
            // nTFloorData stays null on every branch where an ID was not found.
            return nTFloorData;
        }
        throw new IllegalArgumentException(("Cast failed " + ((ClassReference) Reflection.getOrCreateKotlinClass(decoder.getClass())).getSimpleName() + " to " + Reflection.getOrCreateKotlinClass(JsonDecoder.class)).toString());
    }

    @Override
    public void serialize(Encoder encoder, NTFloorData nTFloorData) {
        Integer num;
        Integer num2;
        Integer num3;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes through a Map<String, Int?> serializer so the output keys are the same ones
        // deserialize reads.
        KSerializer kSerializer = SerializersKt.serializer(Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.nullableTypeOf(Integer.class))));
        Pair[] pairArr = new Pair[3];
        // A null value still produces all three keys, each mapped to null.
        if (nTFloorData != null) {
            num = Integer.valueOf(nTFloorData.getAreaID());
        } else {
            num = null;
        }
        pairArr[0] = new Pair("areaID", num);
        if (nTFloorData != null) {
            num2 = Integer.valueOf(nTFloorData.getBuildingID());
        } else {
            num2 = null;
        }
        pairArr[1] = new Pair("buildingID", num2);
        if (nTFloorData != null) {
            num3 = Integer.valueOf(nTFloorData.getFloorID());
        } else {
            num3 = null;
        }
        pairArr[2] = new Pair("floorID", num3);
        // mapOf keeps pair order, so keys are written as areaID, buildingID, floorID.
        encoder.encodeSerializableValue(kSerializer, MapsKt.mapOf(pairArr));
    }
}
