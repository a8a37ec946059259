package com.sysazo.components.map3.render.manager.lorvano;

/**
 * One road of the layer. Its attribute is the palette's polyline paint id, written as a decimal
 * number.
 */
public class NTLorvaNoData {

    private final String mAttr;

    public NTLorvaNoData(String attr) {
        mAttr = attr;
    }

    public String getAttr() {
        return mAttr;
    }
}
