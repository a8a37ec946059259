package render.gl;

/**
 * Number of splits along x and y, as read from a pixel blob's data and texture split.
 */
public final class SplitSize {
    public final int x;
    public final int y;

    public SplitSize(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
