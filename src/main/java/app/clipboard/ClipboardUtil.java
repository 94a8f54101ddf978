/*
 * Two static text hand-offs: copyText replaces the system clipboard's primary clip, and share
 * opens an ACTION_SEND chooser.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

/**
 * Puts text on the clipboard, or hands it to another app through the system share sheet.
 */
public final class ClipboardUtil {

    private ClipboardUtil() {}

    /** Copies text to the clipboard; label is the user-visible description of the clip. */
    public static void copyText(Context context, String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // newPlainText builds a one-item text clip; the label is shown to the user and is not part
        // of the pasted text.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /** Shares text as text/plain through a chooser with the given title. */
    public static void share(Context context, String text, String chooserTitle) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time, even when the user has set a default app for
        // sharing text.
        context.startActivity(Intent.createChooser(send, chooserTitle));
    }
}
