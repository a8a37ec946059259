/*
 * Adds in-place vector maths to PointF: each operation changes x and y and returns this, so calls
 * can be chained.
 */
package app.geometry;

import android.graphics.PointF;

public final class Vector2 extends PointF {

    public final Vector2 scale(float f) {
        x *= f;
        y *= f;
        return this;
    }

    public final Vector2 normalize() {
        float mag = magnitude();
        // A zero vector is returned unchanged instead of dividing by zero.
        if (mag != 0.0f) {
            x /= mag;
            y /= mag;
        }
        return this;
    }

    public final Vector2 rotate(float f) {
        // The angle is in degrees; e.g. rotating (1, 0) by 90 gives about (0, 1), turning
        // counter-clockwise.
        double rad = f * 0.017453294F;
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float nx = (x * cos) - (y * sin);
        float ny = (x * sin) + (y * cos);
        x = nx;
        y = ny;

        return this;
    }

    public final float magnitude() {
        return (float) Math.sqrt((x * x) + (y * y));
    }

    public final float angle() {
        double angle = Math.atan2(y, x);
        float deg = (float) angle * 57.295776F;
        float xx = deg;
        // Maps the (-180, 180] range of atan2 onto [0, 360): (0, -1) gives -90, which is returned
        // as 270.
        return xx < 0.0f ? 360.0f + xx : xx;
    }


    public Vector2(Vector2 other) {
        x = other.x;
        y = other.y;
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2() {
    }
}
