/*
 * Contract for a screen overlay: its size, opacity, the offset for a given screen anchor, drawing
 * with a camera and matrix, and release of its resources.
 */
package app.map.sprite;

import android.graphics.PointF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.geometry.Matrix4;
import app.map.constant.ScreenAnchorCode;
import render.gl.GraphicContext;

public interface Overlay {

    int getWidth();

    int getHeight();

    void setAlpha(final float alpha);

    PointF getAnchorOffset(final ScreenAnchorCode anchor);

    void draw(final GraphicContext graphicContext, final NTNvProjectionCamera camera, final Matrix4 matrix);

    void dispose();
}
