/*
 * Contract for supplying an AdjustToken.Screen, whose getToken gives the screen's token string.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

/**
 * 画面に対応するAdjustのトークンを返すインターフェース
 *
 */
public interface AdjustScreenProvider {
    AdjustToken.Screen getAdjustScreen();
}
