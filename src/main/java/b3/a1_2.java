package b3;

import android.os.IInterface;

/** Binder interface of one native ad icon; it declares no calls. */
public interface a1_2 extends IInterface {
}
