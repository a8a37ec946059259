/*
 * Serializable detail record for a spot, holding only a list of images that starts null.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;
import java.util.List;

public class SpotDetailMocha implements Serializable {

    public List<ImageMocha> images = null;

    private static final long serialVersionUID = 1L;
}
