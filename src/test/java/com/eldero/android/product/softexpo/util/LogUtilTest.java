/*
 * Checks that LogUtil.logFile writes the given text followed by a newline into a fresh temporary
 * file, read back as UTF-8.
 */
package com.eldero.android.product.softexpo.util;

import static org.junit.Assert.assertEquals;

import com.eldero.android.product.ServerTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class LogUtilTest extends ServerTest {

    @Test
    public void logFileAddsTheLineToTheGivenFile() throws Exception {
        File log = File.createTempFile("fair", ".log");
        LogUtil.logFile(log.getPath(), "scan 1001");
        // Waits for the file to have content before reading it, so the assertion does not run
        // against a still-empty log.
        idleUntil(() -> log.length() > 0);
        assertEquals("scan 1001\n", new String(Files.readAllBytes(log.toPath()), "UTF-8"));
    }
}
