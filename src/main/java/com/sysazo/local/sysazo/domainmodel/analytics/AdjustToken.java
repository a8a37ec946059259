/*
 * Groups Adjust token constants into three enums: conversion events, screen events and
 * route-search attributes. Each constant stores a fixed token string and returns it unchanged from
 * getToken. All three implement IAdjustToken, so code that accepts that interface can take a
 * constant from any of them. The token strings are opaque identifiers that this code never parses.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

/**
 * Adjustのイベントログ。
 *
 */
public final class AdjustToken {

    /**
     * コンバージョン関係のログイベント。
     */
    public enum Complete implements IAdjustToken {
        /**
         * The constructor argument of each constant is its token. Changing it changes what
         * getToken returns for that constant.
         */
        FIRST_OPEN("ecjhy0"),
        SUBSCRIBE("olerpy"),
        SUBSCRIBE_COURSE_TYPE_PRO_MONTH("oqsq5q"),
        SUBSCRIBE_COURSE_TYPE_PRO_ANNUAL("c474j6"),
        SUBSCRIBE_COURSE_TYPE_PRO_OTHER("725cdm"),
        SUBSCRIBE_COURSE_TYPE_FAMILY_MONTH("68tzn2"),
        SUBSCRIBE_COURSE_TYPE_FAMILY_ANNUAL("buziiu"),
        SUBSCRIBE_COURSE_TYPE_FAMILY_OTHER("4vqszd"),
        SUBSCRIBE_COURSE_TYPE_PRO_PLUS_MONTH("ew36jh"),
        SUBSCRIBE_COURSE_TYPE_PRO_PLUS_ANNUAL("s463jq"),
        SUBSCRIBE_COURSE_TYPE_PRO_PLUS_OTHER("fr2ac6"),
        SUBSCRIBE_COURSE_TYPE_PRO_MAP_MONTH("4f71cv"),
        SUBSCRIBE_COURSE_TYPE_PRO_MAP_ANNUAL("fszizr"),
        SUBSCRIBE_COURSE_TYPE_BENEFIT("qm5vqp"),
        SUBSCRIBE_COURSE_TYPE_OTHER("ssesld"),
        ;

        /**
         * Set once by the enum constructor when the class loads, and read only by getToken.
         */
        private final String token;

        Complete(String token) {
            this.token = token;
        }

        @Override
        public String getToken() {
            return token;
        }
    }

    /**
     * 画面関係のログイベント。
     */
    public enum Screen implements IAdjustToken {
        /**
         * This is the type AdjustScreenProvider returns, so screens can report only one of these
         * five.
         */
        DRESS_DETAIL("4t1ze9"),
        FREEWORD_SEARCH_RESULT("kbfy9a"),
        TRAIN_INFORMATION("2jnxpu"),
        ROUTE_RESULT_DETAIL("1a71h2"),
        TIMETABLE_RESULT("hd7rws"),
        ;

        private final String token;

        Screen(String token) {
            this.token = token;
        }

        @Override
        public String getToken() {
            return token;
        }
    }

    /**
     * 経路結果関係のログイベント。
     */
    public enum RouteSearch implements IAdjustToken{
        /**
         * Constants come in pairs by name (change counts, walk or no walk, time around 60
         * minutes). This enum only maps each constant to a token and applies no such test itself.
         */
        CHANGE_COUNT_1("jeqt6u"),
        CHANGE_COUNT_2("wbtmoy"),
        CONTAINS_WALK("scj0be"),
        NOT_CONTAINS_WALK("z3om2x"),
        TIME_LESS_THAN_60_MIN("sv3b8g"),
        TIME_OVER_60_MIN("1nj59k"),
        ;

        /**
         * Fixed per constant and exposed through the IAdjustToken method.
         */
        private final String token;

        RouteSearch(String token) {
            this.token = token;
        }

        @Override
        public String getToken() {
            return token;
        }
    }

}
