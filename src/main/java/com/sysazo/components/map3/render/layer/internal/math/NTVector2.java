/*
 * Mutable 2D vector on top of PointF. Each mutating method changes this instance in place and
 * returns it for chaining, so a caller that needs the old value must copyFrom into another vector
 * first.
 */
package com.sysazo.components.map3.render.layer.internal.math;

import android.graphics.PointF;

public class NTVector2 extends PointF {

    public NTVector2() {}

    public NTVector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public NTVector2 copyFrom(NTVector2 vector2) {
        x = vector2.x;
        y = vector2.y;
        return this;
    }

    public NTVector2 subtract(NTVector2 vector2) {
        x -= vector2.x;
        y -= vector2.y;
        return this;
    }

    public float magnitude() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public NTVector2 normalize() {
        float magnitude = magnitude();
        // A zero vector is left as is instead of dividing by zero.
        if (magnitude != 0) {
            x /= magnitude;
            y /= magnitude;
        }
        return this;
    }

    public float angle() {
        // radians to degrees
        float angle = (float) Math.atan2(y, x) * 57.295776F;
        // Shifts atan2's range to 0 up to 360; example: (0, -1) gives -90, which becomes 270.
        angle = angle < 0 ? angle + 360 : angle;
        return angle;
    }

    public NTVector2 rotate(float degree) {
        // degrees to radians
        float radian = 0.017453294F * degree;
        float cos = (float) Math.cos(radian);
        float sin = (float) Math.sin(radian);
        float newX = x * cos - y * sin;
        float newY = x * sin + y * cos;
        x = newX;
        y = newY;
        return this;
    }
}
