/*
 * Sends messages to Android's Log under the AppConfig.environmentSuffix tag, filtered by a
 * developer-mode flag read from the "bridge_logger" preferences at construction. In developer mode
 * each message that passes the filter is also written, under a lock, as a timestamped line to a
 * per-day file in the app's files/logs directory. After each write the directory is pruned by age
 * and total size.
 */
package app.auth;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import app.setup.SortComparator;
import support.ExceptionFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.mellan.companion.app.MellanApplication;

import java.io.File;
import java.io.FileWriter;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public final class BridgeLogger {
    public final String tag;
    public final DateTimeFormatter dayFormatter;
    /**
     * Volatile so a change from another thread is seen; log reads it once per call, so filtering
     * and file writing in one call agree.
     */
    public volatile boolean developerMode;
    public final File logDirectory;
    /**
     * Serialises appendLine so concurrent log calls don't interleave writes or pruning.
     */
    public final ReentrantLock lock;
    public final DateTimeFormatter timeFormatter;

    public BridgeLogger(MellanApplication application) {
        this.lock = new ReentrantLock();
        SharedPreferences preferences = application.getSharedPreferences("bridge_logger", Context.MODE_PRIVATE);
        this.tag = AppConfig.environmentSuffix;
        File file = new File(application.getFilesDir(), "logs");
        // The mkdirs result is not checked; if the directory cannot exist, later writes fail
        // inside appendLine's catch.
        file.mkdirs();
        this.logDirectory = file;
        Locale locale = Locale.US;
        this.dayFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", locale);
        this.timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", locale);
        this.developerMode = preferences.getBoolean("developer_mode", false);
    }

    public final void appendLine(String line) {
        // The day comes from the system's current zone, so a new file starts at local midnight.
        String fileName = ExceptionFactory.wrapText("bridge-", this.dayFormatter.format(ZonedDateTime.now()), ".log");
        File directory = this.logDirectory;
        File file = new File(directory, fileName);
        // Write failures are recorded as a failed result and otherwise ignored
        try {
            // Opened in append mode, so lines from the same day accumulate in one file.
            FileWriter writer = new FileWriter(file, true);
            try {
                writer.append(line).append('\n');
            }
            catch (Throwable throwable) {
                // Closes the writer, attaching any close failure to the original throwable, before
                // rethrowing to the outer catch.
                CloseableKt.closeFinally(writer, throwable);
                throw throwable;
            }
            writer.close();
        }
        catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Files older than one week are removed
        long cutoff = currentTimeMillis - 24 * 7L * 60 * 60 * 1000L;
        File[] files = directory.listFiles();
        List logFiles = ArraysKt.toList(files == null ? new File[0] : files);
        // The total is summed before age deletion, so files removed for age in this call still
        // count toward the size check.
        long totalSize = 0L;
        for (File logFile : (List<File>) logFiles) {
            totalSize += logFile.length();
        }
        for (File logFile : (List<File>) logFiles) {
            if (logFile.lastModified() < cutoff) {
                logFile.delete();
            }
        }
        // Above 50 MB only the last file in sorted order is kept
        if (totalSize <= 52428800L) return;
        List sorted = CollectionsKt.sortedWith(logFiles, new SortComparator(3));
        // Clamped to 0 for an empty list; with 5 files, 4 are deleted and 1 is kept.
        int n = sorted.size() - 1;
        Iterator iterator = CollectionsKt.take(sorted, n >= 0 ? n : 0).iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
    }

    public final void debug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.log(LogLevel.DEBUG, message);
    }

    public final void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.log(LogLevel.ERROR, message);
    }

    public final void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.log(LogLevel.INFO, message);
    }

    /**
     * Developer mode lets DEBUG and above through; otherwise only WARN and above pass.
     */
    public final void log(LogLevel level, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        boolean developerMode = this.developerMode;
        LogLevel threshold = developerMode ? LogLevel.DEBUG : LogLevel.WARN;
        // A level passes when its priority is at least the threshold's priority.
        if (level.priority < threshold.priority) return;
        switch (level) {
            default: {
                // Reached only by a LogLevel constant without a case below.
                throw new NoWhenBranchMatchedException();
            }
            case ERROR: {
                Log.e(this.tag, message);
                break;
            }
            case WARN: {
                Log.w(this.tag, message);
                break;
            }
            case INFO: {
                Log.i(this.tag, message);
                break;
            }
            case DEBUG: {
                Log.d(this.tag, message);
            }
        }
        if (!developerMode) return;
        // Line form: time with milliseconds and zone offset, then the level label in brackets,
        // then the message.
        String line = this.timeFormatter.format(ZonedDateTime.now()) + " [" + level.label + "] " + message;
        this.lock.lock();
        try {
            this.appendLine(line);
        }
        finally {
            this.lock.unlock();
        }
    }

    public final void warn(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.log(LogLevel.WARN, message);
    }
}
