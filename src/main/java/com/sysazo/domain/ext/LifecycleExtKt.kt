/*
 * Runs the given action once, at the owner's next resume, through an observer that unregisters
 * itself on the first ON_RESUME it receives.
 */
package com.sysazo.domain.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

fun LifecycleOwner.doOnResume(
    action: () -> Unit
) {
    lifecycle.addObserver(
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun doOnResume() {
                // The observer is removed before the action runs, so later resumes never run it
                // again, even if the action throws.
                lifecycle.removeObserver(this)
                action.invoke()
            }
        }
    )
}
