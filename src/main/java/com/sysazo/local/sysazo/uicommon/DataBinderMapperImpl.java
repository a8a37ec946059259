/*
 * Maps this module's layout resources to their data-binding classes for the data binding library.
 * A static SparseIntArray turns each R.layout id into a code from 1 to 62. getDataBinder switches
 * on that code, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding on that view. getLayoutId goes the other way, from such a tag
 * string back to the R.layout id, through the InnerLayoutIdLookup map, whose static block runs
 * only when that map is first used. collectDependencies returns six further mappers for the
 * library to consult as well. The code constants, the layout table, the switch cases and the tag
 * map must all list the same layouts, or the lookups will disagree.
 */
package com.sysazo.local.sysazo.uicommon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.binding.SeamlessLoginBinding;
import ui.binding.ListProviderItemTextOrImageBinding;
import ui.binding.AroundMediaWebViewBinding;
import ui.binding.ImageTextListItemBinding;
import ui.binding.ActivityPlayBillingBindingImpl;
import ui.binding.LoadingStateBinding;
import ui.binding.PullDownItemBinding;
import ui.binding.ButtonItemBinding;
import ui.binding.TimetablePinItemBindingImpl;
import ui.binding.ChipBinding;
import ui.binding.RadioButtonRowBinding;
import ui.binding.SwitchRowBinding;
import ui.binding.DetailItemBinding;
import ui.binding.UserSummaryBinding;
import ui.binding.MaterialButtonTextBinding;
import ui.binding.IconTitleBinding;
import ui.binding.LiveDataBackgroundBinding;
import ui.binding.IconTextRowBinding;
import ui.binding.BottomSheetTitleBindingImpl;
import ui.binding.ButtonSwitchItemBinding;
import ui.binding.SearchEditTextBinding;
import ui.binding.IconTextListItemBinding;
import ui.binding.SimpleTextBinding;
import ui.binding.ItemDetailBinding;
import ui.binding.MaterialButtonBinding;
import ui.binding.LoadingFrameBinding;
import ui.binding.SearchWindowBinding;
import ui.binding.RouteStatusItemBinding;
import ui.binding.CheckableTitleItemBinding;
import ui.binding.ShortcutItemBinding;
import ui.binding.ErrorLoadingStateBinding;
import ui.binding.DetourSectionItemBinding;
import ui.binding.IconTextButtonBinding;
import ui.binding.DualButtonBinding;
import ui.binding.ListContentIconTextBindingImpl;
import ui.binding.TextBinding;
import ui.binding.SingleViewBinding;
import ui.binding.EmptyTextViewBindingImpl;
import ui.binding.FrameButtonBinding;
import ui.binding.CheckableItemBinding;
import ui.binding.InductionItemBinding;
import ui.binding.SingleTextBinding;
import ui.binding.ButtonBinding;
import ui.binding.TextItemBinding;
import ui.binding.MessageItemBinding;
import ui.binding.TalraTecBinding;
import ui.binding.ClickableFrameBinding;
import ui.binding.LiveTextBinding;
import ui.binding.RouteInfoBinding;
import ui.binding.PointsBinding;
import ui.binding.TitleBinding;
import ui.binding.CongestionLevelBinding;
import ui.binding.InfoBinding;
import ui.binding.OperationInfoBinding;
import ui.binding.NumberBadgeItemBinding;
import ui.binding.LoginFragmentBinding;
import ui.binding.ProgressBinding;
import ui.binding.ListItemTextBinding;
import ui.binding.RadioGroupBinding;
import ui.binding.NameNumberItemBinding;

