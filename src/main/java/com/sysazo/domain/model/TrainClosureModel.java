/*
 * Serializable type that declares no data fields, only a serialVersionUID.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TrainClosureModel implements Serializable {

    private static final long serialVersionUID = 1L;

}
