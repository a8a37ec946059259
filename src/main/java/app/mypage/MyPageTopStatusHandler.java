/*
 * Keeps the user summary section showing one item for the latest UserSummaryUiModel it receives.
 */
package app.mypage;

import com.xwray.groupie.Section;
import app.usersummary.UserSummaryUiModel;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyPageTopStatusHandler extends Lambda<Unit> implements Function1<UserSummaryUiModel, Unit> {
    public final Section section;

    public MyPageTopStatusHandler(Section section) {
        super(1);
        this.section = section;
    }

    @Override
    public final Unit invoke(UserSummaryUiModel userSummaryUiModel) {
        UserSummaryUiModel it = userSummaryUiModel;
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call replaces the section's content with a single new UserSummaryItem, and
        // Groupie's update works out the change from the previous item.
        this.section.update(CollectionsKt.listOf(new UserSummaryItem(it)));
        return Unit.INSTANCE;
    }
}
