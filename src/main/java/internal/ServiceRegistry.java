package internal;

/** Part of AdsComponents; it holds nothing yet. */
public final class ServiceRegistry {
}
