/*
 * Wraps a 16-float array as a 4×4 matrix and changes it in place through android.opengl.Matrix,
 * which reads the array as column-major with angles in degrees. A new matrix starts as a copy of
 * the shared IDENTITY, and reset copies IDENTITY back over the values. Equality and hashing go by
 * the array contents, so two matrices with the same sixteen values are equal.
 */
package app.geometry;

import android.opengl.Matrix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Matrix4 {
    public static final Matrix4 IDENTITY;

    public final void reset() {
        Matrix4 identity = IDENTITY;
        identity.copyTo(this);
    }

    public final void translate(float x, float y) {
        Matrix.translateM(values, 0, x, y, 0.0f);
    }

    public final void rotate(float angle, float axis) {
        // Rotates by angle degrees about the z axis; a negative axis reverses the direction of
        // rotation.
        Matrix.rotateM(values, 0, angle, 0.0f, 0.0f, axis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Matrix4)) {
            return false;
        }
        Matrix4 other = (Matrix4) obj;
        // values equality uses Arrays.equals
        if (!Arrays.equals(values, other.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    /**
     * Keeps the given array itself, so later writes to that array show up in this matrix.
     */
    public Matrix4(float[] values) {
        this.values = values;
    }

    public final void copyTo(Matrix4 other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        float[] src = this.values;
        float[] out = other.values;
        int size = src.length;
        Intrinsics.checkNotNullParameter(src, "<this>");
        Intrinsics.checkNotNullParameter(out, "destination");
        // Copies this.values.length floats; the target array must be at least that long, or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(src, 0, out, 0, size - 0);
    }

    public final float[] values;

    public final void scale(float sx, float sy, float sz) {
        Matrix.scaleM(values, 0, sx, sy, sz);
    }

    public Matrix4() {
        this(new float[16]);
        Matrix4 identity = IDENTITY;
        identity.copyTo(this);
    }

    static {
        IDENTITY = new Matrix4(new float[]{
                1.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 1.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f
        });
    }
}
