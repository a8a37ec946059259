/*
 * Keeps the my info section in step with its UI model: the top fragment turns each model passed in
 * into quick links, and these replace the section's whole content.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;

import com.xwray.groupie.Section;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberTypeClickHandler extends Lambda<Unit> implements Function1<MyInfoSectionUiModel, Unit> {
    public final Section section;
    public final MyPageTopFragment fragment;

    public MemberTypeClickHandler(Section section, MyPageTopFragment fragment) {
        super(1);
        this.section = section;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(MyInfoSectionUiModel myInfoSectionUiModel) {
        MyInfoSectionUiModel it = myInfoSectionUiModel;
        Intrinsics.checkNotNullParameter(it, "it");
        Section section = this.section;
        MyPageTopFragment fragment = this.fragment;
        // Afterwards the section holds exactly one group, the one buildQuickLinks returns, and
        // Groupie's update diffs it against what was shown before.
        section.update(CollectionsKt.listOf(fragment.buildQuickLinks(it)));
        return Unit.INSTANCE;
    }
}
