/*
 * Callback handed the completed Task, whether it succeeded or failed; it returns a plain Object.
 */
package tasks;

import com.google.android.gms.tasks.Task;

/** Runs once the settings fetch task has completed. */
public interface SettingsCallback {
    Object logSettingsFetchError(Task task);
}
