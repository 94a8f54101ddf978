/*
 * Caps a trace at LIMIT frames by keeping both of its ends.
 */
package stacktrace;

import java.util.Arrays;

/**
 * The last resort when other trimmers leave a trace too long: keeps the top and the bottom
 * 512 frames each, 1024 in all, and drops the middle.
 */
public final class FallbackTrimmer implements StackTraceTrimmer {
    public static final int LIMIT = 1024;

    @Override
    public StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames.length <= LIMIT) {
            // Returns the same array, not a copy, when there is nothing to cut.
            return frames;
        }
        int half = LIMIT / 2;
        // For 3000 frames, copyOf keeps frames 0 to 1023; the arraycopy then overwrites slots 512
        // to 1023 with frames 2488 to 2999.
        StackTraceElement[] kept = Arrays.copyOf(frames, LIMIT);
        System.arraycopy(frames, frames.length - half, kept, half, half);
        return kept;
    }
}
