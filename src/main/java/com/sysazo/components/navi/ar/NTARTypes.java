package com.sysazo.components.navi.ar;

/**
 * Augmented Realityで使う型の定義です.
 */
public final class NTARTypes {

    private NTARTypes() {
    }

    /**
     * 原点から見た方向タイプ. Only the type a new coordinate starts with is named here.
     */
    public enum ARDirectionType {
        /** 方向なし */
        ARdirectionTypeFromOriginTypeNone
    }
}
