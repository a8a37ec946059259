/*
 * Typed navigation actions leading out of the my-folder screen. Each nested class pairs one action
 * id with a single argument and packs that argument into a new Bundle whenever the navigation
 * library reads arguments. Most classes store under the key "input", while the sort and country
 * sheets use "sortType" and "countryType", so each receiving screen must read the same key.
 * Equality, hash and text form depend only on the argument, so two actions built from equal
 * arguments compare equal.
 */
package myfolder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import java.io.Serializable

/**
 * Holds no state of its own and serves only as a namespace for the action classes.
 */
class MyFolderDirections {
    /**
     * Action to the list screen, carrying a LanraZoListInputArg.
     */
    class ToPoiLanraZoListDirections(
        val `input`: LanraZoListInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiLanraZoList

        /**
         * A fresh Bundle is built on every read. The Parcelable test comes first, so a type that
         * is both Parcelable and Serializable is stored as Parcelable. The test checks the
         * declared class rather than the instance, so the branch is fixed by type.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LanraZoListInputArg::class.java)) {
                    result.putParcelable("input", this.`input` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LanraZoListInputArg::class.java)) {
                    result.putSerializable("input", this.`input` as Serializable)
                } else {
                    // Reached only when the argument type is neither Parcelable nor Serializable,
                    // so reading arguments fails at navigation time.
                    throw UnsupportedOperationException(LanraZoListInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Identity short-circuits first, then only the argument decides equality, and the action
         * id is ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiLanraZoListDirections) return false
            if (this.`input` != other.`input`) return false
            return true
        }

        /**
         * Uses the same single field as equals, so equal actions hash alike.
         */
        override fun hashCode(): Int {
            return this.`input`.hashCode()
        }

        override fun toString(): String {
            return "ToPoiLanraZoList(" +
                    "input=" + `input` +
                    ")"
        }
    }

    /**
     * Action to the folder edit dialog, carrying a MyFolderEditInputArg under the key "input".
     */
    class ToPoiMyFolderEditDialogDirections(
        val `input`: MyFolderEditInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiMyFolderEditDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-then-Serializable order as the other actions, so storage depends
                // only on what MyFolderEditInputArg implements.
                if (Parcelable::class.java.isAssignableFrom(MyFolderEditInputArg::class.java)) {
                    result.putParcelable("input", this.`input` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyFolderEditInputArg::class.java)) {
                    result.putSerializable("input", this.`input` as Serializable)
                } else {
                    throw UnsupportedOperationException(MyFolderEditInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiMyFolderEditDialogDirections) return false
            if (this.`input` != other.`input`) return false
            return true
        }

        override fun hashCode(): Int {
            return this.`input`.hashCode()
        }

        override fun toString(): String {
            return "ToPoiMyFolderEditDialog(" +
                    "input=" + `input` +
                    ")"
        }
    }

    /**
     * Action to the detail screen, carrying a PoiDetailInputArg under the key "input".
     */
    class ToPoiDetailDirections(
        val `input`: PoiDetailInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putParcelable("input", this.`input` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putSerializable("input", this.`input` as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Two detail actions are equal exactly when their PoiDetailInputArg values are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiDetailDirections) return false
            if (this.`input` != other.`input`) return false
            return true
        }

        override fun hashCode(): Int {
            return this.`input`.hashCode()
        }

        override fun toString(): String {
            return "ToPoiDetail(" +
                    "input=" + `input` +
                    ")"
        }
    }

    /**
     * Action to the sort sheet, whose argument is the current sort type rather than an input
     * object.
     */
    class ToPoiLanraZoSortSheetDirections(
        val sortType: LanraZoSortType
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiLanraZoSortSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // An enum type, which Java makes Serializable, takes the second branch here unless
                // it also implements Parcelable.
                if (Parcelable::class.java.isAssignableFrom(LanraZoSortType::class.java)) {
                    result.putParcelable("sortType", this.sortType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LanraZoSortType::class.java)) {
                    result.putSerializable("sortType", this.sortType as Serializable)
                } else {
                    throw UnsupportedOperationException(LanraZoSortType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiLanraZoSortSheetDirections) return false
            // Compared with the type's own equals, which for enum constants means identity.
            if (this.sortType != other.sortType) return false
            return true
        }

        override fun hashCode(): Int {
            return this.sortType.hashCode()
        }

        override fun toString(): String {
            return "ToPoiLanraZoSortSheet(" +
                    "sortType=" + sortType +
                    ")"
        }
    }

    /**
     * Action to the country sheet, passing the selected country type.
     */
    class ToPoiMyFolderCountrySheetDirections(
        val countryType: LanraZoCountryType
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiMyFolderCountrySheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LanraZoCountryType::class.java)) {
                    // The key is "countryType", not "input", so the sheet must read it under that
                    // name.
                    result.putParcelable("countryType", this.countryType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LanraZoCountryType::class.java)) {
                    result.putSerializable("countryType", this.countryType as Serializable)
                } else {
                    throw UnsupportedOperationException(LanraZoCountryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiMyFolderCountrySheetDirections) return false
            if (this.countryType != other.countryType) return false
            return true
        }

        override fun hashCode(): Int {
            return this.countryType.hashCode()
        }

        override fun toString(): String {
            return "ToPoiMyFolderCountrySheet(" +
                    "countryType=" + countryType +
                    ")"
        }
    }

    /**
     * Action to the history edit screen, carrying a LanraZoHistoryEditInputArg under the key
     * "input".
     */
    class ToPoiLanraZoHistoryEditDirections(
        val `input`: LanraZoHistoryEditInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiLanraZoHistoryEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LanraZoHistoryEditInputArg::class.java)) {
                    result.putParcelable("input", this.`input` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LanraZoHistoryEditInputArg::class.java)) {
                    result.putSerializable("input", this.`input` as Serializable)
                } else {
                    throw UnsupportedOperationException(LanraZoHistoryEditInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Compares only the history edit input, so actions built from equal inputs are
         * interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiLanraZoHistoryEditDirections) return false
            if (this.`input` != other.`input`) return false
            return true
        }

        override fun hashCode(): Int {
            return this.`input`.hashCode()
        }

        override fun toString(): String {
            return "ToPoiLanraZoHistoryEdit(" +
                    "input=" + `input` +
                    ")"
        }
    }

    /**
     * Action to the edit screen, carrying a LanraZoEditInputArg under the key "input".
     */
    class ToPoiLanraZoEditDirections(
        val `input`: LanraZoEditInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiLanraZoEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LanraZoEditInputArg::class.java)) {
                    result.putParcelable("input", this.`input` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LanraZoEditInputArg::class.java)) {
                    result.putSerializable("input", this.`input` as Serializable)
                } else {
                    throw UnsupportedOperationException(LanraZoEditInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiLanraZoEditDirections) return false
            if (this.`input` != other.`input`) return false
            return true
        }

        override fun hashCode(): Int {
            return this.`input`.hashCode()
        }

        /**
         * The text shows the action name without the Directions suffix, followed by the argument's
         * own toString.
         */
        override fun toString(): String {
            return "ToPoiLanraZoEdit(" +
                    "input=" + `input` +
                    ")"
        }
    }

    /**
     * Empty, with no factory functions declared here.
     */
    companion object
}
