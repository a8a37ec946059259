/*
 * Guidance action: isAllowedIn gates it by mode, start returns success, and stop reports to
 * listeners.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.navigation.state.GuidanceMode;

public interface NaviAction {
    boolean isAllowedIn(GuidanceMode mode);

    boolean start(LibraContext context);

    void stop(LibraContext context);
}
