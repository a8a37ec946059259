/*
 * Serializable holder for a point registration response: title, message, status flag and
 * registered point count.
 */
package com.sysazo.onewalk.net.model;

import java.io.Serializable;

public class OneWalkPointRegisterModel implements Serializable {
    public String title;
    public String message;
    public boolean status;
    public int registeredPoint;
}
