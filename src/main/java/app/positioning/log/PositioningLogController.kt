/*
 * Keeps positioning logs on a dedicated HandlerThread. Every public method except the two status
 * checks only posts a message, and the handler callback on that thread does the work. A session,
 * started with ValroRioSettings, inserts each enqueued LogData into the saver's database, saves at
 * a set interval and owns a PosLogSender. Attached LogFileSettings make the same data also be
 * appended to rotating text files. MSG_CREATE is posted at the end of init, so it is queued before
 * any message a caller can send, and the storage objects exist by then.
 */
package app.positioning.log

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.preference.PreferenceManager
import com.sysazo.local.sysazo.R
import app.logging.LogFileSettings
import app.logging.ValroRioSettings
import app.positioning.InsertPositioningLogAction
import app.positioning.log2.LogData
import poslog.logging.PosLogger
import valrorio.LogFileManager
import valrorio.PositioningLogSaver
import poslog.send.PosLogSender
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * ログ管理のコントローラー
 */
internal class PositioningLogController(context: Context) {

    /**
     * Looper of the worker thread, set once in init; after quitSafely on release, newly posted
     * messages are no longer handled.
     */
    private lateinit var looper: Looper

    /**
     * Every message is handled on the worker thread, so logStorage and session are only assigned
     * there, one message at a time.
     */
    private val handler: Handler

    // I/O処理を担当するオブジェクト
    private var logStorage: LogFileManager? = null

    /**
     * Holds the database, sender, settings and lastSaveTime across sessions; a non-null settings
     * is what marks a session as active.
     */
    private var session: PositioningLogSaver? = null

    fun release() {
        Message.obtain(handler, MSG_RELEASE).sendToTarget()
    }

    /**
     * Read directly on the caller's thread, so it may not yet reflect an attach or detach that is
     * still queued.
     */
    fun hasStorage() = logStorage?.settings != null

    /**
     * Also read without going through the handler, so a queued start or stop is not yet visible
     * here.
     */
    fun isSessionActive() = session?.settings != null

    /**
     * The array is handed to the worker thread as is; elements that are not LogData are dropped
     * when the message is handled.
     */
    fun enqueueLogs(data: Array<LogData>) {
        Message.obtain(handler, MSG_ENQUEUE_DATA, data).sendToTarget()
    }

    fun detachLogFile() {
        Message.obtain(handler, MSG_DETACH_LOGFILE_STORE).sendToTarget()
    }

    fun stopSession() {
        Message.obtain(handler, MSG_STOP_SESSION).sendToTarget()
    }

    fun startSession(settings: ValroRioSettings) {
        Message.obtain(handler, MSG_START_SESSION, settings).sendToTarget()
    }

