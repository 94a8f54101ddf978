/*
 * Keeps jobs in insertion order and extras in an unordered map. create gives a builder with new
 * maps that share the same JobRequest and value objects, so later puts and removes on one builder
 * do not reach the other.
 */
package a4;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects jobs by key; extras carries per-key flags alongside them. */
public final class JobBuilder {
    public final Map<String, JobRequest> jobs = new LinkedHashMap<>();
    public final Map<String, Object> extras = new HashMap<>();

    /** A new builder that starts from this one's jobs and extras. */
    public JobBuilder create() {
        JobBuilder builder = new JobBuilder();
        builder.jobs.putAll(jobs);
        builder.extras.putAll(extras);
        return builder;
    }

    public void add(String key, JobRequest request) {
        // An existing key is replaced in place and keeps its original position in the order.
        jobs.put(key, request);
    }
}
