/*
 * Groups the optional sections of a place's listing (notice, images, topics, recommendations,
 * flyers, summary, features, infection prevention measures, social accounts and reservation) into
 * one immutable value. Each of the ten sections may be null, and equals and hashCode treat null as
 * a valid value. Conversion to and from kotlinx.serialization formats goes through
 * MarketPlaceSerializer, both through the annotation and through Companion.serializer(). The
 * layout on the wire is therefore set by that serializer, not by this class.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import marketplace.Features;
import marketplace.Flyers;
import marketplace.Images;
import marketplace.InfectionPreventionMeasures;
import marketplace.Notice;
import marketplace.Recommendations;
import marketplace.Reservation;
import marketplace.SnsAccounts;
import marketplace.Summary;
import marketplace.Topics;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


/**
 * The with argument replaces the default field-by-field serializer, so the field order here has no
 * effect on the encoded form.
 */
@Serializable(with = MarketPlaceSerializer.class)
public final class MarketPlace {

    public static final Companion Companion = new Companion();

    public final Notice notice;

    public final Images images;

    public final Topics topics;

    public final Recommendations recommendations;

    public final Flyers flyers;

    public final Summary summary;

    public final Features features;

    public final InfectionPreventionMeasures infectionPreventionMeasures;

    public final SnsAccounts snsAccounts;

    public final Reservation reservation;

    /**
     * No argument is checked for null, because every section is optional.
     */
    public MarketPlace(Notice notice, Images images, Topics topics, Recommendations recommendations, Flyers flyers, Summary summary, Features features, InfectionPreventionMeasures infectionPreventionMeasures, SnsAccounts snsAccounts, Reservation reservation) {
        this.notice = notice;
        this.images = images;
        this.topics = topics;
        this.recommendations = recommendations;
        this.flyers = flyers;
        this.summary = summary;
        this.features = features;
        this.infectionPreventionMeasures = infectionPreventionMeasures;
        this.snsAccounts = snsAccounts;
        this.reservation = reservation;
    }

    @Override
    public final String toString() {
        Notice notice = this.notice;
        Images images = this.images;
        Topics topics = this.topics;
        Recommendations recommendations = this.recommendations;
        Flyers flyers = this.flyers;
        Summary summary = this.summary;
        Features features = this.features;
        InfectionPreventionMeasures infectionPreventionMeasures = this.infectionPreventionMeasures;
        SnsAccounts snsAccounts = this.snsAccounts;
        Reservation reservation = this.reservation;
        return "MarketPlace(notice=" + notice + ", images=" + images + ", topics=" + topics + ", recommendations="
                + recommendations + ", flyers=" + flyers + ", summary=" + summary + ", features=" + features
                + ", infectionPreventionMeasures=" + infectionPreventionMeasures + ", snsAccounts=" + snsAccounts
                + ", reservation=" + reservation + ")";
    }

    @Override
    public final int hashCode() {
        Notice notice = this.notice;
        int reservationHash = 0;
        // Each section adds its hash, or 0 when it is null, to the running value, and the total is
        // multiplied by 31 before the next section. With every section null the result is 0.
        int afterNotice = (notice == null ? 0 : notice.hashCode()) * 31;
        Images images = this.images;
        int afterImages = (afterNotice + (images == null ? 0 : images.hashCode())) * 31;
        Topics topics = this.topics;
        int afterTopics = (afterImages + (topics == null ? 0 : topics.hashCode())) * 31;
        Recommendations recommendations = this.recommendations;
        int afterRecommendations = (afterTopics + (recommendations == null ? 0 : recommendations.hashCode())) * 31;
        Flyers flyers = this.flyers;
        int afterFlyers = (afterRecommendations + (flyers == null ? 0 : flyers.hashCode())) * 31;
        Summary summary = this.summary;
        int afterSummary = (afterFlyers + (summary == null ? 0 : summary.hashCode())) * 31;
        Features features = this.features;
        int afterFeatures = (afterSummary + (features == null ? 0 : features.hashCode())) * 31;
        InfectionPreventionMeasures infectionPreventionMeasures = this.infectionPreventionMeasures;
        int afterMeasures = (afterFeatures + (infectionPreventionMeasures == null ? 0 : infectionPreventionMeasures.hashCode())) * 31;
        SnsAccounts snsAccounts = this.snsAccounts;
        int afterSnsAccounts = (afterMeasures + (snsAccounts == null ? 0 : snsAccounts.hashCode())) * 31;
        Reservation reservation = this.reservation;
        // Reservation is added last without the final multiply. If only reservation is set, with
        // hash h, the result is exactly h.
        if (reservation != null) {
            reservationHash = reservation.hashCode();
        }
        return afterSnsAccounts + reservationHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketPlace)) {
            return false;
        }
        MarketPlace marketPlace = (MarketPlace) obj;
        // Intrinsics.areEqual treats two null sections as equal, so two instances that both lack a
        // section still match on it.
        if (!Intrinsics.areEqual(this.notice, marketPlace.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, marketPlace.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topics, marketPlace.topics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendations, marketPlace.recommendations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flyers, marketPlace.flyers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, marketPlace.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, marketPlace.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infectionPreventionMeasures, marketPlace.infectionPreventionMeasures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snsAccounts, marketPlace.snsAccounts)) {
            return false;
        }
        // All ten sections must match for the instances to be equal, in the same order that
        // hashCode combines them.
        return Intrinsics.areEqual(this.reservation, marketPlace.reservation);
    }

    public static final class Companion {
        public final KSerializer<MarketPlace> serializer() {
            // Returns the serializer named in the class annotation, so calls to
            // Companion.serializer() and annotation lookups use the same instance.
            return MarketPlaceSerializer.instance;
        }
    }
}
