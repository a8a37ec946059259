/*
 * Navigation action that opens the folder edit dialog, carrying a MyFolderEditInputArg under the
 * key "input".
 */
package app.lanrazo.historyedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg
import java.io.Serializable

class MyFolderEditDirections private constructor() {
  data class ToPoiMyFolderEditDialog(
    val input: MyFolderEditInputArg
  ) : NavDirections {
    override val actionId: Int = R.id.to_poiMyFolderEditDialog

    /**
     * Builds a new Bundle on each read.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MyFolderEditInputArg::class.java)) {
          putParcelable("input",  this@ToPoiMyFolderEditDialog.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyFolderEditInputArg::class.java)) {
          putSerializable("input", this@ToPoiMyFolderEditDialog.input as Serializable)
        } else {
          throw UnsupportedOperationException("${MyFolderEditInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  companion object
}
