/*
 * Holds a list of spot labels and frees the sprite images and extra lettering items of every
 * layout of every label.
 */
package com.sysazo.components.map3.render.manager.mapspot.type;

import app.lettering.LabelLayout;
import app.lettering.LetteringItem;
import app.lettering.SpotLabel;

import app.map.constant.RoutePositionMode;

import java.util.List;
import java.util.Map;

import render.gl.GraphicContext;

public class NTMapSpotLetteringItem {

    private List<SpotLabel> mLabelList;

    /**
     * setLabelList must have been called first. Each layout's sprite images are disposed and its
     * additions are released, then the additions list is emptied so a second dispose does not
     * release them again.
     */
    public void dispose(GraphicContext gl) {
        for (SpotLabel label : mLabelList) {
            for (Map.Entry<RoutePositionMode, LabelLayout> route : label.layouts.entrySet()) {
                LabelLayout layout = route.getValue();
                if (layout.sprite != null) {
                    layout.sprite.disposeImages();
                }
                if (layout.additions != null) {
                    for (LetteringItem item : layout.additions) {
                        item.release(gl);
                    }
                    layout.additions.clear();
                }
            }
        }
    }

    public List<SpotLabel> getLabelList() {
        return mLabelList;
    }

    public void setLabelList(List<SpotLabel> labelList) {
        mLabelList = labelList;
    }
}
