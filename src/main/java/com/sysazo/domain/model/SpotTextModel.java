/*
 * Serializable label and value pair used for spot texts, copies and URLs.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class SpotTextModel implements Serializable {

    /** シリアライズid. */
    private static final long serialVersionUID = 1L;

    /** ラベル.*/
    public String label;

    /** テキスト.*/
    public String value;

    public SpotTextModel() {
        label = null;
        value = null;
    }
}
