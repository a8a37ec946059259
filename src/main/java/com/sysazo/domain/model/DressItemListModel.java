/*
 * Serializable wrapper holding dress items in a list that starts empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DressItemListModel implements Serializable {

    public List<DressItemModel> items = new ArrayList<>();
}
