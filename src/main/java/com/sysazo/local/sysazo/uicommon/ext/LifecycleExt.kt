package com.sysazo.local.sysazo.uicommon.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleOwner.doOnResume(action: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // Removed before the action runs, so the action runs at most once.
            owner.lifecycle.removeObserver(this)
            action()
        }
    })
}

fun LifecycleOwner.doOnDestroy(action: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Removed before the action runs, so the action runs at most once.
            owner.lifecycle.removeObserver(this)
            action()
        }
    })
}

// Runs the action once the owner is started; an owner already started runs it at once, as the
// observer is brought up to the current state when added.
fun LifecycleOwner.runWhenReady(action: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // Removed before the action runs, so the action runs at most once.
            owner.lifecycle.removeObserver(this)
            action()
        }
    })
}

// Suspends until the owner is at least started, then runs the block
suspend fun <R> LifecycleOwner.whenLifecycleReady(block: () -> R): R = withStarted(block)

// Starts the block on every resume and cancels it on pause
fun Lifecycle.launchRepeatedlyOnResumeState(block: suspend CoroutineScope.() -> Unit) {
    // Holds the coroutine of the current resumed period and is replaced on each resume.
    var job: Job? = null
    addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // The lifecycle's own scope also cancels the job when the lifecycle is destroyed.
            job = coroutineScope.launch {
                block()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            job?.cancel()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            removeObserver(this)
        }
    })
}
