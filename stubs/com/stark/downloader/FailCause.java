// Stand-in for the failure reason of the app maker's downloader library (not served): the app only
// learns that a download failed, so it carries nothing.
package com.stark.downloader;

public final class FailCause {

    FailCause() {
    }
}
