/*
 * Shows an account hold alert. As soon as the dialog is built, it writes false to the
 * "pref_key_show_account_hold_alert" preference, so code reading that flag can skip showing the
 * alert again. The positive button sends HomeActivity the "action_go_login" action, and the
 * negative button only dismisses the dialog.
 */
package com.sysazo.view.introduction

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sysazo.local.sysazo.R
import com.sysazo.view.home.HomeActivity
import lib.app.data.local.PrefUtil

class AccountHoldAlertDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AccountHoldAlertDialogFragment {
            return AccountHoldAlertDialogFragment()
        }
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun saveCheckShow() {
        context?.let {
            PrefUtil.setBoolean(it, "pref_key_show_account_hold_alert", false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The flag is saved when the dialog is built, before the user answers, so it is cleared
        // even if the dialog is dismissed without a button press. It is written again whenever the
        // dialog is recreated.
        saveCheckShow()

        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.account_hold_alert_dialog_title)
                .setView(LayoutInflater.from(context).inflate(R.layout.account_hold_alert_dialog, null))
                .setPositiveButton(R.string.account_hold_alert_dialog_positive_button
                ) { _, _ ->
                    HomeActivity.startWithAction(context, "action_go_login")
                }
                .setNegativeButton(R.string.close) { _, _ -> dismiss() }
                .create()
    }
}
