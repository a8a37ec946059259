/*
 * Holds a company's id and name, both null until set, as a serializable value.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * 会社情報
 * 
 */
public class CompanyMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 会社ID */
    public String id = null;
    /** 会社名. */
    public String name = null;
}
