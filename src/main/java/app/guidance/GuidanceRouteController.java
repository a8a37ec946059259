/*
 * Runs route searches per route section through a RouteGuidanceDispatcher and collects the results
 * into a GuidanceRoute for the caller's SessionListener. startSearch applies the current settings
 * to the dispatcher, registers a SectionSession for the section and enqueues it. The dispatcher
 * then calls onStart, onSectionResult, onSummaries and onError, which look up the session and
 * update its route or status, and onFinish removes the session and reports the outcome. Guidance
 * results go to the navigation handler of the Libra context reached through the registered
 * callback.
 */
package app.guidance;

import app.route.search.GuidanceRoute;
import app.route.search.TransportModes;
import app.route.search.SearchEvent;
import app.settings.BaseDynamicSetting;
import app.settings.SettingHolder;
import app.settings.TrafficInfoSetting;
import app.util.log.Logger;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.RouteCondition;
import com.sysazo.components.routesearch.search.RouteGuidanceDispatcher;
import com.sysazo.components.routesearch.search.SearchErrorType;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;
import libra.LibraNotInitializedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class GuidanceRouteController implements RouteGuidanceDispatcher.GuidanceListener, SettingHolder
{
    static
    {
        Logger.buildTag(GuidanceRouteController.class);
    }

    /**
     * One session per section being searched; entries live from startSearch until onFinish removes
     * them, and callbacks for a section with no entry change nothing.
     */
    public final ConcurrentHashMap<NTRouteSection, SectionSession> sectionSessions =
            new ConcurrentHashMap<>();
    /**
     * Settings in effect; replaced by a pending starter setting the next time applySettings runs.
     */
    public TrafficInfoSetting currentSetting = new TrafficInfoSetting();
    public RouteGuidanceDispatcher searchService;
    /**
     * Pending starter setting from setStarterSetting, consumed and cleared by applySettings.
     */
    public TrafficInfoSetting starterSetting;
    public BaseDynamicSetting dynamicSetting;
    public GuidanceCallback callback;
    /**
     * Taken from the setting's enableFallback in applySettings and set on each new route as
     * guidanceEnabled.
     */
    public boolean isGuiding;

    public GuidanceRouteController(final RouteGuidanceDispatcher service)
    {
        this.searchService = service;
        // Registers this controller as the dispatcher's listener so the search callbacks below
        // arrive here.
        this.searchService.listener = this;
    }

    @Override
    public final void setStarterSetting(final AbsLibraStarterSetting setting)
    {
        // Any other setting type fails the cast with ClassCastException; the stored value takes
        // effect only when applySettings next runs.
        this.starterSetting = new TrafficInfoSetting((TrafficInfoSetting) setting);
    }

    @Override
    public final void setDynamicSetting(final AbsLibraDynamicSetting setting)
    {
        this.dynamicSetting = new BaseDynamicSetting((BaseDynamicSetting) setting);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting()
    {
        // Builds a new BaseDynamicSetting from the stored one on every call, so callers get a
        // separate object each time.
        return new BaseDynamicSetting(this.dynamicSetting);
    }

    @Override
    public final void onGuidance(final NTNvGuidanceResult guidanceResult)
    {
        final Logger logger = Logger.instance;

        final GuidanceCallback callback = this.callback;

        // Without a callback the result is dropped untouched; when the Libra context is not
        // initialized the result is released here instead of being handed on.
        if (callback != null) {
            final LibraStateHolder handler = (LibraStateHolder) callback;

            try {
                handler.libra.requireContext().getNavigationHandler().saveGuidanceUpdate(guidanceResult);
            } catch (final LibraNotInitializedException ignored) {
                guidanceResult.release();
            }
        }
    }

    @Override
    public final void onError(final NTRouteSection section, final SearchErrorType errorType)
    {
        Objects.toString(errorType);

        final Logger logger = Logger.instance;

        final SearchEvent status;

        // Maps the error's ordinal to a search event: 1 timeout, 2 connection error, 3 and 6
        // cancel, 4 and 7 terminate, and 0, 5 or any higher ordinal a generic search error, so
        // reordering SearchErrorType constants changes this mapping.
        switch (errorType.ordinal()) {
            case 1:
                status = SearchEvent.TIMEOUT;
                break;
            case 2:
                status = SearchEvent.CONNECTION_ERROR;
                break;
            case 3:
                status = SearchEvent.CANCEL;
                break;
            case 4:
                status = SearchEvent.TERMINATE;
                break;
            case 6:
                status = SearchEvent.CANCEL;
                break;
            case 7:
                status = SearchEvent.TERMINATE;
                break;
            default:
                status = SearchEvent.SEARCH_ERROR;
                break;
        }

        // Only records the status; the session stays registered and onFinish later reports it,
        // unless a later section result overwrites it with COMPLETED.
        final SectionSession job = this.sectionSessions.get(section);

        if (job != null) {
            job.status = status;
        }
    }

    @Override
    public final void onStart(final NTRouteSection section)
    {
        final Logger logger = Logger.instance;

        final SectionSession job = this.sectionSessions.get(section);

        if (job != null) {
            job.listener.onCancelled();
        }
    }

    @Override
    public final void onFinish(final NTRouteSection section)
    {
        final Logger logger = Logger.instance;

        // Removing here ends the session, so any later callback for the same section finds
        // nothing.
        final SectionSession job = this.sectionSessions.remove(section);

        if (job != null) {
            final GuidanceRoute route = job.route;
            final SearchEvent status = job.status;

            if (status != SearchEvent.COMPLETED) {
                // Any status other than COMPLETED destroys the route before the listener sees it,
                // including the TERMINATE set by startSearch.
                route.destroy();
            }

            // A route check's route (made with guidance, RouteValidityTask's), completed, goes to onCompleted and with any
            // other status to onStatus. A searched route always goes to onFailed, with the status (COMPLETED included).
            if (route.withGuidance) {
                if (status == SearchEvent.COMPLETED) {
                    job.listener.onCompleted(route);
                } else {
                    job.listener.onStatus(status);
                }
            } else {
                job.listener.onFailed(route, status);
            }
        }
    }

    @Override
    public final void onSectionResult(final NTRouteSection section, final RouteResultHolder result)
    {
        final NTRouteSummary summary = result.getSummary();

        if (summary != null) {
            summary.getIdentifier().getPriority();
        }

        final Logger logger = Logger.instance;

        final SectionSession session = this.sectionSessions.get(section);

        // A result for a section with no session is released at once and not stored.
        if (session == null) {
            result.release();

            return;
        }

        final GuidanceRoute foundRoutes = session.route;

        // the first usable result decides the route identifier
        if ((foundRoutes.identifier == null) && (!result.isFollowRoad()) && (result.getTransport() != 128)) {
            foundRoutes.identifier = result.getRouteIdentifier();
        }

        // Every result is appended whether or not it set the identifier, and a single result marks
        // the session COMPLETED, overriding an error status recorded earlier.
        foundRoutes.routeEntries.add(result);
        session.status = SearchEvent.COMPLETED;
    }

    @Override
    public final void onSummaries(final NTRouteSection section, final List<NTRouteSummary> items)
    {
        for (final NTRouteSummary route : items) {
            route.getPriority();

            final Logger logger = Logger.instance;
        }

        final SectionSession session = this.sectionSessions.get(section);

        if (session != null) {
            // Summaries for an unknown section are discarded; for a known one they are appended,
            // so several calls accumulate.
            session.route.summaries.addAll(items);
        }
    }

    public final void applySettings()
    {
        // A pending starter setting replaces the current one once and is then cleared, so later
        // calls reuse currentSetting.
        if (this.starterSetting != null) {
            this.currentSetting = this.starterSetting;
            this.starterSetting = null;
        }

        final TrafficInfoSetting setting = this.currentSetting;

        this.isGuiding = setting.enableFallback;

        // Seconds are converted to milliseconds, for example a refreshIntervalSec of 30 gives
        // 30000.
        this.searchService.setMaxLevel((int) TimeUnit.SECONDS.toMillis(setting.refreshIntervalSec));
        this.searchService.setRerouteEnabled(this.currentSetting.enableVics);
        this.searchService.setFollowEnabled(this.currentSetting.enableProbe);
        this.searchService.setMuted(this.currentSetting.enablePrediction);

        int level = 0;

        // Sums each enabled source's bitMask into one value; with masks 1 and 4 enabled the level
        // is 5, and a source listed twice is added twice.
        for (final TrafficInfoSetting.TrafficSourceType type : this.currentSetting.enabledSources) {
            level += type.bitMask;
        }

        this.searchService.setVoiceLevel(level);
        // Setting mode 1 maps to dispatcher mode 2, every other value to 1.
        this.searchService.mode = (this.currentSetting.mode == 1) ? 2 : 1;

        final TransportModes conditions = this.currentSetting.range;

        Objects.requireNonNull(conditions);

        final ArrayList<RouteCondition> conditionList = new ArrayList<>();

        // Each condition item must be an Integer; any other type fails the cast with
        // ClassCastException.
        for (final Object value : Collections.unmodifiableList(conditions.items)) {
            conditionList.add(RouteCondition.fromValue(((Integer) value).intValue()));
        }

        this.searchService.applyRouteSummaries(conditionList);
    }

    public final void startSearch(final NTRouteSection section, final SessionListener listener)
    {
        // Settings are re-applied on every search, so a new starter or current setting takes
        // effect at the next search.
        applySettings();

        final GuidanceRoute route = new GuidanceRoute(section, false, false);

        route.guidanceEnabled = this.isGuiding;

        final SectionSession session = new SectionSession(route, listener);

        // Registered before enqueueing so callbacks that arrive right away find the session; a
        // second search for the same section replaces the earlier session.
        this.sectionSessions.put(section, session);

        // When the dispatcher refuses the section, the start and finish callbacks are replayed
        // locally with TERMINATE, so the listener gets onCancelled and then the outcome callback
        // after the route is destroyed.
        if (!this.searchService.enqueue(section, 0)) {
            onStart(section);

            session.status = SearchEvent.TERMINATE;

            onFinish(section);
        }
    }

    /**
     * onGuidance casts this to LibraStateHolder, so any other implementation fails there with
     * ClassCastException.
     */
    public interface GuidanceCallback
    {
    }

    public interface SessionListener
    {
        void onStatus(final SearchEvent status);

        void onCompleted(final GuidanceRoute route);

        void onCancelled();

        void onFailed(final GuidanceRoute route, final SearchEvent status);
    }

    /**
     * Per-section search state: the route being filled, the listener to report to, and the latest
     * status, which starts as NONE.
     */
    public static final class SectionSession
    {
        public final GuidanceRoute route;
        public final SessionListener listener;
        public SearchEvent status = SearchEvent.NONE;

        public SectionSession(final GuidanceRoute route, final SessionListener listener)
        {
            this.route = route;
            this.listener = listener;
        }
    }
}
