/*
 * Serializable value with a color string and a name string, both null until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

//! 配送会社情報
public class SectionTransportationMocha implements Serializable {

    public String color = null;

    public String name = null;

    private static final long serialVersionUID = 1L;
}
