/*
 * Picks the billing fragment from the launch intent: a non-empty purchased id opens
 * PlayBillingFragment with that id and the optional invite, otherwise PlayBillingIntroFragment is
 * shown. The fragment is placed only on first creation.
 */
package com.sysazo.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sysazo.local.sysazo.R

class RelativeOpenPlayBillingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_relative_open_play_billing)
        // On recreation the fragment manager restores the existing fragment, so skipping this
        // block keeps it instead of replacing it.
        if (savedInstanceState == null) {
            intent.getStringExtra("extra_relative_open_play_billing_purchased_id").also {
                val purchaseInvite =
                    intent.getStringExtra("extra_relative_open_play_billing_purchase_invite")
                if (!it.isNullOrEmpty()) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            PlayBillingFragment.create(purchaseInvite, it)
                        )
                        .commit()
                } else {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, PlayBillingIntroFragment.create())
                        .commit()
                }
            }
        }
    }

    companion object {
        /**
         * Both extras default to null, which leads to the intro fragment.
         */
        fun createIntent(
            context: Context,
            purchasedId: String? = null,
            invite: String? = null
        ): Intent =
            Intent(context, RelativeOpenPlayBillingActivity::class.java)
                .putExtra("extra_relative_open_play_billing_purchased_id", purchasedId)
                .putExtra("extra_relative_open_play_billing_purchase_invite", invite)
    }
}
