/*
 * Holds the ready-made congestion painters and stroke styles for one zoom level, split into a VICS
 * group and a Probe group. Each group indexes its lists by road class (ordinary versus everything
 * else) and congestion level. Renderers look up painters or styles by data source, road class and
 * level, and read the pattern offsets and per-zoom offset variation stored next to them. unload
 * pauses every painter, and dispose destroys every painter through the GraphicContext.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import map.stroke.StrokeStyle;
import app.map.constant.RoadClass;
import app.map.constant.RoadType2;
import app.map.constant.TrafficCongestionLevel;
import app.map.constant.TrafficInfoSource;
import render.gl.GraphicContext;

import java.util.List;

/**
 * 渋滞線描画のPainter群を保持するホルダー.
 *
 */
public class NTTrafficCongestionPainterHolder {
    /** VICSルートPainterグループ. */
    private NTTrafficCongestionPainterGroup mVicsPainterGroup;
    /** Probeルートペインターグループ. */
    private NTTrafficCongestionPainterGroup mProbePainterGroup;

    /** 一般道のパターンオフセット. */
    private float mOrdinaryOffset;
    /** 一般道のパターン変動. */
    private float mOrdinaryVariation;
    /** 高速のパターンオフセット. */
    private float mExpressOffset;
    /** 高速のパターン変動. */
    private float mExpressVariation;
    /** 個別表示対象の道路種別リスト. */
    private List<RoadClass> mShowDetailRoadTypeList;

    /**
     * The no-argument constructor leaves both groups null. dispose and unload tolerate that, but
     * getPainterList and getStyleList dereference the group for VICS or Probe without a null
     * check.
     */
    public NTTrafficCongestionPainterHolder() {
    }

    /**
     * The factory method createPainterHolder is a thin wrapper around this constructor.
     */
    public NTTrafficCongestionPainterHolder(NTTrafficCongestionPainterGroup vicsPainterGroup,
                                            NTTrafficCongestionPainterGroup probePainterGroup) {
        mVicsPainterGroup = vicsPainterGroup;
        mProbePainterGroup = probePainterGroup;
    }

    /**
     * Painterホルターを作成する.
     *
     * @param vicsPainterGroup VICS用ペインターグループ
     * @param probePainterGroup Probe用ペインターグループ
     * @return Painterホルダー
     */
    public static NTTrafficCongestionPainterHolder createPainterHolder(
            NTTrafficCongestionPainterGroup vicsPainterGroup,
            NTTrafficCongestionPainterGroup probePainterGroup) {
        return new NTTrafficCongestionPainterHolder(vicsPainterGroup, probePainterGroup);
    }

    /**
     * リソースを破棄する.
     *
     * @param gc GraphicContext
     */
    public void dispose(GraphicContext gc) {
        // Each group is destroyed only if it was set, so a holder built without groups can still
        // be disposed.
        if (mVicsPainterGroup != null) {
            mVicsPainterGroup.destroy(gc);
        }
        if (mProbePainterGroup != null) {
            mProbePainterGroup.destroy(gc);
        }
    }

    /**
     * データソースに一致するPainterGroupから対象の渋滞情報のPainterを取得する.
     *
     * @param source データソース
     * @param formOfRodeType 道路の種別(一般道/高速道路)
     * @param congestionType 渋滞の種別
     * @return 対象のPainter
     */
    public List<INTNvGLStrokePainter> getPainterList(TrafficInfoSource source, RoadType2 formOfRodeType, TrafficCongestionLevel congestionType) {
        // Lookup is by identity on the source. Any source other than VICS or PROBE yields null,
        // and callers must handle that.
        if (source == TrafficInfoSource.VICS) {
            return mVicsPainterGroup.getPainter(formOfRodeType, congestionType);
        } else if (source == TrafficInfoSource.PROBE) {
            return mProbePainterGroup.getPainter(formOfRodeType, congestionType);
        }
        // Null here means the source is unsupported. It is distinct from the null a group returns
        // for a missing level or for fine painters that were never created.
        return null;
    }

    /**
     * Same source dispatch as getPainterList, returning the stroke styles the painters were built
     * from.
     */
    public List<StrokeStyle> getStyleList(TrafficInfoSource source, RoadType2 roadType, TrafficCongestionLevel congestionType) {
        if (source == TrafficInfoSource.VICS) {
            return mVicsPainterGroup.getStyleList(roadType, congestionType);
        } else if (source == TrafficInfoSource.PROBE) {
            return mProbePainterGroup.getStyleList(roadType, congestionType);
        }
        return null;
    }

