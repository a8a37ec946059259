package app.map5;

import android.content.Context;
import android.opengl.GLES30;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

/**
 * Receives the GL thread's surface callbacks and hands each frame to render with the graphic
 * context made when the surface was created. No frame is drawn before that.
 */
public abstract class AbstractMapRenderer implements GLSurfaceView.Renderer {

    public final Context context;
    public GlGraphicContext graphicContext;

    public AbstractMapRenderer(Context context) {
        this.context = context;
    }

    public abstract void render(GraphicContext graphicContext);

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.graphicContext = new GlGraphicContext(this.context);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES30.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GlGraphicContext graphicContext = this.graphicContext;
        if (graphicContext != null) {
            render(graphicContext);
        }
    }

    /**
     * Drops the graphic context; the next surface creation makes a new one.
     */
    public void release() {
        this.graphicContext = null;
    }
}
