package ads.client;

/** A version as VersionInfoCreator reads it: major, minor, label and a number (field 4). */
public final class VersionInfoRecord {
    public final int major;
    public final int minor;
    public final String label;
    public final long number;

    public VersionInfoRecord(int major, int minor, String label, long number) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.number = number;
    }
}
