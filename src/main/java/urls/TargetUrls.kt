package urls

import app.host.AppHosts
import okhttp3.HttpUrl

/** True for requests to the app's own servers, the only ones that carry its headers. */
val HttpUrl.isTargetUrl: Boolean
    get() = host == AppHosts.getHost()
