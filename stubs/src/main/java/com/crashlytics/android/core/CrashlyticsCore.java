// Stand-in for Crashlytics' com.crashlytics.android.core.CrashlyticsCore (not served by Maven
// Central). The crash reporting server can't be had: the log lines and non-fatal exceptions it
// is sent are kept in memory instead of being uploaded.
package com.crashlytics.android.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrashlyticsCore {

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> loggedExceptions = new ArrayList<>();

    /** Keeps a line as "priority/tag: message", the form Android's log shows. */
    public synchronized void log(int priority, String tag, String msg) {
        logs.add(priority + "/" + tag + ": " + msg);
    }

    public synchronized void logException(Throwable throwable) {
        loggedExceptions.add(throwable);
    }

    public synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public synchronized List<Throwable> getLoggedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(loggedExceptions));
    }
}
