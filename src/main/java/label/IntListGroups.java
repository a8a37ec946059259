package label;

import java.util.List;

/**
 * Binds dd.a_2 to a list of integer lists and adds no members.
 */
public final class IntListGroups
extends dd.a_2<List<List<Integer>>>
{
}
