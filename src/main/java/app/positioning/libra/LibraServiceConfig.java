package app.positioning.libra;

import android.content.Context;

import bj.d_2;
import bj.f;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.recommend.NTRecommendSpotGuidanceSearchSetting;

import app.settings.h_2;
import app.settings.k_2;

import java.util.List;

import navigation.w_2;

import s1.j_2;

import app.guidance.e_2;

import app.navigation2.NavigationEventForwarder;
import app.requestheader.RequestHeaderRepository;
import app.settings2.TextResolver;
import mapaccess.MapAccessMode;

/**
 * Each override supplies one part of the service setup. URL values come from
 * componentUrlDataSource with a different MapAccessMode each: Full in a(), Compact in k(), Limited
 * in b() and None in l().
 */
public final class LibraServiceConfig extends e_2 {

    public final TextResolver componentUrlDataSource;

    public final RequestHeaderRepository requestHeaderRepository;

    public final LibraServiceHolder.EventDelegates eventDelegates;

    public LibraServiceConfig(Context context, TextResolver textResolver, RequestHeaderRepository requestHeaderRepository, LibraServiceHolder.EventDelegates eventDelegates) {
        super(context);
        this.componentUrlDataSource = textResolver;
        this.requestHeaderRepository = requestHeaderRepository;
        this.eventDelegates = eventDelegates;
    }

    @Override
    public final bj.e_2 a() {
        bj.b_2 session = new bj.b_2();
        session.c = this.componentUrlDataSource.resolve(MapAccessMode.MapAccessFull.INSTANCE);
        return session;
    }

    @Override
    public final wi.b_2 e() {
        LibraServiceHolder.EventDelegates delegates = this.eventDelegates;
        return new NavigationEventForwarder(delegates);
    }

    @Override
    public final j_2 g() {
        j_2 settingsHolder = new j_2(12);
        k_2 rangeSetting = (k_2) settingsHolder.c;
        // Only field b of the setting from j_2(12) changes, to 5. Every other field keeps what the
        // constructor set.
        rangeSetting.b = 5;
        settingsHolder.c = rangeSetting;
        return settingsHolder;
    }

    @Override
    public final w_2 h() {
        dj.c_2 driveSettings = new dj.c_2();
        driveSettings.s = true;
        driveSettings.X = true;
        w_2 holder = new w_2();
        holder.d = driveSettings;
        return holder;
    }

    @Override
    public final w_2 k() {
        w_2 holder = new w_2(this.componentUrlDataSource.resolve(MapAccessMode.MapAccessCompact.INSTANCE));
        h_2 recommendSettings = (h_2) holder.c;
        NTRecommendSpotGuidanceSearchSetting spotSetting = recommendSettings.b;
        // One shared list is applied to both the spot setting and recommendSettings.c, so both
        // searches use identical tags.
        List<String> list = LibraServiceHolder.LIBRA_COMPONENT_IDS;
        spotSetting.setTags(list);
        recommendSettings.c.setTags(list);
        holder.c = recommendSettings;
        return holder;
    }

    @Override
    public final d_2 q() {
        d_2 travelModeConfig = new d_2();
        travelModeConfig.a = true;
        return travelModeConfig;
    }

    @Override
    public final String b() {
        return this.componentUrlDataSource.resolve(MapAccessMode.MapAccessLimited.INSTANCE);
    }

    @Override
    public final i2.c_2 j() {
        return new i2.c_2("", 3);
    }

    @Override
    public final f l() {
        return new bj.c_2(this.componentUrlDataSource.resolve(MapAccessMode.MapAccessNone.INSTANCE));
    }

    @Override
    public final b0.b_2 m() {
        RequestHeaderRepository repository = this.requestHeaderRepository;
        return new b0.b_2(repository, 24);
    }

    @Override
    public final NTDatum n() {
        // Coordinates are always reported in the WGS84 datum.
        return NTDatum.WGS84;
    }

    /**
     * Does nothing.
     */
    @Override
    public final void o() {
    }
}
