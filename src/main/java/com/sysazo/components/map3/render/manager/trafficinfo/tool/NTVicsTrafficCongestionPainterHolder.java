/*
 * Supplies the painter list for VICS traffic lines as solid strokes: an optional outer stroke
 * followed by an inner stroke, each with the given arrow flag.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;

import java.util.ArrayList;
import java.util.List;

/**
 * VICSのペインタをラップするクラス
 */
public class NTVicsTrafficCongestionPainterHolder extends NTAbstractTrafficCongestionPainterHolder {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public NTVicsTrafficCongestionPainterHolder(Context context) {
        super(context);
    }

    @Override
    protected List<INTNvGLStrokePainter> createPainterList(int inColor, int outColor, float inWidth, float outWidth, boolean isArrow) {
        List<INTNvGLStrokePainter> painterList = new ArrayList<INTNvGLStrokePainter>();

        // 外側の線を作成
        if (outWidth > 0) {
            // The outer stroke spans the inner width plus the outer width on each side, so an
            // inner width of 4.0 and an outer of 3.0 give 10.0; with an outer width of zero, only
            // the inner painter is added.
            painterList.add(new NTNvGLStrokeSolidPainter(outColor, outWidth * 2 + inWidth, isArrow));
        }
        // 内側の線を作成
        painterList.add(new NTNvGLStrokeSolidPainter(inColor, inWidth, isArrow));

        return painterList;
    }
}
