package d2;

import android.text.TextUtils;

/**
 * A (name, value) header pair.
 */
public final class h_2 {

    public final String a;

    public final String b;

    public h_2(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so only another h_2 can be equal.
        if (obj != null && h_2.class == obj.getClass()) {
            h_2 other = (h_2) obj;

            return TextUtils.equals(this.a, other.a) && TextUtils.equals(this.b, other.b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Needs both fields non-null, although equals accepts nulls through TextUtils.equals.
        return (this.a.hashCode() * 31) + this.b.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("Header[name=").append(this.a).append(",value=");
        buffer.append(this.b);
        buffer.append("]");
        return buffer.toString();
    }
}
