/*
 * Stateless singleton action whose invocation does nothing and returns Unit.
 */
package com.sysazo.local.sysazo

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
