/*
 * Reads and writes ZIP archives held fully in byte arrays. listEntryNames walks the entries and
 * collects their names, and countEntries builds on it. extractEntry uses countEntries as a
 * pre-check and then scans again for the named file. readParts hands each entry's bytes to a
 * callback until the callback returns false. zipAsMeshCluster wraps a payload as a one-entry
 * archive. Exceptions are caught and reported as null, -1 or false, while other Throwables are
 * rethrown after the stream is closed.
 */
package app.cache;

import android.text.TextUtils;

import app.util3.PooledStreamReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {

    /**
     * Return true to keep reading, false to stop after the current entry.
     */
    public interface PartCallback {
        boolean onPartCompletion(String str, byte[] bArr);
    }

    /**
     * Gives -1 for null, empty or unreadable input and 0 for a stream that yields no entries.
     */
    public static long countEntries(byte[] bArr) {
        List<String> listEntryNames = listEntryNames(bArr);
        if (listEntryNames != null) {
            return listEntryNames.size();
        }
        return -1L;
    }

    public static List<String> listEntryNames(byte[] bArr) {
        ArrayList arrayList = null;
        // Null or empty input returns null without opening a stream.
        if (bArr != null && bArr.length != 0) {
            ArrayList names = new ArrayList();
            ZipInputStream zipInputStream = null;
            try {
                zipInputStream = new ZipInputStream(new ByteArrayInputStream(bArr));
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    names.add(nextEntry.getName());
                    // closeEntry skips any unread entry data so the next getNextEntry starts at
                    // the next header.
                    zipInputStream.closeEntry();
                }
            } catch (Exception unused) {
                if (zipInputStream != null) {
                    closeQuietly(zipInputStream);
                }
                // arrayList is still null here, so names gathered before the failure are dropped.
                return arrayList;
            } catch (Throwable th) {
                if (zipInputStream != null) {
                    closeQuietly(zipInputStream);
                }
                throw th;
            }
            closeQuietly(zipInputStream);
            arrayList = names;
        }
        return arrayList;
    }

    public static boolean readParts(byte[] bArr, PartCallback partCallback) {
        ZipInputStream zipInputStream = null;
        try {
            try {
                zipInputStream = new ZipInputStream(new ByteArrayInputStream(bArr));
                // z holds the callback's last answer; the loop ends when it is false or the
                // entries run out.
                boolean z = true;
                boolean anyEntryRead = false;
                while (z) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        // An archive with no entries returns false.
                        return anyEntryRead;
                    }
                    // ZipEntry.getSize is -1 when the local header does not record the size, and
                    // that -1 is passed on as the size hint.
                    z = partCallback.onPartCompletion(nextEntry.getName(), PooledStreamReader.readAll(zipInputStream, (int) nextEntry.getSize()));
                    zipInputStream.closeEntry();
                    anyEntryRead = true;
                }
                return anyEntryRead;
            } catch (Exception unused) {
                // Any exception, including one thrown by the callback, returns false, even if
                // earlier parts were already delivered.
                return false;
            }
        } finally {
            // The finally block closes the stream on every return path.
            if (zipInputStream != null) {
                closeQuietly(zipInputStream);
            }
        }
    }

    private static void closeQuietly(ZipInputStream zipInputStream) {
        try {
            zipInputStream.close();
        } catch (IOException unused) {
        }
    }

    public static byte[] extractEntry(byte[] bArr, String str) {
        // This pre-check parses the whole archive once; null, empty, unreadable or entry-less
        // input returns null here.
        if (countEntries(bArr) <= 0) {
            return null;
        }
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new ByteArrayInputStream(bArr));
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                } else if (!nextEntry.isDirectory() && nextEntry.getName().length() > 0) {
                    // Names must match exactly and case-sensitively; if names repeat, the first
                    // match wins.
                    if (!TextUtils.equals(nextEntry.getName(), str)) {
                        zipInputStream.closeEntry();
                    } else {
                        byte[] readAll = PooledStreamReader.readAll(zipInputStream, (int) nextEntry.getSize());
                        zipInputStream.closeEntry();
                        closeQuietly(zipInputStream);
                        return readAll;
                    }
                } else {
                    zipInputStream.closeEntry();
                }
            }
        } catch (Exception unused) {
            if (zipInputStream != null) {
                closeQuietly(zipInputStream);
            }
            return null;
        } catch (Throwable th) {
            if (zipInputStream != null) {
                closeQuietly(zipInputStream);
            }
            throw th;
        }
        closeQuietly(zipInputStream);
        // Reaching the end without a match returns null.
        return null;
    }

    public static byte[] zipAsMeshCluster(byte[] bArr) {
        // A null or empty payload returns null rather than an archive with an empty entry.
        if (bArr != null && bArr.length != 0) {
            ZipOutputStream zipOutputStream = null;
            byte[] byteArray;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
                // The payload is always stored under this one fixed entry name.
                zipOutputStream.putNextEntry(new ZipEntry("mesh_cluster.json"));
                zipOutputStream.write(bArr);
                zipOutputStream.closeEntry();
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Exception unused) {
                if (zipOutputStream != null) {
                    closeQuietly(zipOutputStream);
                }
                return null;
            } catch (Throwable th) {
                if (zipOutputStream != null) {
                    closeQuietly(zipOutputStream);
                }
                throw th;
            }
            closeQuietly(zipOutputStream);
            return byteArray;
        }
        return null;
    }

    private static void closeQuietly(ZipOutputStream zipOutputStream) {
        try {
            zipOutputStream.close();
        } catch (IOException unused) {
        }
    }
}
