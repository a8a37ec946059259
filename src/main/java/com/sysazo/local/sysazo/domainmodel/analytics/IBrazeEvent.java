/*
 * Shared by the Braze enums. getParam returns a key or event name.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

public interface IBrazeEvent {
    String getParam();
}
