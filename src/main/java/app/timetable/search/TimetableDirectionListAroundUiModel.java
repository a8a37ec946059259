/*
 * Holds the timetable direction list's nearby-node section: a list of nearby nodes, each with its
 * links and accordion open state, plus a loading status. The outer model and
 * NodeInfoWithAccordionState both have value-based equals and hashCode, so two instances with
 * equal contents compare equal. AroundUiModelFactory builds the outer model from a result list by
 * dropping one node and capping the size.
 */
package app.timetable.search;

import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 周辺の状態モデル
 */
public final class TimetableDirectionListAroundUiModel {

    /**
     * Shared factory instance, reached as TimetableDirectionListAroundUiModel.Companion.
     */
    public static final AroundUiModelFactory Companion = new AroundUiModelFactory();

    /**
     * 周辺の結果
     */
    public final List<NodeInfoWithAccordionState> fixedSizeResult;

    /**
     * 周辺の読み込み状態
     */
    public final StatusViewModel.Status loadingStatus;

    /**
     * fixedSizeResult may be null, while a null loadingStatus throws NullPointerException.
     */
    public TimetableDirectionListAroundUiModel(List<NodeInfoWithAccordionState> fixedSizeResult, StatusViewModel.Status loadingStatus) {
        Intrinsics.checkNotNullParameter(loadingStatus, "loadingStatus");
        this.fixedSizeResult = fixedSizeResult;
        this.loadingStatus = loadingStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimetableDirectionListAroundUiModel)) {
            return false;
        }
        TimetableDirectionListAroundUiModel other = (TimetableDirectionListAroundUiModel) o;
        if (!Intrinsics.areEqual(this.fixedSizeResult, other.fixedSizeResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingStatus, other.loadingStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<NodeInfoWithAccordionState> result = this.fixedSizeResult;
        // A null result hashes as 0, so the hash is 31 times the list hash plus the status hash,
        // consistent with equals.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        return this.loadingStatus.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TimetableDirectionListAroundUiModel(fixedSizeResult=" + this.fixedSizeResult + ", loadingStatus=" + this.loadingStatus + ")";
    }

    public static final class NodeInfoWithAccordionState {

        /**
         * 近くのノード情報
         */
        public final Poi.Node node;

        /**
         * 近くのノードのリンク一覧
         */
        public final List<NodeLink> links;

        /**
         * 展開状態
         */
        public final boolean isExpanded;

        /**
         * Starts with no links and collapsed.
         */
        public NodeInfoWithAccordionState(Poi.Node node) {
            Intrinsics.checkNotNullParameter(node, "node");
            this.node = node;
            this.links = null;
            this.isExpanded = false;
        }

        @Override
        public final String toString() {
            return new StringBuilder().append("NodeInfoWithAccordionState(node=").append(this.node)
                    .append(", links=").append(this.links).append(", isExpanded=").append(this.isExpanded).append(")").toString();
        }

        /**
         * Unlike the one-argument constructor, this one checks no argument for null.
         */
        public NodeInfoWithAccordionState(Poi.Node node, List<NodeLink> links, boolean isExpanded) {
            this.node = node;
            this.links = links;
            this.isExpanded = isExpanded;
        }

        /**
         * maskのビットが立っている項目は元の値を引き継いでコピーする
         */
        public static NodeInfoWithAccordionState copyWithDefaults(NodeInfoWithAccordionState state, List<NodeLink> links,
                boolean isExpanded, int mask) {
            Poi.Node node;
            // Bit 1 keeps the node; without it node stays null and the check below throws
            // NullPointerException, so callers must set this bit. Example: mask 5 (1 and 4) keeps
            // node and isExpanded from state and takes links from the argument.
            if ((mask & 1) != 0) {
                node = state.node;
            } else {
                node = null;
            }
            List<NodeLink> newLinks = (mask & 2) != 0 ? state.links : links;
            boolean newExpanded = (mask & 4) != 0 ? state.isExpanded : isExpanded;
            Intrinsics.checkNotNullParameter(node, "node");
            return new NodeInfoWithAccordionState(node, newLinks, newExpanded);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NodeInfoWithAccordionState)) {
                return false;
            }
            NodeInfoWithAccordionState other = (NodeInfoWithAccordionState) o;
            if (!Intrinsics.areEqual(this.node, other.node)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.links, other.links)) {
                return false;
            }
            return this.isExpanded == other.isExpanded;
        }

        @Override
        public final int hashCode() {
            // Combines node, links (0 when null) and isExpanded (1 or 0) with multiplier 31,
            // matching the three fields equals compares.
            int hash = this.node.hashCode() * 31;
            List<NodeLink> links = this.links;
            int hash2 = (hash + (links == null ? 0 : links.hashCode())) * 31;
            return hash2 + (this.isExpanded ? 1 : 0);
        }
    }

    public static final class AroundUiModelFactory {

        /**
         * Removes entries whose node code equals nodeId, then keeps at most the first 20 in their
         * original order; a null list stays null. Example: 25 entries with one match leave 24, of
         * which 20 are kept.
         */
        public final TimetableDirectionListAroundUiModel createWithoutNode(
                List<NodeInfoWithAccordionState> fixedSizeResult, String nodeId, StatusViewModel.Status loadingStatus) {
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(loadingStatus, "loadingStatus");
            return new TimetableDirectionListAroundUiModel(
                    fixedSizeResult != null ? CollectionsKt.take(
                            fixedSizeResult.stream().filter(it -> !Intrinsics.areEqual(it.node.code, nodeId))
                                    .collect(Collectors.toList()), 20) : null,
                    loadingStatus
            );
        }
    }
}
