/*
 * Carries the single required argument of the my-folder top screen to and from a Bundle. toBundle
 * writes the argument under the key "input". fromBundle reads the same key back and throws when
 * the key is missing or holds null.
 */
package myfolder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sysazo.local.sysazo.uicommon.parameter.route.MyFolderTopInputArg
import java.io.Serializable

class MyFolderTopFragmentArgs(val `input`: MyFolderTopInputArg) : NavArgs {
    /**
     * Parcelable is tried before Serializable, mirroring the type check that fromBundle applies on
     * the way back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyFolderTopInputArg::class.java)) {
            result.putParcelable("input", this.`input` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyFolderTopInputArg::class.java)) {
            result.putSerializable("input", this.`input` as Serializable)
        } else {
            throw UnsupportedOperationException(MyFolderTopInputArg::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFolderTopFragmentArgs) return false
        if (this.`input` != other.`input`) return false
        return true
    }

    override fun hashCode(): Int {
        return this.`input`.hashCode()
    }

    override fun toString(): String {
        return "MyFolderTopFragmentArgs(" +
                "input=" + `input` +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyFolderTopFragmentArgs {
            // The class loader is set first so a custom Parcelable argument can be rebuilt from
            // the Bundle.
            bundle.classLoader = MyFolderTopFragmentArgs::class.java.classLoader
            val `input`: MyFolderTopInputArg?
            if (bundle.containsKey("input")) {
                // Both type checks are on the declared class, so the branch is chosen once by type
                // and not by the stored value.
                if (Parcelable::class.java.isAssignableFrom(MyFolderTopInputArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(MyFolderTopInputArg::class.java)) {
                    `input` = bundle.get("input") as MyFolderTopInputArg?
                } else {
                    throw UnsupportedOperationException(MyFolderTopInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected, because the argument is required to
                // be non-null.
                if (`input` == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without "input" cannot produce arguments.
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return MyFolderTopFragmentArgs(`input`)
        }
    }
}
