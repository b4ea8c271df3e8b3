// Stand-in for the failure reason of the app maker's downloader library (not served).
package com.stark.downloader;

public final class FailCause {

    private final Exception error;

    FailCause(Exception error) {
        this.error = error;
    }
}
