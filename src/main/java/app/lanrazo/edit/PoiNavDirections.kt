/*
 * Builds navigation directions to the folder selection screen. A holder class that cannot be
 * created wraps a data class. That data class pairs a fixed action id with a Bundle built on each
 * read of arguments, holding its input under the key "input".
 */
package app.lanrazo.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg
import java.io.Serializable

class PoiNavDirections private constructor() {

  companion object {}

  /**
   * フォルダー選択画面へ遷移
   */
  data class ToPoiMyFolderSelect(
    public val input: MyFolderSelectInputArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_poiMyFolderSelect

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared argument class, not on the instance, so every call takes
        // the same branch. Parcelable is tried first.
        if (Parcelable::class.java.isAssignableFrom(MyFolderSelectInputArg::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyFolderSelectInputArg::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          // Reached only if the type implements neither interface, in which case every read of
          // arguments throws.
          throw UnsupportedOperationException(MyFolderSelectInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
