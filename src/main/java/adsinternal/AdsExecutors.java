/*
 * A single worker thread, so background ad loads run one at a time, in the order they were
 * submitted.
 */
package adsinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executor for ad loads that run off the UI thread.
 */
public final class AdsExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    private AdsExecutors() {
    }
}
