/*
 * Holds the last fix timestamp and a queue of recent fix gaps, which SensorPositionEngine reads
 * and trims while locking the queue.
 */
package com.sysazo.components.positioning2.location;

import java.util.LinkedList;

public final class IntervalHistory {

    public final LinkedList<Long> timestamps = new LinkedList<>();
    public long lastTimestamp = -1;

    public IntervalHistory() {
        synchronized (timestamps) {
            timestamps.clear();
        }
    }
}
