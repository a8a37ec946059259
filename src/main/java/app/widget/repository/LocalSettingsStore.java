/*
 * Suspend contract for loading and saving a single ConnectionFailureInfo value held in local
 * settings.
 */
package app.widget.repository;

import app.connection.ConnectionFailureInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LocalSettingsStore {
    Object loadSettings(Continuation<? super ConnectionFailureInfo> continuation);

    Object saveSettings(ConnectionFailureInfo connectionFailureInfo, Continuation<? super Unit> continuation);
}
