/*
 * Registered as a lifecycle observer, it reacts to each stop event by running
 * AppBackgroundUtils.handle, but only when AppBackgroundUtils.shouldHandle returns true for the
 * same context.
 */
package com.sysazo.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import lib.navi.common.util.AppBackgroundUtils

class ApplicationLifeCycleObserver(private val context: Context) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (AppBackgroundUtils.shouldHandle(context)) {
            AppBackgroundUtils.handle(context)
        }
    }
}
