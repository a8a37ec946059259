/*
 * Collects the drawable annotation pieces for one map region: note labels split into two lists,
 * mark items and one-way sprites. It frees their graphics resources on dispose. The priority-aware
 * addNoteLabelList decides which list each label joins. The getters hand out the live lists rather
 * than copies, so callers see later additions and the clearing done by dispose. A refresh flag,
 * false at first, is stored for the owning group to read and set.
 */
package com.sysazo.components.map3.render.manager.annotation.tool;

import app.map.draravel.NoteLabel;

import app.map.sprite.BitmapSprite2;
import app.map.sprite.TextureSprite;

import app.sprite.SpriteItem;

import mark.MarkItem;

import map.annotation.ImageOverlay;

import java.util.LinkedList;
import java.util.List;

import render.gl.GraphicContext;

public class NTMapAnnotationItem {

    private final LinkedList<NoteLabel> mNoteLabelList = new LinkedList<NoteLabel>();
    private final LinkedList<NoteLabel> mNoteLabelAfterAlonglineList = new LinkedList<NoteLabel>();
    private final LinkedList<MarkItem> mMarkItemList = new LinkedList<MarkItem>();
    private final LinkedList<SpriteItem> mOnewayItemList = new LinkedList<SpriteItem>();
    private boolean mIsRefresh = false;

    public NTMapAnnotationItem() {

    }

    public void addMarkItemList(List<MarkItem> markItemList) {
        mMarkItemList.addAll(markItemList);
    }

    public void addNoteLabelList(List<NoteLabel> noteLabelList) {
        mNoteLabelList.addAll(noteLabelList);
    }

    /**
     * Labels whose annotation type is "icon" always join the main list. Other labels have their
     * source cast to ImageOverlay and go to the after-along-line list only when their priority is
     * below impRank and the overlay is not clickable. For example, with impRank 5, priority 3 and
     * clickable false the label goes to the after list, while priority 5 or a clickable overlay
     * keeps it in the main list.
     */
    public void addNoteLabelList(List<NoteLabel> noteLabelList, int impRank) {
        for (NoteLabel item : noteLabelList) {
            int nRnk = item.getSource().getAnnotationData().getPriority();
            if (item.getSource().getAnnotationData().getType().equals("icon")) {
                mNoteLabelList.add(item);
            } else {
                ImageOverlay imageOverlay = (ImageOverlay) item.getSource();
                if (nRnk < impRank && !imageOverlay.clickable) {
                    mNoteLabelAfterAlonglineList.add(item);
                } else {
                    mNoteLabelList.add(item);
                }
            }
        }
    }

    public void addOneWayItemList(List<SpriteItem> oneWayItemList) {
        mOnewayItemList.addAll(oneWayItemList);
    }

    public void dispose(GraphicContext graphicContext) {
        // For each label, the cached icon sprite of an ImageOverlay source is disposed when
        // present, then the label's texture is released.
        for (NoteLabel item : mNoteLabelList) {
            if (item.getSource() instanceof ImageOverlay) {
                BitmapSprite2 bitmapSprite = ((ImageOverlay) item.getSource()).iconCache;
                if (bitmapSprite != null) {
                    bitmapSprite.dispose();
                }
            }
            // The texture release is synchronized on the label, so it does not interleave with
            // other code holding the same label's lock.
            synchronized (item) {
                item.texture.release();
            }
        }
        // Each list is cleared after its resources are freed, so a later dispose does not release
        // the same items again.
        mNoteLabelList.clear();
        for (NoteLabel item : mNoteLabelAfterAlonglineList) {
            if (item.getSource() instanceof ImageOverlay) {
                BitmapSprite2 bitmapSprite = ((ImageOverlay) item.getSource()).iconCache;
                if (bitmapSprite != null) {
                    bitmapSprite.dispose();
                }
            }
            synchronized (item) {
                item.texture.release();
            }
        }
        mNoteLabelAfterAlonglineList.clear();
        for (MarkItem item : mMarkItemList) {
            TextureSprite textureSprite = item.sprite;
            if (textureSprite != null) {
                textureSprite.dispose();
            }
        }
        mMarkItemList.clear();
        mOnewayItemList.clear();
    }

    /**
     * Returns the internal list itself, so changes made by the caller change this item's contents.
     */
    public LinkedList<MarkItem> getMarkItemList() {
        return mMarkItemList;
    }

    public LinkedList<NoteLabel> getNoteLabelAfterAlonglineList() {
        return mNoteLabelAfterAlonglineList;
    }

    public LinkedList<NoteLabel> getNoteLabelList() {
        return mNoteLabelList;
    }

    public LinkedList<SpriteItem> getOnewayItemList() {
        return mOnewayItemList;
    }

    public boolean isRefresh() {
        return mIsRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }
}
