/*
 * Top level of the category suggestion tree, with items starting as an empty list.
 */
package com.sysazo.domain.model;

import java.util.ArrayList;
import java.util.List;

public class CategoryAutoCompleteModel {

    public List<CategoryAutoCompleteItemModel> items = new ArrayList<CategoryAutoCompleteItemModel>();

}
