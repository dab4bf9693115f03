/*
 * Sends info-level log lines under four fixed tags and appends lines to a file on a new thread;
 * every public method does nothing unless the static debug flag, true by default, is set when it
 * is called.
 */
package com.eldero.android.product.softexpo.util;

import android.util.Log;

import com.ali.fixHelper;

import java.io.FileWriter;
import java.io.IOException;

public class LogUtil {

    public static final String ADDRESS = "ADDRESS";
    public static final String COMPARE = "COMPARE";
    public static final String DATA = "DATA";
    public static final String CLASSNAME = "CLASSNAME";
    /**
     * Public and mutable, so any caller can switch all logging off at run time.
     */
    public static boolean debug = true;

    public static void iaddress(String log){
        if(debug){
            Log.i(ADDRESS, log);
        }
    }

    public static void iclassname(String log){
        if(debug){
            Log.i(CLASSNAME, log);
        }
    }

    public static void idata(String log){
        if(debug){
            Log.i(DATA, log);
        }
    }

    public static void icompare(String log){
        if(debug){
            Log.i(COMPARE, log);
        }
    }

    /**
     * Adds the line newLogStr to the file logFileName (a path). Each call starts a new thread, so
     * the order of writes between calls is not guaranteed.
     */
    public static void logFile(final String logFileName, final String newLogStr){
        if(debug){
            new Thread(new LogFileRunnable(logFileName, newLogStr)).start();
        }
    }

    private static class LogFileRunnable implements Runnable {
        static {
            fixHelper.fixfunc(new int[]{6833, 1});
        }

        private final String logFileName;
        private final String newLogStr;

        LogFileRunnable(String logFileName, String newLogStr) {
            this.logFileName = logFileName;
            this.newLogStr = newLogStr;
        }

        @Override
        public void run() {
            // The append flag keeps earlier content, and try-with-resources closes the writer even
            // when write throws.
            try (FileWriter writer = new FileWriter(logFileName, true)) {
                // A newline is added here, so newLogStr should not carry its own.
                writer.write(newLogStr + "\n");
            } catch (IOException e) {
                // Errors stay on the writer thread and are only logged, so the caller of logFile
                // never sees them.
                Log.e(DATA, "logFile " + logFileName, e);
            }
        }
    }

}
