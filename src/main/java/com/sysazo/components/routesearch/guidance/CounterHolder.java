/*
 * Holds one mutable int counter that starts at one.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * カウンタを保持するクラス
 */
public final class CounterHolder {

    public int count = 1;
}
