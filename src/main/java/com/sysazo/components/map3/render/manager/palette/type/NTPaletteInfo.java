package com.sysazo.components.map3.render.manager.palette.type;

import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvConcatImage;

import app.map.sprite.BitmapSprite;
import render.gl.GraphicContext;

/**
 * A region's current palette with the sprites made from its symbol and mark sheets. The sprites
 * need a GraphicContext, so they are made on the render thread by createTextureIfNeeded.
 */
public class NTPaletteInfo {

    private final INTNvPalette mPalette;
    private final boolean mIsPossiblyOutdated;
    private BitmapSprite mIcon;
    private BitmapSprite mMark;

    public NTPaletteInfo(INTNvPalette palette, boolean isPossiblyOutdated) {
        mPalette = palette;
        mIsPossiblyOutdated = isPossiblyOutdated;
    }

    public INTNvPalette getPalette() {
        return mPalette;
    }

    public boolean getIsPossiblyOutdated() {
        return mIsPossiblyOutdated;
    }

    public BitmapSprite getIcon() {
        return mIcon;
    }

    public BitmapSprite getMark() {
        return mMark;
    }

    /**
     * Makes the sprites once, from the sheets the palette holds; each sheet is split into its icon
     * grid. Returns true only on the call that made them.
     */
    public boolean createTextureIfNeeded(GraphicContext glContext) {
        if (mIcon != null || mMark != null) {
            return false;
        }
        mIcon = createSprite(glContext, mPalette.getSymbolImage());
        mMark = createSprite(glContext, mPalette.getMarkImage());
        return mIcon != null || mMark != null;
    }

    private static BitmapSprite createSprite(GraphicContext glContext, NTNvConcatImage image) {
        if (image == null || image.getBitmap() == null) {
            return null;
        }
        return new BitmapSprite(glContext, image.getBitmap(), image.getXNum(), image.getYNum(),
                image.getOneWidth(), image.getOneHeight());
    }

    /**
     * Drops the sprites without disposing them, for when the GL context is gone; the next
     * createTextureIfNeeded makes them again.
     */
    public void clearTexture() {
        mIcon = null;
        mMark = null;
    }

    /**
     * Frees the palette; its sheets go with it, so the sprites are dropped too.
     */
    public void destroy() {
        mPalette.destroy();
        clearTexture();
    }
}
