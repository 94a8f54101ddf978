/*
 * Keeps an app's measurement state in memory: logged events, per-origin user properties,
 * conditional properties, consent values, the current screen, ad exposure times, default event
 * params and an instance id. The task classes in this package call the package-private setters
 * from their run methods, so changes happen once submit has passed them to the worker, while the
 * public getters may be called from any thread. Every method that touches the state is
 * synchronized on the client. This keeps a task's change and a getter's read from interleaving,
 * and lets clearConditionalProperty call logEvent while it already holds the lock.
 */
package a4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Measurement client. Changes arrive as tasks handed to submit(...), which run on the worker in the
 * order given; the getters read the state those tasks left behind.
 */
public class MeasurementClient {
    /** User properties kept per origin; a new name beyond this count is dropped. */
    static final int MAX_USER_PROPERTIES = 25;

    /** The app this client measures, reported as is. */
    public final String appId;
    /**
     * submit only forwards to this executor, so the thread and order in which changes apply are
     * decided by it.
     */
    private final Executor worker;

    /** Logged events in order; each holds origin, name and params. */
    public final List<Bundle> events = new ArrayList<>();
    /** origin -> (name -> value). */
    final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    /** Conditional user properties by name, each the Bundle it was set with. */
    final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    /** Consent type -> value, from the last consent Bundles. */
    public final Map<String, String> consent = new HashMap<>();
    /** Ad unit id -> start time of an exposure still running. */
    final Map<String, Long> exposureStarts = new HashMap<>();
    /** Ad unit id -> total exposure time in ms of the finished exposures. */
    public final Map<String, Long> adExposure = new HashMap<>();
    private Bundle defaultParams;
    private String screenName;
    private String screenClass;
    private String appInstanceId;
    /**
     * Starts at 0 and is only raised by generateEventId.
     */
    private long lastEventId;

    public MeasurementClient(String appId, Executor worker) {
        this.appId = appId;
        this.worker = worker;
    }

    /** Queues a task that changes the state. */
    public void submit(Runnable task) {
        worker.execute(task);
    }

    /** The app instance id created so far, or null before one was asked for on the worker. */
    public synchronized String getCachedAppInstanceId() {
        return appInstanceId;
    }

    synchronized String appInstanceId() {
        // The id is created lazily on the first call and then kept, so every later call, and
        // getCachedAppInstanceId, returns the same random UUID string.
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString();
        }
        return appInstanceId;
    }

    /** Current screen class. */
    public synchronized String getCurrentScreenClass() {
        return screenClass;
    }

    /** Current screen name. */
    public synchronized String getCurrentScreenName() {
        return screenName;
    }

    synchronized void setScreen(String name, String screenClass) {
        this.screenName = name;
        this.screenClass = screenClass;
    }

    /** A new event id, one higher than the last one given. */
    public synchronized long generateEventId() {
        // Pre-increment: the first call returns 1 and the next returns 2.
        return ++lastEventId;
    }

    /** How many user properties one origin may hold. */
    public int getMaxUserProperties(String origin) {
        // Returns the same fixed cap whatever the origin.
        return MAX_USER_PROPERTIES;
    }

    /**
     * User properties of the origin (every origin when null) whose names start with the prefix;
     * internal names (leading "_") only when asked for.
     */
    public synchronized Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        // With a null origin, a name held by several origins ends up with the value seen last, and
        // HashMap iteration order decides which one that is.
        for (Map.Entry<String, Map<String, Object>> byOrigin : userProperties.entrySet()) {
            if (origin != null && !origin.equals(byOrigin.getKey())) {
                continue;
            }
            for (Map.Entry<String, Object> property : byOrigin.getValue().entrySet()) {
                String name = property.getKey();
                // Both tests must pass. For example, with a null prefix and includeInternal false,
                // "level" is returned but "_x" is not.
                if ((prefix == null || name.startsWith(prefix)) && (includeInternal || !name.startsWith("_"))) {
                    result.put(name, property.getValue());
                }
            }
        }
        return result;
    }

    /** Sets a user property of the origin; a null value removes it. */
    synchronized void setUserProperty(String origin, String name, Object value) {
        Map<String, Object> properties = userProperties.get(origin);
        // The origin's map is created even when the value is null, so removing from an unknown
        // origin leaves an empty map behind.
        if (properties == null) {
            properties = new HashMap<>();
            userProperties.put(origin, properties);
        }
        if (value == null) {
            properties.remove(name);
        } else if (properties.containsKey(name) || properties.size() < getMaxUserProperties(origin)) {
            properties.put(name, value);
        }
    }

    /** Conditional user properties of the origin (every origin when null) whose names start with the prefix. */
    public synchronized List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalProperties.values()) {
            // A property without a name is read as "", so it passes only a null or empty prefix.
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (prefix == null || property.getString("name", "").startsWith(prefix))) {
                // Returns copies, so callers can change them without touching the stored Bundles.
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    synchronized void setConditionalProperty(Bundle property) {
        // Keyed by the Bundle's name. Setting the same name again replaces the stored copy but
        // keeps its place in the order that getConditionalUserProperties walks.
        conditionalProperties.put(property.getString("name"), new Bundle(property));
    }

    /** Removes a conditional property, logging the clear event when one is named. */
    synchronized void clearConditionalProperty(String name, String clearEventName, Bundle clearEventParams) {
        Bundle removed = conditionalProperties.remove(name);
        // Nothing is logged when the name was not stored, and the event takes the removed
        // property's origin.
        if (removed != null && clearEventName != null) {
            logEvent(removed.getString("origin"), clearEventName, clearEventParams);
        }
    }

    /** Records an event; its params are the default params overlaid with its own. */
    synchronized void logEvent(String origin, String name, Bundle params) {
        // The defaults are copied first and the event's own params are put over them. For example,
        // defaults {a=1, b=2} with params {b=3} give {a=1, b=3}.
        Bundle all = defaultParams == null ? new Bundle() : new Bundle(defaultParams);
        if (params != null) {
            all.putAll(params);
        }
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", all);
        events.add(event);
    }

    synchronized void setConsent(Bundle settings) {
        for (String type : settings.keySet()) {
            // Merges rather than replaces: types missing from this Bundle keep their earlier
            // values. Each value is stored in its String.valueOf form, so a null value becomes
            // "null".
            consent.put(type, String.valueOf(settings.get(type)));
        }
    }

    synchronized void beginExposure(String adUnitId, long now) {
        exposureStarts.put(adUnitId, now);
    }

    synchronized void endExposure(String adUnitId, long now) {
        // Removing the start ends the exposure, and an end with no running start is ignored. For
        // example, start 1000, now 1600 and an earlier total of 400 give a total of 1000.
        Long start = exposureStarts.remove(adUnitId);
        if (start != null) {
            Long total = adExposure.get(adUnitId);
            adExposure.put(adUnitId, (total == null ? 0L : total) + now - start);
        }
    }

    /**
     * Replaces the default event params (null clears them). With returnResult the params now in
     * force come back, otherwise null.
     */
    public synchronized Bundle setDefaultEventParameters(Bundle params, boolean returnResult) {
        // Stores a copy, so later changes to the caller's Bundle do not reach logged events.
        defaultParams = params == null ? null : new Bundle(params);
        if (!returnResult) {
            return null;
        }
        // Returns a copy as well, and an empty Bundle rather than null when the defaults were
        // cleared.
        return defaultParams == null ? new Bundle() : new Bundle(defaultParams);
    }
}
