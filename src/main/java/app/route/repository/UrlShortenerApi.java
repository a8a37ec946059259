package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.url.UrlShortResponse;

import app.result.CallResult;
import l20.d_2;

public interface UrlShortenerApi {
    /**
     * The result comes back as a UrlShortResponse inside CallResult.
     */
    Object shortenUrl(String longUrl, d_2<? super CallResult<UrlShortResponse>> continuation);
}
