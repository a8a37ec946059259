/*
 * Runs when an article row is tapped. It first sends a navigation to a web view for the article
 * through the fragment's value sender. It then logs a MapArticleTap analytics event carrying the
 * article title through the around view model. The fragment and article are captured when the
 * action is built in ArticleListMapper.
 */
package app.maptop.around;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ArticleTapAction extends Lambda implements Function0 {
    public final Article $article;
    public final MapTopAroundSheetFragment this$0;

    public ArticleTapAction(MapTopAroundSheetFragment mapTopAroundSheetFragment, Article article) {
        super(0);
        this.this$0 = mapTopAroundSheetFragment;
        this.$article = article;
    }

    @Override
    public final Object invoke() {
        MapTopAroundSheetFragment mapTopAroundSheetFragment = this.this$0;
        // Navigation is sent before logging, so it is already requested even if the title check
        // below throws.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(mapTopAroundSheetFragment, mapTopAroundSheetFragment, null, new NavigateToArticleWeb(this.$article), 1, null);
        MapTopAroundSheetFragment mapTopAroundSheetFragment2 = this.this$0;
        KProperty<Object>[] kPropertyArr = MapTopAroundSheetFragment.$$delegatedProperties;
        MapTopBottomSheetAroundViewModel mapTopViewModel = mapTopAroundSheetFragment2.getAroundViewModel();
        String title = this.$article.title;
        Objects.requireNonNull(mapTopViewModel);
        // A null title throws here, before the analytics event is logged.
        Intrinsics.checkNotNullParameter(title, "title");
        mapTopViewModel.getAnalytics().logFirebaseEvent(new FirebaseEvent.Event.MapArticleTap(title));
        return Unit.INSTANCE;
    }
}
