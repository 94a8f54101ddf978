/*
 * Copies the view's current text to the clipboard through ClipboardUtil, with null as the third
 * argument.
 */
package handlers;

import android.view.View;

import com.belvovio.belvovio.phoenix.views.CommandView;

import app.clipboard.ClipboardUtil;

/**
 * Tap on a CommandView while the command actions are not swapped: a plain copy of its text, the
 * action that LongClickHandler kind 2 does for a long press when they are swapped.
 */
public final class CommandClickHandler implements View.OnClickListener {

    public final CommandView view;

    public CommandClickHandler(CommandView view, int kind) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The text is read at tap time, so the copy holds whatever the view shows then.
        ClipboardUtil.copyText(view.getContext(), view.getText().toString(), null);
    }
}
