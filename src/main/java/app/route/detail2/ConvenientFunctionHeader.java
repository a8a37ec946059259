/*
 * Lists the section headers of the convenient-function list, each holding a string resource id for
 * its title. The view model builds one header row per constant.
 */
package app.route.detail2;

import com.sysazo.local.sysazo.R;

public enum ConvenientFunctionHeader {
    RESEARCH(R.string.route_detail_convenient_function_header_research),
    ABOUT_ROUTE(R.string.route_detail_convenient_function_header_about_route),
    REGISTER_SETTING(R.string.route_detail_convenient_function_header_register_setting),
    SHARE(R.string.route_detail_convenient_function_header_share);

    public final int titleResId;

    ConvenientFunctionHeader(int resId) {
        this.titleResId = resId;
    }
}
