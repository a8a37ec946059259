/*
 * Defines navigation directions to the dress detail screen and to the download progress dialog.
 * Each direction pairs a fixed action id with a Bundle that is rebuilt every time arguments is
 * read. The detail direction stores its input under the key "input" and picks Parcelable or
 * Serializable by checking the class at runtime. The dialog direction stores three strings under
 * keys equal to its property names.
 */
package app.dress4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.dress.DressDetailInputArg
import java.io.Serializable

// ----- Arguments and Types -----

public class DressNavigationArgs {

    public data class ToDressDetailFragment(
        public val input: DressDetailInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_dressDetailFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DressDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DressDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Thrown when arguments is read, not when the direction is created.
                    throw UnsupportedOperationException(DressDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ToDressDownloadProgressDialog(
        public val productId: String,
        public val productName: String,
        public val resourceUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_dressDownloadProgressDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key names must match what the receiving dialog reads.
                result.putString("productId", this.productId)
                result.putString("productName", this.productName)
                result.putString("resourceUrl", this.resourceUrl)
                return result
            }
    }

    public companion object
}
