/*
 * Serializable pair of a code and a display name.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;

public class TrafficCode implements Serializable {
    public String code;
    public String name;
}
