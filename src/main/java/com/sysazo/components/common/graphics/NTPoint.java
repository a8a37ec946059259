/*
 * Pixel screen point that only gives android Point its own type.
 */
package com.sysazo.components.common.graphics;

import android.graphics.Point;

/**
 * 画面上の座標(ピクセル)を表すクラスです. Pointクラスを継承しています。
 */
public class NTPoint extends Point {

    public NTPoint() {
        super();
    }

    public NTPoint(int x, int y) {
        super(x, y);
    }
}
