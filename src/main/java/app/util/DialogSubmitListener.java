/*
 * Bridges the dialog button to the host: it saves the text on the fragment first, then calls the
 * listener with that text and the fragment's inputType as the code.
 */
package app.util;

import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Objects;

/**
 * TextInputDialogFragment positive button on click listener that retrieves the user input text
 * and passes it to the fragment's listener.
 */
public final class DialogSubmitListener implements DialogInterface.OnClickListener  {
    public final TextInputDialogFragment fragment;
    public final EditText editText;

    public DialogSubmitListener(TextInputDialogFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        TextInputDialogFragment fragment = this.fragment;
        EditText editText = this.editText;
        // Without an EditText this stores the four-letter string "null", not a null reference.
        fragment.inputText = String.valueOf(editText != null ? editText.getText() : null);
        TextInputDialogFragment.OnTextSubmitListener listener = fragment.listener;
        // Throws NullPointerException if onAttach never set a listener.
        Objects.requireNonNull(listener);
        listener.onTextSubmitted(fragment.inputText, fragment.inputType);
    }
}
