/*
 * Common type for the Adjust token enums, exposing each constant's fixed token string.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

public interface IAdjustToken {
    String getToken();
}
