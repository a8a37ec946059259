/*
 * Serializable wrapper around a single image path, null until set.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

/** 画像情報オブジェクト。 */
@SuppressWarnings("all")
public class ImageMocha implements Serializable{
    private static final long serialVersionUID = 1L;
    public String path = null;
}
