/*
 * Callback interface with the single hook onRefresh, whose effect each implementer defines.
 */
package poi.search.top;

public interface SearchRefreshListener {
   void onRefresh();
}
