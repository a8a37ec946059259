/*
 * Used as a UiText build block. invoke appends a header resource, then one entry for each distinct
 * line and section pair in the view model's current unused sections. Each entry is a blank line,
 * the line name and, if present, the section name in brackets.
 */
package route.top;

import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 不使用区間の確認ダイアログのメッセージを構築するクラス
 */
public final class UnUseSectionDialogBuilder extends Lambda implements Function1 {

    public final TotalNaviTopViewModel routeViewModel;

    /**
     * コンストラクタ
     *
     * @param routeViewModel TotalNaviTopViewModelインスタンス
     */
    public UnUseSectionDialogBuilder(TotalNaviTopViewModel routeViewModel) {
        super(1);
        this.routeViewModel = routeViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        UiText.TextBuilder builder = (UiText.TextBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$build");
        builder.add(new UiText.Resource(R.string.route_search_un_use_section_confirm_dialog_message_header));
        // Read when the block runs, not when it is built. A null value leaves only the header.
        List<RouteUnUseSection> unUseSectionList = routeViewModel.getUnUseSections().getValue();

        if (unUseSectionList != null) {
            // 路線名と区間名の組み合わせで重複を除く
            HashSet<Pair<String, String>> uniqueKeys = new HashSet<>();
            List<RouteUnUseSection> filteredList = new ArrayList<>();

            for (RouteUnUseSection section : unUseSectionList) {
                // add returns false for a pair already seen, so only the first occurrence is kept,
                // in list order. Pairs with null members are compared like any other pair.
                if (uniqueKeys.add(new Pair<>(section.lineName, section.sectionName))) {
                    filteredList.add(section);
                }
            }

            for (RouteUnUseSection section : filteredList) {
                String lineName = section.lineName;
                if (lineName == null) {
                    // Entries without a line name are skipped here, after deduplication. Example:
                    // [(A,x),(A,x),(A,null),(null,y)] gives the header, then a blank line, A and
                    // bracketed x, then a blank line and A.
                    continue;
                }

                builder.add(UiText.Companion.raw("\n\n"));
                builder.add(UiText.Companion.raw(lineName));
                String sectionName = section.sectionName;
                if (sectionName != null) {
                    builder.add(UiText.Companion.format(R.string.string_with_brackets, sectionName));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
