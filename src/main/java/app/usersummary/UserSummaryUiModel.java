/*
 * Holds the immutable display state of a user summary and builds it from a membership plan, an
 * optional dress resource and several flags. Factory.create derives every text, icon and colour
 * from those inputs and hands all nineteen values to the constructor, which stores them as given.
 * The five click callbacks pass straight through into public fields. equals, hashCode and toString
 * each cover all nineteen fields in declaration order.
 */
package app.usersummary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;

import app.result.MembershipPlan;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.common.CommonExtKt;


public final class UserSummaryUiModel {
    /**
     * Callers reach create through this single Factory instance.
     */
    public static final Factory Companion = new Factory();
    public final UiText memberStatusText;
    /**
     * This is null for plans whose isFree() is true; every other plan gets the member suffix
     * string.
     */
    public final UiText memberStatusTextSuffix;
    /**
     * create also reads this flag to choose the short or long opinion-reply text.
     */
    public final boolean isDrawer;
    /**
     * This is either the untinted premium ribbon or the mileage icon tinted with colorPrimary.
     */
    public final DrawableValue mileageIcon;
    public final UiText mileagePointText;
    /**
     * create never leaves this null; a missing name becomes the basic string resource.
     */
    public final UiText dressNameText;
    /**
     * This is null only when the registration flag given to create was null.
     */
    public final UiText idRegisteredText;
    public final boolean hasNewOpinionReply;
    public final boolean showNews;
    public final boolean showNewNewsText;
    public final UiText hasNewOpinionReplyText;
    public final ColorValue backgroundTintColor;
    /**
     * This is the header colour resource for the dress theme when a theme exists, and otherwise
     * the colorOnPrimary theme attribute.
     */
    public final ColorValue colorOnSummarySurface;
    /**
     * This is white for theme ordinal 0, and black90 for ordinal 1 or when there is no resource or
     * theme.
     */
    public final ColorValue alphaBackgroundColor;
    public final Function0<Unit> accountClickAction;
    public final Function0<Unit> opinionClickAction;
    public final Function0<Unit> newsClickAction;
    public final Function0<Unit> mileageClickAction;
    public final Function0<Unit> dressClickAction;