/**
 * Four of the five methods are final; convertBrIdToString is not. All state is static and filled
 * once in static initializers, so instances carry no fields of their own and any number of them
 * answer alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The codes run from 1 to 62 with no gaps, one per layout. 0 is left free because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
     * layout. Codes 1 to 50 are dispatched by the first switch in getDataBinder and 51 to 62 by
     * the second. A new layout therefore needs a constant here, a put below, a case in the block
     * that covers its code, and an entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYPLAYBILLING = 1;
    private static final int LAYOUT_ADBANNERLAYOUT = 2;
    private static final int LAYOUT_BOTTOMSHEETFOOTERBUTTON = 3;
    private static final int LAYOUT_BOTTOMSHEETTITLE = 4;
    private static final int LAYOUT_CENTERICONTEXTRECTANGLEBUTTON = 5;
    private static final int LAYOUT_CHECKBOXITEM = 6;
    private static final int LAYOUT_DIALOGFOOTERBUTTON = 7;
    private static final int LAYOUT_EMPTYTEXTVIEW = 8;
    private static final int LAYOUT_ERRORBUTTON = 9;
    private static final int LAYOUT_ERRORTEXTVIEW = 10;
    private static final int LAYOUT_FRAGMENTABOUTTRANSPORTCONGESTION = 11;
    private static final int LAYOUT_FRAGMENTLOGIN = 12;
    private static final int LAYOUT_FRAGMENTLOGOUT = 13;
    private static final int LAYOUT_FRAGMENTSEAMLESSLOGIN = 14;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 15;
    private static final int LAYOUT_ICONTEXTCHIP = 16;
    private static final int LAYOUT_ICONTEXTLISTITEM = 17;
    private static final int LAYOUT_ICONTEXTSMALLBUTTON = 18;
    private static final int LAYOUT_ICONTEXTSUBTEXTBUTTONVIEW = 19;
    private static final int LAYOUT_LEVEL1BUTTONITEM = 20;
    private static final int LAYOUT_LISTCHECKITEM = 21;
    private static final int LAYOUT_LISTCONTENTICONTEXT = 22;
    private static final int LAYOUT_LISTEDITABLEITEM = 23;
    private static final int LAYOUT_LISTERRORITEM = 24;
    private static final int LAYOUT_LISTICONTEXTCHECKITEM = 25;
    private static final int LAYOUT_LISTICONTEXTSUBTEXTDISTANCE = 26;
    private static final int LAYOUT_LISTMOREITEM = 27;
    private static final int LAYOUT_LISTPROVIDERITEM = 28;
    private static final int LAYOUT_LISTPULLDOWNITEM = 29;
    private static final int LAYOUT_LISTRADIOITEM = 30;
    private static final int LAYOUT_LISTSECTIONTITLE = 31;
    private static final int LAYOUT_LISTSWITCHITEM = 32;
    private static final int LAYOUT_LOADINGITEM = 33;
    private static final int LAYOUT_LOADINGLAYOUT = 34;
    private static final int LAYOUT_LOADINGTEXTVIEW = 35;
    private static final int LAYOUT_MAPHOUSELAYERINDUCTIONBANNER = 36;
    private static final int LAYOUT_MAPLAYERITEM = 37;
    private static final int LAYOUT_NAVIBUTTON = 38;
    private static final int LAYOUT_NAVISTARTGOALPOINTVIEW = 39;
    private static final int LAYOUT_OPERATIONINFOVIEW = 40;
    private static final int LAYOUT_RADIOGROUPITEM = 41;
    private static final int LAYOUT_RESULTAROUNDMEDIACONTENTITEM = 42;
    private static final int LAYOUT_ROUTECLIPLISTOPENBUTTONVIEW = 43;
    private static final int LAYOUT_ROUTEMOVERECORDBACKGROUNDSERVICEENABLESWITCH = 44;
    private static final int LAYOUT_SEARCHCONTENTTEXTICON = 45;
    private static final int LAYOUT_SEARCHWINDOW = 46;
    private static final int LAYOUT_SEARCHWINDOWITEM = 47;
    private static final int LAYOUT_SETTINGUNUSESECTIONITEM = 48;
    private static final int LAYOUT_SPACEITEM = 49;
    private static final int LAYOUT_TABPREMIUMICONTEXT = 50;
    /**
     * LAYOUT_TEXTBUTTON is the first code above 50, so it and every later constant are dispatched
     * only by the second block of getDataBinder.
     */
    private static final int LAYOUT_TEXTBUTTON = 51;
    private static final int LAYOUT_TEXTLISTITEM = 52;
    private static final int LAYOUT_TEXTNUMBERBADGELISTITEM = 53;
    private static final int LAYOUT_TEXTNUMBERLISTITEM = 54;
    private static final int LAYOUT_TIMETABLEBOOKMARKITEM = 55;
    private static final int LAYOUT_TIMETABLEPINITEM = 56;
    private static final int LAYOUT_USERSUMMARYLAYOUT = 57;
    private static final int LAYOUT_VERTICALCIRCLEICONTEXTBUTTON = 58;
    private static final int LAYOUT_VERTICALDIVIDERITEM = 59;
    private static final int LAYOUT_VERTICALICONTEXTBUTTON = 60;
    private static final int LAYOUT_VERTICALICONTEXTBUTTONWITHLABEL = 61;
    private static final int LAYOUT_VERTICALICONTEXTBUTTONWITHSTROKE = 62;
    /**
     * Keys are R.layout resource ids and values are the codes above; the initial capacity of 62
     * equals the number of puts. The array is public, static and mutable, so any put into it
     * changes what getDataBinder dispatches for every instance.
     */
    public static final SparseIntArray codesByLayoutId = new SparseIntArray(62);

    static {
        // Each layout is put exactly once. A second put with the same key would replace the
        // earlier code without notice. A layout left out here reads as code 0, and getDataBinder
        // then returns null instead of a binding.
        codesByLayoutId.put(R.layout.activity_play_billing, LAYOUT_ACTIVITYPLAYBILLING);
        codesByLayoutId.put(R.layout.ad_banner_layout, LAYOUT_ADBANNERLAYOUT);
        codesByLayoutId.put(R.layout.bottom_sheet_footer_button, LAYOUT_BOTTOMSHEETFOOTERBUTTON);
        codesByLayoutId.put(R.layout.bottom_sheet_title, LAYOUT_BOTTOMSHEETTITLE);
        codesByLayoutId.put(R.layout.center_icon_text_rectangle_button, LAYOUT_CENTERICONTEXTRECTANGLEBUTTON);
        codesByLayoutId.put(R.layout.check_box_item, LAYOUT_CHECKBOXITEM);
        codesByLayoutId.put(R.layout.dialog_footer_button, LAYOUT_DIALOGFOOTERBUTTON);
        codesByLayoutId.put(R.layout.empty_text_view, LAYOUT_EMPTYTEXTVIEW);
        codesByLayoutId.put(R.layout.error_button, LAYOUT_ERRORBUTTON);
        codesByLayoutId.put(R.layout.error_text_view, LAYOUT_ERRORTEXTVIEW);
        codesByLayoutId.put(R.layout.fragment_about_transport_congestion, LAYOUT_FRAGMENTABOUTTRANSPORTCONGESTION);
        codesByLayoutId.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        codesByLayoutId.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
        codesByLayoutId.put(R.layout.fragment_seamless_login, LAYOUT_FRAGMENTSEAMLESSLOGIN);
        codesByLayoutId.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        codesByLayoutId.put(R.layout.icon_text_chip, LAYOUT_ICONTEXTCHIP);
        codesByLayoutId.put(R.layout.icon_text_list_item, LAYOUT_ICONTEXTLISTITEM);
        codesByLayoutId.put(R.layout.icon_text_small_button, LAYOUT_ICONTEXTSMALLBUTTON);
        codesByLayoutId.put(R.layout.icon_text_subtext_button_view, LAYOUT_ICONTEXTSUBTEXTBUTTONVIEW);
        codesByLayoutId.put(R.layout.level1_button_item, LAYOUT_LEVEL1BUTTONITEM);
        codesByLayoutId.put(R.layout.list_check_item, LAYOUT_LISTCHECKITEM);
        codesByLayoutId.put(R.layout.list_content_icon_text, LAYOUT_LISTCONTENTICONTEXT);
        codesByLayoutId.put(R.layout.list_editable_item, LAYOUT_LISTEDITABLEITEM);
        codesByLayoutId.put(R.layout.list_error_item, LAYOUT_LISTERRORITEM);
        codesByLayoutId.put(R.layout.list_icon_text_check_item, LAYOUT_LISTICONTEXTCHECKITEM);
        codesByLayoutId.put(R.layout.list_icon_text_subtext_distance, LAYOUT_LISTICONTEXTSUBTEXTDISTANCE);
        codesByLayoutId.put(R.layout.list_more_item, LAYOUT_LISTMOREITEM);
        codesByLayoutId.put(R.layout.list_provider_item, LAYOUT_LISTPROVIDERITEM);
        codesByLayoutId.put(R.layout.list_pull_down_item, LAYOUT_LISTPULLDOWNITEM);
        codesByLayoutId.put(R.layout.list_radio_item, LAYOUT_LISTRADIOITEM);
        codesByLayoutId.put(R.layout.list_section_title, LAYOUT_LISTSECTIONTITLE);
        codesByLayoutId.put(R.layout.list_switch_item, LAYOUT_LISTSWITCHITEM);
        codesByLayoutId.put(R.layout.loading_item, LAYOUT_LOADINGITEM);
        codesByLayoutId.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
        codesByLayoutId.put(R.layout.loading_text_view, LAYOUT_LOADINGTEXTVIEW);
        codesByLayoutId.put(R.layout.map_house_layer_induction_banner, LAYOUT_MAPHOUSELAYERINDUCTIONBANNER);
        codesByLayoutId.put(R.layout.map_layer_item, LAYOUT_MAPLAYERITEM);
        codesByLayoutId.put(R.layout.navi_button, LAYOUT_NAVIBUTTON);
        codesByLayoutId.put(R.layout.navi_start_goal_point_view, LAYOUT_NAVISTARTGOALPOINTVIEW);
        codesByLayoutId.put(R.layout.operation_info_view, LAYOUT_OPERATIONINFOVIEW);
        codesByLayoutId.put(R.layout.radio_group_item, LAYOUT_RADIOGROUPITEM);
        codesByLayoutId.put(R.layout.result_around_media_content_item, LAYOUT_RESULTAROUNDMEDIACONTENTITEM);
        codesByLayoutId.put(R.layout.route_clip_list_open_button_view, LAYOUT_ROUTECLIPLISTOPENBUTTONVIEW);
        codesByLayoutId.put(R.layout.route_move_record_background_service_enable_switch, LAYOUT_ROUTEMOVERECORDBACKGROUNDSERVICEENABLESWITCH);
        codesByLayoutId.put(R.layout.search_content_text_icon, LAYOUT_SEARCHCONTENTTEXTICON);
        codesByLayoutId.put(R.layout.search_window, LAYOUT_SEARCHWINDOW);
        codesByLayoutId.put(R.layout.search_window_item, LAYOUT_SEARCHWINDOWITEM);
        codesByLayoutId.put(R.layout.setting_un_use_section_item, LAYOUT_SETTINGUNUSESECTIONITEM);
        codesByLayoutId.put(R.layout.space_item, LAYOUT_SPACEITEM);
        codesByLayoutId.put(R.layout.tab_premium_icon_text, LAYOUT_TABPREMIUMICONTEXT);
        codesByLayoutId.put(R.layout.text_button, LAYOUT_TEXTBUTTON);
        codesByLayoutId.put(R.layout.text_list_item, LAYOUT_TEXTLISTITEM);
        codesByLayoutId.put(R.layout.text_number_badge_list_item, LAYOUT_TEXTNUMBERBADGELISTITEM);
        codesByLayoutId.put(R.layout.text_number_list_item, LAYOUT_TEXTNUMBERLISTITEM);
        codesByLayoutId.put(R.layout.timetable_bookmark_item, LAYOUT_TIMETABLEBOOKMARKITEM);
        codesByLayoutId.put(R.layout.timetable_pin_item, LAYOUT_TIMETABLEPINITEM);
        codesByLayoutId.put(R.layout.user_summary_layout, LAYOUT_USERSUMMARYLAYOUT);
        codesByLayoutId.put(R.layout.vertical_circle_icon_text_button, LAYOUT_VERTICALCIRCLEICONTEXTBUTTON);
        codesByLayoutId.put(R.layout.vertical_divider_item, LAYOUT_VERTICALDIVIDERITEM);
        codesByLayoutId.put(R.layout.vertical_icon_text_button, LAYOUT_VERTICALICONTEXTBUTTON);
        codesByLayoutId.put(R.layout.vertical_icon_text_button_with_label, LAYOUT_VERTICALICONTEXTBUTTONWITHLABEL);
        // This put gives code 62, the highest, which only the second switch in getDataBinder
        // matches.
        codesByLayoutId.put(R.layout.vertical_icon_text_button_with_stroke, LAYOUT_VERTICALICONTEXTBUTTONWITHSTROKE);
    }

    /**
     * Returns a new list on each call holding six mappers for other modules. The data binding
     * library consults these alongside this one, so bindings for layouts defined in those modules
     * are found even though this class has no entry for them.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the number of adds below, so the list does not grow while
        // being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The library's base-adapters mapper comes first; the other five are mappers of further
        // modules, each constructed anew on every call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntcomponent.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves the layout id to a code, then to a binding class, and constructs that binding on
     * the given root view. Returns null only when layoutId is absent from codesByLayoutId, because
     * each of the 62 codes has a case that either returns a binding or throws. A null tag throws
     * RuntimeException. A tag other than the expected string throws IllegalArgumentException
     * naming the layout and the tag received.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it lacks, so an id from another module, or any id
        // not put above, gives 0 and skips both blocks below.
        int localizedLayoutId = codesByLayoutId.get(layoutId);
        // This block handles codes 1 to 50. Codes 51 to 62 also enter it, pass the tag check, find
        // no case in this switch and fall through to the next block.
        if (localizedLayoutId > 0) {
            // The tag is read from the root view passed in, and that same view is handed to the
            // binding constructor.
            final Object tag = view.getTag();
            // The null check comes before the switch, so for any known code, a view without a tag
            // throws here rather than inside a case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch; a code with no case here leaves the switch and continues
            // to the check for codes above 50.
            switch (localizedLayoutId) {
                // Each case calls equals on the string literal, so a tag that is not a String, or
                // one that differs in any character, reaches the throw below. A null tag cannot
                // arrive here because it was rejected above.
                case  LAYOUT_ACTIVITYPLAYBILLING: {
                    if ("layout/activity_play_billing_0".equals(tag)) {
                        // The component argument is passed through unchanged to every binding
                        // constructor; this method never reads it.
                        return new ActivityPlayBillingBindingImpl(component, view);
                    }
                    // The message carries the received tag. For example, a view tagged
                    // "layout/fragment_login_0" that arrives with the id of activity_play_billing
                    // reports that tag, showing that the inflated layout and the id passed in do
                    // not belong together.
                    throw new IllegalArgumentException("The tag for activity_play_billing is invalid. Received: " + tag);
                }
                case  LAYOUT_ADBANNERLAYOUT: {
                    if ("layout/ad_banner_layout_0".equals(tag)) {
                        // This case and the next construct classes by their fully qualified names
                        // rather than through the imports above; they are built with the same two
                        // arguments as the rest.
                        return new ui.binding.AdBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_banner_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETFOOTERBUTTON: {
                    if ("layout/bottom_sheet_footer_button_0".equals(tag)) {
                        return new ui.binding.ButtonPairBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_footer_button is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETTITLE: {
                    if ("layout/bottom_sheet_title_0".equals(tag)) {
                        return new BottomSheetTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_title is invalid. Received: " + tag);
                }
                case  LAYOUT_CENTERICONTEXTRECTANGLEBUTTON: {
                    if ("layout/center_icon_text_rectangle_button_0".equals(tag)) {
                        return new ItemDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for center_icon_text_rectangle_button is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKBOXITEM: {
                    if ("layout/check_box_item_0".equals(tag)) {
                        return new CheckableTitleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for check_box_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFOOTERBUTTON: {
                    if ("layout/dialog_footer_button_0".equals(tag)) {
                        return new DualButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_footer_button is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPTYTEXTVIEW: {
                    if ("layout/empty_text_view_0".equals(tag)) {
                        return new EmptyTextViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_text_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ERRORBUTTON: {
                    if ("layout/error_button_0".equals(tag)) {
                        return new ButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for error_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ERRORTEXTVIEW: {
                    if ("layout/error_text_view_0".equals(tag)) {
                        return new LiveTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for error_text_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUTTRANSPORTCONGESTION: {
                    if ("layout/fragment_about_transport_congestion_0".equals(tag)) {
                        return new CongestionLevelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_transport_congestion is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        // fragment_login, fragment_logout and fragment_seamless_login hold codes
                        // 12 to 14 and are handled exactly like the list-item layouts: one tag
                        // comparison, then a constructor call on the root view.
                        return new LoginFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGOUT: {
                    if ("layout/fragment_logout_0".equals(tag)) {
                        return new ProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEAMLESSLOGIN: {
                    if ("layout/fragment_seamless_login_0".equals(tag)) {
                        return new SeamlessLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seamless_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new LoadingStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONTEXTCHIP: {
                    if ("layout/icon_text_chip_0".equals(tag)) {
                        return new ChipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_text_chip is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONTEXTLISTITEM: {
                    if ("layout/icon_text_list_item_0".equals(tag)) {
                        return new DetailItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_text_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONTEXTSMALLBUTTON: {
                    if ("layout/icon_text_small_button_0".equals(tag)) {
                        return new LiveDataBackgroundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_text_small_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONTEXTSUBTEXTBUTTONVIEW: {
                    if ("layout/icon_text_subtext_button_view_0".equals(tag)) {
                        return new IconTextListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_text_subtext_button_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LEVEL1BUTTONITEM: {
                    if ("layout/level1_button_item_0".equals(tag)) {
                        return new MaterialButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for level1_button_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTCHECKITEM: {
                    if ("layout/list_check_item_0".equals(tag)) {
                        return new ShortcutItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_check_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTCONTENTICONTEXT: {
                    if ("layout/list_content_icon_text_0".equals(tag)) {
                        return new ListContentIconTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_content_icon_text is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTEDITABLEITEM: {
                    if ("layout/list_editable_item_0".equals(tag)) {
                        return new CheckableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_editable_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTERRORITEM: {
                    if ("layout/list_error_item_0".equals(tag)) {
                        return new TextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_error_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTICONTEXTCHECKITEM: {
                    if ("layout/list_icon_text_check_item_0".equals(tag)) {
                        return new RouteInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_icon_text_check_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTICONTEXTSUBTEXTDISTANCE: {
                    if ("layout/list_icon_text_subtext_distance_0".equals(tag)) {
                        return new InfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_icon_text_subtext_distance is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTMOREITEM: {
                    if ("layout/list_more_item_0".equals(tag)) {
                        return new ListItemTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_more_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTPROVIDERITEM: {
                    if ("layout/list_provider_item_0".equals(tag)) {
                        // list_provider_item, code 28, shows the pattern every case follows: the
                        // layout's own name appears in both the tag literal and the error message,
                        // while the class constructed is whatever this case names.
                        return new ListProviderItemTextOrImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_provider_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTPULLDOWNITEM: {
                    if ("layout/list_pull_down_item_0".equals(tag)) {
                        return new PullDownItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_pull_down_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTRADIOITEM: {
                    if ("layout/list_radio_item_0".equals(tag)) {
                        return new RadioButtonRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_radio_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTSECTIONTITLE: {
                    if ("layout/list_section_title_0".equals(tag)) {
                        return new MaterialButtonTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_section_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTSWITCHITEM: {
                    if ("layout/list_switch_item_0".equals(tag)) {
                        return new ButtonSwitchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_switch_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGITEM: {
                    if ("layout/loading_item_0".equals(tag)) {
                        return new LoadingFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGLAYOUT: {
                    if ("layout/loading_layout_0".equals(tag)) {
                        return new ErrorLoadingStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGTEXTVIEW: {
                    if ("layout/loading_text_view_0".equals(tag)) {
                        return new TextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_text_view is invalid. Received: " + tag);
                }
                case  LAYOUT_MAPHOUSELAYERINDUCTIONBANNER: {
                    if ("layout/map_house_layer_induction_banner_0".equals(tag)) {
                        return new InductionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for map_house_layer_induction_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_MAPLAYERITEM: {
                    if ("layout/map_layer_item_0".equals(tag)) {
                        return new MessageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for map_layer_item is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVIBUTTON: {
                    if ("layout/navi_button_0".equals(tag)) {
                        return new ClickableFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for navi_button is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVISTARTGOALPOINTVIEW: {
                    if ("layout/navi_start_goal_point_view_0".equals(tag)) {
                        return new PointsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for navi_start_goal_point_view is invalid. Received: " + tag);
                }
                case  LAYOUT_OPERATIONINFOVIEW: {
                    if ("layout/operation_info_view_0".equals(tag)) {
                        return new OperationInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for operation_info_view is invalid. Received: " + tag);
                }
                case  LAYOUT_RADIOGROUPITEM: {
                    if ("layout/radio_group_item_0".equals(tag)) {
                        return new RadioGroupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radio_group_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RESULTAROUNDMEDIACONTENTITEM: {
                    if ("layout/result_around_media_content_item_0".equals(tag)) {
                        return new AroundMediaWebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for result_around_media_content_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROUTECLIPLISTOPENBUTTONVIEW: {
                    if ("layout/route_clip_list_open_button_view_0".equals(tag)) {
                        return new ButtonItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for route_clip_list_open_button_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ROUTEMOVERECORDBACKGROUNDSERVICEENABLESWITCH: {
                    if ("layout/route_move_record_background_service_enable_switch_0".equals(tag)) {
                        return new SwitchRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for route_move_record_background_service_enable_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHCONTENTTEXTICON: {
                    if ("layout/search_content_text_icon_0".equals(tag)) {
                        return new IconTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_content_text_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHWINDOW: {
                    if ("layout/search_window_0".equals(tag)) {
                        return new SearchEditTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_window is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHWINDOWITEM: {
                    if ("layout/search_window_item_0".equals(tag)) {
                        return new SearchWindowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_window_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGUNUSESECTIONITEM: {
                    if ("layout/setting_un_use_section_item_0".equals(tag)) {
                        return new DetourSectionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_un_use_section_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SPACEITEM: {
                    if ("layout/space_item_0".equals(tag)) {
                        return new SingleViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for space_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TABPREMIUMICONTEXT: {
                    // tab_premium_icon_text has code 50, the last case of this block. The test for
                    // codes above 50 below must stay in step with this split, or codes near the
                    // boundary would match neither switch.
                    if ("layout/tab_premium_icon_text_0".equals(tag)) {
                        return new SingleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_premium_icon_text is invalid. Received: " + tag);
                }
            }
        }
        // Only codes above 50 do anything here. A code from 1 to 50 has already returned or thrown
        // above, and code 0 fails this test too. For example, R.layout.text_button maps to 51: the
        // first block checks the tag, finds no case 51 and leaves its switch, then this block
        // reads the tag again and case 51 builds the binding.
        if (localizedLayoutId > 50) {
            // The tag is read and null-checked again because the first block's variable is scoped
            // to that block. For codes above 50, the first block's null check has already passed
            // for this same view.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Like the first switch, this one has no default. Since every code from 51 to 62 has a
            // case, control passes its end only for codes the table never holds.
            switch (localizedLayoutId) {
                case  LAYOUT_TEXTBUTTON: {
                    if ("layout/text_button_0".equals(tag)) {
                        // The binding class for each layout is fixed only by these cases, and its
                        // name need not follow the layout name. Here text_button is bound by
                        // TalraTecBinding.
                        return new TalraTecBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_button is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTLISTITEM: {
                    if ("layout/text_list_item_0".equals(tag)) {
                        return new TitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTNUMBERBADGELISTITEM: {
                    if ("layout/text_number_badge_list_item_0".equals(tag)) {
                        return new NumberBadgeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_number_badge_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTNUMBERLISTITEM: {
                    if ("layout/text_number_list_item_0".equals(tag)) {
                        return new NameNumberItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_number_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TIMETABLEBOOKMARKITEM: {
                    if ("layout/timetable_bookmark_item_0".equals(tag)) {
                        return new ImageTextListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for timetable_bookmark_item is invalid. Received: " + tag);
                }
                // timetable_pin_item, code 56, is matched only here; its tag must be exactly
                // "layout/timetable_pin_item_0", like every other layout's "_0" form.
                case  LAYOUT_TIMETABLEPINITEM: {
                    if ("layout/timetable_pin_item_0".equals(tag)) {
                        return new TimetablePinItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for timetable_pin_item is invalid. Received: " + tag);
                }
                case  LAYOUT_USERSUMMARYLAYOUT: {
                    if ("layout/user_summary_layout_0".equals(tag)) {
                        return new UserSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_summary_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VERTICALCIRCLEICONTEXTBUTTON: {
                    if ("layout/vertical_circle_icon_text_button_0".equals(tag)) {
                        return new IconTextRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vertical_circle_icon_text_button is invalid. Received: " + tag);
                }
                case  LAYOUT_VERTICALDIVIDERITEM: {
                    if ("layout/vertical_divider_item_0".equals(tag)) {
                        return new SimpleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vertical_divider_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VERTICALICONTEXTBUTTON: {
                    if ("layout/vertical_icon_text_button_0".equals(tag)) {
                        return new RouteStatusItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vertical_icon_text_button is invalid. Received: " + tag);
                }
                case  LAYOUT_VERTICALICONTEXTBUTTONWITHLABEL: {
                    if ("layout/vertical_icon_text_button_with_label_0".equals(tag)) {
                        return new IconTextButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vertical_icon_text_button_with_label is invalid. Received: " + tag);
                }
                case  LAYOUT_VERTICALICONTEXTBUTTONWITHSTROKE: {
                    if ("layout/vertical_icon_text_button_with_stroke_0".equals(tag)) {
                        return new FrameButtonBinding(component, view);
                    }
                    // This is the last case, code 62. On a wrong tag the message names the layout
                    // by its resource name, not by the binding class.
                    throw new IllegalArgumentException("The tag for vertical_icon_text_button_with_stroke is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the code is 0, meaning layoutId is not one of the layouts put into
        // codesByLayoutId; null signals that this mapper has no binding for that id.
        return null;
    }

    /**
     * This overload is for bindings whose layout has several root views. For every layout known
     * here it returns null after the tag check, so this mapper produces no multi-root binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which keeps the index below in
        // range.
        if (views.length == 0) {
            return null;
        }
        // Unknown ids give code 0 and go straight to the final return without touching any view.
        int localizedLayoutId = codesByLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A missing tag throws RuntimeException,
            // although the method would otherwise return null anyway.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, for known and unknown layouts alike.
        return null;
    }

    /**
     * Maps a root tag string back to its R.layout id. For example, "layout/search_window_0" gives
     * R.layout.search_window, which codesByLayoutId then turns into 46. Returns 0 for null or for
     * any string not in the table.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The early return keeps a null tag from being looked up and from triggering
        // InnerLayoutIdLookup's static initializer.
        if (tag == null) {
            return 0;
        }
        // The map yields null for an unknown tag, and the conditional turns that into 0 before
        // unboxing, so no NullPointerException arises from the Integer.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The tag table lives in its own nested class, so its static block runs the first time sKeys
     * is accessed, not when DataBinderMapperImpl is loaded. Within this file, that is the first
     * getLayoutId call with a non-null tag.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Keys are root tag strings and values are R.layout ids; the capacity hint of 62 matches
         * the number of entries. The map is public, static and mutable, so changes to it affect
         * getLayoutId for every instance.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

        static {
            // The tags follow the pattern layout/<layout name>_0, the same strings that
            // getDataBinder compares.
            sKeys.put("layout/activity_play_billing_0", R.layout.activity_play_billing);
            // Each key must match the literal in the corresponding case of getDataBinder character
            // for character. Otherwise a tag that getLayoutId resolves would still be rejected
            // with IllegalArgumentException when the binding is built.
            sKeys.put("layout/ad_banner_layout_0", R.layout.ad_banner_layout);
            sKeys.put("layout/bottom_sheet_footer_button_0", R.layout.bottom_sheet_footer_button);
            sKeys.put("layout/bottom_sheet_title_0", R.layout.bottom_sheet_title);
            sKeys.put("layout/center_icon_text_rectangle_button_0", R.layout.center_icon_text_rectangle_button);
            sKeys.put("layout/check_box_item_0", R.layout.check_box_item);
            sKeys.put("layout/dialog_footer_button_0", R.layout.dialog_footer_button);
            sKeys.put("layout/empty_text_view_0", R.layout.empty_text_view);
            sKeys.put("layout/error_button_0", R.layout.error_button);
            sKeys.put("layout/error_text_view_0", R.layout.error_text_view);
            sKeys.put("layout/fragment_about_transport_congestion_0", R.layout.fragment_about_transport_congestion);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
            sKeys.put("layout/fragment_seamless_login_0", R.layout.fragment_seamless_login);
            sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
            sKeys.put("layout/icon_text_chip_0", R.layout.icon_text_chip);
            sKeys.put("layout/icon_text_list_item_0", R.layout.icon_text_list_item);
            sKeys.put("layout/icon_text_small_button_0", R.layout.icon_text_small_button);
            sKeys.put("layout/icon_text_subtext_button_view_0", R.layout.icon_text_subtext_button_view);
            sKeys.put("layout/level1_button_item_0", R.layout.level1_button_item);
            sKeys.put("layout/list_check_item_0", R.layout.list_check_item);
            sKeys.put("layout/list_content_icon_text_0", R.layout.list_content_icon_text);
            sKeys.put("layout/list_editable_item_0", R.layout.list_editable_item);
            sKeys.put("layout/list_error_item_0", R.layout.list_error_item);
            sKeys.put("layout/list_icon_text_check_item_0", R.layout.list_icon_text_check_item);
            sKeys.put("layout/list_icon_text_subtext_distance_0", R.layout.list_icon_text_subtext_distance);
            sKeys.put("layout/list_more_item_0", R.layout.list_more_item);
            sKeys.put("layout/list_provider_item_0", R.layout.list_provider_item);
            sKeys.put("layout/list_pull_down_item_0", R.layout.list_pull_down_item);
            sKeys.put("layout/list_radio_item_0", R.layout.list_radio_item);
            sKeys.put("layout/list_section_title_0", R.layout.list_section_title);
            sKeys.put("layout/list_switch_item_0", R.layout.list_switch_item);
            sKeys.put("layout/loading_item_0", R.layout.loading_item);
            sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
            sKeys.put("layout/loading_text_view_0", R.layout.loading_text_view);
            sKeys.put("layout/map_house_layer_induction_banner_0", R.layout.map_house_layer_induction_banner);
            sKeys.put("layout/map_layer_item_0", R.layout.map_layer_item);
            sKeys.put("layout/navi_button_0", R.layout.navi_button);
            sKeys.put("layout/navi_start_goal_point_view_0", R.layout.navi_start_goal_point_view);
            sKeys.put("layout/operation_info_view_0", R.layout.operation_info_view);
            sKeys.put("layout/radio_group_item_0", R.layout.radio_group_item);
            sKeys.put("layout/result_around_media_content_item_0", R.layout.result_around_media_content_item);
            sKeys.put("layout/route_clip_list_open_button_view_0", R.layout.route_clip_list_open_button_view);
            sKeys.put("layout/route_move_record_background_service_enable_switch_0", R.layout.route_move_record_background_service_enable_switch);
            sKeys.put("layout/search_content_text_icon_0", R.layout.search_content_text_icon);
            sKeys.put("layout/search_window_0", R.layout.search_window);
            sKeys.put("layout/search_window_item_0", R.layout.search_window_item);
            sKeys.put("layout/setting_un_use_section_item_0", R.layout.setting_un_use_section_item);
            sKeys.put("layout/space_item_0", R.layout.space_item);
            sKeys.put("layout/tab_premium_icon_text_0", R.layout.tab_premium_icon_text);
            // Here text_button maps to R.layout.text_button, which codesByLayoutId turns into 51.
            // A binding request for it is therefore served by the second switch, after passing
            // through the first.
            sKeys.put("layout/text_button_0", R.layout.text_button);
            sKeys.put("layout/text_list_item_0", R.layout.text_list_item);
            sKeys.put("layout/text_number_badge_list_item_0", R.layout.text_number_badge_list_item);
            sKeys.put("layout/text_number_list_item_0", R.layout.text_number_list_item);
            sKeys.put("layout/timetable_bookmark_item_0", R.layout.timetable_bookmark_item);
            sKeys.put("layout/timetable_pin_item_0", R.layout.timetable_pin_item);
            sKeys.put("layout/user_summary_layout_0", R.layout.user_summary_layout);
            sKeys.put("layout/vertical_circle_icon_text_button_0", R.layout.vertical_circle_icon_text_button);
            sKeys.put("layout/vertical_divider_item_0", R.layout.vertical_divider_item);
            sKeys.put("layout/vertical_icon_text_button_0", R.layout.vertical_icon_text_button);
            sKeys.put("layout/vertical_icon_text_button_with_label_0", R.layout.vertical_icon_text_button_with_label);
            // This is the last of the 62 entries. The keys here must cover exactly the layouts put
            // into codesByLayoutId; otherwise getLayoutId could return an id that getDataBinder
            // rejects with null, or miss one it can build.
            sKeys.put("layout/vertical_icon_text_button_with_stroke_0", R.layout.vertical_icon_text_button_with_stroke);
        }
    }

    /**
     * Returns null for every id, so this mapper supplies no name for any binding id, whatever
     * value is passed.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
