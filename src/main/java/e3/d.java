package e3;

import java.util.Date;
import java.util.Set;

/** What a mediated ad request asks for. */
public interface d {
    /** Birthday of the user. */
    Date b();

    /** Gender of the user. */
    int e();

    /** Keywords of the request. */
    Set<String> d();

    /** Whether the request comes from a test device. */
    boolean c();

    /** Where the ad choices icon goes. */
    int f();

    /** Whether image URLs are returned instead of images. */
    boolean a();
}
