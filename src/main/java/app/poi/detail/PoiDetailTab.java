/*
 * Describes the tabs of a point-of-interest detail screen. Each PoiDetailTab subclass supplies a
 * string resource for its title and a zero-argument function that builds its content fragment.
 * Tabs that carry data (summary, timetable, tenant) are value classes with equals and hashCode
 * over their fields. Each of them makes a new factory object per call, and that factory packs the
 * fields into fragment arguments. The other tabs are singletons returning a shared stateless
 * factory. Nothing is built until a caller invokes the returned function, and each invocation
 * yields a new fragment.
 */
package app.poi.detail;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantListInput;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import poi.detail.summary.PoiDetailSummaryFragment;
import poi.tenant.TenantListFragment;

/**
 * Every subclass shown overrides both methods, and every factory returned creates a new Fragment
 * per invoke rather than reusing one.
 */
public abstract class PoiDetailTab {
    public abstract Function0<Fragment> fragmentFactory();

    public abstract int titleResId();

    public static final class SummaryTab extends PoiDetailTab {
        /**
         * Both fields may be null; equals, hashCode and toString each handle null for either
         * field.
         */
        public final String spotNote;
        public final List<SpotTag> spotTags;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SummaryTab)) {
                return false;
            }
            SummaryTab summaryTab = (SummaryTab) obj;
            // Two SummaryTabs are equal when note and tag list match by Intrinsics.areEqual, which
            // treats two nulls as equal.
            return Intrinsics.areEqual(this.spotNote, summaryTab.spotNote) && Intrinsics.areEqual(this.spotTags, summaryTab.spotTags);
        }

        @Override
        public final int hashCode() {
            String str = this.spotNote;
            // Example: note null and tags null gives 0*31 + 0 = 0; note "A" (hash 65) and tags
            // null gives 65*31 = 2015.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            List<SpotTag> list = this.spotTags;
            return hashCode + (list != null ? list.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints spotNote under the label lanraZoNote and the tag list through its own
            // toString.
            return "Summary(lanraZoNote=" + this.spotNote + ", spotTags=" + this.spotTags + ")";
        }

        /**
         * Accepts null for either argument, unlike TenantTab, whose constructor checks its
         * parameters.
         */
        public SummaryTab(String str, List<SpotTag> list) {
            this.spotNote = str;
            this.spotTags = list;
        }

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_summary;
        }

        /**
         * Each call returns a new factory object; the fragment it builds reads spotNote and
         * spotTags from this tab when invoked.
         */
        @Override
        public final Function0<Fragment> fragmentFactory() {
            // Creates the summary fragment with the note and tags as arguments
            final class SummaryFragmentFactory extends Lambda implements Function0 {
                public SummaryFragmentFactory() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    PoiDetailSummaryFragment.Companion poiDetailSummaryFragmentCompanion = PoiDetailSummaryFragment.Companion;
                    SummaryTab summaryTab = SummaryTab.this;
                    String spotNote2 = summaryTab.spotNote;
                    List spotTags2 = summaryTab.spotTags;
                    // The requireNonNull call only guards the static companion field; the fragment
                    // itself comes from its no-argument constructor.
                    Objects.requireNonNull(poiDetailSummaryFragmentCompanion);
                    Fragment poiDetailSummaryFragment = new PoiDetailSummaryFragment();
                    // Arguments are set before the fragment is returned, so they exist before it
                    // is attached; a null note or tag list is stored under its key as null.
                    poiDetailSummaryFragment.setArguments(BundleKt.bundleOf(new Pair<>("argument_key_my_spot_note", spotNote2), new Pair<>("argument_key_spot_tags", spotTags2)));
                    return poiDetailSummaryFragment;
                }
            }
            return (Function0<Fragment>) (Function0) new SummaryFragmentFactory();
        }
    }

    /**
     * Holds one input that is passed unchanged to TimetableFragment as its argument.
     */
    public static final class TimetableTab extends PoiDetailTab {
        public final PoiDetailTimetableInputArg input;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality depends only on input, compared with Intrinsics.areEqual.
            if (!(obj instanceof TimetableTab) || !Intrinsics.areEqual(this.input, ((TimetableTab) obj).input)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.input.hashCode();
        }

        @Override
        public final String toString() {
            return "Timetable(input=" + this.input + ")";
        }

        public TimetableTab(PoiDetailTimetableInputArg poiDetailTimetableInputArg) {
            this.input = poiDetailTimetableInputArg;
        }

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_timetable;
        }

        @Override
        public final Function0<Fragment> fragmentFactory() {
            // Creates the timetable fragment with the tab's input as argument
            final class TimetableFragmentFactory extends Lambda implements Function0 {
                public TimetableFragmentFactory() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    TimetableFragment.TimetableFragmentCompanion timetableFragmentCompanion = TimetableFragment.Companion;
                    PoiDetailTimetableInputArg input2 = TimetableTab.this.input;
                    Objects.requireNonNull(timetableFragmentCompanion);
                    // A null input is first rejected here, when the factory is invoked, because
                    // the constructor does not check it.
                    Intrinsics.checkNotNullParameter(input2, "input");
                    Fragment timetableFragment = new TimetableFragment();
                    // key_arg_input is the same key TimetableFragment's argument delegate reads,
                    // so renaming one side breaks getInput.
                    timetableFragment.setArguments(BundleKt.bundleOf(new Pair<>("key_arg_input", input2)));
                    return timetableFragment;
                }
            }
            return (Function0<Fragment>) (Function0) new TimetableFragmentFactory();
        }
    }

    /**
     * This and the later field-less tabs follow one pattern: a shared instance, a fixed title
     * resource and a shared factory. With no equals override, two of them are equal only when they
     * are the same object.
     */
    public static final class StationExitTab extends PoiDetailTab {
        public static final StationExitTab instance = new StationExitTab();

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_station_exit;
        }

        @Override
        public final Function0<Fragment> fragmentFactory() {
            // Returns the same factory object on every call; only the fragments it produces are
            // new.
            return StationExitFragmentFactory.instance;
        }
    }

    public static final class BusStopTab extends PoiDetailTab {
        public static final BusStopTab instance = new BusStopTab();

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_bus_stop;
        }

        @Override
        public final Function0<Fragment> fragmentFactory() {
            return BusStopFragmentFactory.instance;
        }
    }

    public static final class AroundTab extends PoiDetailTab {
        public static final AroundTab instance = new AroundTab();

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_around;
        }

        @Override
        public final Function0<Fragment> fragmentFactory() {
            return AroundFragmentFactory.instance;
        }
    }

    public static final class AffiliateTab extends PoiDetailTab {
        public static final AffiliateTab instance = new AffiliateTab();

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_affiliate;
        }

        @Override
        public final Function0<Fragment> fragmentFactory() {
            return AffiliateFragmentFactory.instance;
        }
    }

    /**
     * Both fields are required and are checked for null in the constructor.
     */
    public static final class TenantTab extends PoiDetailTab {
        public final String spotCode;
        public final CountryCode countryCode;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TenantTab)) {
                return false;
            }
            TenantTab tenantTab = (TenantTab) obj;
            // spotCode is compared with areEqual, countryCode by reference.
            return Intrinsics.areEqual(this.spotCode, tenantTab.spotCode) && this.countryCode == tenantTab.countryCode;
        }

        @Override
        public final int hashCode() {
            // Example: with spotCode "A" (hash 65) the result is 65*31 = 2015 plus countryCode's
            // hash.
            return this.countryCode.hashCode() + (this.spotCode.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Tenant(spotCode=" + this.spotCode + ", countryCode=" + this.countryCode + ")";
        }

        public TenantTab(String str, CountryCode countryCode2) {
            // Passing null throws here, so every TenantTab holds non-null values and hashCode can
            // call both fields' hashCode directly.
            Intrinsics.checkNotNullParameter(str, "spotCode");
            Intrinsics.checkNotNullParameter(countryCode2, "countryCode");
            this.spotCode = str;
            this.countryCode = countryCode2;
        }

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_tenant;
        }

        @Override
        public final Function0<Fragment> fragmentFactory() {
            // Creates the tenant list fragment for this spot
            final class TenantFragmentFactory extends Lambda implements Function0 {
                public TenantFragmentFactory() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    TenantListFragment.Companion companion = TenantListFragment.Companion;
                    TenantTab tenantTab = TenantTab.this;
                    // The two fields travel together as one PoiTenantListInput stored under
                    // argument_key_tenant_list_input.
                    PoiTenantListInput poiTenantListInput = new PoiTenantListInput(tenantTab.spotCode, tenantTab.countryCode);
                    Objects.requireNonNull(companion);
                    Fragment tenantListFragment = new TenantListFragment();
                    tenantListFragment.setArguments(BundleKt.bundleOf(new Pair<>("argument_key_tenant_list_input", poiTenantListInput)));
                    return tenantListFragment;
                }
            }
            return (Function0<Fragment>) (Function0) new TenantFragmentFactory();
        }
    }

    public static final class VelviVexTab extends PoiDetailTab {
        public static final VelviVexTab instance = new VelviVexTab();

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_coin_locker;
        }

        @Override
        public final Function0<Fragment> fragmentFactory() {
            return VelviVexFragmentFactory.instance;
        }
    }

    public static final class MountainTab extends PoiDetailTab {
        public static final MountainTab instance = new MountainTab();

        @Override
        public final int titleResId() {
            return com.sysazo.local.sysazo.R.string.poi_detail_tab_mountain;
        }

        @Override
        public final Function0<Fragment> fragmentFactory() {
            return MountainFragmentFactory.instance;
        }
    }
}
