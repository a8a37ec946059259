/*
 * Holds a 2D position, a scale factor and a rotation together as one mutable value.
 */
package app.geometry;

public final class Placement {
    public Vector2 position;
    public float scale;
    public float rotation;

    public Placement(float x, float y, float scale, float rotation) {
        this.position = new Vector2(x, y);
        this.scale = scale;
        this.rotation = rotation;
    }
}
