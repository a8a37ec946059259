/*
 * Decodes a list of RoadType by handing the whole value to a list serializer built from RoadType's
 * generated serializer. The input is therefore an array, and that serializer reads each element.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;


public final class RoadTypeSerializer implements KSerializer<List<RoadType>> {

    public static final RoadTypeSerializer INSTANCE = new RoadTypeSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("RoadType", PrimitiveKind.STRING.INSTANCE);

    @Override
    public List<RoadType> deserialize(Decoder decoder) {
        // An empty array yields an empty list. If RoadType's serializer rejects any one element,
        // the whole list fails with that serializer's exception.
        return decoder.decodeSerializableValue(BuiltinSerializersKt.ListSerializer(RoadType.Companion.serializer()));
    }

    @Override
    public void serialize(Encoder encoder, List<RoadType> value) {
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
