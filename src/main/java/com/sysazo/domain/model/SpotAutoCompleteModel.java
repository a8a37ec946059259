/*
 * Holds autocomplete spot items in a list that starts empty.
 */
package com.sysazo.domain.model;

import java.util.ArrayList;
import java.util.List;

public class SpotAutoCompleteModel {

    public List<SpotAutoCompleteItemModel> items = new ArrayList<>();

}
