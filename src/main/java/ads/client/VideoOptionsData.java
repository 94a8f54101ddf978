package ads.client;

/** Video options of an ad manager; it carries no fields yet. */
public final class VideoOptionsData {
}
