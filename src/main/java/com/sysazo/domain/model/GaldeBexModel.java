/*
 * Serializable wrapper around one GaldeBexInfoModel result, null until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class GaldeBexModel implements Serializable {

    public GaldeBexInfoModel result;

}
