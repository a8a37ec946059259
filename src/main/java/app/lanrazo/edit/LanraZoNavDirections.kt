/*
 * Navigation directions that each pair a fixed action id with a one-argument Bundle. Each
 * `arguments` getter builds a new Bundle on every read. It checks the argument's declared class: a
 * Parcelable class goes in through putParcelable, and otherwise a Serializable class goes in
 * through putSerializable. If the class is neither, the getter throws
 * UnsupportedOperationException. The destination must read the value with the same key and the
 * matching getter kind.
 */
package app.lanrazo.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import java.io.Serializable

/**
 * Holds only an empty companion object; the direction data classes below are separate top-level
 * classes.
 */
class LanraZoNavDirections {
    companion object
}


/**
 * スポット詳細へ遷移します。
 * @property input スポット詳細入力引数
 */
data class ToPoiDetail(val input: PoiDetailInputArg) : NavDirections {

    /**
     * Used by navigation to look up the action in the navigation graph; it must name an action
     * defined there.
     */
    override val actionId: Int = R.id.to_poiDetail

    /**
     * A getter, not a stored value, so each read allocates a new Bundle reflecting the current
     * `input`.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is tested first, so a class implementing both interfaces is stored as
                // Parcelable; the cast is safe once this check passes.
                Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java) -> putParcelable("input", input as Parcelable)
                // Java enums implement Serializable, so an enum argument takes this branch, which
                // is why the error text mentions enums.
                Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java) -> putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException("${PoiDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
/**
 * ルートサマリーページャーへ遷移します。
 * @property input サマリーページャー入力引数
 */
data class ToRouteSummaryPager(val input: RouteSummaryPagerInputArg) : NavDirections {

    override val actionId: Int = R.id.to_routeSummaryPager

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Same selection as in ToPoiDetail, applied to RouteSummaryPagerInputArg under the
                // "input" key.
                Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException("${RouteSummaryPagerInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
/**
 * Myリスト編集へ遷移します。
 * @property input マイリスト編集入力引数
 */
data class ToPoiLanraZoListEdit(val input: LanraZoListEditInputArg) : NavDirections {

    /**
     * Uses the same "input" key as the other input-argument directions, so destinations read it by
     * that key.
     */
    override val actionId: Int = R.id.to_poiLanraZoListEdit

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(LanraZoListEditInputArg::class.java) -> putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(LanraZoListEditInputArg::class.java) -> putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException("${LanraZoListEditInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
/**
 * Myリスト表示順選択シートへ遷移します。
 * @property sortType 表示順
 */
data class ToPoiLanraZoSortSheet(val sortType: LanraZoSortType) : NavDirections {

    /**
     * Unlike the other directions, this one stores its argument under the key "sortType", not
     * "input".
     */
    override val actionId: Int = R.id.to_poiLanraZoSortSheet

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(LanraZoSortType::class.java) -> putParcelable("sortType", sortType as Parcelable)
                // No cast is needed here because LanraZoSortType is statically Serializable; this
                // branch is taken whenever it is not also Parcelable.
                Serializable::class.java.isAssignableFrom(LanraZoSortType::class.java) -> putSerializable("sortType", sortType)
                else -> throw UnsupportedOperationException("${LanraZoSortType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
