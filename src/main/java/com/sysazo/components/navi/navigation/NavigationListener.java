package com.sysazo.components.navi.navigation;

/**
 * Receives the navigation state of a NavigationCore (its listener field). The guidance states
 * report navigation status, start, pause and end through it; the app side is the
 * NavigationController.
 */
public interface NavigationListener extends NavigationEnums {
}
