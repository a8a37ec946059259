package app.result;

/**
 * The checks name constants explicitly, so a new plan joins no tier until it is added to them.
 */
public enum MembershipPlan {
    NON_MEMBER,
    FREE_ACCOUNT,
    STANDARD,
    PRO,
    PRO_BENEFIT_ONE,
    PRO_FAMILY,
    PRO_PLUS,
    PRO_MAP;

    /**
     * PRO_PLUS and PRO_MAP count here too, through isPlusOrAbove.
     */
    public final boolean isProOrAbove() {
        return this == PRO || this == PRO_BENEFIT_ONE || this == PRO_FAMILY || isPlusOrAbove();
    }

    public final boolean isPlusOrAbove() {
        return this == PRO_PLUS || this == PRO_MAP;
    }

    public final boolean isProMap() {
        return this == PRO_MAP;
    }

    public final boolean isPro() {
        return this == PRO;
    }

    public final boolean isStandard() {
        return this == STANDARD;
    }

    public final boolean isFree() {
        // Both NON_MEMBER and FREE_ACCOUNT count as free; STANDARD does not.
        return this == NON_MEMBER || this == FREE_ACCOUNT;
    }

    public final boolean isNonMember() {
        return this == NON_MEMBER;
    }

    /**
     * Every paid plan: STANDARD and the PRO tiers. The free plans have no benefit.
     */
    public final boolean hasBasicBenefit() {
        return isStandard() || isProOrAbove();
    }

    /**
     * The PRO tiers only, through isProOrAbove.
     */
    public final boolean hasAdFreeBenefit() {
        return isProOrAbove();
    }

    /**
     * The Plus tiers only (PRO_PLUS, PRO_MAP): the same tier the car custom and clip checks use.
     */
    public final boolean hasPremiumBenefit() {
        return isPlusOrAbove();
    }
}
