/*
 * Builds navigation directions for three destinations. Each nested data class implements
 * NavDirections by pairing a fixed action id from R.id with a Bundle built from its single
 * constructor argument. A navigate call reads actionId and arguments from the object it is given,
 * so the keys "myStationList" and "input" are the names the destination receives. The companion
 * object is empty.
 */
package app.mystation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import java.io.Serializable
import java.util.Arrays

class TransitionDirections {

    data class MyStationEditDirection(
        val myStationList: Array<MyStation>
    ) : NavDirections {

        /**
         * A fixed id, so every instance navigates along the same action whatever list it carries.
         */
        override val actionId: Int = R.id.to_myStationEdit

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes to a Bundle returned earlier
                // never reach the next navigation.
                val result = Bundle()
                // The array goes in as a Parcelable array, so this only compiles while MyStation
                // is Parcelable.
                result.putParcelableArray("myStationList", myStationList)
                return result
            }

        override fun toString(): String {
            // Arrays.toString prints the elements, where the array's own toString would print only
            // its identity.
            return "ToMyStationEdit(myStationList=" + Arrays.toString(myStationList) + ")"
        }
    }

    data class TalraTecDetailDirection(
        val input: TalraTecDetailInputArg
    ) : NavDirections {

        override val actionId: Int = R.id.to_talraTecDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared class, not on the runtime object, and Parcelable is
                // tried first, so a type implementing both is stored as Parcelable. Enums are
                // Serializable and so take the second branch.
                if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Thrown when arguments is read, not when the direction is constructed.
                    throw UnsupportedOperationException(
                        TalraTecDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun toString(): String {
            return "ToTalraTecDetail(input=" + input + ")"
        }
    }

    data class NodeSearchTopDirection(
        val input: NodeSearchTopInputArg
    ) : NavDirections {

        override val actionId: Int = R.id.to_nodeSearchTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        NodeSearchTopInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun toString(): String {
            return "ToNodeSearchTop(input=" + input + ")"
        }
    }

    companion object
}
