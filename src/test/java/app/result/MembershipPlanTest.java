/*
 * Checks the benefit flags of each membership plan.
 */
package app.result;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MembershipPlanTest {

    @Test
    public void freePlansHaveNoBenefit() {
        // Both free plans must report isFree and no benefit at all.
        for (MembershipPlan plan : new MembershipPlan[] {MembershipPlan.NON_MEMBER, MembershipPlan.FREE_ACCOUNT}) {
            assertTrue(plan.isFree());
            assertFalse(plan.hasBasicBenefit());
            assertFalse(plan.hasAdFreeBenefit());
            assertFalse(plan.hasPremiumBenefit());
        }
    }

    @Test
    public void eachPaidTierOpensOnlyItsOwnBenefits() {
        assertTrue(MembershipPlan.STANDARD.hasBasicBenefit());
        assertFalse(MembershipPlan.STANDARD.isProOrAbove());
        // PRO_FAMILY is pro or above but lacks the premium benefit that PRO_MAP has.
        assertTrue(MembershipPlan.PRO_FAMILY.isProOrAbove());
        assertFalse(MembershipPlan.PRO_FAMILY.hasPremiumBenefit());
        assertTrue(MembershipPlan.PRO_MAP.isProOrAbove());
        assertTrue(MembershipPlan.PRO_MAP.hasPremiumBenefit());
        // PRO_PLUS is not PRO_MAP.
        assertFalse(MembershipPlan.PRO_PLUS.isProMap());
    }
}
