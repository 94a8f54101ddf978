/*
 * Dialog that asks for one line of text. onAttach takes the host as the listener, and
 * onCreateDialog builds the dialog around an inflated text field. The send button's
 * DialogSubmitListener then saves the text in inputText and calls the listener. inputType is never
 * applied to the field; it is only handed back as listenerCode.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.belvovio.belvovio.phoenix.R;

/**
 * {@link DialogFragment} that shows a {@link TextInputLayout} and passes the entered text to the
 * host's {@link OnTextSubmitListener} when the send button is pressed.
 */
public final class TextInputDialogFragment extends DialogFragment {

    public int titleRes;
    public int messageRes;
    public int hintRes;
    public String inputText;
    public int inputType;
    public TextInputDialogFragment.OnTextSubmitListener listener;


    /** Activity that includes this DialogFragment must implement this interface. */
    public interface OnTextSubmitListener {
        void onTextSubmitted(String submittedText, int listenerCode);
    }

    public TextInputDialogFragment(int messageRes, int hintRes, int inputType) {
        // The title is always R.string.input; only the message, hint and code vary.
        titleRes = R.string.input;
        this.messageRes = messageRes;
        this.hintRes = hintRes;
        this.inputType = inputType;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        // Inflated with no parent, because the builder's setView attaches it to the dialog.
        View view = layoutInflater
                .inflate(R.layout.get_text_dialog, null);
        TextInputLayout textInputLayout = view.findViewById(R.id.input_dialog_et);
        textInputLayout.setHint(hintRes);
        // May be null if the layout's TextInputLayout has no EditText, a case DialogSubmitListener
        // handles.
        final EditText editText = textInputLayout.getEditText();
        textInputLayout.requestFocus();
        builder.setView(view);
        builder.setTitle(titleRes);
        builder.setMessage(messageRes);
        DialogSubmitListener buttonSendListener = new DialogSubmitListener(this, editText);
        builder.setPositiveButton(R.string.send, buttonSendListener);
        return builder.create();
    }

    @Override
    public final void onAttach(Context context) {
        try {
            listener = (OnTextSubmitListener) context;
        } catch (ClassCastException exception) {
            // Rethrown with only the context's description as its message, and super.onAttach is
            // then never reached.
            throw new ClassCastException(context.toString());
        }
        super.onAttach(context);
    }

}