    /**
     * 表示切替範囲設定に使用するオフセット値を設定する.
     *
     * @param ordinaryOffset 一般道オフセット値
     * @param ordinaryVariation 一般道オフセット可変値
     * @param expressOffset 高速道オフセット値
     * @param expressVariation 高速道オフセット可変値
     */
    public void setOffset(float ordinaryOffset, float ordinaryVariation, float expressOffset, float expressVariation) {
        // Offsets are plain values in pixels, already scaled by density by the creator. Variation
        // is the offset change from this zoom level to the next, and is 0 at the last level.
        mOrdinaryOffset = ordinaryOffset;
        mOrdinaryVariation = ordinaryVariation;
        mExpressOffset = expressOffset;
        mExpressVariation = expressVariation;
    }

    /**
     * Painterを一時停止する.
     */
    public void unload() {
        // Only pauses the painters through onUnload. The lists are kept, unlike dispose, which
        // destroys and empties them.
        if (mVicsPainterGroup != null) {
            mVicsPainterGroup.unload();
        }
        if (mProbePainterGroup != null) {
            mProbePainterGroup.unload();
        }
    }

    /**
     * 一般道のオフセットを返す.
     * @return 一般道のオフセット
     */
    public float getOrdinaryOffset() {
        return mOrdinaryOffset;
    }

    /**
     * 一般道のオフセットの変動値を返す.
     * @return 一般道のオフセットの変動値
     */
    public float getOrdinaryVariation() {
        return mOrdinaryVariation;
    }

    /**
     * 高速のオフセットを返す.
     * @return 高速道のオフセット
     */
    public float getExpressOffset() {
        return mExpressOffset;
    }

    /**
     * 高速のオフセットの変動値を返す.
     * @return 高速道のオフセットの変動値
     */
    public float getExpressVariation() {
        return mExpressVariation;
    }

    /**
     * 個別表示対象の道路種別リストを設定する.
     *
     * @param showDetailRoadTypeList 個別表示対象の道路種別リスト
     */
    public void setShowDetailRoadTypeList(List<RoadClass> showDetailRoadTypeList) {
        // The list is stored by reference, not copied.
        mShowDetailRoadTypeList = showDetailRoadTypeList;
    }

    /**
     * 個別表示対象の道路種別リストの取得.
     *
     * @return 個別表示対象の道路種別リスト
     */
    public List<RoadClass> getDetailRoadTypeList() {
        return mShowDetailRoadTypeList;
    }

    /**
     * Painterのグループを保持するクラス.
     *
     */
    public static class NTTrafficCongestionPainterGroup {

        /** 一般道:激混みのPainter. */
        private List<INTNvGLStrokePainter> mSuperCongestionOrdinaryPainter;
        /** 高速道:激混みのPainter. */
        private List<INTNvGLStrokePainter> mSuperCongestionExpressPainter;
        /** 一般道:渋滞のPainter. */
        private List<INTNvGLStrokePainter> mCongestionOrdinaryPainter;
        /** 高速道:渋滞のPainter. */
        private List<INTNvGLStrokePainter> mCongestionExpressPainter;
        /** 一般道:重渋滞のPainter. */
        private List<INTNvGLStrokePainter> mJamOrdinaryPainter;
        /** 高速道:重渋滞のPainter. */
        private List<INTNvGLStrokePainter> mJamExpressPainter;

        /**
         * Free-flowing painters for ordinary roads. They are null when the display spec for this
         * zoom hides fine traffic.
         */
        private List<INTNvGLStrokePainter> mFineOrdinaryPainter;

        private List<INTNvGLStrokePainter> mFineExpressPainter;

        /** 一般道:激混みのStyle. */
        private List<StrokeStyle> mSuperCongestionOrdinaryStyleList;
        /** 高速道:激混みのStyle. */
        private List<StrokeStyle> mSuperCongestionExpressStyleList;
        /** 一般道:渋滞のStyle. */
        private List<StrokeStyle> mCongestionOrdinaryStyleList;
        /** 高速道:渋滞のStyle. */
        private List<StrokeStyle> mCongestionExpressStyleList;
        /** 一般道:重渋滞のStyle. */
        private List<StrokeStyle> mJamOrdinaryStyleList;
        /** 高速道:重渋滞のStyle. */
        private List<StrokeStyle> mJamExpressStyleList;

        /**
         * Free-flowing style lists have their own setters because they exist only when fine
         * traffic is shown.
         */
        private List<StrokeStyle> mFineOrdinaryStyleList;


        private List<StrokeStyle> mFineExpressStyleList;

