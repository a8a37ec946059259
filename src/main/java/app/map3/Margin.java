package app.map3;

/**
 * Space kept around a label on each side, in pixels. All four sides start at 0.
 */
public final class Margin {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
