package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable parcel of four fields.
 */
public final class ViewOptionsParcel extends q3.a_2 {
    public static final Parcelable.Creator<ViewOptionsParcel> CREATOR = new ViewOptionsParcelCreator();
    public final String key;
    public final boolean enabled;
    public final int priority;
    public final String value;

    public ViewOptionsParcel(String key, boolean enabled, int priority, String value) {
        this.key = key;
        this.enabled = enabled;
        this.priority = priority;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 4 must stay in step with ViewOptionsParcelCreator: 1 key, 2 enabled, 3
        // priority, 4 value.
        int n = o5.y0_2.L(parcel, 20293);
        o5.y0_2.I(parcel, 1, key);
        o5.y0_2.B(parcel, 2, enabled);
        o5.y0_2.E(parcel, 3, priority);
        o5.y0_2.I(parcel, 4, value);
        o5.y0_2.R(parcel, n);
    }
}
