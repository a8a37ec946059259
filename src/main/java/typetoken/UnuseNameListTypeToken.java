package typetoken;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Adds no members, only binding the type argument for the legacy bookmark's unused link names.
 */
public final class UnuseNameListTypeToken extends TypeToken<List<String>> {
}
