/*
 * Help menu entries, each pairing a title string resource with the page it opens.
 */
package app.webpage;

import com.sysazo.local.sysazo.R;

import app.navigation.page.Page;

/**
 * PROVIDE and TRADEMARK carry StaticPageType codes 3 and 4, which the in-app web view builder maps
 * to URLs. Every other entry carries a DynamicPageType wrapping a Page value.
 */
public enum HelpMenuItem {
    CANCEL(R.string.system_help_menu_how_to_cancel, new PageType.DynamicPageType(new Page.Faq(1))),
    FAQ(R.string.system_help_menu_faq_and_contact_us, new PageType.DynamicPageType(Page.FaqTop.INSTANCE)),
    SUPPORT_NUMBER(R.string.system_help_menu_has_support_number, new PageType.DynamicPageType(new Page.Faq(2))),
    TERMS(R.string.system_help_menu_terms, new PageType.DynamicPageType(new Page.Redirect(4))),
    PROVIDE(R.string.system_help_menu_provide, new PageType.StaticPageType(3)),
    PRIVACY_POLICY(R.string.system_help_menu_privacy_policy, new PageType.DynamicPageType(new Page.Redirect(5))),
    TRANSACTION_LAW(R.string.system_help_menu_transaction_law, new PageType.DynamicPageType(new Page.Redirect(6))),
    TRADEMARK(R.string.system_help_menu_trademark, new PageType.StaticPageType(4)),
    TRAVEL_AGREEMENT(R.string.system_help_menu_travel_agreement, new PageType.DynamicPageType(new Page.About(8))),
    TRAVEL_AGENCY(R.string.system_help_menu_travel_agency, new PageType.DynamicPageType(new Page.About(9)));

    /**
     * Each web view builder casts this to one PageType subclass, so an entry must be paired with
     * the matching builder.
     */
    public final PageType action;
    public final int titleResId;

    HelpMenuItem(int titleResId, PageType action) {
        this.titleResId = titleResId;
        this.action = action;
    }
}
