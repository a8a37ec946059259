package com.sysazo.components.map3.options.access.loader.common.value.meshcluster

/**
 * メッシュクラスターのデータキー: the cluster name and its request options. dataId names the data
 * in the local store; it is the cluster name followed by the options in key order.
 */
data class NTMeshClusterKey(
    val meshCluster: String,
    val options: Map<String, String>
) {
    val dataId: String
        get() = if (options.isEmpty()) {
            meshCluster
        } else {
            meshCluster + "?" + options.toSortedMap().entries.joinToString("&") { it.key + "=" + it.value }
        }

    /**
     * False while no cluster is named, so there is nothing to request.
     */
    fun hasDataId(): Boolean = meshCluster.isNotEmpty()
}
