/*
 * Exercises the file logger under Robolectric: nothing is written outside developer mode,
 * otherwise one dated file per day is written, and old or oversized logs are pruned when the next
 * line is written.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.mellan.companion.app.MellanApplication;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgeLoggerTest {
    private static BridgeLogger developerLogger() {
        MellanApplication application = (MellanApplication) RuntimeEnvironment.getApplication();
        // commit stores the flag synchronously, before the logger is constructed.
        application.getSharedPreferences("bridge_logger", 0).edit().putBoolean("developer_mode", true).commit();
        return new BridgeLogger(application);
    }

    @Test
    public void developerModeWritesTodaysFileAndFiltersByLevel() throws Exception {
        MellanApplication application = (MellanApplication) RuntimeEnvironment.getApplication();
        new BridgeLogger(application).warn("not in developer mode");
        File directory = new File(application.getFilesDir(), "logs");
        // listFiles returns null for a missing directory, so this also expects the logs directory
        // to exist after a logger is built outside developer mode.
        assertEquals(0, directory.listFiles().length);

        BridgeLogger logger = developerLogger();
        logger.debug("hello mac");
        File[] files = directory.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("bridge-\\d{4}-\\d{2}-\\d{2}\\.log"));
        String text = new String(Files.readAllBytes(files[0].toPath()));
        assertTrue(text, text.trim().endsWith("[DEBUG] hello mac"));
    }

    @Test
    public void filesOlderThanAWeekAreDeleted() {
        BridgeLogger logger = developerLogger();
        File old = new File(logger.logDirectory, "bridge-2000-01-01.log");
        File recent = new File(logger.logDirectory, "bridge-2000-01-02.log");
        // Both names carry old dates, so only the modification times set next tell the files
        // apart: the file 8 days old is deleted and the one 6 days old is kept.
        assertTrue(write(old, 10) && write(recent, 10));
        old.setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        recent.setLastModified(System.currentTimeMillis() - 6L * 24 * 3600 * 1000);
        logger.info("tick");
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }

    @Test
    public void aboveFiftyMegabytesOnlyTheNewestFileStays() {
        BridgeLogger logger = developerLogger();
        File first = new File(logger.logDirectory, "bridge-2000-01-01.log");
        File second = new File(logger.logDirectory, "bridge-2000-01-02.log");
        // 30L << 20 is 31,457,280 bytes, so the two files hold 60 MiB between them.
        assertTrue(write(first, 30L << 20) && write(second, 30L << 20));
        first.setLastModified(System.currentTimeMillis() - 3 * 3600 * 1000);
        second.setLastModified(System.currentTimeMillis() - 2 * 3600 * 1000);
        logger.error("big");
        String[] left = logger.logDirectory.list();
        assertEquals(Arrays.toString(left), 1, left.length);
        // Both files go, although removing only the older one would leave 30 MiB, and the one file
        // left is the one the error line just created.
        assertFalse(first.exists() || second.exists());
    }

    private static boolean write(File file, long length) {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength makes a file of the wanted size without writing its contents; any failure
            // returns false, so the assertion reports it.
            out.setLength(length);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
