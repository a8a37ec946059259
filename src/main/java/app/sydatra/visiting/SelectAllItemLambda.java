package app.sydatra.visiting;

import app.text.UiText;
import strings.StringResolver;
import ui.list.ListIconTextCheckItemUiModel;

public final class SelectAllItemLambda extends t20.k_2 implements s20.a_2 {
    public final SydaTraVisitingListEditResultUiModel model;

    @Override
    public final Object invoke() {
        // Row text comes from the all_select string, and its background comes from the edit result
        // model.
        return new ListIconTextCheckItemUiModel(StringResolver.fromResource(UiText.Companion, com.sysazo.local.sysazo.R.string.all_select), 0, null, null, this.model.backgroundColor, 30);
    }

    public SelectAllItemLambda(SydaTraVisitingListEditResultUiModel sydaTraVisitingListEditResultUiModel) {
        super(0);
        this.model = sydaTraVisitingListEditResultUiModel;
    }
}
