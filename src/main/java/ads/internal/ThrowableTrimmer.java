/*
 * Serves two roles, chosen by the constructor used. As a keyed flag, resolve reads a typed value
 * from the current FlagValueSource, with the stored value as the default. As a StackTraceTrimmer,
 * it runs a list of trimmers until the stack fits the size held in type, then hands any remaining
 * excess to a FallbackTrimmer.
 */
package ads.internal;

import stacktrace.FallbackTrimmer;
import stacktrace.StackTraceTrimmer;

// type: 1 = boolean, 2 = long, 3 = double, otherwise string; as a trimmer it holds the maximum stack size
public final class ThrowableTrimmer implements StackTraceTrimmer {
	public final Object key;
	public final Object value;
	public final int type;

	public ThrowableTrimmer(String key, Object value, int type) {
		this.key = key;
		this.value = value;
		this.type = type;
	}
	
	public final Object resolve() {
		FlagValueSource provider = (FlagValueSource) FlagValueSources.source.get();
		// With no source installed, the missing-source listener is notified if one is set, and the
		// stored default is returned.
		if (provider == null) {
			if ((MissingSourceListener) FlagValueSources.missingSourceListener.get() != null) {
				((MissingSourceListener) FlagValueSources.missingSourceListener.get()).onSourceMissing();
			}
			return this.value;
		}

		// Subtracting one maps type 1 to boolean, 2 to long and 3 to double; ofString's 4 falls to
		// the string default.
		switch (this.type - 1) {
		case 2:
			return provider.getDouble((String) this.key, (Double) this.value);
		case 1:
			return provider.getLong((String) this.key, (Long) this.value);
		case 0:
			return provider.getBoolean((String) this.key, (Boolean) this.value);
		default:
			return provider.getString((String) this.key, (String) this.value);
		}
	}

	public ThrowableTrimmer(StackTraceTrimmer[] trimmers) {
		super();
		this.type = 1024;
		this.key = trimmers;
		this.value = new FallbackTrimmer();
	}

	public static ThrowableTrimmer ofBoolean(String key, boolean value) {
		return new ThrowableTrimmer(key, Boolean.valueOf(value), 1);
	}

	public static ThrowableTrimmer ofString(String key, String value) {
		return new ThrowableTrimmer(key, value, 4);
	}

	@Override
	public final StackTraceElement[] trim(StackTraceElement[] array) {
		// Example: a 900-element stack is returned unchanged, while a 1500-element one goes on to
		// the trimmers.
		if (array.length <= this.type) {
			return array;
		}
		StackTraceElement[] subarray = array;
		for (StackTraceTrimmer element : (StackTraceTrimmer[]) this.key) {
			if (subarray.length <= this.type) {
				break;
			}
			subarray = element.trim(array);
		}

		// If no trimmer brought the result down to 1024 or fewer elements, the fallback trims the
		// latest result.
		if (subarray.length > this.type) {
			return ((FallbackTrimmer) this.value).trim(subarray);
		}

		return subarray;
	}
}
