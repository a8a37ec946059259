/*
 * Serializable pair of display strings, one for a label and one for its content, both created up
 * front so neither field starts null.
 */
package com.sysazo.googlenow.model;

import java.io.Serializable;

/**
 * Google Now 用の表示モデル
 */
public class GoogleNowLabelContentModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public GoogleNowDisplayStringModel label = new GoogleNowDisplayStringModel();

    public GoogleNowDisplayStringModel content = new GoogleNowDisplayStringModel();
}
