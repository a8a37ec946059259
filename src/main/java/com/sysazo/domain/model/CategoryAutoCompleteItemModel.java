/*
 * Tree node of category suggestions: a name, its categories and child nodes of the same type, with
 * both lists starting empty.
 */
package com.sysazo.domain.model;

import java.util.ArrayList;
import java.util.List;

public class CategoryAutoCompleteItemModel {

    public String name = null;

    public List<CategoryModel> categories = new ArrayList<CategoryModel>();

    public List<CategoryAutoCompleteItemModel> children = new ArrayList<CategoryAutoCompleteItemModel>();

}
