/*
 * Produces a dependency ordering of nodes by depth-first visits, failing on cycles. The
 * no-argument constructor creates the pool, map, result list and visiting set that this work uses.
 */
package app.graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import androidx.core.util.Pools;

import androidx.collection.SimpleArrayMap;

public final class DependencyGraph {

    public final Object nodePool;

    public final Object dependencyMap;

    public final Serializable sortedNodes;

    public final Serializable visitingSet;

    // Holds four plain strings in the slots instead of graph state.
    public DependencyGraph(String first, String second, String third, String fourth) {
        this.nodePool = first;
        this.dependencyMap = second;
        this.sortedNodes = third;
        this.visitingSet = fourth;
    }

    /**
     * Post-order visit: nodes already in arrayList are skipped, hashSet holds the current path,
     * and a node is appended only after its dependencies. Example: A needs B and B needs C, so
     * visit(A) gives [C, B, A]. If C also needed A, meeting A again on the path throws.
     */
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (!arrayList.contains(obj)) {
            if (hashSet.contains(obj)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            hashSet.add(obj);
            // This cast needs the SimpleArrayMap that the no-argument constructor creates.
            ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.dependencyMap).getOrDefault(obj, null);
            if (dependencies != null) {
                int size = dependencies.size();
                for (int i = 0; i < size; i++) {
                    visit(dependencies.get(i), arrayList, hashSet);
                }
            }
            hashSet.remove(obj);
            arrayList.add(obj);
        }
    }

    public DependencyGraph() {
        this.nodePool = new Pools.SimplePool(10);
        this.dependencyMap = new SimpleArrayMap();
        this.sortedNodes = new ArrayList();
        this.visitingSet = new HashSet();
    }
}
