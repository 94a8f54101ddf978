/*
 * Three persisted timestamps backed by one private preferences file, each stored under its own
 * key.
 */
package f4;

import android.content.Context;
import android.content.SharedPreferences;

/** When the last upload succeeded, was attempted, and was refused for retry later. */
public final class UploadPrefs {
    public final UploadTimestamp lastSuccess;
    public final UploadTimestamp lastAttempt;
    public final UploadTimestamp lastRetry;

    public UploadPrefs(Context context) {
        // MODE_PRIVATE keeps the file to this app; all three timestamps share this one
        // SharedPreferences instance.
        SharedPreferences prefs = context.getSharedPreferences("upload_prefs", Context.MODE_PRIVATE);
        lastSuccess = new UploadTimestamp(prefs, "last_upload");
        lastAttempt = new UploadTimestamp(prefs, "last_upload_attempt");
        lastRetry = new UploadTimestamp(prefs, "last_retry");
    }
}
