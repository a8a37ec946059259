package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * マイスポットモデル.<br>
 */
public class LanraZoModel implements Serializable {

    /** シリアルバージョン.<br>  */
    private static final long serialVersionUID = 1L;

    /** スポットリスト.<br>  */
    public List<SpotModel> spotList = new ArrayList<SpotModel>();

    /** フォルダリスト.<br>  */
    public List<LanraZoFolderItem> folderList = new ArrayList<LanraZoFolderItem>();
}
