/*
 * Holds a spot's detail data, which here is only its image list.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;
import java.util.List;

public class SpotDetailMocha implements Serializable {
    private static final long serialVersionUID = 1;
    public List<ImageMocha> images = null;
}