        /**
         * リスト内のPainterを破棄する.
         *
         * @param gc graphic context
         * @param strokePainterList Painterのリスト
         */
        private void destoryPainterList(GraphicContext gc, List<INTNvGLStrokePainter> strokePainterList) {
            // A null list (for example, fine painters that were never built) or an empty list is
            // skipped. This includes a list already cleared by an earlier destroy, so a repeated
            // destroy does nothing.
            if (strokePainterList == null || strokePainterList.isEmpty()) {
                return;
            }
            for (INTNvGLStrokePainter strokePainter : strokePainterList) {
                strokePainter.destroy(gc);
            }
            // Clearing leaves an empty but non-null list, so getPainter returns an empty list
            // rather than null after destroy.
            strokePainterList.clear();
        }

        /**
         * 一時停止.
         *
         */
        private void unloadPainter(List<INTNvGLStrokePainter> painterList) {
            // Unlike destoryPainterList, the list is not cleared, so the same painters are still
            // returned by getPainter after unload.
            if (painterList == null || painterList.isEmpty()) {
                return;
            }
            for (INTNvGLStrokePainter painter : painterList) {
                painter.onUnload();
            }
        }

        /**
         * 対象の渋滞情報のPainterを取得する.
         *
         * @param formOfRodeType 道路の種別(一般道/高速道路)
         * @param congestionType 渋滞の種別
         * @return 対象のPainter
         */
        public List<INTNvGLStrokePainter> getPainter(RoadType2 formOfRodeType, TrafficCongestionLevel congestionType) {
            // The four levels are compared by identity. Any other level value falls through to the
            // null at the end.
            final TrafficCongestionLevel superCongestion = TrafficCongestionLevel.SUPER_CONGESTION;
            final TrafficCongestionLevel congestion = TrafficCongestionLevel.CONGESTION;
            final TrafficCongestionLevel jam = TrafficCongestionLevel.JAM;
            final TrafficCongestionLevel fine = TrafficCongestionLevel.FINE;

            // Only RoadType2.ORDINARY selects the ordinary lists. Every other road type, including
            // null, is served from the express lists.
            if (formOfRodeType == RoadType2.ORDINARY) {
                if (congestionType == superCongestion) {
                    return mSuperCongestionOrdinaryPainter;
                } else if (congestionType == congestion) {
                    return mCongestionOrdinaryPainter;
                } else if (congestionType == jam) {
                    return mJamOrdinaryPainter;
                } else if (congestionType == fine) {
                    return mFineOrdinaryPainter;
                }
            } else {
                if (congestionType == superCongestion) {
                    return mSuperCongestionExpressPainter;
                } else if (congestionType == congestion) {
                    return mCongestionExpressPainter;
                } else if (congestionType == jam) {
                    return mJamExpressPainter;
                } else if (congestionType == fine) {
                    return mFineExpressPainter;
                }
            }
            // Reached only for a congestion level outside the four handled ones.
            return null;
        }

        /**
         * 対象の渋滞情報のStyleを取得する.
         *
         * @param formOfRodeType 道路の種別(一般道/高速道路)
         * @param congestionType 渋滞の種別
         * @return 対象のStyle
         */
        public List<StrokeStyle> getStyleList(RoadType2 formOfRodeType, TrafficCongestionLevel congestionType) {
            final TrafficCongestionLevel superCongestion = TrafficCongestionLevel.SUPER_CONGESTION;
            final TrafficCongestionLevel congestion = TrafficCongestionLevel.CONGESTION;
            final TrafficCongestionLevel jam = TrafficCongestionLevel.JAM;
            final TrafficCongestionLevel fine = TrafficCongestionLevel.FINE;

            // Same road-type and level mapping as getPainter, but over the style lists. The fine
            // entries are null unless setFineOrdinaryStyleList or setFineExpressStyleList was
            // called.
            if (formOfRodeType == RoadType2.ORDINARY) {
                if (congestionType == superCongestion) {
                    return mSuperCongestionOrdinaryStyleList;
                } else if (congestionType == congestion) {
                    return mCongestionOrdinaryStyleList;
                } else if (congestionType == jam) {
                    return mJamOrdinaryStyleList;
                } else if (congestionType == fine) {
                    return mFineOrdinaryStyleList;
                }
            } else {
                if (congestionType == superCongestion) {
                    return mSuperCongestionExpressStyleList;
                } else if (congestionType == congestion) {
                    return mCongestionExpressStyleList;
                } else if (congestionType == jam) {
                    return mJamExpressStyleList;
                } else if (congestionType == fine) {
                    return mFineExpressStyleList;
                }
            }
            return null;
        }


