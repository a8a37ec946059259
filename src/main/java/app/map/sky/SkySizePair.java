/*
 * Two mutable width-and-height pairs, first and second, with no validation.
 */
package app.map.sky;

public final class SkySizePair {

    public Size first;
    public Size second;

    public static final class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
