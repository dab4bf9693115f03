package com.eldero.android.product.softexpo.util;

import android.util.Log;

import com.ali.fixHelper;

public class LogUtil {

    public static final String ADDRESS = "ADDRESS";
    public static final String COMPARE = "COMPARE";
    public static final String DATA = "DATA";
    public static final String CLASSNAME = "CLASSNAME";
    /**
     * Every logging method is a no-op when false; it is public and mutable, so any caller can
     * switch logging off at runtime.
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
     * Neither argument is passed to the runnable, and each call starts a new thread, so the order
     * of writes between calls is not guaranteed.
     */
    public static void logFile(final String logFileName, final String newLogStr){
        if(debug){
            new Thread(new LogFileRunnable()).start();
        }
    }

    // Body is supplied natively once fixHelper has registered it
    private static class LogFileRunnable implements Runnable {
        static {
            fixHelper.fixfunc(new int[]{6833, 1});
        }

        @Override
        public native void run();
    }

}
