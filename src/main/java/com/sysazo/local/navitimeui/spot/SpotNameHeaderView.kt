/*
 * A ConstraintLayout that inflates the spot name header layout into itself when built, and hands
 * module code the binding through which its contents are set.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.databinding.SpotNameHeaderViewBinding

class SpotNameHeaderView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding = SpotNameHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
}
