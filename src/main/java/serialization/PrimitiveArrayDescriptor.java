/*
 * List-like descriptor for arrays of a primitive type, named after its element: a "kotlin.Float"
 * element gives "kotlin.FloatArray".
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveArrayDescriptor extends ListLikeDescriptor {
    public final String arrayName;

    public PrimitiveArrayDescriptor(SerialDescriptor primitive) {
        super(primitive);
        arrayName = primitive.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return arrayName;
    }
}
