package ads.internal;

import android.os.IInterface;

import java.util.List;

/** Binder interface of a loaded native ad. */
public interface h1_2 extends IInterface {
    /** The images, as binders of k0_2. */
    List B();

    /** The icons, as binders of b3.a1_2. */
    List r();

    /** The main image. */
    k0_2 j();

    /** The media content, or null. */
    Object h();

    /** Destroys the ad. */
    void s();
}
