/*
 * Keeps a map camera whose projection is rebuilt lazily in native code, plus a screen draw area
 * and a world-to-pixel scale cached on the Java side. Each overridden setter changes the native
 * camera and sets a dirty flag. The flag is consumed by updateProjection, which runs before the
 * matrices are read or the projection mode is switched, so native state is refreshed at most once
 * per batch of changes. set() copies another camera, trims the top of the draw area when the tilt
 * is steep, and refreshes the scale.
 */
package com.sysazo.components.map3.render.ndk;

import android.graphics.PointF;
import android.graphics.RectF;

import app.geometry.Matrix4;

public class NTNvProjectionCamera extends NTNvCamera {

    /**
     * Tilt in degrees above which set() moves the top edge of the draw area down.
     */
    private static final float FILTER_TILT = 45f;

    /**
     * Dirty flag: true after any camera change that the native projection has not yet applied.
     */
    private boolean mModify;

    private RectF mDrawArea = new RectF();

    /**
     * Both matrices start as identity and are then refilled in place by native code, so each
     * getter returns the same instance, and the next call overwrites it.
     */
    private final Matrix4 mProjectionMatrix;
    private final Matrix4 mModelViewMatrix;

    private PointF mWorldToPixelScale = new PointF();

    public NTNvProjectionCamera() {
        super(ndkCreate());
        Matrix4 projectionMatrix = new Matrix4(new float[16]);
        Matrix4.IDENTITY.copyTo(projectionMatrix);
        mProjectionMatrix = projectionMatrix;
        Matrix4 modelViewMatrix = new Matrix4(new float[16]);
        Matrix4.IDENTITY.copyTo(modelViewMatrix);
        mModelViewMatrix = modelViewMatrix;
    }

    private native static long ndkCreate();

    private native boolean ndkGetModelViewMatrix(long instance, float[] values);

    private native boolean ndkGetProjectionMatrix(long instance, float[] values);

    private native boolean ndkGetWorldToPixelScale(long instance, PointF worldToPixelScale);

    private native boolean ndkSetProjectionOrtho2D(long instance);

    private native boolean ndkSetProjectionPerspective(long instance);

    private native boolean ndkUpdateProjection(long instance);

    public RectF getDrawArea() {
        return mDrawArea;
    }

    public PointF getWorldToPixelScale() {
        return mWorldToPixelScale;
    }

    /**
     * Rebuilds the native projection only when something changed since the last rebuild, then
     * clears the flag so repeated reads cost nothing.
     */
    private void updateProjection() {
        if (!mModify) {
            return;
        }
        ndkUpdateProjection(getNative());
        mModify = false;
    }

    /**
     * Builds the mesh strings for the possibly trimmed draw area, not for the full client rect.
     */
    public String[] calcDrawRectMeshArray() {
        return super.calcRectMeshArray(mDrawArea);
    }

    public Matrix4 getModelViewMatrix() {
        updateProjection();
        ndkGetModelViewMatrix(getNative(), mModelViewMatrix.values);
        return mModelViewMatrix;
    }

    public Matrix4 getProjectionMatrix() {
        updateProjection();
        ndkGetProjectionMatrix(getNative(), mProjectionMatrix.values);
        return mProjectionMatrix;
    }

    /**
     * The top is trimmed only above 45 degrees of tilt. For tilt 60, clippingTilt is 30°, sin 0.5,
     * yD ≈ 0.2071, zD ≈ 0.1589, and tan(22.5°)·zD ≈ 0.0658, so ratio ≈ 0.2729 / 0.7729 ≈ 0.353.
     * With a client height of 800 this gives top ≈ 141. At tilt 90 the ratio reaches 1 and the top
     * is half the height.
     */
    @Override
    public void set(final NTNvCamera rhs) {
        super.set(rhs);
        mModify = true;
        mDrawArea = super.getClientRect();
        if (super.getTilt() > FILTER_TILT) {
            double fovY = Math.toRadians(22.5);
            double halfTilt = Math.toRadians(45);
            double clippingTilt = Math.toRadians(90.0 - super.getTilt());
            double sin = Math.sin(clippingTilt);
            double yD = Math.sin(halfTilt) - sin;
            double zD = Math.cos(clippingTilt) - Math.cos(halfTilt);
            double ratio = (yD + (Math.tan(fovY) * zD))
                    / (sin + yD + (Math.tan(fovY) * zD));
            float y = (float) (ratio * (super.getClientHeight() / 2.0F));
            RectF rect = mDrawArea;
            rect.top = y;
        }

        // The scale is refreshed after every copy, so getWorldToPixelScale reflects the camera
        // last passed to set().
        ndkGetWorldToPixelScale(getNative(), mWorldToPixelScale);
    }

    @Override
    public void setClientSize(final float width, final float height) {
        super.setClientSize(width, height);
        mModify = true;
    }

    @Override
    public void setClippingTilt(final float clippingTilt) {
        super.setClippingTilt(clippingTilt);
        mModify = true;
    }

    @Override
    public void setOffsetFixation(final float x, final float y) {
        super.setOffsetFixation(x, y);
        mModify = true;
    }

    @Override
    public void setPolar(final float polar) {
        super.setPolar(polar);
        mModify = true;
    }

    /**
     * Pending changes are applied first, so the mode switch works on an up-to-date projection.
     */
    public void setProjectionOrtho2D() {
        updateProjection();
        ndkSetProjectionOrtho2D(getNative());
    }

    public void setProjectionPerspective() {
        updateProjection();
        ndkSetProjectionPerspective(getNative());
    }

    @Override
    public void setTilt(final float tilt) {
        super.setTilt(tilt);
        mModify = true;
    }

}
