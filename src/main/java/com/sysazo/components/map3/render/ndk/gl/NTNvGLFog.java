/*
 * Forwards fog settings for the whole screen to native code through static methods. Each method
 * unwraps the graphic context's native instance, and where it takes one, the camera's native
 * handle, then calls the matching native function. All four methods ignore the boolean that
 * function returns. Enable and Update pass a camera, while SetColor and Disable need only the
 * context.
 */
package com.sysazo.components.map3.render.ndk.gl;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

/**
 * 視点からの距離に応じて画面全体に色を乗せるクラス
 */
public class NTNvGLFog {

    public static void Update(GraphicContext graphicContext, NTNvProjectionCamera camera) {
        long graphicContextInstance = graphicContext.getNative().getInstance();
        long cameraInstance = camera.getNative();
        ndkUpdate(graphicContextInstance, cameraInstance);
    }

    private static native boolean ndkUpdate(long graphicContextInstance, long cameraInstance);

    public static void Enable(GraphicContext graphicContext, NTNvProjectionCamera camera) {
        long graphicContextInstance = graphicContext.getNative().getInstance();
        long cameraInstance = camera.getNative();
        ndkEnable(graphicContextInstance, cameraInstance);
    }

    private static native boolean ndkEnable(long graphicContextInstance, long cameraInstance);

    /**
     * The three float components go to native code as given, with no clamping or conversion on the
     * Java side.
     */
    public static void SetColor(GraphicContext graphicContext, float r, float g, float b) {
        long graphicContextInstance = graphicContext.getNative().getInstance();
        ndkSetColor(graphicContextInstance, r, g, b);
    }

    private static native boolean ndkSetColor(long graphicContextInstance, float r, float g, float b);

    public static void Disable(GraphicContext graphicContext) {
        long graphicContextInstance = graphicContext.getNative().getInstance();
        ndkDisable(graphicContextInstance);
    }

    private static native boolean ndkDisable(long graphicContextInstance);
}
