package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * マイスポットアイテムモデル.<br>
 */
public class LanraZoItem implements Serializable {

    /** シリアルバージョン.<br>  */
    private static final long serialVersionUID = 1L;

    /** マイスポット名.<br>  */
    public String name = null;

}
