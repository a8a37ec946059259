/*
 * Serializable code-and-name pair, used in TrafficInfo for cause, regulation and congestion.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * コードとそれに対応する名前を表すクラス。
 */
public class TrafficCode implements Serializable {
    public String code;
    public String name;
}
