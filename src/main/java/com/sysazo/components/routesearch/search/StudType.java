/*
 * Tire stud types: NONE holds -1, NORMAL holds 0 and STUDLESS holds 1, each returned through
 * getValue.
 */
package com.sysazo.components.routesearch.search;

/**
 * スタッドタイプ
 * 
 */
public enum StudType implements NTRouteSection.ValueHolder {
    NONE (-1),
    
    /** 普通 */
    NORMAL (0),
    
    /** スタッドレス */
    STUDLESS (1);
    
    public final int value;
    
    private StudType(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return value;
    }
}
