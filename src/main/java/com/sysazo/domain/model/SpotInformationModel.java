/*
 * Serializable root that wraps a single spot. The constructor creates an empty SpotModel, so
 * spotInformation is non-null after construction.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * SPOT情報ルートノード.
 */
public class SpotInformationModel implements Serializable {

    /** シリアライズid.*/
    private static final long serialVersionUID = 1L;

    /** SPOT情報. */

    public SpotModel spotInformation;

    public SpotInformationModel() {
        spotInformation = new SpotModel();
    }
}
