package components;

/** Looks up the components a registrar's factory needs, by type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
