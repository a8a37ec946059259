/*
 * Serializable pair of down and up direction strings, both null by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TransportDirectionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String down = null, up = null;

}
