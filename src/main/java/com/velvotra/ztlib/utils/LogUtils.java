/*
 * Static logger that writes under a single tag and checks one shared level before each call. The
 * debug, info, verbose and single-argument error methods split long messages into chunks. The
 * getters report class, file, method and line from the thread's stack trace.
 */
package com.velvotra.ztlib.utils;

import android.util.Log;

public class LogUtils{

	private static String TAG = "LogUtils";

	/**
	 * Upper bound on tag plus chunk length. The chunk size used is this value minus the tag
	 * length.
	 */
	private static final int MAX_STRING_LENGTH = 2001;

	public static final int LEVEL_OFF = 0;
	public static final int LEVEL_ERROR = 1;
	public static final int LEVEL_WARN = 2;
	public static final int LEVEL_INFO = 3;
	public static final int LEVEL_DEBUG = 4;
	public static final int LEVEL_VERBOSE = 5;

	/**
	 * Starts at LEVEL_OFF (0), so every level-checked method stays silent until
	 * setDebuggable(true) sets LEVEL_VERBOSE.
	 */
	private static int level;
	/**
	 * Index into Thread.getStackTrace() that the four stack getters read.
	 */
	private static int stackDepth = 2;

	public static void d(String info){
		if(level >= LEVEL_DEBUG) {
			// With the tag "LogUtils" (8 chars) the chunk size is 1993, so a 5000-char message is
			// logged as 1993, 1993 and 1014 chars. A null message throws at the length call.
			int i = MAX_STRING_LENGTH - TAG.length();
			while(info.length() > i){
				String log = info.substring(0, i); 
				info = info.substring(i);  
				Log.d(TAG, log);
			}
			
			Log.d(TAG, info);
		}
	}

	public static void e(String info){
		if(level >= LEVEL_ERROR){
			int i = MAX_STRING_LENGTH - TAG.length();
			while(info.length() > i){
				String log = info.substring(0, i); 
				info = info.substring(i);  
				Log.e(TAG, log);
			}
			
			Log.e(TAG, info);
		}
	}
	
	public static String getClassName() {
		// Each getter calls getStackTrace itself, so the frame at stackDepth is counted from the
		// getter's own call.
		return Thread.currentThread().getStackTrace()[stackDepth].getClassName();
	}
	
	public static String getFileName() {
		return Thread.currentThread().getStackTrace()[stackDepth].getFileName();
	}

	public static int getLineNumber() {
		return Thread.currentThread().getStackTrace()[stackDepth].getLineNumber();
	}
	
	public static String getMethodName() {
		return Thread.currentThread().getStackTrace()[stackDepth].getMethodName();
	}

	public static void i(String info){
		if(level >= LEVEL_INFO) {
			int i = MAX_STRING_LENGTH - TAG.length();
			while(info.length() > i){
				String log = info.substring(0, i); 
				info = info.substring(i);  
				Log.i(TAG, log);
			}
			
			Log.i(TAG, info);
		}
	}

	public static void setDebuggable(boolean isDebuggable){
		// Logging is all or nothing: true turns on every level and false silences every
		// level-checked method.
		level = isDebuggable ? LEVEL_VERBOSE : LEVEL_OFF;
	}

	public static void v(String info){
		if(level >= LEVEL_VERBOSE) {
			int i = MAX_STRING_LENGTH - TAG.length();
			while(info.length() > i){
				String log = info.substring(0, i); 
				info = info.substring(i);  
				Log.v(TAG, log);
			}
			
			Log.v(TAG, info);
		}
	}

	public static void w(String info){
		if(level >= LEVEL_WARN) {
			Log.w(TAG, info);
		}
	}

	public static void w(Throwable t){
		w("", t);
	}

	public static void w(String info, Throwable t){
		Log.w(TAG, info, t);
	}

	public static void e(Throwable t){
		e("", t);
	}

	public static void e(String info, Throwable t){
		// e(Throwable) passes "" rather than null, so it passes the null check and still logs
		// whenever the level allows.
		if(level >= LEVEL_ERROR && info != null){
			Log.e(TAG, info, t);
		}
	}

}
