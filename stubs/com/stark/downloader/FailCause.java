// Stand-in for the maker's downloader library failure reason (com.stark.downloader.FailCause).
package com.stark.downloader;

public class FailCause {
    private final String reason;

    public FailCause(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
