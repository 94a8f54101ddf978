// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses,
// which no package registry here serves, and whose licence list a Gradle plugin generates): the
// screen that lists the open-source licences, titled with the static K that callers set before
// starting it. It lists the entries of the raw resource "third_party_license_metadata" when the app
// ships one, one "offset:length name" line per library, as the plugin writes it.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {

    /** Title of the screen (setActivityTitle in the library). */
    public static String K;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (K != null) {
            setTitle(K);
        }
        List<String> names = new ArrayList<>();
        int metadata = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (metadata != 0) {
            try (InputStream in = getResources().openRawResource(metadata);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int space = line.indexOf(' ');
                    if (space > 0) {
                        names.add(line.substring(space + 1));
                    }
                }
            } catch (IOException e) {
                names.clear();
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}
