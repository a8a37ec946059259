/*
 * Exposes a native mesh loader's handle and its release.
 */
package com.sysazo.components.map3.render.ndk;

/**
 * ネイティブのメッシュローダーを表すインターフェース
 */
public interface INTNvMeshLoader {

    /**
     * ネイティブインスタンスを返す. 0 は未生成または破棄済み.
     */
    long getNative();

    void destroy();
}
