/*
 * Holds the station array passed to the station edit screen and rebuilds it from a navigation
 * Bundle. Rebuilding throws IllegalArgumentException when the key is absent or its value is null.
 */
package app.mystation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation

/**
 *  マイ駅編集画面の引数モデル
 */
internal data class MyStationEditFragmentArgs(
    val myStationList: Array<MyStation>,
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MyStationEditFragmentArgs {
            // Sets the class loader first so the Bundle can unmarshal the parcelable MyStation
            // entries.
            bundle.classLoader = MyStationEditFragmentArgs::class.java.classLoader
            @Suppress("UNCHECKED_CAST")
            val __myStationList: Array<MyStation>? =
                if (bundle.containsKey("myStationList")) {
                    bundle.getParcelableArray("myStationList")
                        ?.map { it as MyStation }
                        ?.toTypedArray()
                } else {
                    throw IllegalArgumentException("Required argument \"myStationList\" is missing and does not have an android:defaultValue")
                }
            // This is reached when the key exists but holds null, which the non-null argument
            // rejects.
            if (__myStationList == null) {
                throw IllegalArgumentException("Argument \"myStationList\" is marked as non-null but was passed a null value.")
            }
            return MyStationEditFragmentArgs(
                myStationList = __myStationList
            )
        }
    }
}
