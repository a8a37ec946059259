package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * SysazoTravelのイメージモデル.
 */
public class NTTravelImageModel implements Serializable {

    /** サムネイル画像URL */
    public String path;
}
