package e3;

import java.util.Date;
import java.util.Set;

/** What a mediated ad request asks for. */
public interface MediationAdRequest {
    /** Birthday of the user. */
    Date getBirthday();

    /** Gender of the user. */
    int getGender();

    /** Keywords of the request. */
    Set<String> getKeywords();

    /** Whether the request comes from a test device. */
    boolean isTesting();

    /** Where the ad choices icon goes. */
    int getAdChoicesPlacement();

    /** Whether image URLs are returned instead of images. */
    boolean isReturnUrlsForImages();
}
