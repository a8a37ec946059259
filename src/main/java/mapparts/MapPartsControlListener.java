package mapparts;

/**
 * Marks the receiver of the map parts' control events; MapPartsOperationViewModel takes this role.
 */
public interface MapPartsControlListener {
}
