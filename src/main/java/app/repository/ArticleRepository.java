/*
 * Declares one suspending call that fetches articles for a location, wrapping the list in
 * CallResult.
 */
package app.repository;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;

import java.util.List;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface ArticleRepository {
    Object getArticles(NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends List<Article>>> continuation);
}
