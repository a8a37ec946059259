/*
 * Implements the data source interface with no native object: it stores nothing, reports zero
 * counts and false lookups, and its handle is always zero. It still performs the same non-null
 * checks on arguments as NativeDataSource, so a null name or member fails the same way for either
 * implementation.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.Intrinsics;

/**
 * 空のデータソースを実装したクラス。
 */
public final class NativeEmptyDataSource implements NativeIDataSource {
    private long instance;

    @Override
    public long getInstance() {
        return this.instance;
    }

    @Override
    public int getRenderableCount() {
        return 0;
    }

    @Override
    public int getCollidableCount() {
        return 0;
    }

    @Override
    public void addRenderable(String name, NativeIRenderable renderable) {
        // The renderable is checked but not kept, so hasRenderable still returns false afterwards.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(renderable, "renderable");
    }

    @Override
    public void removeRenderable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public boolean hasRenderable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return false;
    }

    @Override
    public void addCollidable(String name, NativeICollidable collidable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(collidable, "collidable");
    }

    @Override
    public void removeCollidable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public boolean hasCollidable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return false;
    }

    @Override
    public void clear() {
    }

    @Override
    public synchronized void destroy() {
        this.instance = 0L;
    }


    public NativeEmptyDataSource() {
        this.instance = 0L;
    }
}
