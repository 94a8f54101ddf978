/*
 * Starts CourseOverviewActivity with a layoutData extra of 0, then finishes at once so this
 * activity is not left on the back stack.
 */
package com.belvovio.belvovio.phoenix.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class TopicsLauncherActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = new Intent(this, CourseOverviewActivity.class);
        intent.putExtra("layoutData", 0);
        startActivity(intent);
        finish();
    }
}
