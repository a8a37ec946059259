/*
 * A serializable class with no fields, whose toString always reports both the detour reason flag
 * and the byway route flag as false.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;

/**
 * 車検索(一括取得)の優先条件追加情報
 * 優先条件IDの追加情報を表す、一括検索用の追加情報。
 * 
 */
public final class CarPriorityAddInfo implements Serializable {
    
    @Override
    public final String toString() {
        return "NTCarRouteSearchPriorityAddInfo[" 
                + "IsEnabledDetourReason:" + false
                + ", IsEnabledBywayRoute:" + false
                + "]";
    }
    
}
