/*
 * Holds the text for a line's two directions, down and up, both null until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 交通線の方向モデル
 */
public class TransportDirectionModel implements Serializable {
    private static final long serialVersionUID = 1L;


    /* 下り */
    public String down = null;
    /* 上り */
    public String up = null;
}
