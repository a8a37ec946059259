/*
 * Holds the path of one image, null until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * 画像
 * 
 */
public class ImageMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 画像パス. */
    public String path = null;
}
