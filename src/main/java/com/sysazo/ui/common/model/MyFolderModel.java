package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * マイフォルダモデル.<br>
 */
public class MyFolderModel implements Serializable {

    /** アイテム内容.<br> */
    public FolderItems items;

    /**
     * フォルダリスト項目.<br>
     */
    public class FolderItems implements Serializable {

        /** フォルダ内容のリスト.<br> */
        public List<FolderItem> folderList = new ArrayList<FolderItem>();
    }

    /**
     * フォルダのアイテム.<br>
     */
    public class FolderItem implements Serializable {

        /** フォルダID.<br> */
        public String folderId;

        /** フォルダ名.<br> */
        public String folderName;
    }
}
