/*
 * Contract for Firebase event types, whose getParam returns a string parameter.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

public interface IFirebaseEvent {
    String getParam();
}
