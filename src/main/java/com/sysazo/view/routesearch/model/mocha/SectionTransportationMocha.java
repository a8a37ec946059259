/*
 * Holds a transportation name and its color string for a section.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

public class SectionTransportationMocha implements Serializable {
    private static final long serialVersionUID = 1;
    public String color = null;
    public String name = null;
}
