/*
 * Native dot painter coloured by data value. It is created with only a width. setColorMap then
 * sends one value and colour pair per map entry, and two setters give the colours used below the
 * minimum and above the maximum data value. getNative exposes the handle, and destroy frees it and
 * resets it to zero.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import render.gl.GraphicContext;

public class NTNvGLStrokeLinearGradualDotPainter implements INTNvGLStrokePainter {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance = 0;

    public NTNvGLStrokeLinearGradualDotPainter(float width) {
        mInstance = ndkCreate(width);
    }

    /**
     * Makes one ndkSetColor call per entry, in the map's iteration order, and drops the alpha
     * channel. For example, key 10 with 0x80FF8000 sends 10 with 255, 128, 0. An empty map sends
     * nothing, and a null key or value throws NullPointerException when it is unboxed.
     */
    public void setColorMap(Map<Integer, Integer> map) {
        Set<Map.Entry<Integer, Integer>> set = map.entrySet();
        Iterator<Map.Entry<Integer, Integer>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> entry = iterator.next();
            int color = entry.getValue();
            setColor(entry.getKey(), Color.red(color), Color.green(color), Color.blue(color));
        }
    }

    private void setColor(int value, int red, int green, int blue) {
        ndkSetColor(mInstance, value, red, green, blue);
    }

    /**
     * Unlike setColorMap, this sends the packed int with its alpha instead of separate channels.
     */
    public void setLessThanMinDataColor(int color) {
        ndkSetLessThanMinDataColor(mInstance, color);
    }

    public void setMoreThanMaxDataColor(int color) {
        ndkSetMoreThanMaxDataColor(mInstance, color);
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    @Override
    public void onUnload() {
    }

    @Override
    public void preRender(GraphicContext context) {
    }

    @Override
    public void destroy(GraphicContext context) {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    private native long ndkCreate(float width);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetColor(long instance, int value, int red, int green, int blue);

    private native boolean ndkSetLessThanMinDataColor(long instance, int color);

    private native boolean ndkSetMoreThanMaxDataColor(long instance, int color);
}