    /**
     * A stateless builder: all derivation happens in create, so the model's constructor computes
     * nothing itself.
     */
    public static final class Factory {
        /**
         * Builds the model from plan, dress resource and flags. memberType must not be null
         * because its ordinal is read. resource and isSysazoIdRegistered may be null.
         * mileagePointText is passed through unchanged.
         */
        public final UserSummaryUiModel create(MembershipPlan memberType, boolean usePremiumIcon, Boolean isSysazoIdRegistered, boolean hasNewOpinionReply, boolean showNews, boolean showNewNewsText, boolean isDrawer, UiText mileagePointText, UiText dressNameText, DressResource resource, Function0<Unit> accountClickAction, Function0<Unit> opinionClickAction, Function0<Unit> newsClickAction, Function0<Unit> mileageClickAction, Function0<Unit> dressClickAction) {
            DressHeaderTheme theme;
            ColorValue colorOnSummarySurface;
            // The assignment inside the condition reads headerTheme once. A resource without a
            // theme falls through to the same colorOnPrimary default as a null resource.
            if (resource != null && (theme = resource.headerTheme) != null) {
                int colorRes = CommonExtKt.headerColorRes(theme);
                colorOnSummarySurface = new ColorValue.ResourceColor(colorRes);
            } else {
                colorOnSummarySurface = new ColorValue.AttributeColor(R.attr.colorOnPrimary);
            }
            UiText.Companion companion = UiText.Companion;
            int statusRes;
            // The string is chosen by ordinal, so reordering or inserting MembershipPlan constants
            // changes which string each plan shows. Ordinals 0 and 1 share the free-user text, and
            // any ordinal above 7 throws NoWhenBranchMatchedException.
            switch (memberType.ordinal()) {
                case 0:
                case 1:
                    statusRes = R.string.is_free_user;
                    break;
                case 2:
                    statusRes = R.string.course_standard;
                    break;
                case 3:
                    statusRes = R.string.course_premium;
                    break;
                case 4:
                    statusRes = R.string.course_bene;
                    break;
                case 5:
                    statusRes = R.string.course_family;
                    break;
                case 6:
                    statusRes = R.string.course_premium_plus;
                    break;
                case 7:
                    statusRes = R.string.course_premium_map;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            UiText.Resource memberStatusText = new UiText.Resource(statusRes);
            // Whether the suffix appears follows isFree() rather than the ordinal switch above.
            boolean isFree = memberType.isFree();
            UiText.Resource memberStatusTextSuffix = isFree ? null : new UiText.Resource(R.string.user_summary_status_suffix_member);
            // The ribbon needs both conditions. For example, FREE_ACCOUNT with usePremiumIcon true
            // still gets the tinted mileage icon, and the same happens for any plan when
            // usePremiumIcon is false.
            DrawableValue mileageIcon = memberType != MembershipPlan.FREE_ACCOUNT && usePremiumIcon ? new DrawableValue.ResourceDrawable(R.drawable.ic_premium_ribbon)
                    : new DrawableValue.TintedResourceDrawable(R.drawable.ic_mileage, new ColorValue.AttributeColor(R.attr.colorPrimary));
            // A null name falls back to the basic string, so the model always holds a dress name
            // text.
            UiText dressName = dressNameText == null ? new UiText.Resource(R.string.basic) : dressNameText;
            UiText idRegisteredText;
            // The nullable Boolean is handled three ways. TRUE and FALSE each format the id prefix
            // with the registered or unregistered string, and null gives a null idRegisteredText.
            if (Intrinsics.areEqual(isSysazoIdRegistered, Boolean.TRUE)) {
                idRegisteredText = companion.format(R.string.user_summary_sysazo_id_prefix, new UiText.Resource(R.string.registered));
            } else if (Intrinsics.areEqual(isSysazoIdRegistered, Boolean.FALSE)) {
                idRegisteredText = companion.format(R.string.user_summary_sysazo_id_prefix, new UiText.Resource(R.string.unregistered));
            } else {
                // A non-null value cannot reach this point, because areEqual has already matched
                // TRUE and FALSE. The throw only completes the exhaustive branch.
                if (isSysazoIdRegistered != null) {
                    throw new NoWhenBranchMatchedException();
                }
                idRegisteredText = null;
            }
            // With isDrawer true the short reply string is used; otherwise the long one is used.
            UiText.Resource hasNewOpinionReplyText = isDrawer ? new UiText.Resource(R.string.user_summary_has_opinion_reply_short)
                    : new UiText.Resource(R.string.user_summary_has_opinion_reply_long);
            // The point colour is null whenever resource is null. colorPrimary is passed alongside it as
            // the fallback colour.
            ColorValue.TextColor backgroundTintColor = new ColorValue.TextColor(resource != null ? resource.pointBackgroundColor : null, new ColorValue.AttributeColor(R.attr.colorPrimary));
            // black90 is the default. It is kept for theme ordinal 1 and reused below when the
            // resource or its theme is null.
            int alphaColorRes = R.color.black90;
            DressHeaderTheme headerTheme;
            ColorValue.ResourceColor alphaBackgroundColor;
            if (resource != null && (headerTheme = resource.headerTheme) != null) {
                // Ordinal 0 switches to white, ordinal 1 keeps black90, and any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = headerTheme.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    alphaColorRes = R.color.white;
                }
                alphaBackgroundColor = new ColorValue.ResourceColor(alphaColorRes);
            } else {
                alphaBackgroundColor = new ColorValue.ResourceColor(R.color.black90);
            }
            // The arguments must follow the constructor's parameter order exactly. Several
            // neighbouring parameters share a type (UiText, boolean, ColorValue, Function0), so a
            // swap would still compile but put values in the wrong fields.
            return new UserSummaryUiModel(memberStatusText, memberStatusTextSuffix, isDrawer, mileageIcon, mileagePointText, dressName, idRegisteredText, hasNewOpinionReply, showNews, showNewNewsText, hasNewOpinionReplyText, backgroundTintColor, colorOnSummarySurface, alphaBackgroundColor, accountClickAction, opinionClickAction, newsClickAction, mileageClickAction, dressClickAction);
        }
    }

