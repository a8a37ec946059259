/*
 * Groups NTMapAnnotationItem objects by NTMapRegion in a HashMap, with at most one item per
 * region, since adding under an existing key replaces the old entry. The list getters flatten the
 * items into a new LinkedList on each call, in HashMap iteration order, which need not match
 * insertion order. Disposal and the refresh flag are forwarded to every item.
 */
package com.sysazo.components.map3.render.manager.annotation.tool;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

import app.map.draravel.NoteLabel;

import app.sprite.SpriteItem;

import mark.MarkItem;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import render.gl.GraphicContext;

public class NTMapAnnotationItemGroup {

    private final Map<NTMapRegion, NTMapAnnotationItem> mAnnotationItemMap = new HashMap<NTMapRegion, NTMapAnnotationItem>();

    public NTMapAnnotationItemGroup() {

    }

    public void addAnnotationItem(NTMapRegion tileInfo, NTMapAnnotationItem item) {
        // An item that is replaced is not disposed here; it is only dropped from the group.
        mAnnotationItemMap.put(tileInfo, item);
    }

    public void dispose(GraphicContext graphicContext) {
        // The items stay in the map after dispose, though each item's lists are emptied.
        for (NTMapAnnotationItem item : mAnnotationItemMap.values()) {
            item.dispose(graphicContext);
        }
    }

    public LinkedList<MarkItem> getMarkItemList() {
        LinkedList<MarkItem> markItemList = new LinkedList<MarkItem>();
        for (NTMapAnnotationItem item : mAnnotationItemMap.values()) {
            markItemList.addAll(item.getMarkItemList());
        }
        return markItemList;
    }

    public LinkedList<NoteLabel> getNoteLabelAfterAlongLineList() {
        LinkedList<NoteLabel> animationLabelList = new LinkedList<NoteLabel>();
        for (NTMapAnnotationItem item : mAnnotationItemMap.values()) {
            animationLabelList.addAll(item.getNoteLabelAfterAlonglineList());
        }
        return animationLabelList;
    }

    public LinkedList<NoteLabel> getNoteLabelBeforeAlongLineList() {
        LinkedList<NoteLabel> annotationLabelList = new LinkedList<NoteLabel>();
        for (NTMapAnnotationItem item : mAnnotationItemMap.values()) {
            annotationLabelList.addAll(item.getNoteLabelList());
        }
        return annotationLabelList;
    }

    /**
     * Adds each item's main labels before its after-along-line labels, so the labels of one region
     * stay next to each other.
     */
    public LinkedList<NoteLabel> getNoteLabelList() {
        LinkedList<NoteLabel> labelList = new LinkedList<NoteLabel>();
        for (NTMapAnnotationItem item : mAnnotationItemMap.values()) {
            labelList.addAll(item.getNoteLabelList());
            labelList.addAll(item.getNoteLabelAfterAlonglineList());
        }
        return labelList;
    }

    public LinkedList<SpriteItem> getOnewayItemList() {
        LinkedList<SpriteItem> arrowItemList = new LinkedList<SpriteItem>();
        for (NTMapAnnotationItem item : mAnnotationItemMap.values()) {
            arrowItemList.addAll(item.getOnewayItemList());
        }
        return arrowItemList;
    }

    public Set<NTMapRegion> getRegionSet() {
        // Returns the HashMap's key-set view, which reflects later additions, and removing a key
        // from it also removes that entry from the map.
        return mAnnotationItemMap.keySet();
    }

    public boolean isRefresh() {
        // Returns true only when every item is flagged, and it also returns true when the group
        // has no items.
        for (NTMapAnnotationItem item : mAnnotationItemMap.values()) {
            if (!item.isRefresh()) {
                return false;
            }
        }
        return true;
    }

    public void setIsRefresh(boolean isRefresh) {
        for (NTMapAnnotationItem item : mAnnotationItemMap.values()) {
            item.setIsRefresh(isRefresh);
        }
    }
}
