/*
 * Serializable folder list: items wraps a list of folder ID and name pairs.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyFolderModel implements Serializable {

    public FolderItems items;

    /**
     * The inner classes are non-static, so each instance holds a reference to its enclosing
     * MyFolderModel.
     */
    public class FolderItems implements Serializable {
        public List<FolderItem> folderList = new ArrayList<FolderItem>();
    }

    public class FolderItem implements Serializable {
        public String folderId;
        public String folderName;
    }
}