    /**
     * Every argument is stored as given, with no checks or defaults. A direct caller must supply
     * already resolved values, including the fallbacks that create would otherwise apply.
     */
    public UserSummaryUiModel(UiText memberStatusText, UiText memberStatusTextSuffix, boolean isDrawer, DrawableValue mileageIcon, UiText mileagePointText, UiText dressNameText, UiText idRegisteredText, boolean hasNewOpinionReply, boolean showNews, boolean showNewNewsText, UiText hasNewOpinionReplyText, ColorValue backgroundTintColor, ColorValue colorOnSummarySurface, ColorValue alphaBackgroundColor, Function0<Unit> accountClickAction, Function0<Unit> opinionClickAction, Function0<Unit> newsClickAction, Function0<Unit> mileageClickAction, Function0<Unit> dressClickAction) {
        this.memberStatusText = memberStatusText;
        this.memberStatusTextSuffix = memberStatusTextSuffix;
        this.isDrawer = isDrawer;
        this.mileageIcon = mileageIcon;
        this.mileagePointText = mileagePointText;
        this.dressNameText = dressNameText;
        this.idRegisteredText = idRegisteredText;
        this.hasNewOpinionReply = hasNewOpinionReply;
        this.showNews = showNews;
        this.showNewNewsText = showNewNewsText;
        this.hasNewOpinionReplyText = hasNewOpinionReplyText;
        this.backgroundTintColor = backgroundTintColor;
        this.colorOnSummarySurface = colorOnSummarySurface;
        this.alphaBackgroundColor = alphaBackgroundColor;
        this.accountClickAction = accountClickAction;
        this.opinionClickAction = opinionClickAction;
        this.newsClickAction = newsClickAction;
        this.mileageClickAction = mileageClickAction;
        this.dressClickAction = dressClickAction;
    }

