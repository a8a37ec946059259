/*
 * Pairs a roadside tree multi-segment with the list of 3D trees for the same item. dispose
 * releases each tree's model with the given graphics context and leaves the multi-segment
 * untouched.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type;

import java.util.Iterator;
import java.util.List;

import render.gl.GraphicContext;

public final class NTRoadsideTreeItem {


    private final NTRoadsideTreeMultiSegment multiSegment;
    private final List<NTRoadside3DTree> tree3DList;


    public final void dispose(GraphicContext graphicContext) {
        List<NTRoadside3DTree> tree3DItems = this.tree3DList;
        // A null tree list leaves nothing to dispose.
        if (tree3DItems != null) {
            Iterator<NTRoadside3DTree> it = tree3DItems.iterator();
            while (it.hasNext()) {
                NTRoadside3DTree item = it.next();
                NTRoadside3DTree tree3D = item;
                tree3D.dispose(graphicContext);
            }
        }
    }

    /**
     * Neither argument is checked, so either may be null.
     */
    public NTRoadsideTreeItem(NTRoadsideTreeMultiSegment multiSegment, List<NTRoadside3DTree> tree3DList) {
        this.multiSegment = multiSegment;
        this.tree3DList = tree3DList;
    }



    public final NTRoadsideTreeMultiSegment getMultiSegment() {
        return this.multiSegment;
    }

    public final List<NTRoadside3DTree> getTree3DList() {
        return this.tree3DList;
    }
}
