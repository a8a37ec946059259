/*
 * Detaches the log file from each of the session's primary and secondary logs that has storage,
 * returning true if at least one did and false, with nothing changed, when neither does. With
 * storage on the primary log only, just the primary is detached and true is returned.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import eventlog.EventLogSession;

public final class ModeCheckTask implements OverlayBridge.SessionQuery<Boolean> {

    @Override
    public final Boolean query(@NonNull EventLogSession session) {
        // 保存先を持つログを切り離し、切り離したかどうかを返す
        boolean detached = false;
        if (!session.primaryLog.hasStorage()
                && !session.secondaryLog.hasStorage()) {
            // どちらのログにも保存先がなければfalse
        } else {
            if (session.primaryLog.hasStorage()) {
                session.primaryLog.detachLogFile();
            }
            if (session.secondaryLog.hasStorage()) {
                session.secondaryLog.detachLogFile();
            }
            detached = true;
        }
        return detached;
    }
}
