/*
 * IOException subtype that carries no message or cause of its own.
 */
package app.result;

import java.io.IOException;

public final class CacheIoException extends IOException {
}
