/*
 * Holds a base class and nine nested final subclasses whose constructors compare integers against
 * code sets and stop at the first match. Nothing is stored and there are no fields, so building an
 * instance has no effect beyond the calls made by the loops. Each subclass first runs the base
 * scan on its first argument and then scans its own set, which is either fetched from a helper or
 * written as a literal array, for its second argument.
 */
package com.sysazo.components.routesearch.guidance;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.o_2;

import enums.PageEnumUtils;
import enums.RouteEnumUtils;
import kinds.GuidePointKindMapper;
import app.core.EnumHelpers;

public class TypeMatcher {

    /**
     * The base scan walks the codes from o_2.b() and stops at the first whose o_2.k result equals
     * param; with no match, it finishes the loop without error.
     */
    public TypeMatcher(int param) {
        // 一致する列挙値まで走査する（結果は使用しない）
        int[] values = o_2.b();
        for (int i : values) {
            if (param == o_2.k(i)) {
                break;
            }
        }
    }

    public static final class TypeMatcherA extends TypeMatcher {
        public TypeMatcherA(int param1, int param2) {
            // Because super is called first, param1 is always scanned before param2.
            super(param1);
            for (int i : EnumHelpers.getValues()) {
                if (param2 == EnumHelpers.toCode(i)) {
                    break;
                }
            }
        }
    }

    public static final class TypeMatcherB extends TypeMatcher {
        public TypeMatcherB(int param1, int param2) {
            super(param1);
            for (int i : android.support.v4.media.a_2.a()) {
                if (param2 == android.support.v4.media.a_2.h(i)) {
                    break;
                }
            }
        }
    }

    public static final class TypeMatcherC extends TypeMatcher {
        public TypeMatcherC(int param1, int param2) {
            super(param1);
            for (int i : android.support.v4.media.session.b_2.b()) {
                if (param2 == android.support.v4.media.session.b_2.g(i)) {
                    break;
                }
            }
        }
    }

    public static final class TypeMatcherD extends TypeMatcher {
        public TypeMatcherD(int param1, int param2) {
            super(param1);
            for (int i : new int[]{1, 2, 3, 4}) {
                if (param2 == x_2.d(i)) {
                    break;
                }
            }
        }
    }

    public static final class TypeMatcherE extends TypeMatcher {
        public TypeMatcherE(int param1, int param2) {
            super(param1);
            for (int i : new int[]{1, 2, 3, 4, 5}) {
                if (param2 == RouteEnumUtils.toByteCode(i)) {
                    break;
                }
            }
        }
    }

    public static final class TypeMatcherF extends TypeMatcher {
        public TypeMatcherF(int param1, int param2) {
            super(param1);
            for (int i : new int[]{1, 2, 3, 4}) {
                if (param2 == PageEnumUtils.toIndexThree(i)) {
                    break;
                }
            }
        }
    }

    public static final class TypeMatcherG extends TypeMatcher {
        public TypeMatcherG(int param1, int param2) {
            super(param1);
            for (int i : new int[]{1, 2, 3, 4, 5}) {
                if (param2 == androidx.activity.e_2.l(i)) {
                    break;
                }
            }
        }
    }

    public static final class TypeMatcherH extends TypeMatcher {
        public TypeMatcherH(int param1, int param2) {
            super(param1);
            for (int i : t0_2.b()) {
                if (param2 == t0_2.g(i)) {
                    break;
                }
            }
        }
    }

    public static final class TypeMatcherI extends TypeMatcher {
        public TypeMatcherI(int param1, int param2) {
            super(param1);
            for (int i : new int[]{1, 2, 3, 4, 5, 6}) {
                // The codes 1 to 6 are checked in order against GuidePointKindMapper.toCode, and
                // the loop ends at the first match.
                if (param2 == GuidePointKindMapper.toCode(i)) {
                    break;
                }
            }
        }
    }
}
