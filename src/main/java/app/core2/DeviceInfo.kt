/*
 * DeviceInfo holds a fixed snapshot of nullable device attributes and turns them into a JSON
 * object for the server through forJsonPut. Every key passes through putIfAllowed, which drops
 * keys that an enabled device allowlist excludes and, through putOpt, drops null values. The JSON
 * is rebuilt on each call, so isEmpty and hasNotificationsEnabled each pay for a full export.
 * fromJson goes the other way: it reads a previously exported object key by key into a Builder,
 * whose build passes the collected fields to the constructor.
 */
package app.core2

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.DeviceKey
import com.braze.models.IPutIntoJson
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.JsonUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * This class is responsible for consolidating device information, used to populate a Json
 * representation for the server.
 */
internal class DeviceInfo(
    private val configurationProvider: BrazeConfigurationProvider,
    private val androidVersion: String?,
    private val carrier: String?,
    private val brand: String?,
    private val model: String?,
    private val locale: String?,
    private val timezone: String?,
    private val resolution: String?,
    private val notificationsEnabled: Boolean?,
    private val isBackgroundRestricted: Boolean?,
    private val googleAdvertisingId: String?,
    private val adTrackingEnabled: Boolean?
) : IPutIntoJson<JSONObject?>, DeviceInfoSource {

    // We start off false
    var dispatchEnabled = false

    /**
     * True when every field is null or every non-null field is excluded by the allowlist, because
     * only then does the export have no keys.
     */
    override val isEmpty: Boolean
        /**
         * Returns true if the Json payload is empty
         */
        get() = forJsonPut().length() == 0

    /**
     * @return the device information as Json.
     */
    override fun forJsonPut(): JSONObject {
        // A new object is built per call, so the result always reflects the allowlist as the
        // configuration provider reports it at call time.
        val deviceExport = JSONObject()
        // Any JSONException stops the remaining puts, but the partly filled object is still
        // returned below instead of being discarded.
        try {
            // These eight keys are always attempted; a null field adds no key because putOpt skips
            // null values, while a blank string such as an empty carrier is still written.
            putIfAllowed(
                configurationProvider,
                deviceExport,
                DeviceKey.ANDROID_VERSION,
                androidVersion
            )
            putIfAllowed(
                configurationProvider,
                deviceExport,
                DeviceKey.CARRIER,
                carrier
            )
            putIfAllowed(
                configurationProvider,
                deviceExport,
                DeviceKey.BRAND, brand
            )
            putIfAllowed(
                configurationProvider,
                deviceExport, DeviceKey.MODEL, model
            )
            putIfAllowed(
                configurationProvider,
                deviceExport,
                DeviceKey.RESOLUTION,
                resolution
            )
            putIfAllowed(
                configurationProvider,
                deviceExport,
                DeviceKey.LOCALE, locale
            )
            putIfAllowed(
                configurationProvider,
                deviceExport,
                DeviceKey.NOTIFICATIONS_ENABLED,
                notificationsEnabled
            )
            putIfAllowed(
                configurationProvider,
                deviceExport,
                DeviceKey.IS_BACKGROUND_RESTRICTED,
                isBackgroundRestricted
            )

            // These fields are optional
            if (googleAdvertisingId != null && !googleAdvertisingId.isBlank()) {
                // Unlike the unconditional keys above, an empty or whitespace-only advertising id
                // is left out entirely rather than sent as a blank string.
                putIfAllowed(
                    configurationProvider,
                    deviceExport,
                    DeviceKey.GOOGLE_ADVERTISING_ID,
                    googleAdvertisingId
                )
            }
            // Only null is skipped here; a false value is still exported.
            if (adTrackingEnabled != null) {
                putIfAllowed(
                    configurationProvider,
                    deviceExport,
                    DeviceKey.AD_TRACKING_ENABLED,
                    adTrackingEnabled
                )
            }
            // Blank timezones are skipped just like blank advertising ids.
            if (timezone != null && !timezone.isBlank()) {
                putIfAllowed(
                    configurationProvider,
                    deviceExport,
                    DeviceKey.TIMEZONE,
                    timezone
                )
            }
        } catch (e: JSONException) {
            // The error is logged and not rethrown, so callers always receive an object.
            brazelog(Priority.E, e) { "Caught exception creating device Json." }
        }
        return deviceExport
    }

    fun hasNotificationsEnabled(): Boolean {
        // This tests only for the key's presence, not its value: notificationsEnabled = false
        // yields true, while null or an allowlist excluding NOTIFICATIONS_ENABLED yields false.
        return forJsonPut().has(DeviceKey.NOTIFICATIONS_ENABLED.key)
    }

    companion object {
        /**
         * A helper method for populating device data.
         *
         * @param configurationProvider the configuration holding the device object allowlist
         * @param deviceExport JSONObject being used to export the device info
         * @param exportKey This is the key on the wire. It is skipped when the allowlist excludes it.
         * @param fieldValue This is the value that will be on the wire, corresponding to the key.
         */
        @Throws(JSONException::class)
        fun putIfAllowed(
            configurationProvider: BrazeConfigurationProvider,
            deviceExport: JSONObject,
            exportKey: DeviceKey, fieldValue: Any?
        ) {
            // When the allowlist is disabled, every key passes and only null values are filtered.
            if (configurationProvider.isDeviceObjectAllowlistEnabled) {
                // Check if this device key is allowed before putting it in the Json
                val allowlist = configurationProvider.deviceObjectAllowlist
                // Example: with the allowlist enabled and containing only MODEL, a call for
                // CARRIER logs and returns without touching deviceExport.
                if (!allowlist.contains(exportKey)) {
                    brazelog(Priority.V) {
                        "Not adding device key <$exportKey> " +
                            "to export due to allowlist restrictions."
                    }
                    return
                }
            }
            // putOpt writes under the key's wire string and does nothing when fieldValue is null.
            deviceExport.putOpt(exportKey.key, fieldValue)
        }

        /**
         * Constructs a DeviceInfo Object from a populated Json
         *
         * @return DeviceInfo object containing information from the populated json data.
         */
        fun fromJson(configurationProvider: BrazeConfigurationProvider, jsonObject: JSONObject): DeviceInfo {
            // Every DeviceKey is visited, and keys without a branch below fall into the else
            // branch and are ignored.
            val builder = Builder(configurationProvider)
            for (deviceKey in DeviceKey.values()) {
                val key = deviceKey.key
                when (deviceKey) {
                    // String fields are handed straight to the builder setters; setBrand is the
                    // only one that ignores a null or blank value.
                    DeviceKey.TIMEZONE -> builder.setTimezone(JsonUtils.getOptionalString(jsonObject, key))
                    DeviceKey.CARRIER -> builder.setCarrier(JsonUtils.getOptionalString(jsonObject, key))
                    DeviceKey.ANDROID_VERSION -> builder.setAndroidVersion(
                        JsonUtils.getOptionalString(
                            jsonObject,
                            key
                        )
                    )
                    DeviceKey.RESOLUTION -> builder.setResolution(
                        JsonUtils.getOptionalString(
                            jsonObject,
                            key
                        )
                    )
                    DeviceKey.LOCALE -> builder.setLocale(JsonUtils.getOptionalString(jsonObject, key))
                    DeviceKey.BRAND -> builder.setBrand(JsonUtils.getOptionalString(jsonObject, key))
                    DeviceKey.MODEL -> builder.setModel(JsonUtils.getOptionalString(jsonObject, key))
                    // Booleans are set only when the key is present, so an absent key stays null
                    // and is absent again on the next export; a present value that is neither a
                    // boolean nor the string "true" or "false" becomes the default true.
                    DeviceKey.NOTIFICATIONS_ENABLED -> if (jsonObject.has(key)) builder.setNotificationsEnabled(
                        jsonObject.optBoolean(
                            key,
                            true
                        )
                    )
                    // Same presence check, but an unreadable value falls back to false.
                    DeviceKey.IS_BACKGROUND_RESTRICTED -> if (jsonObject.has(key)) builder.setIsBackgroundRestricted(
                        jsonObject.optBoolean(
                            key,
                            false
                        )
                    )
                    DeviceKey.GOOGLE_ADVERTISING_ID -> builder.setGoogleAdvertisingId(
                        JsonUtils.getOptionalString(
                            jsonObject,
                            key
                        )
                    )
                    // The single-argument optBoolean falls back to false for an unreadable value.
                    DeviceKey.AD_TRACKING_ENABLED -> if (jsonObject.has(key)) builder.setAdTrackingEnabled(
                        jsonObject.optBoolean(
                            key
                        )
                    )
                    else -> {
                        // Do nothing
                    }
                }
            }
            // No allowlist filtering happens while reading; it is applied later, when the rebuilt
            // object is exported.
            return builder.build()
        }
    }

    /**
     * A Builder class to populate the DeviceInfo object
     */
    class Builder(private val configurationProvider: BrazeConfigurationProvider) {

        /**
         * All builder fields start as null, so any setter never called leaves its key out of the
         * export.
         */
        private var androidVersion: String? = null
        private var carrier: String? = null
        private var brand: String? = null
        private var model: String? = null
        private var locale: String? = null
        private var timezone: String? = null
        private var resolution: String? = null
        private var notificationsEnabled: Boolean? = null
        private var isBackgroundRestricted: Boolean? = null
        private var googleAdvertisingId: String? = null
        private var adTrackingEnabled: Boolean? = null

        fun setAndroidVersion(androidVersion: String?): Builder {
            this.androidVersion = androidVersion
            return this
        }

        fun setBrand(brand: String?): Builder {
            // A null or blank brand keeps the previous value instead of clearing it: setBrand("x")
            // followed by setBrand("") still builds with brand "x", while the other setters
            // overwrite with whatever they receive, including null.
            if (brand != null && !brand.isBlank()) {
                this.brand = brand
            }
            return this
        }

        fun setCarrier(carrier: String?): Builder {
            this.carrier = carrier
            return this
        }

        fun setGoogleAdvertisingId(id: String?): Builder {
            googleAdvertisingId = id
            return this
        }

        fun setAdTrackingEnabled(adTrackingEnabled: Boolean?): Builder {
            this.adTrackingEnabled = adTrackingEnabled
            return this
        }

        fun setModel(model: String?): Builder {
            this.model = model
            return this
        }

        fun setLocale(locale: String?): Builder {
            this.locale = locale
            return this
        }

        fun setResolution(resolution: String?): Builder {
            this.resolution = resolution
            return this
        }

        fun setTimezone(timezone: String?): Builder {
            this.timezone = timezone
            return this
        }

        fun setNotificationsEnabled(enabled: Boolean?): Builder {
            notificationsEnabled = enabled
            return this
        }

        fun setIsBackgroundRestricted(restricted: Boolean?): Builder {
            isBackgroundRestricted = restricted
            return this
        }

        fun build(): DeviceInfo {
            // Arguments follow the constructor's order, which is not the order the setters are
            // declared in; reordering parameters of the same type would compile silently and swap
            // values.
            return DeviceInfo(
                configurationProvider,
                androidVersion,
                carrier,
                brand,
                model,
                locale,
                timezone,
                resolution,
                notificationsEnabled,
                isBackgroundRestricted,
                googleAdvertisingId,
                adTrackingEnabled
            )
        }
    }
}
