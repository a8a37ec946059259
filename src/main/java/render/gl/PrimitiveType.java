/*
 * Drawing primitive kinds; glValue holds each one's integer code, 0 to 6 in declaration order.
 */
package render.gl;

public enum PrimitiveType {
    POINTS(0),
    LINES(1),
    LINE_STRIP(2),
    LINE_LOOP(3),
    TRIANGLES(4),
    TRIANGLE_STRIP(5),
    TRIANGLE_FAN(6);

    public final int glValue;

    PrimitiveType(int glValue) {
        this.glValue = glValue;
    }
}
