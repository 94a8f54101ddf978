/*
 * Static slot for a snackbar shared by all views.
 */
package holders;

import com.google.android.material.snackbar.Snackbar;

/** The copy snackbar last shown by a CommandView. */
public final class SnackbarHolder {

    /**
     * Static and shared by every view; null until the first assignment.
     */
    public static Snackbar snackbar;

    private SnackbarHolder() {}
}
