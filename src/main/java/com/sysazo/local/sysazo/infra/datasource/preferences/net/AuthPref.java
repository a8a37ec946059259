/*
 * Stores the session as strings in one Kotpref file and serves it in several shapes. bindRequest
 * is the write path: it routes each SessionKey to one field by ordinal and, when the course type
 * changes, updates the PRO_MAP end day. getHeaders turns the stored fields into a request header
 * map. getAccount and the shared courseTypeLiveData turn the course type into a MembershipPlan
 * through findMemberTypeByName, and getUser parses the stored end day. Indexes into properties are
 * fixed: 0 course type, 1 auth token, 2 sid, 3 expire time, 4 jti token, 5 end day.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.net;

import kotlin.jvm.internal.Intrinsics;

import account.AccountRepository;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringPref;

import kotlin.NoWhenBranchMatchedException;

import app.dateformat.DateFormatPattern;

import kotlin.collections.MapsKt;
import com.chibatching.kotpref.livedata.KotprefLiveDataExtensionsKt;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Result;
import kotlin.reflect.KProperty;

import app.result.MembershipPlan;

import header.HeaderNameKt;

import org.threeten.bp.LocalDate;

import app.navigation.page.SessionKey;

import app.map.layer.CommonUtils;

import kotlin.ResultKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Session values kept as strings in "sysazo_auth": course type, tokens, sid, expiry, and the day
 * the PRO_MAP plan last ended.
 */
public final class AuthPref extends KotprefModel implements AccountRepository {
    public static final KProperty<Object>[] properties;
    public static final AuthPref INSTANCE = new AuthPref();
    public static final String preferenceName;
    public static final StringPref courseType;
    public static final StringPref authToken;
    public static final StringPref sid;
    public static final StringPref expireTime;
    public static final StringPref jtiToken;
    public static final StringPref lastProMapExpiredDate;
    /**
     * Created once in the static block and handed to every getStatusFlow caller, so all observers
     * share one mapped stream.
     */
    public static final MediatorLiveData courseTypeLiveData;

