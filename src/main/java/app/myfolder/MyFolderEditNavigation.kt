/*
 * Builds the navigation action that opens the folder add/edit dialog and carries the dialog input
 * in a Bundle under the key "input". The destination id is fixed, and each read of arguments
 * creates a new Bundle, picking Parcelable or Serializable storage from the argument's class.
 */
package app.myfolder

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R.id as IdRes
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg
import java.io.Serializable
import androidx.navigation.NavDirections

class MyFolderEditNavigation {
    data class ToPoiMyFolderEditDialog(
        val input: MyFolderEditInputArg,
    ) : NavDirections {
        override val actionId: Int = IdRes.to_poiMyFolderEditDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the instance, so every call takes the
                // same branch, and Parcelable wins when the class implements both.
                if (Parcelable::class.java.isAssignableFrom(MyFolderEditInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyFolderEditInputArg::class.java)) {
                    result.putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MyFolderEditInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object
}
