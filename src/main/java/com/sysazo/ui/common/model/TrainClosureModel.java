/*
 * Declares a serializable type with no fields or methods beyond its serial version id.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 交通障害情報モデル
 */
public class TrainClosureModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
