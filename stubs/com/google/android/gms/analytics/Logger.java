// Stand-in for the analytics SDK's logger: it only keeps the level it is given.
package com.google.android.gms.analytics;

public class Logger {
    public enum LogLevel { VERBOSE }

    private LogLevel logLevel;

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
