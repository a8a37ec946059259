/*
 * Lets an implementer receive a share menu sheet fragment through attachShareMenu.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailShareMenuSheetFragment;

/**
 * 共有メニューシートのフラグメントを受け取るインターフェース
 */
public interface ShareMenuSheetCallback {

    void attachShareMenu(RouteDetailShareMenuSheetFragment shareMenuSheetFragment);
}
