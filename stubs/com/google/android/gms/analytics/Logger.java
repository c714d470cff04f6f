// Stand-in for Google Analytics' logger: the stand-in tracker logs every hit at any level.
package com.google.android.gms.analytics;

public class Logger {
	public static class LogLevel {
		public static final int VERBOSE = 0;
	}

	public void setLogLevel(int level) {}
}
