/*
 * A label and value pair of spot text, both null until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class SpotTextModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ラベル
     */
    public String label;
    /**
     * 値
     */
    public String value;

    public SpotTextModel() {
        label = null;
        value = null;
    }
}
