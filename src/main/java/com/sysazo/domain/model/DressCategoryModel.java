/*
 * Serializable pair of a dress category name and its count.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DressCategoryModel implements Serializable {

    public String name;
    public int count;

}
