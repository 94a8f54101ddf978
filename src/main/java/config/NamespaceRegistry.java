package config;

/** Resolves the remote config instance of a namespace; "firebase" is the default one. */
public class NamespaceRegistry {

    public Object get(String namespace) {
        return null;
    }
}
