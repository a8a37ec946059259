/*
 * Input view that inflates its layout and defines the two event kinds it carries: a Click with
 * primary and secondary callbacks, and an Input that reports changed text.
 */
package com.sysazo.local.navitimeui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.databinding.TextInputViewBinding

class TextInputView constructor(
    context: Context, attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    /**
     * Both cases are data classes, so two events compare equal when they wrap the same listener.
     */
    sealed class Event {
        data class Click(val listener: ClickListener): Event() {
            interface ClickListener {
                fun onPrimary()
                fun onSecondary()
            }
        }

        data class Input(val listener: TextListener): Event() {
            interface TextListener {
                fun onTextChanged(text: String)
            }
        }
    }

    internal val binding = TextInputViewBinding
        .inflate(LayoutInflater.from(context), this, true)
}
