/*
 * Base for traffic issue details that stores an int type; ten nested subclasses, IssueType0
 * through IssueType9, each add one int data field set in the constructor. A subclass does not fix
 * its type: its constructor hands the caller's type to super unchanged, so choosing the subclass
 * and choosing the type value are separate steps. All fields are protected and final, so they are
 * readable only within this package and by subclasses, and never change after construction.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 交通障害詳細.<br>
 * 種別ごとの詳細は種別を名に持つサブクラスが持ちます.
 */
public class NTTrafficIssueDetail {

    protected final int mType;

    /**
     * Any int is accepted; nothing checks it against a range or against the subclass being built.
     */
    public NTTrafficIssueDetail(final int type) {
        mType = type;
    }

    /**
     * 種別0の交通障害詳細.
     */
    public static class IssueType0 extends NTTrafficIssueDetail {

        protected final int mData;

        /**
         * The type passes through as given: new IssueType0(3, 7) holds mType 3 and mData 7.
         */
        public IssueType0(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別1の交通障害詳細.
     */
    public static class IssueType1 extends NTTrafficIssueDetail {

        protected final int mData;

        public IssueType1(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別2の交通障害詳細.
     */
    public static class IssueType2 extends NTTrafficIssueDetail {

        protected final int mData;

        public IssueType2(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別3の交通障害詳細.
     */
    public static class IssueType3 extends NTTrafficIssueDetail {

        protected final int mData;

        public IssueType3(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別4の交通障害詳細.
     */
    public static class IssueType4 extends NTTrafficIssueDetail {

        protected final int mData;

        public IssueType4(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別5の交通障害詳細.
     */
    public static class IssueType5 extends NTTrafficIssueDetail {

        protected final int mData;

        public IssueType5(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別6の交通障害詳細.
     */
    public static class IssueType6 extends NTTrafficIssueDetail {

        protected final int mData;

        public IssueType6(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別7の交通障害詳細.
     */
    public static class IssueType7 extends NTTrafficIssueDetail {

        protected final int mData;

        public IssueType7(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別8の交通障害詳細.
     */
    public static class IssueType8 extends NTTrafficIssueDetail {

        protected final int mData;

        public IssueType8(final int type, final int data) {
            super(type);
            mData = data;
        }
    }

    /**
     * 種別9の交通障害詳細.
     */
    public static class IssueType9 extends NTTrafficIssueDetail {

        protected final int mData;

        /**
         * Same shape as the nine subclasses above: a type passed to super and one final int.
         */
        public IssueType9(final int type, final int data) {
            super(type);
            mData = data;
        }
    }
}
