/*
 * Shows a command as monospace text on a drawable background. At construction it chooses click and
 * long-click handlers from the "command_actions_swap" flag in "settings_prefs". copyToClipboard
 * copies the text. On SDK 32 or lower, and when PREVIEW_SDK_INT is not 1, it also shows a
 * centered, bold, white snackbar that names the copied text.
 */
package com.belvovio.belvovio.phoenix.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.listeners.ContentClickListener;
import app.listeners.LongClickHandler;

import com.google.android.material.snackbar.Snackbar;
import com.belvovio.belvovio.phoenix.R;

import commands.CommandLongClickHandler;

import handlers.CommandClickHandler;

import holders.SnackbarHolder;

import com.google.android.material.textview.MaterialTextView;

import app.clipboard.ClipboardUtil;

public final class CommandView extends MaterialTextView {

    /**
     * The constructor's context, used for preferences, strings, colors and the clipboard.
     */
    public Context appContext;

    /**
     * Class constructor.
     *
     * @param context2 Context.
     * @param attrs    Attributes.
     */
    public CommandView(Context context2, AttributeSet attrs) {
        super(context2, attrs);
        this.appContext = context2;
        setBackgroundResource(R.drawable.command_bkd);

        // Read once per view, so changing the setting affects only views created afterwards.
        if (appContext.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .getBoolean("command_actions_swap", false)) {
            setOnClickListener(new ContentClickListener(this, 2));
            setOnLongClickListener(new LongClickHandler(this, 2));
        } else {
            setOnClickListener(new CommandClickHandler(this, 2));
            setOnLongClickListener(new CommandLongClickHandler(this));
        }

        // Resources.getFont(int) needs API 26; older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setTypeface(getResources().getFont(R.font.roboto_mono_regular));
        }
    }

    /**
     * Copies content to clipboard.
     */
    public void copyToClipboard() {
        // When this condition fails, the text is still copied but no snackbar is shown.
        if (Build.VERSION.PREVIEW_SDK_INT != 1 && Build.VERSION.SDK_INT <= 32) {
            Context context = appContext;
            String text = getText().toString();
            ClipboardUtil.copyText(context, text, "Command");
            String string = context.getString(R.string.copied_to_clipboard);

            // The copied-text string is a format string that receives the command text.
            String result = String.format(string, text);
            // Stored in the static SnackbarHolder field, replacing any snackbar held there before.
            SnackbarHolder.snackbar = Snackbar.make(this, result, Snackbar.LENGTH_SHORT);
            View view = SnackbarHolder.snackbar.getView();
            TextView textView = view.findViewById(R.id.snackbar_text);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outline_content_copy_24, 0, 0, 0);
            // Style 1 is Typeface.BOLD.
            textView.setTypeface(textView.getTypeface(), 1);
            view.setForegroundGravity(1);
            textView.setTextColor(context.getColor(R.color.black));
            // 17 is Gravity.CENTER; together with the alignment below, it centers the message and
            // icon.
            textView.setGravity(17);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            Snackbar snackbar = SnackbarHolder.snackbar;
            // Mode 0 is Snackbar.ANIMATION_MODE_SLIDE.
            snackbar.setAnimationMode(0);

            // The white background pairs with the black text set above.
            ColorStateList white = ColorStateList.valueOf(Color.WHITE);
            snackbar.setBackgroundTintList(white);
            snackbar.show();
        } else {
            ClipboardUtil.copyText(appContext, getText().toString(), "Command");
        }
    }
}
