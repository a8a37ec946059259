/*
 * Defines navigation actions that carry typed arguments to the address list, POI detail and
 * building name list destinations. Each action class pairs a fixed destination id with a Bundle
 * built on demand from its fields. It chooses Parcelable or Serializable storage by checking the
 * argument's declared type at runtime. Value-based equals and hashCode make two actions with equal
 * arguments interchangeable.
 */
package app.poi.address

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never instantiated; it only groups the action
 * classes and the companion factory.
 */
class AddressNavDirections private constructor() {
  /**
   * The factory returns the NavDirections type, so callers do not depend on ToPoiDetailAction.
   */
  public companion object {
    /**
     * POI詳細画面へ遷移する
     */
    public fun toPoiDetail(input: PoiDetailInputArg): NavDirections = ToPoiDetailAction(input)
  }

  public class ToAddressListAction(
    public val searchType: PoiSearchType,
    public val input: AddressListInput,
  ) : NavDirections {
    override val actionId: Int = R.id.to_addressList

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // The check is on the declared class, not the instance, so every instance takes the same
        // branch; Java enums implement Serializable and therefore take the second branch.
        if (Parcelable::class.java.isAssignableFrom(PoiSearchType::class.java)) {
          // The keys "searchType" and "input" are fixed strings, so whatever reads this Bundle
          // must use the same names.
          bundle.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PoiSearchType::class.java)) {
          bundle.putSerializable("searchType", this.searchType as Serializable)
        } else {
          // Reached only when the type implements neither interface, so the failure surfaces when
          // arguments are read rather than when the action is constructed.
          throw UnsupportedOperationException(PoiSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AddressListInput::class.java)) {
          bundle.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressListInput::class.java)) {
          bundle.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(AddressListInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }

    /**
     * Equality compares both arguments and ignores actionId, which is the same for all instances
     * of this class.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToAddressListAction) return false
      if (this.searchType != other.searchType) return false
      if (this.input != other.input) return false
      return true
    }

    override fun hashCode(): Int {
      var result = searchType.hashCode()
      // Combines the two hashes with the usual multiplier; for example a searchType hash of 2 and
      // an input hash of 5 give 31 * 2 + 5 = 67, and equal actions always produce equal results.
      result = 31 * result + input.hashCode()
      return result
    }

    override fun toString(): String = "ToAddressList(searchType=${searchType}, input=${input})"
  }

  /**
   * POI詳細画面へ遷移する
   */
  public class ToPoiDetailAction(
    public val input: PoiDetailInputArg,
  ) : NavDirections {
    /**
     * This is the only action that can also be created through the companion factory toPoiDetail.
     */
    override val actionId: Int = R.id.to_poiDetail

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
          bundle.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
          bundle.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(PoiDetailInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }

    override fun toString(): String = "ToPoiDetail(input=${input})"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToPoiDetailAction) return false
      if (this.input != other.input) return false
      return true
    }

    /**
     * Uses only input's hash, which matches equals comparing input alone.
     */
    override fun hashCode(): Int = input.hashCode()
  }

  /**
   * Follows the same pattern as ToAddressListAction, but carries a building name list input and
   * has its own destination id.
   */
  public class ToBuildingNameListAction(
    public val searchType: PoiSearchType,
    public val input: BuildingNameListInputArg,
  ) : NavDirections {
    override val actionId: Int = R.id.to_buildingNameList

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PoiSearchType::class.java)) {
          bundle.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PoiSearchType::class.java)) {
          bundle.putSerializable("searchType", this.searchType as Serializable)
        } else {
          throw UnsupportedOperationException(PoiSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BuildingNameListInputArg::class.java)) {
          bundle.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BuildingNameListInputArg::class.java)
            ) {
          bundle.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(BuildingNameListInputArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToBuildingNameListAction) return false
      if (this.searchType != other.searchType) return false
      if (this.input != other.input) return false
      return true
    }

    override fun hashCode(): Int {
      var result = searchType.hashCode()
      result = 31 * result + input.hashCode()
      return result
    }

    override fun toString(): String = "ToBuildingNameList(searchType=${searchType}, input=${input})"
  }
}