        /**
         * 高速道のPainterをセットする.
         *
         * @param superCongestionPainters 激混みのPainter
         * @param congestionPainters 渋滞のPainter
         * @param jamPainters 重渋滞のPainter
         */
        public void setExpressPainter(List<INTNvGLStrokePainter> superCongestionPainters,
                                      List<INTNvGLStrokePainter> congestionPainters,
                                      List<INTNvGLStrokePainter> jamPainters,
                                      List<INTNvGLStrokePainter> finePainters) {
            // finePainters may be null when fine traffic is hidden. The three congestion-level
            // lists are expected to be non-null.
            mSuperCongestionExpressPainter = superCongestionPainters;
            mCongestionExpressPainter = congestionPainters;
            mJamExpressPainter = jamPainters;
            mFineExpressPainter = finePainters;
        }

        /**
         * 高速のStyleをセットする.
         *
         * @param superCongestionStyle 激混みのStyle
         * @param congestionStyle 渋滞のStyle
         * @param jamStyle 重渋滞のStyle
         */
        public void setExpressStyleList(List<StrokeStyle> superCongestionStyle,
                                        List<StrokeStyle> congestionStyle,
                                        List<StrokeStyle> jamStyle) {
            // This setter does not cover the fine style, which is set through
            // setFineExpressStyleList.
            mSuperCongestionExpressStyleList = superCongestionStyle;
            mCongestionExpressStyleList = congestionStyle;
            mJamExpressStyleList = jamStyle;
        }

        /**
         * 一般道のPainterをセットする.
         *
         * @param superCongestionPainters 激混みのPainter
         * @param congestionPainters 渋滞のPainter
         * @param jamPainters 重渋滞のPainter
         */
        public void setOrdinaryPainter(List<INTNvGLStrokePainter> superCongestionPainters,
                                       List<INTNvGLStrokePainter> congestionPainters,
                                       List<INTNvGLStrokePainter> jamPainters,
                                       List<INTNvGLStrokePainter> finePainters) {
            // Ordinary-road counterpart of setExpressPainter, with the same null allowance for
            // finePainters.
            mSuperCongestionOrdinaryPainter = superCongestionPainters;
            mCongestionOrdinaryPainter = congestionPainters;
            mJamOrdinaryPainter = jamPainters;
            mFineOrdinaryPainter = finePainters;
        }

        /**
         * 一般道のStyleをセットする.
         *
         * @param superCongestionStyle 激混みのStyle
         * @param congestionStyle 渋滞のStyle
         * @param jamStyle 重渋滞のStyle
         */
        public void setOrdinaryStyleList(List<StrokeStyle> superCongestionStyle,
                                         List<StrokeStyle> congestionStyle,
                                         List<StrokeStyle> jamStyle) {
            mSuperCongestionOrdinaryStyleList = superCongestionStyle;
            mCongestionOrdinaryStyleList = congestionStyle;
            mJamOrdinaryStyleList = jamStyle;
        }

        /**
         * リソースを破棄する.
         *
         * @param gc GraphicContext
         */
        public void destroy(GraphicContext gc) {
            // All eight painter lists are destroyed through the same GraphicContext. The style
            // lists are left untouched, so getStyleList still returns them afterwards.
            destoryPainterList(gc, mSuperCongestionOrdinaryPainter);
            destoryPainterList(gc, mCongestionOrdinaryPainter);
            destoryPainterList(gc, mJamOrdinaryPainter);
            destoryPainterList(gc, mFineOrdinaryPainter);

            destoryPainterList(gc, mSuperCongestionExpressPainter);
            destoryPainterList(gc, mCongestionExpressPainter);
            destoryPainterList(gc, mJamExpressPainter);
            destoryPainterList(gc, mFineExpressPainter);
        }

        /**
         * Called only when fine traffic is shown. Otherwise the fine express style stays null.
         */
        public void setFineExpressStyleList(List<StrokeStyle> expressStyleList) {
            mFineExpressStyleList = expressStyleList;
        }

        public void setFineOrdinaryStyleList(List<StrokeStyle> ordinaryStyleList) {
            mFineOrdinaryStyleList = ordinaryStyleList;
        }

        /**
         * Pauses all eight painter lists, ordinary first and then express, skipping null or empty
         * lists.
         */
        public void unload() {

            unloadPainter(mSuperCongestionOrdinaryPainter);
            unloadPainter(mCongestionOrdinaryPainter);
            unloadPainter(mJamOrdinaryPainter);
            unloadPainter(mFineOrdinaryPainter);


            unloadPainter(mSuperCongestionExpressPainter);
            unloadPainter(mCongestionExpressPainter);
            unloadPainter(mJamExpressPainter);
            unloadPainter(mFineExpressPainter);
        }
    }
}
