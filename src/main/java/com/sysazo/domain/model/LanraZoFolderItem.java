/*
 * Serializable folder with an ID, a name and its list of spots, which starts empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MySpotフォルダ単一アイテムのデータを保持するクラス.
 */
public class LanraZoFolderItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** フォルダID. */
    public String id = null;

    /** フォルダネーム. */
    public String name = null;

    /** このフォルダ内のスポットリスト. */
    public List<SpotModel> lanraZoList = new ArrayList<SpotModel>();

    /**
     * Returns the name, so the folder prints as its name, and this returns null when the name is
     * unset.
     */
    @Override
    public String toString() {
        return name;
    }

}
