/*
 * Owns the list of annotation labels for note display. On destroy it stops each label's animation
 * and then empties that list.
 */
package com.sysazo.components.map3.render.manager.draravel.tool;

import kotlin.jvm.internal.Intrinsics;

import app.map.draravel.AnimatableDraraVelLabel;
import app.map.draravel.AnnotationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 注釈ノートのラベルアイテムクラス
 */
public final class NTDraraVelItem {

    /**
     * Starts empty; setNoteDraraVelLabelList replaces it with the caller's list, which destroy
     * later clears.
     */
    private List<AnnotationItem> noteDraraVelLabelList = new ArrayList();

    public final synchronized void destroy() {
        for (AnnotationItem next : noteDraraVelLabelList) {
            // The assignment compiles only because AnnotationItem is an AnimatableDraraVelLabel;
            // each label is locked while its animation stops.
            AnimatableDraraVelLabel label = next;
            synchronized (label) {
                label.animation.stop();
            }
        }
        noteDraraVelLabelList.clear();
    }

    public final List<AnnotationItem> getNoteDraraVelLabelList() {
        return this.noteDraraVelLabelList;
    }

    public final void setNoteDraraVelLabelList(List<AnnotationItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.noteDraraVelLabelList = list;
    }
}
