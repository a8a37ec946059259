/*
 * Serializable holder of a single success string, which stays null until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class RequestSuccessModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String success = null;

}
