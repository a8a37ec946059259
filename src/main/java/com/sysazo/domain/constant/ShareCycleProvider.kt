/*
 * Lists the share-cycle providers, each with a five-digit code and resource ids for its preference
 * value, label, line colour and icon. Callers look a provider up either by code or by a stored
 * preference string. Both lookups fall back to NO_PROVIDER when nothing matches.
 */
package com.sysazo.domain.constant

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sysazo.local.sysazo.R

enum class ShareCycleProvider(
    val code: String,
    @StringRes val prefsKey: Int,
    @StringRes val providerName: Int,
    @ColorRes val lineColor: Int,
    @DrawableRes val icon: Int,
) {
    BIKE_SHARE(
        code = "01315",
        prefsKey = R.string.share_cycle_provider_bike_share_value,
        providerName = R.string.share_cycle_provider_bike_share_label,
        lineColor = R.color.bike_share_service,
        icon = R.drawable.vector_bike_share_icon_48dp
    ),
    HELLO_CYCLING(
        code = "01325",
        prefsKey = R.string.share_cycle_provider_hello_cycling_value,
        providerName = R.string.share_cycle_provider_hello_cycling_label,
        lineColor = R.color.hello_cycling,
        icon = R.drawable.ic_hello_cycling
    ),
    PIPPA(
        code = "01333",
        prefsKey = R.string.share_cycle_provider_pippa_value,
        providerName = R.string.share_cycle_provider_pippa_label,
        lineColor = R.color.pippa,
        icon = R.drawable.ic_pippa
    ),
    /**
     * The 0 resource ids mean this entry has no preference value, label or colour. Code that
     * resolves those ids must skip this entry, and only its icon is a real resource.
     */
    NO_PROVIDER(
        code = "00000",
        prefsKey = 0,
        providerName = 0,
        lineColor = 0,
        icon = R.drawable.detail_r_cicon_bicycle
    ),

    ;

    companion object {
        @JvmStatic
        fun from(code: String): ShareCycleProvider = fromCode(code)

        fun fromPrefsValue(context: Context, prefsKey: String): ShareCycleProvider {
            ShareCycleProvider.values().forEach {
                // Skipping a zero id avoids calling getString(0), which would throw
                // Resources.NotFoundException.
                if (it.prefsKey == 0) return@forEach
                // Compares the resolved resource text with the argument, so the stored value must
                // be that text. Passing a code such as "01325" here returns NO_PROVIDER.
                if (context.getString(it.prefsKey) == prefsKey) {
                    return it
                }
            }
            return NO_PROVIDER
        }

        /**
         * Linear search over the constants. An unknown code returns NO_PROVIDER, and so does
         * "00000", since that is NO_PROVIDER's own code.
         */
        fun fromCode(code: String) = values().firstOrNull {
            it.code == code
        } ?: NO_PROVIDER
    }
}
