package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;

import app.result.CallResult;

import java.util.List;

import l20.d_2;

public interface ArticleRepository {
    /**
     * Fetches articles for the given location.
     */
    Object getArticles(NTGeoLocation nTGeoLocation, d_2<? super CallResult<? extends List<Article>>> continuation2);
}
