/*
 * Value object holding four UiText fields and a map from a string key to a pair of a company list
 * and an integer. Equality, hashing and the text form all cover every field. The code stores these
 * fields and compares them, but does no arithmetic on them.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import app.text.UiText;

public final class MoveRecordTypeRideUiModel {
    public static final Companion Companion = new Companion();
    /**
     * Holds the same map reference that was passed in. No copy is made here, so later changes to
     * that map show through this model.
     */
    public final Map<String, Pair<List<TransportationCompany>, Integer>> companyCategoryMap;
    public final UiText completeDenominator;
    public final UiText completeMolecule;
    public final UiText particleDenominator;
    public final UiText particleMolecule;

    public static final class Companion {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveRecordTypeRideUiModel)) {
            return false;
        }
        MoveRecordTypeRideUiModel moveRecordTypeRideUiModel = (MoveRecordTypeRideUiModel) obj;
        // Fields are compared in declaration order after the type check, and the first mismatch
        // returns false.
        if (!Objects.equals(this.particleMolecule, moveRecordTypeRideUiModel.particleMolecule)) {
            return false;
        }
        if (!Objects.equals(this.particleDenominator, moveRecordTypeRideUiModel.particleDenominator)) {
            return false;
        }
        if (!Objects.equals(this.completeMolecule, moveRecordTypeRideUiModel.completeMolecule)) {
            return false;
        }
        if (!Objects.equals(this.completeDenominator, moveRecordTypeRideUiModel.completeDenominator)) {
            return false;
        }
        return Objects.equals(this.companyCategoryMap, moveRecordTypeRideUiModel.companyCategoryMap);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order: with field hashes a, b, c, d and e, the result is
        // (((a*31+b)*31+c)*31+d)*31+e, wrapping on int overflow. Every field must be non-null, or
        // this throws NullPointerException.
        return (((((((this.particleMolecule.hashCode() * 31) + this.particleDenominator.hashCode()) * 31) + this.completeMolecule.hashCode()) * 31) + this.completeDenominator.hashCode()) * 31) + this.companyCategoryMap.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveRecordTypeRideUiModel(particleMolecule=" + this.particleMolecule + ", particleDenominator=" + this.particleDenominator + ", completeMolecule=" + this.completeMolecule + ", completeDenominator=" + this.completeDenominator + ", companyCategoryMap=" + this.companyCategoryMap + ')';
    }

    public MoveRecordTypeRideUiModel(UiText particleMolecule, UiText particleDenominator, UiText completeMolecule, UiText completeDenominator, Map<String, ? extends Pair<? extends List<TransportationCompany>, Integer>> companyCategoryMap) {
        this.particleMolecule = particleMolecule;
        this.particleDenominator = particleDenominator;
        this.completeMolecule = completeMolecule;
        this.completeDenominator = completeDenominator;
        // An unchecked cast that only narrows the wildcard types. The same map object is kept.
        this.companyCategoryMap = (Map<String, Pair<List<TransportationCompany>, Integer>>) (Map) companyCategoryMap;
    }
}
