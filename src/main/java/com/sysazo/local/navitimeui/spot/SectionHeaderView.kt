/*
 * Inflates the section header layout into this FrameLayout at construction, and leaves the content
 * to be set by module code through the internal binding.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sysazo.local.navitimeui.databinding.SectionHeaderViewBinding

class SectionHeaderView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding = SectionHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
}
