/*
 * Implemented by types that can report their ReproEvent.Screen value.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

public interface ReproScreenProvider {
    ReproEvent.Screen getReproScreen();
}
