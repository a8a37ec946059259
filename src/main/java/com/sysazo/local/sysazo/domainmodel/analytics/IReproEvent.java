/*
 * Exposes a single string parameter for an analytics event.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

public interface IReproEvent {
    String getParam();
}
