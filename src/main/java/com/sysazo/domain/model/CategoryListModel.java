/*
 * Serializable category list whose items field is null until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

public class CategoryListModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<CategoryModel> items = null;

}
