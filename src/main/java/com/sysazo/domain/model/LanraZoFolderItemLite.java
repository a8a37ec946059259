/*
 * Lightweight copy of a folder's ID and name, without the spot list.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * フォルダ情報を簡略化したModel
 * （スポットを持たないフォルダ情報）
 */
public class LanraZoFolderItemLite implements Serializable {

    private static final long serialVersionUID = 1L;

    /** フォルダID. */
    public String id = null;

    /** フォルダネーム. */
    public String name = null;

    /**
     * @param item 元のフォルダ情報
     */
    public LanraZoFolderItemLite(LanraZoFolderItem item) {
        // Only the two strings are copied; item must not be null, because reading item.id from
        // null throws NullPointerException.
        id = item.id;
        name = item.name;
    }

    @Override
    public String toString() {
        return name;
    }

}
