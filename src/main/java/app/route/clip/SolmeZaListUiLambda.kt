/*
 * Turns the clip list model, the saved clips plus a shared reservation status, into rows of a
 * Groupie adapter and replaces the adapter's contents with them. Each call maps every clip to a
 * row, keeping input order, and appends one footer text. Each row's four callbacks (dialog,
 * delete, train charge choice, taxi fare divisor choice) are action objects bound to the fragment
 * and that clip, so each event returns to the fragment with the clip it came from. It needs the
 * list view's ItemTouchHelper attached before it is invoked.
 */
package app.route.clip

import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.listitem.TextListItem
import app.solmeza.SolmeZaListItem2
import app.solmeza.SolmeZaListItemParameters
import app.text.DimensionValue
import app.text.UiText
import app.route2.TaxiFare
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment
import com.xwray.groupie.GroupieAdapter
import route2.ReservationStatus
import route.cache.SolmeZaCache

/**
 * ルートクリップ一覧画面の項目を表示する。
 */
class SolmeZaListUiLambda(
    private val fragment: SolmeZaListFragment,
    private val output: GroupieAdapter
) : (Pair<List<SolmeZaCache>, ReservationStatus>) -> Unit {

    override fun invoke(uiModel: Pair<List<SolmeZaCache>, ReservationStatus>) {
        // The fragment attaches its ItemTouchHelper first, so it is decoration 0; the cast throws
        // otherwise. One helper instance is shared by every clip row.
        val itemTouchHelper = fragment.binding.clipList.getItemDecorationAt(0) as ItemTouchHelper

        // Every row receives the same reservation status, while each row's actions capture that
        // row's own clip.
        val items = uiModel.first.map { clip ->
            val parameters = SolmeZaListItemParameters(clip, uiModel.second)

            SolmeZaListItem2(
                parameters,
                itemTouchHelper,
                SolmeZaCacheDialogAction(fragment, clip) as () -> Unit,
                SolmeZaDeleteAction(fragment, clip) as () -> Unit,
                TrainChargeSelectedAction(fragment, clip) as (Int, TrainChargeSelection) -> Unit,
                TaxiFareDivisorSelectedAction(fragment, clip) as (Int, TaxiFareDivisorSelection, TaxiFare) -> Unit
            )
        }

        // With n clips the adapter holds n + 1 items, and an empty clip list leaves only the
        // footer.
        output.update(items + TextListItem(UiText.Resource(R.string.route_clip_list_footer), DimensionValue.ResourceDimension(R.dimen.margin_normal), R.attr.textAppearanceCaption2, null, 0, 24))
    }

}
