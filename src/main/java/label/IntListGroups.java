package label;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Binds Gson's TypeToken to a list of integer lists and adds no members.
 */
public final class IntListGroups
extends TypeToken<List<List<Integer>>>
{
}
