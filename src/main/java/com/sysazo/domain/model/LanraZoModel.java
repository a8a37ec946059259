/*
 * Keeps separate spot and folder lists for domestic and international data, and both getters
 * choose a list by the isIntl flag.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LanraZoModel implements Serializable {
	
	/** マイスポットデータリスト */
    private List<SpotModel> spotList;
    private List<LanraZoFolderItem> folderList;
    private List<SpotModel> intlSpotList;
    private List<LanraZoFolderItem> intlFolderList;

    /**
     * All four lists are created empty here, so the getters never return null.
     */
    public LanraZoModel() {
        spotList = new ArrayList<>();
        folderList = new ArrayList<>();
        intlSpotList = new ArrayList<>();
        intlFolderList = new ArrayList<>();
    }

    public List<LanraZoFolderItem> getFolderList(boolean isIntl) {
        // Returns the live list, so additions made by callers change this model.
        return isIntl ? intlFolderList : folderList;
    }

    public List<SpotModel> getSpotList(boolean isIntl) {
        return isIntl ? intlSpotList : spotList;
    }
}
