/*
 * Supplies the painter list for probe traffic lines: each list holds a single color painter built
 * from the inner color and inner width with the given arrow flag.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeColorPainter;

import java.util.ArrayList;
import java.util.List;

/**
 * プローブ渋滞のペインタをラップするクラス
 */
public class NTProbeTrafficCongestionPainterHolder extends NTAbstractTrafficCongestionPainterHolder {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public NTProbeTrafficCongestionPainterHolder(Context context) {
        super(context);
    }

    @Override
    protected List<INTNvGLStrokePainter> createPainterList(int inColor, int outColor, float inWidth, float outWidth, boolean isArrow) {
        List<INTNvGLStrokePainter> painterList = new ArrayList<INTNvGLStrokePainter>();

        // The array holds three times the inner width and then the inner width, so an inner width
        // of 8.0 gives {24.0, 8.0}.
        painterList.add(new NTNvGLStrokeColorPainter(inColor, inWidth, isArrow, new float[]{inWidth * 3, inWidth}));

        return painterList;
    }
}
