package app.maptop.around;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;

import app.fragment.result.FragmentValueSender;

import coroutines.d0_2;

import h20.s_2;

import java.util.Objects;

/**
 * Tap handler for one article row. It sends the navigation first, then logs the analytics event.
 */
public final class ArticleTapAction extends t20.k_2 implements s20.a_2 {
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
        // This navigation may be blocked by sendIfAllowed. The analytics event below is sent
        // either way.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(mapTopAroundSheetFragment, mapTopAroundSheetFragment, null, new NavigateToArticleWeb(this.$article), 1, null);
        MapTopAroundSheetFragment mapTopAroundSheetFragment2 = this.this$0;
        z20.j_2<Object>[] kPropertyArr = MapTopAroundSheetFragment.delegatedProperties;
        MapTopBottomSheetAroundViewModel mapTopViewModel = mapTopAroundSheetFragment2.getMapTopViewModel();
        String title = this.$article.title;
        Objects.requireNonNull(mapTopViewModel);
        d0_2.S(title, "title");
        // The event carries only the article title, which is checked as non-null just above.
        mapTopViewModel.mapPositionSource.send(new FirebaseEvent.Event.MapArticleTap(title));
        return s_2.a;
    }
}
