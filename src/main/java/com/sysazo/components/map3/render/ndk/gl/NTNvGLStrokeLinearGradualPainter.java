/*
 * Native line painter coloured by data value. It is created with a width, and setColorMap sends
 * one value and colour pair per map entry. Separate setters give the colours for values below the
 * minimum and above the maximum. The arrow flag lives in native code and is read and written
 * through it. destroy frees the native object and zeroes the handle, and nothing is uploaded per
 * context.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import render.gl.GraphicContext;

public class NTNvGLStrokeLinearGradualPainter implements INTNvGLStrokePainter {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance = 0;

    public NTNvGLStrokeLinearGradualPainter(float width) {
        mInstance = ndkCreate(width);
    }

    /**
     * Each entry becomes one ndkSetColor call in iteration order, with alpha dropped. For example,
     * key 50 with 0xFF00FF00 sends 50 with 0, 255, 0. An empty map sends nothing, and a null key
     * or value throws NullPointerException on unboxing.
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
     * Passes the packed ARGB int whole, unlike setColorMap, which splits it.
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

    /**
     * 矢印化判定を取得する
     *
     * @return trueの場合矢印化される
     */
    public boolean getArrow() {
        return ndkGetArrow(mInstance);
    }

    /**
     * 矢印化判定を設定する
     *
     * @param arrow 矢印化
     */
    public void setArrow(boolean arrow) {
        // Overrides the interface's empty default, so arrow changes made through the interface
        // reach the native painter.
        ndkSetArrow(mInstance, arrow);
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

    private native boolean ndkGetArrow(long instance);

    private native boolean ndkSetArrow(long instance, boolean arrow);

    private native boolean ndkSetColor(long instance, int value, int red, int green, int blue);

    private native boolean ndkSetLessThanMinDataColor(long instance, int color);

    private native boolean ndkSetMoreThanMaxDataColor(long instance, int color);
}
