/*
 * Inflates the CategorySuggestItemViewBinding layout into this ConstraintLayout at construction
 * and exposes the binding within the module, so callers fill the row's contents through it.
 */
package com.sysazo.local.navitimeui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.databinding.CategorySuggestItemViewBinding

class CategorySuggestItemView constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding = CategorySuggestItemViewBinding.inflate(LayoutInflater.from(context), this, true)

}
