package serializers;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import descriptors.PrimitiveKind;
import helpers.CoroutineLauncher;
import serialdescriptors.EmptySerializers;


/**
 * Decodes a list of RoadType. Each element is read by RoadType's own serializer.
 */
public final class RoadTypeSerializer implements KSerializer<List<RoadType>> {

    public static final RoadTypeSerializer INSTANCE = new RoadTypeSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) EmptySerializers.primitiveSerialDescriptor("RoadType", PrimitiveKind.STRING.INSTANCE);

    @Override
    public List<RoadType> deserialize(Decoder decoder) {
        // An empty list decodes to an empty list. How unknown elements are treated is left to the
        // element serializer.
        return decoder.decodeSerializableValue(CoroutineLauncher.listSerializer(RoadType.Companion.serializer()));
    }

    @Override
    public void serialize(Encoder encoder, List<RoadType> value) {
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
