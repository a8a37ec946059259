package com.sysazo.local.sysazo.uicommon.extension

import android.view.View

/**
 * Binding adapter of the layouts: shows the view, or removes it from the layout (GONE) so that it
 * takes no space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
