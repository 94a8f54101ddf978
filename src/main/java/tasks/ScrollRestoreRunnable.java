/*
 * When run, restores a horizontal scroll view's offset from an int extra on the activity's intent.
 */
package tasks;

import android.widget.HorizontalScrollView;

import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

/**
 * Posted to the theme chip row once it is laid out: scrolls it back to the offset that
 * SettingsActivity.applyTheme passed to the restarted screen as "theme_scrollx_value".
 */
public final class ScrollRestoreRunnable implements Runnable {
    public final HorizontalScrollView scrollView;
    public final SettingsActivity activity;
    public final int kind;

    public ScrollRestoreRunnable(HorizontalScrollView scrollView, SettingsActivity activity, int kind) {
        this.scrollView = scrollView;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The extra is read at run time, not at construction; when it is absent the default 0
        // scrolls to the start, and the vertical offset is always 0.
        scrollView.scrollTo(activity.getIntent().getIntExtra("theme_scrollx_value", 0), 0);
    }
}
