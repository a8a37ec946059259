/*
 * Serializable wrapper for a list of dress categories that starts as an empty, mutable list.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DressCategoryListModel implements Serializable {

    public List<DressCategoryModel> items = new ArrayList<>();
}
