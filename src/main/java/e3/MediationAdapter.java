package e3;

/** A mediation adapter: the class that loads ads from one ad network. */
public interface MediationAdapter {
}
