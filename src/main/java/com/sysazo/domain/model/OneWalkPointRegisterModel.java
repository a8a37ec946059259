/*
 * Serializable holder of a message, a title, a registered point count and a boolean status.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class OneWalkPointRegisterModel implements Serializable {
    public String message;
    public String title;
    public int registeredPoint;
    public boolean status;
}
