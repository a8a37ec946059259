/*
 * Vertex component data types, each with a fixed integer code from 0 to 6 in declaration order.
 */
package render.gl;

public enum VertexDataType {
    BYTE(0),
    U_BYTE(1),
    SHORT(2),
    U_SHORT(3),
    INT(4),
    U_INT(5),
    FLOAT(6);
    
    /**
     * Stored explicitly; it equals ordinal() for every constant.
     */
    public final int code;

    VertexDataType(int i) {
        this.code = i;
    }
}
