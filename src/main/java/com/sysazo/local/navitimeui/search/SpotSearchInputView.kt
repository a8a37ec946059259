/*
 * Declares the types for a search input view: search modes, list and map switch icons, and events
 * whose listeners extend TextInputView's, so an Event can be passed on as a TextInputView.Event.
 * The view itself only inflates its layout.
 */
package com.sysazo.local.navitimeui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.R
import com.sysazo.local.navitimeui.databinding.SpotSearchInputViewBinding

class SpotSearchInputView constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding = SpotSearchInputViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    enum class SearchMode {
        AREA, CATEGORY
    }

    enum class SwitchType(@DrawableRes val iconRes: Int) {
        LIST(R.drawable.vector_ic_list),
        MAP(R.drawable.vector_ic_map)
    }

    sealed class Event {
        data class Input(val listener: Input.InputListener) : Event() {
            interface InputListener : TextInputView.Event.Input.TextListener {
                fun onClick()
            }
        }

        data class Click(
            val listener: Click.ClickListener, val switchType: SwitchType?
        ) : Event() {
            interface ClickListener : TextInputView.Event.Click.ClickListener {
                fun onSwitchClick(switchType: SwitchType)
            }
        }

        /**
         * Passes the same listener object, which works because each listener interface extends
         * TextInputView's; a Click's switchType is dropped. The when needs no else branch because
         * Event is sealed.
         */
        fun toTextInput() = when (this) {
            is Input -> TextInputView.Event.Input(listener)
            is Click -> TextInputView.Event.Click(listener)
        }
    }

    interface SearchModeListener {
        fun onModeSelected(searchMode: SearchMode)
    }
}
