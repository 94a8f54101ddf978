/*
 * Declares a single callback that receives a settings Task.
 */
package j4;

import com.google.android.gms.tasks.Task;

/** Runs when a settings task completes. */
public interface SettingsListener {
    void removeListener(Task settingsTask);
}