    @Override
    public final int hashCode() {
        // The hash is a fold with multiplier 31: each field's hash is added to the running value,
        // which is then multiplied by 31. Null UiText and DrawableValue fields count as 0, and
        // booleans as 1 or 0. For example, with a null suffix the value after two fields is
        // (h(memberStatusText) * 31 + 0) * 31.
        int result = (this.memberStatusText == null ? 0 : this.memberStatusText.hashCode()) * 31;
        result = (result + (this.memberStatusTextSuffix == null ? 0 : this.memberStatusTextSuffix.hashCode())) * 31;
        result = (result + (this.isDrawer ? 1 : 0)) * 31;
        result = (result + (this.mileageIcon == null ? 0 : this.mileageIcon.hashCode())) * 31;
        result = (result + (this.mileagePointText == null ? 0 : this.mileagePointText.hashCode())) * 31;
        result = (result + (this.dressNameText == null ? 0 : this.dressNameText.hashCode())) * 31;
        result = (result + (this.idRegisteredText == null ? 0 : this.idRegisteredText.hashCode())) * 31;
        result = (result + (this.hasNewOpinionReply ? 1 : 0)) * 31;
        result = (result + (this.showNews ? 1 : 0)) * 31;
        result = (result + (this.showNewNewsText ? 1 : 0)) * 31;
        result = (result + (this.hasNewOpinionReplyText == null ? 0 : this.hasNewOpinionReplyText.hashCode())) * 31;
        // The three colour fields are folded in the same way, each added to the running result and
        // multiplied by 31.
        result = (result + this.backgroundTintColor.hashCode()) * 31;
        result = (result + this.colorOnSummarySurface.hashCode()) * 31;
        result = (result + this.alphaBackgroundColor.hashCode()) * 31;
        // The colour and callback fields have no null guard here, so hashCode needs them non-null.
        // create always supplies non-null colours, but the callbacks come unchanged from the
        // caller.
        result = (this.accountClickAction.hashCode() + result) * 31;
        result = (this.opinionClickAction.hashCode() + result) * 31;
        result = (this.newsClickAction.hashCode() + result) * 31;
        result = (this.mileageClickAction.hashCode() + result) * 31;
        // The last field is added without a trailing multiply, which ends the fold. The fields
        // hashed must stay the same as those compared in equals, so that equal models hash alike.
        return this.dressClickAction.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The fields are copied to locals and then appended as name=value pairs in declaration
        // order. A null field prints as null through StringBuilder.append.
        UiText memberStatusText = this.memberStatusText;
        UiText memberStatusTextSuffix = this.memberStatusTextSuffix;
        boolean isDrawer = this.isDrawer;
        DrawableValue mileageIcon = this.mileageIcon;
        UiText mileagePointText = this.mileagePointText;
        UiText dressNameText = this.dressNameText;
        UiText idRegisteredText = this.idRegisteredText;
        boolean hasNewOpinionReply = this.hasNewOpinionReply;
        boolean showNews = this.showNews;
        boolean showNewNewsText = this.showNewNewsText;
        UiText hasNewOpinionReplyText = this.hasNewOpinionReplyText;
        ColorValue backgroundTintColor = this.backgroundTintColor;
        ColorValue colorOnSummarySurface = this.colorOnSummarySurface;
        ColorValue alphaBackgroundColor = this.alphaBackgroundColor;
        Function0<Unit> accountClickAction = this.accountClickAction;
        Function0<Unit> opinionClickAction = this.opinionClickAction;
        Function0<Unit> newsClickAction = this.newsClickAction;
        Function0<Unit> mileageClickAction = this.mileageClickAction;
        Function0<Unit> dressClickAction = this.dressClickAction;
        StringBuilder builder = new StringBuilder("UserSummaryUiModel(memberStatusText=");
        builder.append(memberStatusText);
        builder.append(", memberStatusTextSuffix=");
        builder.append(memberStatusTextSuffix);
        builder.append(", isDrawer=");
        builder.append(isDrawer);
        builder.append(", mileageIcon=");
        builder.append(mileageIcon);
        builder.append(", mileagePointText=");
        builder.append(mileagePointText);
        builder.append(", dressNameText=");
        builder.append(dressNameText);
        builder.append(", idRegisteredText=");
        builder.append(idRegisteredText);
        builder.append(", hasNewOpinionReply=");
        builder.append(hasNewOpinionReply);
        builder.append(", showNews=");
        builder.append(showNews);
        builder.append(", showNewNewsText=");
        builder.append(showNewNewsText);
        builder.append(", hasNewOpinionReplyText=");
        builder.append(hasNewOpinionReplyText);
        builder.append(", backgroundTintColor=");
        builder.append(backgroundTintColor);
        builder.append(", colorOnSummarySurface=");
        builder.append(colorOnSummarySurface);
        builder.append(", alphaBackgroundColor=");
        builder.append(alphaBackgroundColor);
        builder.append(", accountClickAction=");
        builder.append(accountClickAction);
        builder.append(", opinionClickAction=");
        builder.append(opinionClickAction);
        builder.append(", newsClickAction=");
        builder.append(newsClickAction);
        builder.append(", mileageClickAction=");
        builder.append(mileageClickAction);
        builder.append(", dressClickAction=");
        builder.append(dressClickAction);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference comparison returns at once. After that, null or any object that is not
        // a UserSummaryUiModel is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSummaryUiModel)) {
            return false;
        }
        UserSummaryUiModel userSummaryUiModel = (UserSummaryUiModel) obj;
        // Booleans are compared with == and all other fields with Intrinsics.areEqual, which
        // accepts nulls. The chain stops at the first mismatch. Callback fields compare through
        // the function objects' own equals, so two models with separately created callbacks may
        // differ even when all displayed values match.
        return Intrinsics.areEqual(this.memberStatusText, userSummaryUiModel.memberStatusText) && Intrinsics.areEqual(this.memberStatusTextSuffix, userSummaryUiModel.memberStatusTextSuffix) && this.isDrawer == userSummaryUiModel.isDrawer && Intrinsics.areEqual(this.mileageIcon, userSummaryUiModel.mileageIcon) && Intrinsics.areEqual(this.mileagePointText, userSummaryUiModel.mileagePointText) && Intrinsics.areEqual(this.dressNameText, userSummaryUiModel.dressNameText) && Intrinsics.areEqual(this.idRegisteredText, userSummaryUiModel.idRegisteredText) && this.hasNewOpinionReply == userSummaryUiModel.hasNewOpinionReply && this.showNews == userSummaryUiModel.showNews && this.showNewNewsText == userSummaryUiModel.showNewNewsText && Intrinsics.areEqual(this.hasNewOpinionReplyText, userSummaryUiModel.hasNewOpinionReplyText) && Intrinsics.areEqual(this.backgroundTintColor, userSummaryUiModel.backgroundTintColor) && Intrinsics.areEqual(this.colorOnSummarySurface, userSummaryUiModel.colorOnSummarySurface) && Intrinsics.areEqual(this.alphaBackgroundColor, userSummaryUiModel.alphaBackgroundColor) && Intrinsics.areEqual(this.accountClickAction, userSummaryUiModel.accountClickAction) && Intrinsics.areEqual(this.opinionClickAction, userSummaryUiModel.opinionClickAction) && Intrinsics.areEqual(this.newsClickAction, userSummaryUiModel.newsClickAction) && Intrinsics.areEqual(this.mileageClickAction, userSummaryUiModel.mileageClickAction) && Intrinsics.areEqual(this.dressClickAction, userSummaryUiModel.dressClickAction);
    }
}
