/*
 * Groups category and free-word suggestions, each starting as a new non-null model.
 */
package com.sysazo.domain.model;

public class AutoCompleteModel {

    public CategoryAutoCompleteModel category = new CategoryAutoCompleteModel();

    public SpotAutoCompleteModel freeword = new SpotAutoCompleteModel();

}
