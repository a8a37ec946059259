/*
 * Inflates the spot list item layout into this ConstraintLayout at construction, and exposes the
 * binding inside the module where callers set the row's child views.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.databinding.SpotListItemViewBinding

class SpotListItemView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding = SpotListItemViewBinding.inflate(LayoutInflater.from(context), this, true)
}
