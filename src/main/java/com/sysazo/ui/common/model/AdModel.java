package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 広告情報モデル（ランドマーク広告）.<br>
 */
public class AdModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** スポットID.<br> */
    public String id = null;

    /** 広告提供社.<br> */
    public String providerName = null;

    /** 広告固有情報.<br> */
    public AdUniqueModel unique = new AdUniqueModel();

    /** オファー情報.<br> */
    public String offerDate = null;

    /** キャッチコピー.<br> */
    public String catchCopy = null;

}
