// Stand-in for the analytics SDK's logger: the hits are logged whatever the level.
package com.google.android.gms.analytics;

public class Logger {
    public enum LogLevel { VERBOSE }

    public void setLogLevel(LogLevel logLevel) {
    }
}
