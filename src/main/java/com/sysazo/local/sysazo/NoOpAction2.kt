/*
 * Second singleton action with an empty body; invoking it has no effect.
 */
package com.sysazo.local.sysazo

object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
