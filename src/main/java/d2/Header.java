/*
 * Immutable pair whose toString labels a as the name and b as the value. It is compared field by
 * field.
 */
package d2;

import android.text.TextUtils;

/**
 * A (name, value) header pair.
 */
public final class Header {

    public final String a;

    public final String b;

    public Header(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so only another Header can be equal.
        if (obj != null && Header.class == obj.getClass()) {
            Header other = (Header) obj;

            // TextUtils.equals treats two nulls as equal and a null and a non-null as different.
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
        // For example, a "Accept" and b "text/html" print Header[name=Accept,value=text/html].
        buffer.append("Header[name=").append(this.a).append(",value=");
        buffer.append(this.b);
        buffer.append("]");
        return buffer.toString();
    }
}
