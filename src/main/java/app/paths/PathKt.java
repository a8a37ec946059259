/*
 * Path manipulation over the byte strings in FrameHandler.path, accepting both "/" and "\" as
 * separators and recognising drive-letter and double-backslash roots. resolve joins a parent and a
 * child with a separator taken from the parent, else the child, else
 * FrameHandler.DIRECTORY_SEPARATOR. It then hands the joined Buffer to normalize, which consumes
 * it and rebuilds the path from its root plus cleaned segments. rootLength reports whether a path
 * is absolute.
 */
package app.paths;

import kotlin.collections.CollectionsKt;

import app.bytes.FrameHandler;


import app.bytes.Bytes;


import app.util.UtilsKt;

import okio.Buffer;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PathKt {
    public static final Bytes slash = Bytes.COMPANION.encodeUtf8("/");
    public static final Bytes backslash = Bytes.COMPANION.encodeUtf8("\\");
    public static final Bytes anySlash = Bytes.COMPANION.encodeUtf8("/\\");
    public static final Bytes dot = Bytes.COMPANION.encodeUtf8(".");
    public static final Bytes dotDot = Bytes.COMPANION.encodeUtf8("..");

    /**
     * Index of the last "/", or of the last "\" only when the path has no "/"; -1 when neither
     * occurs. For "a/b\c" this gives 1, even though the backslash at 3 comes later.
     */
    public static final int indexOfLastSeparator(FrameHandler frameHandler) {
        int lastIndexOf = Bytes.lastIndexOf(frameHandler.path, slash, 0, 2, null);
        return lastIndexOf == -1 ? Bytes.lastIndexOf(frameHandler.path, backslash, 0, 2, null) : lastIndexOf;
    }

    // -1 for a relative path; otherwise the length of its root: 1 for "/" or "\",
    // 3 for a drive like "C:\", or up to the next backslash for a UNC path
    public static final int rootLength(FrameHandler frameHandler) {
        int size = frameHandler.path.size();
        int i = -1;
        if (size != 0) {
            if (frameHandler.path.getByte(0) != 47) {
                if (frameHandler.path.getByte(0) != 92) {
                    // A drive root needs a letter, a colon and a backslash, so "C:" alone or "1:\"
                    // counts as relative.
                    if (frameHandler.path.size() > 2 && frameHandler.path.getByte(1) == 58 && frameHandler.path.getByte(2) == 92) {
                        char c = (char) frameHandler.path.getByte(0);
                        if (!((('a' <= c && c < '{') ? 1 : 0) != 0 || (('A' <= c && c < '[') ? 1 : 0) != 0)) {
                            return i;
                        }
                        i = 3;
                    }
                    return i;
                }
                // For a leading double backslash, the root runs to the next backslash at or after
                // index 2, or to the end. Example: "\\srv\share" gives 5.
                if (frameHandler.path.size() > 2 && frameHandler.path.getByte(1) == 92) {
                    int indexOf = frameHandler.path.indexOf(backslash.internalArray(), 2);
                    return indexOf == -1 ? frameHandler.path.size() : indexOf;
                }
            }
            i = 1;
        }
        return i;
    }

    /**
     * A child that is rooted or has a volume letter replaces the parent outright; z is passed on
     * to normalize, where it lets ".." remove segments.
     */
    public static final FrameHandler resolve(FrameHandler frameHandler, FrameHandler frameHandler2, boolean z) {
        Bytes bytes;
        Intrinsics.checkNotNullParameter(frameHandler, "<this>");
        Intrinsics.checkNotNullParameter(frameHandler2, "child");
        if ((rootLength(frameHandler2) != -1) || frameHandler2.volumeLetter() != null) {
            return frameHandler2;
        }
        Bytes findAnySeparator = findAnySeparator(frameHandler);
        if (findAnySeparator != null) {
            bytes = findAnySeparator;
        } else {
            Bytes findAnySeparator2 = findAnySeparator(frameHandler2);
            if (findAnySeparator2 != null) {
                bytes = findAnySeparator2;
            } else {
                bytes = separatorOfString(FrameHandler.DIRECTORY_SEPARATOR);
            }
        }
        Buffer buffer = new Buffer();
        buffer.write(frameHandler.path);
        // No separator is added after an empty parent, so "" resolved with "a" stays "a", while
        // "a/b" with "c" gives "a/b/c".
        if (buffer.size() > 0) {
            buffer.write(bytes);
        }
        buffer.write(frameHandler2.path);
        return normalize(buffer, z);
    }

    /**
     * A "/" anywhere wins over "\"; the result is null when the path has neither.
     */
    public static final Bytes findAnySeparator(FrameHandler frameHandler) {
        return Bytes.indexOf(frameHandler.path, slash, 0, 2, null) != -1 ? slash : Bytes.indexOf(frameHandler.path, backslash, 0, 2, null) != -1 ? backslash : null;
    }

    /**
     * Consumes the whole buffer. The outer loop strips leading separators, counting them and
     * letting the first one choose the separator for the result.
     */
    public static final FrameHandler normalize(Buffer buffer, boolean z) {
        int i;
        boolean z2;
        int i2;
        Buffer buffer2 = new Buffer();
        Bytes bytes = null;
        int i3 = 0;
        while (true) {
            if (buffer.rangeEquals(0L, slash) || buffer.rangeEquals(0L, backslash)) {
                byte readByte = buffer.readByte();
                if (bytes == null) {
                    bytes = separatorOf(readByte);
                }
                i3++;
            } else {
                // two or more leading backslashes mark a UNC path
                if (i3 < 2 || !Intrinsics.areEqual(bytes, backslash)) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                // A UNC root is rewritten as two separators; any other leading run collapses to
                // one, so "//a" becomes "/a".
                if (z2) {
                    Intrinsics.checkNotNull(bytes);
                    buffer2.write(bytes);
                    buffer2.write(bytes);
                } else if (i3 > 0) {
                    Intrinsics.checkNotNull(bytes);
                    buffer2.write(bytes);
                } else {
                    // With no leading separator, the result uses the first separator found in the
                    // path, or the platform default when there is none.
                    long indexOfElement = buffer.indexOfElement(anySlash);
                    if (bytes == null) {
                        if (indexOfElement == -1) {
                            bytes = separatorOfString(FrameHandler.DIRECTORY_SEPARATOR);
                        } else {
                            bytes = separatorOf(buffer.getByte(indexOfElement));
                        }
                    }
                    // A drive prefix is recognised only when the separator is a backslash and the
                    // path starts with a letter and a colon.
                    if (!Intrinsics.areEqual(bytes, backslash) || buffer.size() < 2 || buffer.getByte(1L) != 58) {
                        i = 0;
                    } else {
                        char c2 = (char) buffer.getByte(0L);
                        if (('a' <= c2 && c2 < '{') || ('A' <= c2 && c2 < '[')) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                    }
                    // keep a drive prefix such as "C:" or "C:\"
                    if (i != 0) {
                        // The drive and its backslash are copied when the first separator sits
                        // right after the colon, as in "C:\x"; otherwise only "C:" is kept.
                        if (indexOfElement == 2) {
                            buffer2.write(buffer, 3);
                        } else {
                            buffer2.write(buffer, 2);
                        }
                    }
                }
                // A written root marks the path as rooted, which lets ".." be dropped at the top
                // instead of kept.
                if (buffer2.size() > 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                ArrayList arrayList = new ArrayList();
                while (!buffer.exhausted()) {
                    long indexOfElement2 = buffer.indexOfElement(anySlash);
                    Bytes bytes2;
                    if (indexOfElement2 == -1) {
                        bytes2 = buffer.readByteString();
                    } else {
                        bytes2 = buffer.readByteString(indexOfElement2);
                        buffer.readByte();
                    }
                    if (Intrinsics.areEqual(bytes2, dotDot)) {
                        // A ".." at the top of a rooted path is dropped, so "/../a" becomes "/a".
                        if (i2 != 0 && arrayList.isEmpty()) {
                            continue;
                        }
                        // With z set, ".." removes the previous segment when the path is rooted or
                        // that segment is a real name, but never the first segment under a UNC
                        // root. Example: "a/b/../c" becomes "a/c", while "../a" keeps its "..".
                        if (z && (i2 != 0 || (!arrayList.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(arrayList), dotDot)))) {
                            if ((z2 && arrayList.size() == 1) || arrayList.isEmpty()) {
                                continue;
                            }
                            arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                            continue;
                        }
                        arrayList.add(bytes2);
                    } else if (!Intrinsics.areEqual(bytes2, dot) && !Intrinsics.areEqual(bytes2, Bytes.EMPTY)) {
                        arrayList.add(bytes2);
                    }
                }
                int size = arrayList.size();
                // Segments are joined with the chosen separator after any root, so a drive-only
                // prefix yields "C:a".
                for (int i4 = 0; i4 < size; i4++) {
                    if (i4 > 0) {
                        buffer2.write(bytes);
                    }
                    buffer2.write((Bytes) arrayList.get(i4));
                }
                // An empty result, such as "a/.." with z set, becomes ".".
                if (buffer2.size() == 0) {
                    buffer2.write(dot);
                }
                return new FrameHandler(buffer2.readByteString());
            }
        }
    }

    /**
     * Maps a separator byte to its shared constant; any other byte throws
     * IllegalArgumentException.
     */
    public static final Bytes separatorOf(byte b) {
        if (b == 47) {
            return slash;
        }
        if (b == 92) {
            return backslash;
        }
        throw new IllegalArgumentException("not a directory separator: " + b);
    }

    public static final Bytes separatorOfString(String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return slash;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return backslash;
        }
        throw new IllegalArgumentException("not a directory separator: " + str);
    }
}
