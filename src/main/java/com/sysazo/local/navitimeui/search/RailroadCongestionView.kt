/*
 * Inflates the RailroadCongestionViewBinding layout into this ConstraintLayout at construction and
 * holds the binding, through which module code reaches the child views.
 */
package com.sysazo.local.navitimeui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.databinding.RailroadCongestionViewBinding

class RailroadCongestionView constructor(
    context: Context, attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    internal val binding = RailroadCongestionViewBinding.inflate(LayoutInflater.from(context), this, true)

}