    init {
        val threadName = StringBuilder().also {
            it.append("PositioningLogController")
            it.append('@')
            it.append(hashCode())
        }.toString()
        val thread = HandlerThread(threadName).apply { start() }
        looper = thread.looper
        handler = Handler(looper) { message ->
            when (message.what) {
                MSG_CREATE -> {
                    // Each object is created only once; a repeated MSG_CREATE keeps the existing
                    // ones.
                    if (logStorage == null) logStorage = LogFileManager()
                    if (session == null) session = PositioningLogSaver(context)
                }

                MSG_RELEASE -> {
                    // The session is stopped here, before the close below. detachLogFile only
                    // queues a message, and quitSafely still delivers messages that are already due.
                    message.target.dispatchMessage(Message.obtain(message.target, MSG_STOP_SESSION))
                    detachLogFile()
                    session?.apply {
                        sender?.shutdown()
                        database.close()
                    }
                    // quitSafely still runs the messages already due, including the detach queued
                    // above, before the thread stops.
                    looper.quitSafely()
                }

                MSG_STOP_SESSION -> {
                    session?.apply {
                        // A stop without an active session saves nothing but still shuts down and
                        // drops any sender.
                        val settings = this.settings
                        // settings is cleared before the final save, so later enqueued data is no
                        // longer inserted.
                        this.settings = null
                        settings?.also { saveLog(it) }
                        sender?.shutdown()
                        sender = null
                    }
                }

                MSG_START_SESSION -> {
                    // A message that does not carry ValroRioSettings is ignored.
                    val settings = (message.obj as? ValroRioSettings) ?: return@Handler true
                    session?.apply {
                        // A start while a session is active is ignored; the current session must
                        // be stopped first.
                        if (this.settings != null) return@Handler true
                        File(settings.path).apply {
                            // An existing path must be a writable directory, and a missing one is
                            // created with its parents; if either check fails, the start is
                            // dropped and settings stay null.
                            val result = if (this@apply.exists()) {
                                this@apply.takeIf { it.isDirectory }?.canWrite() == true
                            } else {
                                mkdirs()
                            }
                            if (result.not()) return@Handler true
                        }
                        this.settings = settings
                        // Zero makes the first enqueue after a start only record the time instead
                        // of saving.
                        lastSaveTime = 0
                        val poslogServerType = settings.serverType
                        // Server types 1 and 2 pick the entries of the poslog server settings.
                        val poslogUrl = this.context.resources.getStringArray(R.array.poslog_server_urls)[poslogServerType - 1]
                        val poslogKey = this.context.resources.getStringArray(R.array.poslog_server_keys)[poslogServerType - 1]
                        // A blank uuid falls back to the install's stored poslog uuid.
                        val uuid = settings.uuid.takeIf { it.isNotBlank() }
                            ?: storedUuid(this.context)
                        sender = PosLogSender(
                            this.context,
                            PosLogSender.Config(
                                poslogUrl, poslogKey, uuid, settings.tag, settings.datum, settings.path, settings.maxFileSize
                            )
                        )
                    }
                }

                MSG_STORE_LOGFILE -> logStorage?.apply {
                    // Attaches file output; a message without LogFileSettings leaves the current
                    // settings unchanged.
                    this.settings = (message.obj as? LogFileSettings) ?: return@Handler true }

                // After this, enqueued data is no longer written to files, though the existing
                // files stay in place.
                MSG_DETACH_LOGFILE_STORE -> logStorage?.apply { this.settings = null }

                MSG_ENQUEUE_DATA -> {
                    // An obj that is not an array ends handling here, while an empty array still
                    // goes through both steps below.
                    val outputData = message.poslogData ?: return@Handler true
                    session?.also { session ->
                        session.settings?.also { settings ->
                            outputData.forEach {
                                // Each entry is inserted in its own transaction.
                                session.database.runInTransaction(InsertPositioningLogAction(it))
                            }
                            val realtime = SystemClock.elapsedRealtime()
                            // Example: with intervalSeconds 60, an enqueue 61000 ms after the
                            // stored time saves. If saveLog returns false the stored time is kept,
                            // so the next enqueue tries again.
                            session.lastSaveTime.let {
                                if (it == 0L) {
                                    session.lastSaveTime = realtime
                                } else if (realtime - it >= settings.intervalSeconds * 1000) {
                                    if (session.saveLog(settings)) {
                                        session.lastSaveTime = realtime
                                    }
                                }
                            }
                        }
                    }

                    // ログファイルを開けていないときは処理中断
                    // ログファイル出力
                    logStorage?.apply {
                        // Without attached file settings, handling ends here, after the session
                        // step above has already run.
                        val settings = this.settings ?: return@Handler true
                        // The file with the greatest name is reused while settings are unlimited
                        // or its length is at most retryCount. Otherwise a new label_timestamp.log
                        // file is named.
                        val outputFile = listLogFiles().maxWithOrNull { left, right ->
                            left.name.compareTo(right.name)
                        }?.let { // if there are log files exist
                            // saved file
                            if (settings.isUnlimited || it.length() <= settings.retryCount) {
                                it
                            // return not exist file
                            } else File(settings.saveDir,
                                "${settings.label}_${currentTimestamp()}.log")
                        // If there are no log files exist, make new file
                        } ?: File(settings.saveDir,
                            "${settings.label}_${currentTimestamp()}.log")
                        val data = outputData
                        try {
                            settings.saveDir?.also { dir -> dir.mkdirs() }
                            // Opened in append mode, so entries are added after any existing
                            // content.
                            FileOutputStream(outputFile, true).use { file ->
                                file.channel.apply {
                                    OutputStreamWriter(file, Charsets.UTF_8).use {
                                        BufferedWriter(it, 8192).use { writer ->
                                            writer.run {
                                                // FileChannel.size() is read before anything is
                                                // flushed, so the header goes only into an empty
                                                // file, and only when settings are unlimited.
                                                if (size() == 0L) {
                                                    if (settings.isUnlimited) {
                                                        write("log,year,month,day,hour,min,sec,msec")
                                                        newLine()
                                                    }
                                                }
                                                data.forEach {
                                                    write(it.toLogString())
                                                    newLine()
                                                }
                                                flush()
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: IOException) {
                            // A failed write is only logged; the rotation step below still runs.
                            PosLogger.checkMessage("exception during saving data : $outputFile")
                        }
                        // Example: retryCount 3 and four files give 3 * 3 = 9, so a level of 9 or
                        // less deletes the file with the smallest name. The file list is read
                        // again after the write.
                        if (settings.isUnlimited.not() &&
                            settings.level <= settings.retryCount *
                            (listLogFiles().lastIndex)) {
                            listLogFiles().minWithOrNull { left, right ->
                                left.name.compareTo(right.name) }?.apply { delete() }
                        }
                    }
                }

                MSG_CLEAR -> {
                    // Deletes every file that listLogFiles returns; a failure is logged and the
                    // remaining files are still tried.
                    logStorage?.run {
                        listLogFiles().forEach {
                            if (it.delete().not()) {
                                PosLogger.checkMessage("can't delete or already deleted : $it")
                            }
                        }
                    }
                }
                else -> return@Handler false
            }
            true
        }
        // initialize handler
        Message.obtain(handler, MSG_CREATE).sendToTarget()
    }

    private companion object {
        /**
         * Message codes for the handler; each value must differ from the others so the when
         * branches stay distinct.
         */
        private val MSG_CREATE = 98
        private val MSG_RELEASE = 99
        private val MSG_STOP_SESSION = 1
        private val MSG_START_SESSION = 0
        private val MSG_STORE_LOGFILE = 2
        private val MSG_DETACH_LOGFILE_STORE = 3
        private val MSG_ENQUEUE_DATA = 10
        private val MSG_CLEAR = 40
        private const val KEY_POSLOG_UUID = "poslog_uuid"
    }

    // One random id per install, kept in the default preferences once made.
    private fun storedUuid(context: Context): String {
        // The first call generates a random UUID and stores it with apply, which writes
        // asynchronously; later calls return the stored value.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(KEY_POSLOG_UUID, null) ?: java.util.UUID.randomUUID().toString()
            .also { preferences.edit().putString(KEY_POSLOG_UUID, it).apply() }
    }

    /**
     * Null when obj is not an array; otherwise the LogData elements in array order.
     */
    private val Message.poslogData: Iterable<LogData>?
        get() = (obj as? Array<*>)?.filterIsInstance<LogData>()
}
