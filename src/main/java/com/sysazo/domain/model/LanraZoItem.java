/*
 * Serializable holder of a single name, null by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class LanraZoItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name = null;

}
