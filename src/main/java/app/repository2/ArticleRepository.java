/*
 * Declares one suspending lookup that delivers, through CallResult, the Article list for a given
 * NTGeoLocation.
 */
package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;

import app.result.CallResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ArticleRepository {
    Object getArticles(NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends List<Article>>> continuation2);
}
