/*
 * Holds one folder: its id, its name and the spot models in it, with the list starting empty.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * マイフォルダアイテムモデル.<br>
 */
public class LanraZoFolderItem implements Serializable {

    /** シリアルバージョン.<br>  */
    private static final long serialVersionUID = 1L;

    /** マイフォルダID.<br>  */
    public String id = null;

    /** マイフォルダ名.<br>  */
    public String name = null;

    /** お気に入りのリスト.<br>  */
    public List<SpotModel> lanraZoList = new ArrayList<SpotModel>();

    @Override
    public String toString() {
        // Returns just the folder name, which is null until set.
        return name;
    }
}
