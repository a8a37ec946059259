/*
 * Each getter calls the native side with the handle given to the constructor. Values are therefore
 * read fresh on every call, and nothing is cached on the Java side.
 */
package com.sysazo.components.map3.render.ndk.palette;

/**
 * パレットのアイコン画像の分割情報（横と縦のアイコン数）
 */
public class NTNvPLIcon {

    private final long mInstance;

    private native int ndkGetXNum(long instance);

    private native int ndkGetYNum(long instance);

    public NTNvPLIcon(long instance) {
        mInstance = instance;
    }

    /**
     * 横方向のアイコン数
     */
    public int getXNum() {
        return ndkGetXNum(mInstance);
    }

    /**
     * 縦方向のアイコン数
     */
    public int getYNum() {
        return ndkGetYNum(mInstance);
    }
}
