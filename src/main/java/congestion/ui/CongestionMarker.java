/*
 * Empty marker interface that declares no members.
 */
package congestion.ui;

public interface CongestionMarker {
}
