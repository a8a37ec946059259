/*
 * Describes what a web-view screen should show and how it should behave, as four Parcelable
 * variants behind one interface: a navigation Page, an http(s) URL, an inline HTML string, or a
 * path string. Each variant holds a title that may be null, two LoadingBackgroundType values that
 * are never null, and a set of boolean flags. The interface getters expose these in the same way,
 * so a consumer can read the options without knowing the variant. Factory.create picks between the
 * URL and path variants by looking at the scheme. Each variant's CREATOR must read fields back in
 * the order writeToParcel wrote them, so the two lists change together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.web;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.page.Page;

@Keep
public interface WebViewInputArg extends Parcelable {

    /**
     * Null when no title was given. Factory.create always leaves it null, and so do the mask
     * constructors when their title bit is set.
     */
    String getTitle();

    /**
     * Never null in any variant, because every primary constructor rejects null and the other
     * constructors delegate to one of them.
     */
    LoadingBackgroundType getLoadingBackgroundType();

    LoadingBackgroundType getPageBackgroundType();

    /**
     * Each variant stores this flag as given. Factory.create and every mask constructor shown here
     * set it to false, except PageInputArg's when bit 0x40 is clear.
     */
    boolean getPopBackWhenError();

    boolean getPopBackWhenActionView();

    /**
     * The mask constructors of PageInputArg, UrlInputArg and HtmlInputArg always pass false for
     * this, whatever the mask.
     */
    boolean getNestedScrollEnable();


    /**
     * Static handle to the single Factory, so callers can write
     * WebViewInputArg.Companion.create(...). It is the same object as Factory.INSTANCE.
     */
    Factory Companion = Factory.INSTANCE;

    /**
     * Has no fields, so one shared instance serves every caller.
     */
    final class Factory {

        public static final Factory INSTANCE = new Factory();

        /**
         * A string that URLUtil recognises as an http or https URL becomes a UrlInputArg. Anything
         * else, such as a relative path like help/faq or an empty string, becomes a
         * LegacyPathInputArg. Both get a null title, no nested scrolling, SURFACE for both
         * backgrounds and both pop-back flags false. A null argument throws from the check.
         */
        public final WebViewInputArg create(String urlOrPath) {
            Intrinsics.checkNotNullParameter(urlOrPath, "urlOrPath");

            // The two prefix tests cannot both match, so their order does not change the outcome.
            // The arguments follow the primary constructors' order: title, nested scroll, loading
            // background, page background, error flag, action-view flag.
            return (URLUtil.isHttpsUrl(urlOrPath) || URLUtil.isHttpUrl(urlOrPath))
                    ? new UrlInputArg(urlOrPath, null, false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false)
                    : new LegacyPathInputArg(urlOrPath, null, false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false);
        }

    }

    /**
     * Variant that opens an in-app Page. Only this variant carries isFinishWebViewWhenLogin, which
     * takes part in parceling, equality and toString like the other fields.
     */
    final class PageInputArg implements WebViewInputArg {

        /**
         * Required: the constructor rejects null, and hashCode relies on that.
         */
        public final Page pageType;
        public final boolean isFinishWebViewWhenLogin;
        public final String title;
        public final LoadingBackgroundType loadingBackgroundType;
        public final LoadingBackgroundType pageBackgroundType;
        public final boolean popBackWhenError;
        public final boolean popBackWhenActionView;
        public final boolean nestedScrollEnable;

        public PageInputArg(Page pageType,
                            boolean isFinishWebViewWhenLogin,
                            String title,
                            boolean nestedScrollEnable,
                            LoadingBackgroundType loadingBackgroundType,
                            LoadingBackgroundType pageBackgroundType,
                            boolean popBackWhenError,
                            boolean popBackWhenActionView) {
            // Only these three are checked. The title may be null and is stored as given.
            Intrinsics.checkNotNullParameter(pageType, "pageType");
            Intrinsics.checkNotNullParameter(loadingBackgroundType, "loadingBackgroundType");
            Intrinsics.checkNotNullParameter(pageBackgroundType, "pageBackgroundType");

            this.pageType = pageType;
            this.isFinishWebViewWhenLogin = isFinishWebViewWhenLogin;
            this.title = title;
            this.nestedScrollEnable = nestedScrollEnable;
            this.loadingBackgroundType = loadingBackgroundType;
            this.pageBackgroundType = pageBackgroundType;
            this.popBackWhenError = popBackWhenError;
            this.popBackWhenActionView = popBackWhenActionView;
        }

        // Each set bit in defaultMask replaces the matching argument with its default value.
        public PageInputArg(Page pageType,
                            String title,
                            LoadingBackgroundType loadingBackgroundType,
                            LoadingBackgroundType pageBackgroundType,
                            boolean popBackWhenError,
                            boolean popBackWhenActionView,
                            int defaultMask) {
            // Bit 0x4 nulls the title, 0x10 and 0x20 force SURFACE for the loading and page
            // backgrounds, and 0x40 and 0x80 clear the two pop-back flags. The finish-on-login
            // flag has no parameter: it is true exactly when bit 0x2 is set. Nested scrolling is
            // always false. Example: mask 0x36 gives finish true, a null title and SURFACE for
            // both backgrounds, while the pop-back flags keep the values passed in.
            this(pageType,
                    (defaultMask & 2) != 0,
                    (defaultMask & 4) != 0 ? null : title,
                    false,
                    (defaultMask & 0x10) != 0 ? LoadingBackgroundType.SURFACE : loadingBackgroundType,
                    (defaultMask & 0x20) != 0 ? LoadingBackgroundType.SURFACE : pageBackgroundType,
                    (defaultMask & 0x40) != 0 ? false : popBackWhenError,
                    (defaultMask & 0x80) != 0 ? false : popBackWhenActionView);
        }

        @Override
        public boolean getPopBackWhenActionView() {
            return popBackWhenActionView;
        }

        @Override
        public LoadingBackgroundType getLoadingBackgroundType() {
            return loadingBackgroundType;
        }

        @Override
        public LoadingBackgroundType getPageBackgroundType() {
            return pageBackgroundType;
        }

        @Override
        public boolean getPopBackWhenError() {
            return popBackWhenError;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean getNestedScrollEnable() {
            return nestedScrollEnable;
        }

        /**
         * Android finds this public static field by name when it unmarshals the class, so the
         * field must keep its name and type.
         */
        public static final Creator<PageInputArg> CREATOR = new PageInputArgCreator();

        public static final class PageInputArgCreator implements Creator<PageInputArg> {

            @Override
            public PageInputArg createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Reads in the exact order writeToParcel writes: page, finish flag, title, nested
                // scroll, loading background, page background, error flag, action-view flag.
                // Booleans travel as ints, and any nonzero int reads as true. This class's loader
                // is passed so the Page implementation class can be resolved.
                Page page = parcel.readParcelable(PageInputArg.class.getClassLoader());
                boolean isFinishWebViewWhenLogin = parcel.readInt() != 0;
                String title = parcel.readString();
                boolean nestedScrollEnable = parcel.readInt() != 0;
                // Enums travel by constant name. valueOf throws if the string is null or names no
                // constant, and the whole read then fails.
                LoadingBackgroundType loadingBackgroundType = LoadingBackgroundType.valueOf(parcel.readString());
                LoadingBackgroundType pageBackgroundType = LoadingBackgroundType.valueOf(parcel.readString());
                boolean isPopBackWhenError = parcel.readInt() != 0;
                boolean isPopBackWhenActionView = parcel.readInt() != 0;

                // Goes through the primary constructor, so a null Page read from the parcel is
                // rejected there too.
                return new PageInputArg(
                        page,
                        isFinishWebViewWhenLogin,
                        title,
                        nestedScrollEnable,
                        loadingBackgroundType,
                        pageBackgroundType,
                        isPopBackWhenError,
                        isPopBackWhenActionView
                );
            }

            @Override
            public PageInputArg[] newArray(int i) {
                return new PageInputArg[i];
            }
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            // This write order is the contract that PageInputArgCreator reads back. Adding,
            // removing or reordering a field needs the same change there. The flags argument is
            // passed on to the nested Page.
            parcel.writeParcelable(this.pageType, i);
            parcel.writeInt(isFinishWebViewWhenLogin ? 1 : 0);
            parcel.writeString(title);
            parcel.writeInt(nestedScrollEnable ? 1 : 0);
            // name() keeps the value readable if constants are reordered, as long as none is
            // renamed.
            parcel.writeString(loadingBackgroundType.name());
            parcel.writeString(pageBackgroundType.name());
            parcel.writeInt(popBackWhenError ? 1 : 0);
            parcel.writeInt(popBackWhenActionView ? 1 : 0);
        }

        /**
         * Compares all eight fields. pageType and title go through Intrinsics.areEqual, which
         * treats two nulls as equal. The enums are compared by identity, which holds for enum
         * constants.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false. Only another
            // PageInputArg can be equal, even if another variant matches on the shared fields.
            if (!(o instanceof PageInputArg)) {
                return false;
            }
            PageInputArg other = (PageInputArg) o;
            return Intrinsics.areEqual(pageType, other.pageType)
                    && isFinishWebViewWhenLogin == other.isFinishWebViewWhenLogin
                    && Intrinsics.areEqual(title, other.title)
                    && nestedScrollEnable == other.nestedScrollEnable
                    && loadingBackgroundType == other.loadingBackgroundType
                    && pageBackgroundType == other.pageBackgroundType
                    && popBackWhenError == other.popBackWhenError
                    && popBackWhenActionView == other.popBackWhenActionView;
        }

        /**
         * Folds the fields in equals' order, multiplying by 31 before each addition, so equal
         * objects get equal hashes. Booleans add 1 or 0 and a null title adds 0. Example: if
         * pageType hashes to 1 and the finish flag is true, the result after two steps is 1*31+1 =
         * 32. Int overflow wraps silently, which does no harm to hashing.
         */
        @Override
        public int hashCode() {
            // pageType is never null after construction, so unlike title it needs no null guard.
            int result = pageType.hashCode();
            result = result * 31 + (isFinishWebViewWhenLogin ? 1 : 0);
            result = result * 31 + (title == null ? 0 : title.hashCode());
            result = result * 31 + (nestedScrollEnable ? 1 : 0);
            result = result * 31 + loadingBackgroundType.hashCode();
            result = result * 31 + pageBackgroundType.hashCode();
            result = result * 31 + (popBackWhenError ? 1 : 0);
            result = result * 31 + (popBackWhenActionView ? 1 : 0);
            return result;
        }

        /**
         * The Page( prefix tells this output apart from the other variants'. A missing title
         * prints as null.
         */
        @Override
        public String toString() {
            return "Page(pageType=" + pageType + ", isFinishWebViewWhenLogin=" + isFinishWebViewWhenLogin + ", title=" + title + ", nestedScrollEnable=" + nestedScrollEnable + ", loadingBackgroundType=" + loadingBackgroundType + ", pageBackgroundType=" + pageBackgroundType + ", popBackWhenError=" + popBackWhenError + ", popBackWhenActionView=" + popBackWhenActionView + ")";
        }

    }

    /**
     * Variant for an absolute web address. Factory.create builds it only for http and https
     * strings, but the constructors accept any non-null string.
     */
    final class UrlInputArg implements WebViewInputArg {

        public final String url;
        public final String title;
        public final LoadingBackgroundType loadingBackgroundType;
        public final LoadingBackgroundType pageBackgroundType;
        public final boolean popBackWhenError;
        public final boolean popBackWhenActionView;
        public final boolean nestedScrollEnable;

        public UrlInputArg(String url,
                           String title,
                           boolean nestedScrollEnable,
                           LoadingBackgroundType loadingBackgroundType,
                           LoadingBackgroundType pageBackgroundType,
                           boolean popBackWhenError,
                           boolean popBackWhenActionView) {
            // The url and both background types must be non-null. The title may be null.
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(loadingBackgroundType, "loadingBackgroundType");
            Intrinsics.checkNotNullParameter(pageBackgroundType, "pageBackgroundType");

            this.url = url;
            this.title = title;
            this.nestedScrollEnable = nestedScrollEnable;
            this.loadingBackgroundType = loadingBackgroundType;
            this.pageBackgroundType = pageBackgroundType;
            this.popBackWhenError = popBackWhenError;
            this.popBackWhenActionView = popBackWhenActionView;
        }

        // Each set bit in defaultMask replaces the matching argument with its default value.
        public UrlInputArg(String url,
                           String title,
                           boolean popBackWhenActionView,
                           int defaultMask) {
            // The title, both backgrounds and the action-view flag follow the mask. Nested
            // scrolling and the pop-back-on-error flag are always false. Example: mask 0x5A sets
            // bits 0x2, 0x8, 0x10 and 0x40, which gives a null title, SURFACE for both backgrounds
            // and action-view false whatever was passed. A background whose bit is clear is passed
            // as null to the primary constructor, so both bits must be set for construction to
            // succeed.
            this(url,
                    (defaultMask & 2) != 0 ? null : title,
                    false,
                    (defaultMask & 8) != 0 ? LoadingBackgroundType.SURFACE : null,
                    (defaultMask & 0x10) != 0 ? LoadingBackgroundType.SURFACE : null,
                    false,
                    (defaultMask & 0x40) != 0 ? false : popBackWhenActionView);
        }

        @Override
        public boolean getPopBackWhenActionView() {
            return popBackWhenActionView;
        }

        @Override
        public LoadingBackgroundType getLoadingBackgroundType() {
            return loadingBackgroundType;
        }

        @Override
        public LoadingBackgroundType getPageBackgroundType() {
            return pageBackgroundType;
        }

        @Override
        public boolean getPopBackWhenError() {
            return popBackWhenError;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean getNestedScrollEnable() {
            return nestedScrollEnable;
        }

        /**
         * Uses the same seven-field parcel layout as HtmlInputArg and LegacyPathInputArg, with the
         * url first.
         */
        public static final Creator<UrlInputArg> CREATOR = new UrlInputArgCreator();

        public static final class UrlInputArgCreator implements Creator<UrlInputArg> {

            @Override
            public UrlInputArg createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // A null url read here would be rejected by the constructor's non-null check.
                String url = parcel.readString();
                String title = parcel.readString();
                boolean nestedScrollEnable = parcel.readInt() != 0;
                // Both names must match LoadingBackgroundType constants, or valueOf throws.
                LoadingBackgroundType loadingBackgroundType = LoadingBackgroundType.valueOf(parcel.readString());
                LoadingBackgroundType pageBackgroundType = LoadingBackgroundType.valueOf(parcel.readString());
                boolean isPopBackWhenError = parcel.readInt() != 0;
                boolean isPopBackWhenActionView = parcel.readInt() != 0;

                return new UrlInputArg(
                        url,
                        title,
                        nestedScrollEnable,
                        loadingBackgroundType,
                        pageBackgroundType,
                        isPopBackWhenError,
                        isPopBackWhenActionView
                );
            }

            @Override
            public UrlInputArg[] newArray(int i) {
                return new UrlInputArg[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            // Field order must match UrlInputArgCreator. The int flags argument goes unused
            // because no nested Parcelable is written.
            parcel.writeString(this.url);
            parcel.writeString(title);
            parcel.writeInt(nestedScrollEnable ? 1 : 0);
            parcel.writeString(loadingBackgroundType.name());
            parcel.writeString(pageBackgroundType.name());
            parcel.writeInt(popBackWhenError ? 1 : 0);
            parcel.writeInt(popBackWhenActionView ? 1 : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UrlInputArg)) {
                return false;
            }
            UrlInputArg other = (UrlInputArg) o;
            // Only another UrlInputArg can match, even if a LegacyPathInputArg holds the same
            // string in path.
            return Intrinsics.areEqual(url, other.url)
                    && Intrinsics.areEqual(title, other.title)
                    && nestedScrollEnable == other.nestedScrollEnable
                    && loadingBackgroundType == other.loadingBackgroundType
                    && pageBackgroundType == other.pageBackgroundType
                    && popBackWhenError == other.popBackWhenError
                    && popBackWhenActionView == other.popBackWhenActionView;
        }

        @Override
        public int hashCode() {
            // url is non-null by construction, so calling hashCode on it cannot fail. The
            // remaining fields fold with the multiplier 31, in equals' order.
            int result = url.hashCode();
            result = result * 31 + (title == null ? 0 : title.hashCode());
            result = result * 31 + (nestedScrollEnable ? 1 : 0);
            result = result * 31 + loadingBackgroundType.hashCode();
            result = result * 31 + pageBackgroundType.hashCode();
            result = result * 31 + (popBackWhenError ? 1 : 0);
            result = result * 31 + (popBackWhenActionView ? 1 : 0);
            return result;
        }

        /**
         * Prints the full url after a Url( prefix.
         */
        @Override
        public String toString() {
            return "Url(url=" + url + ", title=" + title + ", nestedScrollEnable=" + nestedScrollEnable + ", loadingBackgroundType=" + loadingBackgroundType + ", pageBackgroundType=" + pageBackgroundType + ", popBackWhenError=" + popBackWhenError + ", popBackWhenActionView=" + popBackWhenActionView + ")";
        }

    }

    /**
     * Variant that carries page markup inline instead of an address. The whole string is written
     * into the Parcel, so large markup makes a large parcel.
     */
    final class HtmlInputArg implements WebViewInputArg {

        public final String html;
        public final String title;
        public final boolean nestedScrollEnable;
        public final LoadingBackgroundType loadingBackgroundType;
        public final LoadingBackgroundType pageBackgroundType;
        public final boolean popBackWhenError;
        public final boolean popBackWhenActionView;

        public HtmlInputArg(String html,
                            String title,
                            boolean nestedScrollEnable,
                            LoadingBackgroundType loadingBackgroundType,
                            LoadingBackgroundType pageBackgroundType,
                            boolean popBackWhenError,
                            boolean popBackWhenActionView) {
            // The markup and both backgrounds must be non-null. An empty html string passes the
            // check.
            Intrinsics.checkNotNullParameter(html, "html");
            Intrinsics.checkNotNullParameter(loadingBackgroundType, "loadingBackgroundType");
            Intrinsics.checkNotNullParameter(pageBackgroundType, "pageBackgroundType");

            this.html = html;
            this.title = title;
            this.nestedScrollEnable = nestedScrollEnable;
            this.loadingBackgroundType = loadingBackgroundType;
            this.pageBackgroundType = pageBackgroundType;
            this.popBackWhenError = popBackWhenError;
            this.popBackWhenActionView = popBackWhenActionView;
        }

        // Each set bit in defaultMask replaces the matching argument with its default value.
        public HtmlInputArg(String html,
                            String title,
                            int defaultMask) {
            // Only the title and the backgrounds follow the mask, through bits 0x2, 0x8 and 0x10.
            // Nested scrolling and both pop-back flags are always false. With mask 0x1A the result
            // has a null title and SURFACE for both backgrounds. A clear 0x8 or 0x10 bit passes
            // null to the primary constructor, whose check then throws.
            this(html,
                    (defaultMask & 2) != 0 ? null : title,
                    false,
                    (defaultMask & 8) != 0 ? LoadingBackgroundType.SURFACE : null,
                    (defaultMask & 0x10) != 0 ? LoadingBackgroundType.SURFACE : null,
                    false,
                    false);
        }

        @Override
        public boolean getPopBackWhenActionView() {
            return popBackWhenActionView;
        }

        @Override
        public boolean getNestedScrollEnable() {
            return nestedScrollEnable;
        }

        @Override
        public LoadingBackgroundType getLoadingBackgroundType() {
            return loadingBackgroundType;
        }

        @Override
        public LoadingBackgroundType getPageBackgroundType() {
            return pageBackgroundType;
        }

        @Override
        public boolean getPopBackWhenError() {
            return popBackWhenError;
        }

        @Override
        public String getTitle() {
            return title;
        }

        /**
         * Android finds this field by name to rebuild HtmlInputArg from a parcel.
         */
        public static final Creator<HtmlInputArg> CREATOR = new HtmlInputArgCreator();

        public static final class HtmlInputArgCreator implements Creator<HtmlInputArg> {

            @Override
            public HtmlInputArg createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Reads the markup first, matching writeToParcel. A null string here is rejected
                // by the constructor.
                String htmlText = parcel.readString();
                String title = parcel.readString();
                boolean nestedScrollEnable = parcel.readInt() != 0;
                LoadingBackgroundType loadingBackgroundType = LoadingBackgroundType.valueOf(parcel.readString());
                LoadingBackgroundType pageBackgroundType = LoadingBackgroundType.valueOf(parcel.readString());
                boolean isPopBackWhenError = parcel.readInt() != 0;
                boolean isPopBackWhenActionView = parcel.readInt() != 0;

                return new HtmlInputArg(
                        htmlText,
                        title,
                        nestedScrollEnable,
                        loadingBackgroundType,
                        pageBackgroundType,
                        isPopBackWhenError,
                        isPopBackWhenActionView
                );
            }

            @Override
            public HtmlInputArg[] newArray(int i) {
                return new HtmlInputArg[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            // The order html, title, nested scroll, loading, page, error flag, action-view flag
            // must stay in step with HtmlInputArgCreator.
            parcel.writeString(this.html);
            parcel.writeString(title);
            parcel.writeInt(nestedScrollEnable ? 1 : 0);
            parcel.writeString(loadingBackgroundType.name());
            parcel.writeString(pageBackgroundType.name());
            parcel.writeInt(popBackWhenError ? 1 : 0);
            parcel.writeInt(popBackWhenActionView ? 1 : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HtmlInputArg)) {
                return false;
            }
            HtmlInputArg other = (HtmlInputArg) o;
            // Compares the full markup text, so the cost of equality grows with its length.
            return Intrinsics.areEqual(html, other.html)
                    && Intrinsics.areEqual(title, other.title)
                    && nestedScrollEnable == other.nestedScrollEnable
                    && loadingBackgroundType == other.loadingBackgroundType
                    && pageBackgroundType == other.pageBackgroundType
                    && popBackWhenError == other.popBackWhenError
                    && popBackWhenActionView == other.popBackWhenActionView;
        }

        @Override
        public int hashCode() {
            // String caches its hash per instance, so hashing the same html string again is cheap
            // after the first call.
            int result = html.hashCode();
            result = result * 31 + (title == null ? 0 : title.hashCode());
            result = result * 31 + (nestedScrollEnable ? 1 : 0);
            result = result * 31 + loadingBackgroundType.hashCode();
            result = result * 31 + pageBackgroundType.hashCode();
            result = result * 31 + (popBackWhenError ? 1 : 0);
            result = result * 31 + (popBackWhenActionView ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints the whole markup after an Html( prefix, so the output may be long.
            return "Html(html=" + html + ", title=" + title + ", nestedScrollEnable=" + nestedScrollEnable + ", loadingBackgroundType=" + loadingBackgroundType + ", pageBackgroundType=" + pageBackgroundType + ", popBackWhenError=" + popBackWhenError + ", popBackWhenActionView=" + popBackWhenActionView + ")";
        }

    }


    /**
     * Variant for any string Factory.create did not recognise as an http or https URL. Unlike the
     * other variants it has only a full constructor, so callers supply every field.
     */
    final class LegacyPathInputArg implements WebViewInputArg {

        public final String path;
        public final String title;
        public final LoadingBackgroundType loadingBackgroundType;
        public final LoadingBackgroundType pageBackgroundType;
        public final boolean popBackWhenError;
        public final boolean popBackWhenActionView;
        public final boolean nestedScrollEnable;

        public LegacyPathInputArg(String path,
                                  String title,
                                  boolean nestedScrollEnable,
                                  LoadingBackgroundType loadingBackgroundType,
                                  LoadingBackgroundType pageBackgroundType,
                                  boolean popBackWhenError,
                                  boolean popBackWhenActionView) {
            // path must be non-null, but an empty path passes the check.
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(loadingBackgroundType, "loadingBackgroundType");
            Intrinsics.checkNotNullParameter(pageBackgroundType, "pageBackgroundType");

            this.path = path;
            this.title = title;
            this.nestedScrollEnable = nestedScrollEnable;
            this.loadingBackgroundType = loadingBackgroundType;
            this.pageBackgroundType = pageBackgroundType;
            this.popBackWhenError = popBackWhenError;
            this.popBackWhenActionView = popBackWhenActionView;
        }

        @Override
        public boolean getPopBackWhenActionView() {
            return popBackWhenActionView;
        }

        @Override
        public LoadingBackgroundType getLoadingBackgroundType() {
            return loadingBackgroundType;
        }

        @Override
        public LoadingBackgroundType getPageBackgroundType() {
            return pageBackgroundType;
        }

        @Override
        public boolean getPopBackWhenError() {
            return popBackWhenError;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean getNestedScrollEnable() {
            return nestedScrollEnable;
        }

        /**
         * Android finds this field by name to rebuild LegacyPathInputArg from a parcel.
         */
        public static final Creator<LegacyPathInputArg> CREATOR = new LegacyPathInputArgCreator();

        public static final class LegacyPathInputArgCreator implements Creator<LegacyPathInputArg> {

            @Override
            public LegacyPathInputArg createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Reads in writeToParcel's order: path, title, nested scroll, loading background,
                // page background, error flag, action-view flag.
                String path = parcel.readString();
                String title = parcel.readString();
                boolean nestedScrollEnable = parcel.readInt() != 0;
                // valueOf throws on a null or unknown constant name, which aborts the read.
                LoadingBackgroundType loadingBackgroundType = LoadingBackgroundType.valueOf(parcel.readString());
                LoadingBackgroundType pageBackgroundType = LoadingBackgroundType.valueOf(parcel.readString());
                boolean isPopBackWhenError = parcel.readInt() != 0;
                boolean isPopBackWhenActionView = parcel.readInt() != 0;

                return new LegacyPathInputArg(
                        path,
                        title,
                        nestedScrollEnable,
                        loadingBackgroundType,
                        pageBackgroundType,
                        isPopBackWhenError,
                        isPopBackWhenActionView
                );
            }

            @Override
            public LegacyPathInputArg[] newArray(int i) {
                return new LegacyPathInputArg[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            // Field order must match LegacyPathInputArgCreator. The flags argument is not needed
            // because nothing nested is written.
            parcel.writeString(this.path);
            parcel.writeString(title);
            parcel.writeInt(nestedScrollEnable ? 1 : 0);
            parcel.writeString(loadingBackgroundType.name());
            parcel.writeString(pageBackgroundType.name());
            parcel.writeInt(popBackWhenError ? 1 : 0);
            parcel.writeInt(popBackWhenActionView ? 1 : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LegacyPathInputArg)) {
                return false;
            }
            LegacyPathInputArg other = (LegacyPathInputArg) o;
            // Only another LegacyPathInputArg can be equal. The path and a nullable title are
            // compared with Intrinsics.areEqual, and the rest field by field.
            return Intrinsics.areEqual(path, other.path)
                    && Intrinsics.areEqual(title, other.title)
                    && nestedScrollEnable == other.nestedScrollEnable
                    && loadingBackgroundType == other.loadingBackgroundType
                    && pageBackgroundType == other.pageBackgroundType
                    && popBackWhenError == other.popBackWhenError
                    && popBackWhenActionView == other.popBackWhenActionView;
        }

        @Override
        public int hashCode() {
            // path is non-null by construction, so its hashCode is safe to call. The other fields
            // fold in equals' order, so equal objects hash alike.
            int result = path.hashCode();
            result = result * 31 + (title == null ? 0 : title.hashCode());
            result = result * 31 + (nestedScrollEnable ? 1 : 0);
            result = result * 31 + loadingBackgroundType.hashCode();
            result = result * 31 + pageBackgroundType.hashCode();
            result = result * 31 + (popBackWhenError ? 1 : 0);
            result = result * 31 + (popBackWhenActionView ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints every field after a LegacyPath( prefix, with the path shown as given.
            return "LegacyPath(path=" + path + ", title=" + title + ", nestedScrollEnable=" + nestedScrollEnable + ", loadingBackgroundType=" + loadingBackgroundType + ", pageBackgroundType=" + pageBackgroundType + ", popBackWhenError=" + popBackWhenError + ", popBackWhenActionView=" + popBackWhenActionView + ")";
        }

    }

}
