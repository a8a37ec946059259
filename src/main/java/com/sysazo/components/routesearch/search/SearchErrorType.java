package com.sysazo.components.routesearch.search;

/**
 * 経路エラー定数
 * 
 */
public enum SearchErrorType {
    
    /** オンライン・エラー */
    ONLINE_ERROR,
    
    /** オンライン・タイムアウト */
    ONLINE_TIMEOUT,
    
    /** オンライン・接続エラー */
    ONLINE_CANNOTCONNECT,
    
    /** オンライン・中断 */
    ONLINE_ABORT,
    
    /** オンライン・終了 */ 
    ONLINE_TERMINATE, 
    
    
    /** オフライン・エラー */
    OFFLINE_ERROR,
    
    /** オフライン・中断 */
    OFFLINE_ABORT,

    /** オフライン・終了 */
    OFFLINE_TERMINATE
    
}
