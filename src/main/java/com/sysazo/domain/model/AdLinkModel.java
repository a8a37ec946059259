/*
 * Serializable link with url, name and description, each null until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class AdLinkModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String url = null;

    public String name = null;

    public String description = null;

}
