/*
 * Serializable message and caption pair, both null until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class AdInformationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String message = null;

    public String caption = null;

}
