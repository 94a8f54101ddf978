/*
 * Click handler for the settings screen whose action code, fixed at construction, picks one of
 * four tasks: open the system app-details page, compose a support email, open the changelog
 * through LinkOpener, or apply theme 9.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.eventloop.CardViewHelper;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.SettingsActivity;

import java.util.Arrays;

public final class SettingsActionListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity owner;

    public SettingsActionListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.owner = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 have their own branches; every other value falls to the default branch,
        // which applies theme 9.
        switch (this.action) {
            case 0:
                Context context = this.owner;
                int i = SettingsActivity.SETTINGS_DEFAULT_ZERO;
                CardViewHelper.checkParameterNotNull(context, "this$0");
                // The package: URI names this app, so the system settings page opens on this app's
                // own details.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return;
            case 1:
                Context context2 = this.owner;
                int i2 = SettingsActivity.SETTINGS_DEFAULT_ZERO;
                CardViewHelper.checkParameterNotNull(context2, "this$0");
                // SENDTO with a bare mailto: data URI leaves the recipient to the EMAIL extra and
                // targets apps that handle mailto links.
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:"));
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{context2.getString(R.string.dev_email)});
                intent2.putExtra("android.intent.extra.SUBJECT", "[" + context2.getString(R.string.app_name) + "]");
                // This fallback text stays in the email body when the package lookup below throws
                // NameNotFoundException.
                String versionName = "error retrieving version name. If you know the version of the app, please fill this out";
                try {
                    versionName = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                // The four values fill the four %s slots in order; on a device reporting SDK level
                // 34, the last line reads Android Version: 34.
                String format = String.format("App Name: %s\nApp Version: %s\nDevice Name: %s\n Android Version: %s", Arrays.copyOf(new Object[]{context2.getString(R.string.app_name), versionName, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)}, 4));
                CardViewHelper.checkNotNullWithSuffix(format, "format(format, *args)");
                intent2.putExtra("android.intent.extra.TEXT", format);
                // Any exception from startActivity, such as no app handling the intent, becomes a
                // long toast instead of escaping the click.
                try {
                    context2.startActivity(intent2);
                    return;
                } catch (Exception unused2) {
                    Toast.makeText(context2, R.string.contact_error, Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                SettingsActivity this$0 = this.owner;
                int i3 = SettingsActivity.SETTINGS_DEFAULT_ZERO;
                CardViewHelper.checkParameterNotNull(this$0, "this$0");
                new app.util.LinkOpener(this$0).open("https://devsite.example/phoenix/changelog/");
                return;
            default:
                SettingsActivity this$02 = this.owner;
                int i4 = SettingsActivity.SETTINGS_DEFAULT_ZERO;
                CardViewHelper.checkParameterNotNull(this$02, "this$0");
                this$02.applyTheme(9);
                return;
        }
    }
}
