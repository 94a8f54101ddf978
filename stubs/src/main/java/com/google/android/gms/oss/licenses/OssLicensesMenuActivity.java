// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses,
// which no package registry here serves, and whose licence list a Gradle plugin generates): the
// screen of open-source licences, titled with the static K that callers set before starting it. No
// plugin runs in this build, so its list is empty.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {

    /** Title of the screen (setActivityTitle in the library). */
    public static String K;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (K != null) {
            setTitle(K);
        }
        // An empty list with no adapter, where the library screen lists the generated licences.
        setContentView(new ListView(this));
    }
}
