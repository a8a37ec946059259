/*
 * Base for traffic regulation details that stores an int type; nine nested subclasses,
 * RegulationType1 through RegulationType9, each add one int data field, with no subclass for type
 * 0. Each subclass constructor passes the caller's type to super unchanged, so the class chosen
 * and the type stored can differ. Fields are protected and final: readable within this package and
 * by subclasses, fixed once constructed.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 交通規制詳細.<br>
 * 種別ごとの詳細は種別を名に持つサブクラスが持ちます.
 */
public class NTTrafficRegulationDetail {

    protected final int mType;

    /**
     * Any int is accepted as the type, with no range check.
     */
    public NTTrafficRegulationDetail(final int type) {
        mType = type;
    }

    /**
     * 種別1の交通規制詳細.
     */
    public static class RegulationType1 extends NTTrafficRegulationDetail {

        protected final int mData;

        /**
         * new RegulationType1(5, 2) stores mType 5 and mData 2; the class name does not set the
         * type.
         */
        public RegulationType1(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別2の交通規制詳細.
     */
    public static class RegulationType2 extends NTTrafficRegulationDetail {

        protected final int mData;

        public RegulationType2(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別3の交通規制詳細.
     */
    public static class RegulationType3 extends NTTrafficRegulationDetail {

        protected final int mData;

        public RegulationType3(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別4の交通規制詳細.
     */
    public static class RegulationType4 extends NTTrafficRegulationDetail {

        protected final int mData;

        public RegulationType4(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別5の交通規制詳細.
     */
    public static class RegulationType5 extends NTTrafficRegulationDetail {

        protected final int mData;

        public RegulationType5(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別6の交通規制詳細.
     */
    public static class RegulationType6 extends NTTrafficRegulationDetail {

        protected final int mData;

        public RegulationType6(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別7の交通規制詳細.
     */
    public static class RegulationType7 extends NTTrafficRegulationDetail {

        protected final int mData;

        public RegulationType7(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別8の交通規制詳細.
     */
    public static class RegulationType8 extends NTTrafficRegulationDetail {

        protected final int mData;

        public RegulationType8(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別9の交通規制詳細.
     */
    public static class RegulationType9 extends NTTrafficRegulationDetail {

        protected final int mData;

        public RegulationType9(final int type, final int data) {
            // Last subclass, built the same way as RegulationType1 through RegulationType8.
            super(type);
            mData = data;
        }
    }
}
