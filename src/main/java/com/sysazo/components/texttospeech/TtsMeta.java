/*
 * Empty serializable type passed to TtsMetaInsertStatement; it has no fields.
 */
package com.sysazo.components.texttospeech;

import java.io.Serializable;

public final class TtsMeta implements Serializable {
}
