package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 広告固有情報モデル（ランドマーク広告）.<br>
 */
public class AdUniqueModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** キャッチコピー.<br> */
    public String catchCopy = null;

    /** 広告URL.<br> */
    public AdLinkModel link = new AdLinkModel();

    /** 接客情報.<br> */
    public List<AdInformationModel> information = new ArrayList<AdInformationModel>();

    /** Imageリスト.<br> */
    public List<SpotImageModel> images = new ArrayList<SpotImageModel>();

    /** Textリスト.<br> */
    public List<SpotTextModel> texts = new ArrayList<SpotTextModel>();

    /** Copiesリスト.<br> */
    public List<SpotTextModel> copies = new ArrayList<SpotTextModel>();

    /** 割引クーポン情報.<br> */
    public AdInformationModel coupon;

}
