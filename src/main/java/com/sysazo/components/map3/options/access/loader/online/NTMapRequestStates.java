package com.sysazo.components.map3.options.access.loader.online;

/**
 * リクエストの状態.
 */
public enum NTMapRequestStates {
    /** 未リクエスト */
    NONE,
    /** リクエスト中 */
    PROCESS,
    /** リクエスト完了 */
    COMPLET
}