    static {
        MutablePropertyReference1Impl courseTypeProperty = new MutablePropertyReference1Impl(AuthPref.class, "courseType", "getCourseType()Ljava/lang/String;", 0);
        properties = new KProperty[]{courseTypeProperty, new MutablePropertyReference1Impl(AuthPref.class, "authToken", "getAuthToken()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AuthPref.class, "sid", "getSid()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AuthPref.class, "expireTime", "getExpireTime()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AuthPref.class, "jtiToken", "getJtiToken()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AuthPref.class, "lastProMapExpiredDate", "getLastProMapExpiredDate()Ljava/lang/String;", 0)};
        preferenceName = "sysazo_auth";
        // Session field keys come from HeaderNameKt.getHeaderName, the same names getHeaders uses,
        // so each stored key matches its header name. Only lastProMapExpiredDate has a literal
        // key.
        AbstractPref courseTypePref = INSTANCE.stringPref("", HeaderNameKt.getHeaderName(SessionKey.COURSE_TYPE), INSTANCE.getCommitAllPropertiesByDefault());
        courseTypePref.provideDelegate(INSTANCE, properties[0]);
        courseType = (StringPref) courseTypePref;
        AbstractPref authTokenPref = INSTANCE.stringPref("", HeaderNameKt.getHeaderName(SessionKey.AUTH_TOKEN), INSTANCE.getCommitAllPropertiesByDefault());
        authTokenPref.provideDelegate(INSTANCE, properties[1]);
        authToken = (StringPref) authTokenPref;
        AbstractPref sidPref = INSTANCE.stringPref("", HeaderNameKt.getHeaderName(SessionKey.SID), INSTANCE.getCommitAllPropertiesByDefault());
        sidPref.provideDelegate(INSTANCE, properties[2]);
        sid = (StringPref) sidPref;
        AbstractPref expireTimePref = INSTANCE.stringPref("", HeaderNameKt.getHeaderName(SessionKey.EXPIRE_TIME), INSTANCE.getCommitAllPropertiesByDefault());
        expireTimePref.provideDelegate(INSTANCE, properties[3]);
        expireTime = (StringPref) expireTimePref;
        AbstractPref jtiTokenPref = INSTANCE.stringPref("", HeaderNameKt.getHeaderName(SessionKey.JTI_TOKEN), INSTANCE.getCommitAllPropertiesByDefault());
        jtiTokenPref.provideDelegate(INSTANCE, properties[4]);
        jtiToken = (StringPref) jtiTokenPref;
        AbstractPref expiredDatePref = INSTANCE.stringPref("", "last_pro_map_expired_date", INSTANCE.getCommitAllPropertiesByDefault());
        expiredDatePref.provideDelegate(INSTANCE, properties[5]);
        lastProMapExpiredDate = (StringPref) expiredDatePref;
        // This must stay after courseType is assigned, because the property reference's get()
        // reads that field through getCourseType. Each change to the stored course type is mapped
        // to a plan by findMemberTypeByName, so observers receive NON_MEMBER rather than a raw
        // string when the value matches no plan.
        courseTypeLiveData = (MediatorLiveData) Transformations.map(KotprefLiveDataExtensionsKt.asLiveData(INSTANCE, new MutablePropertyReference0Impl(INSTANCE, AuthPref.class, "courseType", "getCourseType()Ljava/lang/String;", 0) {
            @Override
            public final Object get() {
                return ((AuthPref) this.receiver).getCourseType();
            }
        }), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return AuthPref.INSTANCE.findMemberTypeByName((String) obj);
            }
        });
    }

    private AuthPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return preferenceName;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Values are read at call time, so the map reflects the latest bindRequest writes; a field
        // never written contributes its default.
        Pair[] pairArr = new Pair[6];
        pairArr[0] = new Pair(HeaderNameKt.getHeaderName(SessionKey.AUTH_TOKEN), (String) authToken.getValue(this, properties[1]));
        pairArr[1] = new Pair(HeaderNameKt.getHeaderName(SessionKey.EXPIRE_TIME), (String) expireTime.getValue(this, properties[3]));
        pairArr[2] = new Pair(HeaderNameKt.getHeaderName(SessionKey.SID), getSid());
        // The AID header carries the SID as well
        pairArr[3] = new Pair(HeaderNameKt.getHeaderName(SessionKey.AID), getSid());
        pairArr[4] = new Pair(HeaderNameKt.getHeaderName(SessionKey.JTI_TOKEN), (String) jtiToken.getValue(this, properties[4]));
        pairArr[5] = new Pair(HeaderNameKt.getHeaderName(SessionKey.COURSE_TYPE), getCourseType());
        // Six pairs go in, so the map has six entries as long as the header names differ.
        return MapsKt.mapOf(pairArr);
    }

    @Override
    public final LiveData<MembershipPlan> getStatusFlow() {
        return courseTypeLiveData;
    }

    @Override
    public final Object getUser() {
        Object parsed;
        try {
            // Parses the stored PRO_MAP end day with the yyyyMMdd formatter. Any Throwable from
            // parsing is wrapped as a failure and turned into null, so callers get a LocalDate or
            // null and never an exception.
            parsed = LocalDate.parse((String) lastProMapExpiredDate.getValue(this, properties[5]), DateFormatPattern.yyyyMMdd.toFormatter());
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        return parsed instanceof Result.Failure ? null : parsed;
    }

    public final MembershipPlan findMemberTypeByName(String str) {
        // A linear scan over plans in declaration order: the first plan whose course string equals
        // str wins. A null or unknown str, such as "GOLD", matches none and returns NON_MEMBER.
        MembershipPlan[] plans = MembershipPlan.values();
        int length = plans.length;
        int index = 0;
        while (true) {
            MembershipPlan membershipPlan;
            if (index < length) {
                membershipPlan = plans[index];
                String planName;
                // Course type string stored for each plan, by declaration order
                switch (membershipPlan.ordinal()) {
                    case 0:
                        planName = "";
                        break;
                    case 1:
                        planName = "DATA_MANAGE";
                        break;
                    case 2:
                        planName = "WALK_STANDARD";
                        break;
                    case 3:
                        planName = "WALK_PRO";
                        break;
                    case 4:
                        planName = "WALK_PRO_BENE";
                        break;
                    case 5:
                        planName = "WALK_FAMILY";
                        break;
                    case 6:
                        planName = "WALK_PRO_PLUS";
                        break;
                    case 7:
                        planName = "WALK_PRO_MAP";
                        break;
                    // Because the table is keyed by ordinal, reordering MembershipPlan changes
                    // which string each plan matches. A ninth constant would reach this throw
                    // whenever the scan got that far.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // For example, str "WALK_PRO" fails at ordinals 0 to 2 and matches at 3, returning
                // that plan.
                if (!Intrinsics.areEqual(planName, str)) {
                    index++;
                    continue;
                }
            } else {
                membershipPlan = null;
            }
            return membershipPlan == null ? MembershipPlan.NON_MEMBER : membershipPlan;
        }
    }

    @Override
    public final Object getSettings() {
        // Hands back the raw sid, the same value getHeaders sends.
        return getSid();
    }

    @Override
    public final Object getAccount() {
        // Maps the current stored course type to a plan; a value that matches no plan gives
        // NON_MEMBER.
        return findMemberTypeByName(getCourseType());
    }

    @Override
    public final void bindRequest(SessionKey sessionKey, String str) {
        // Dispatch is by ordinal: 0 is the auth token, 1 the course type, 2 the sid, 4 the expire
        // time and 5 the jti token. Any other ordinal writes nothing, and reordering SessionKey
        // silently redirects these writes.
        int ordinal = sessionKey.ordinal();
        if (ordinal == 0) {
            authToken.setValue(this, properties[1], str);
        } else if (ordinal == 2) {
            sid.setValue(this, properties[2], str);
        } else if (ordinal == 4) {
            expireTime.setValue(this, properties[3], str);
        } else if (ordinal == 5) {
            jtiToken.setValue(this, properties[4], str);
        } else if (ordinal == 1) {
            // Remember the day the PRO_MAP plan ended; clear it when the plan starts again
            if (findMemberTypeByName(getCourseType()) == MembershipPlan.PRO_MAP && findMemberTypeByName(str) != MembershipPlan.PRO_MAP) {
                // Reached only when the old course type maps to PRO_MAP and str does not; today's
                // date is formatted with yyyyMMdd, the same pattern getUser parses.
                LocalDate now = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(now, "now()");
                String formatDate = CommonUtils.formatDate(now, DateFormatPattern.yyyyMMdd);
                lastProMapExpiredDate.setValue(this, properties[5], formatDate);
            }
            // Switching to PRO_MAP, including from PRO_MAP itself, clears the stored end day.
            if (findMemberTypeByName(str) == MembershipPlan.PRO_MAP) {
                lastProMapExpiredDate.setValue(this, properties[5], "");
            }
            // The write comes last because the first check reads the previous course type; writing
            // first would make that check never true. This write also drives courseTypeLiveData.
            courseType.setValue(this, properties[0], str);
        }
    }

    public final String getCourseType() {
        return (String) courseType.getValue(this, properties[0]);
    }

    public final String getSid() {
        return (String) sid.getValue(this, properties[2]);
    }
}
