/*
 * Routes a long press on the held CommandView to its copyToClipboard and consumes the event.
 */
package commands;

import android.view.View;

import com.belvovio.belvovio.phoenix.views.CommandView;

/**
 * Long press on a CommandView while the command actions are not swapped: copy with the
 * confirmation snackbar, the action a tap has when they are swapped.
 */
public final class CommandLongClickHandler implements View.OnLongClickListener {

    /**
     * The view whose copy runs; the View argument of onLongClick is ignored.
     */
    public final CommandView view;

    public CommandLongClickHandler(CommandView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        view.copyToClipboard();
        // Consumed, so no click follows the long press.
        return true;
    }
}
