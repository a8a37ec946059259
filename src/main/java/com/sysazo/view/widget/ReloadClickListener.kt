/*
 * Adapts a Kotlin lambda to View.OnClickListener, ignoring the clicked view.
 */
package com.sysazo.view.widget

import android.view.View

internal class ReloadClickListener(private val clickAction: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickAction()
    }
}
