/*
 * A FrameLayout that inflates the provider layout into itself when built, and exposes the
 * generated binding within the module so callers can fill its views.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sysazo.local.navitimeui.databinding.ProviderViewBinding

class ProviderView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding = ProviderViewBinding.inflate(LayoutInflater.from(context), this, true)
}
