/*
 * Gives every caller the same Otto Bus, created once when the class loads.
 */
package com.sysazo.local.sysazo.wear.bus;

import com.squareup.otto.Bus;

public final class EventBusHolder {

    public static Bus sBus;

    static {
        sBus = new Bus();
    }

    public static Bus get() {
        return sBus;
    }
}
