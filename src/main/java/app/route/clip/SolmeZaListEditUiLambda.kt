/*
 * Turns the edit screen's model, a list of clips each paired with a selection flag plus a shared
 * reservation status, into the rows of a Groupie adapter. Each call rebuilds the full list: a
 * select-all row, one row per clip in input order, then a footer text. The whole list is then
 * handed to `update`, which diffs it against the current items. Each row callback is an action
 * object bound to the fragment and, for clip rows, to that flagged clip, so taps, charge choices
 * and divisor edits go back to the fragment. It must run only after the list view has its
 * ItemTouchHelper attached.
 */
package app.route.clip

import androidx.recyclerview.widget.ItemTouchHelper
import app.uiparam.FlaggedValue
import app.route.params.SolmeZaListCheckItemParameters
import app.solmeza.SolmeZaListItem
import app.text.DimensionValue
import app.text.UiText
import app.ui.listitem.TextListItem
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment
import com.xwray.groupie.GroupieAdapter
import route.cache.SolmeZaCache
import route2.ReservationStatus
import ui.list.ListIconTextCheckItem
import ui.list.ListIconTextCheckItemUiModel
import app.route2.TaxiFare
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection

/**
 * ルートクリップ一覧編集画面の項目を表示する。
 */
class SolmeZaListEditUiLambda(
  private val fragment: SolmeZaListEditFragment,
  private val output: GroupieAdapter
) : (Pair<List<FlaggedValue<SolmeZaCache>>, ReservationStatus>) -> Unit {

  override fun invoke(uiModel: Pair<List<FlaggedValue<SolmeZaCache>>, ReservationStatus>) {
    // The fragment attaches its ItemTouchHelper first, so it is decoration 0; the cast throws
    // otherwise. One helper is shared by all clip rows.
    val itemTouchHelper = fragment.getBinding().sectionList.getItemDecorationAt(0) as ItemTouchHelper

    // すべての項目が選択済み（空なら true）
    val allChecked = uiModel.first.all { it.flag }
    val selectAllLabel = SelectAllItemFactory(allChecked)
    // One `allChecked` value drives the label factory, the checkbox state and the toggle action.
    // For flags true, true, false it is false, so the row shows unchecked.
    val selectAllItem = ListIconTextCheckItem(selectAllLabel as () -> ListIconTextCheckItemUiModel, allChecked, null, ToggleAllSelectionAction(fragment, allChecked) as () -> Unit)

    // Every row gets the same reservation status, and each row gets its own clip's flag as its
    // checked state.
    val items = uiModel.first.map { flaggedClip ->
      val parameters = SolmeZaListCheckItemParameters(flaggedClip.value, uiModel.second, flaggedClip.flag)

      SolmeZaListItem(
        parameters,
        itemTouchHelper,
        ToggleItemSelectionAction(fragment, flaggedClip) as () -> Unit,
        TrainChargeSelectedForItemAction(fragment, flaggedClip) as (Int, TrainChargeSelection) -> Unit,
        EditTaxiFareDivisorHandler(fragment, flaggedClip) as (Int, TaxiFareDivisorSelection, TaxiFare) -> Unit
      )
    }

    // The result is the select-all row, then the clips, then the footer, so n clips give n + 2
    // adapter items. An empty model still shows the select-all row, checked, together with the
    // footer.
    output.update(listOf(selectAllItem) + items + TextListItem(UiText.Resource(R.string.route_clip_list_footer), DimensionValue.ResourceDimension(R.dimen.margin_normal), R.attr.textAppearanceCaption2, null, 0, 24))
  }

}
