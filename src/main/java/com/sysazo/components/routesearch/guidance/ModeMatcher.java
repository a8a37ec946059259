/*
 * Holds a base class and ten nested final subclasses whose constructors only compare integer codes
 * against value sets, stopping at the first match. No constructor stores the outcome or has
 * fields, so every instance carries no state, and constructing one only runs the value-set and
 * mapping calls. Each subclass passes its first argument to the base scan over RouteEnumUtils
 * values and then scans its own set for the second argument.
 */
package com.sysazo.components.routesearch.guidance;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.v0_2;
import androidx.recyclerview.widget.o_2;

import enums.PageEnumUtils;
import enums.RouteEnumUtils;
import app.core.CodeMappings;
import app.core.ConstantMappers;
import app.core.ResourceMappings;

public class ModeMatcher
{
    /**
     * param is compared with the zero-based index of each RouteEnumUtils value in array order. A
     * value with no match runs the whole loop, and nothing is thrown.
     */
    public ModeMatcher(int param) {
        // 一致する列挙値まで走査する（結果は使用しない）
        int[] values = RouteEnumUtils.createIntValues13();
        for (int i : values) {
            if (param == RouteEnumUtils.toZeroBasedIndex14(i)) {
                break;
            }
        }
    }

    public static final class ModeMatcherA extends ModeMatcher {
        public ModeMatcherA(int paramInt1, int paramInt2) {
            // Java requires super first, so the base scan of paramInt1 always runs before the
            // page-value scan of paramInt2.
            super(paramInt1);
            for (int paramInt : PageEnumUtils.createIntValues14()) {
                if (paramInt2 == PageEnumUtils.toIndexFourteen(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherB extends ModeMatcher {
        public ModeMatcherB(int paramInt1, int paramInt2) {
            super(paramInt1);
            for (int paramInt : androidx.activity.e_2.b()) {
                if (paramInt2 == androidx.activity.e_2.k(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherC extends ModeMatcher {
        public ModeMatcherC(int paramInt1, int paramInt2) {
            super(paramInt1);
            // The array length (the unboxed codes 1..3) chooses the value set; the matching is done by a
            // different mapper.
            for (int paramInt : new int[]{1, 2, 3}) {
                // Like ModeMatcherG, this subclass tries a fixed literal set of codes instead of
                // calling a values method.
                if (paramInt2 == t0_2.f(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherD extends ModeMatcher {
        public ModeMatcherD(int paramInt1, int paramInt2) {
            super(paramInt1);
            for (int paramInt : o_2.a()) {
                if (paramInt2 ==o_2.i(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherE extends ModeMatcher {
        public ModeMatcherE(int paramInt1, int paramInt2) {
            super(paramInt1);
            for (int paramInt : v0_2.b()) {
                if (paramInt2 == v0_2.r(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherF extends ModeMatcher {
        public ModeMatcherF(int paramInt1, int paramInt2) {
            super(paramInt1);
            for (int paramInt : androidx.databinding.f.d()) {
                if (paramInt2 == androidx.databinding.f.m(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherG extends ModeMatcher {
        public ModeMatcherG(int paramInt1, int paramInt2) {
            super(paramInt1);
            for (int paramInt : new int[]{1, 2, 3, 4, 5, 6}) {
                // Codes 1 to 6 are tried in order, and the loop ends at the first whose
                // CodeMappings.toByteCode result equals paramInt2.
                if (paramInt2 == CodeMappings.toByteCode(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherH extends ModeMatcher {
        public ModeMatcherH(int paramInt1, int paramInt2) {
            super(paramInt1);
            for (int paramInt : ResourceMappings.getValueSetTen()) {
                if (paramInt2 == ResourceMappings.toByteValue(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherI extends ModeMatcher {
        public ModeMatcherI(int paramInt1, int paramInt2) {
            super(paramInt1);
            // The second argument is compared with toBitIndex of each flag key, and the loop ends
            // at the first one that equals it.
            for (int paramInt : ConstantMappers.getFlagKeys()) {
                if (paramInt2 == ConstantMappers.toBitIndex(paramInt)) {
                    break;
                }
            }
        }
    }

    public static final class ModeMatcherJ extends ModeMatcher {
        public ModeMatcherJ(int paramInt1, int paramInt2) {
            super(paramInt1);
            for (int paramInt : StringResolver.getValues()) {
                if (paramInt2 == StringResolver.toCode(paramInt)) {
                    break;
                }
            }
        }
    }
}
