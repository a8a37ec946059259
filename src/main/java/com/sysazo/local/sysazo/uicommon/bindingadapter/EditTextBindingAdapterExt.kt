package com.sysazo.local.sysazo.uicommon.bindingadapter

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Only true requests focus; null and false leave focus as it is.
 */
fun EditText.setFocusRequest(focus: Boolean?) {
    if (focus == true) {
        requestFocus()
        // Places the cursor after the last character.
        setSelection(text.length)
        // The soft keyboard is shown only once the owning lifecycle calls back
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Removing the observer first makes the keyboard request fire at most once per
                // focus call.
                findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                requestFocus()
                imm.showSoftInput(this@setFocusRequest, 0)
            }
        })
    }
}

/**
 * The field takes no input while processing; null counts as not processing.
 */
fun EditText.applyEnabled(isProcessing: Boolean?) {
    isEnabled = isProcessing != true
}

/**
 * True focuses the field and shows the soft keyboard, false hides it; null leaves both as they are.
 */
fun EditText.bindImeState(imeShown: Boolean?) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    when (imeShown) {
        true -> {
            requestFocus()
            imm.showSoftInput(this, 0)
        }
        false -> imm.hideSoftInputFromWindow(windowToken, 0)
        null -> Unit
    }
}
