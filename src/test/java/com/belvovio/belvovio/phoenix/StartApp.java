/*
 * Launches one activity under Robolectric with native graphics, configured by system properties,
 * then prints its visible texts and saves a PNG of the screen. The activity class is found by
 * trying the name under three package prefixes, and extras are parsed into the launch intent.
 * After setup the main looper is drained, and the decor view is measured, laid out and drawn at
 * 1080×1920 into a bitmap that is written to disk.
 */
package com.belvovio.belvovio.phoenix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric (the README's start command, not part of the test suite):
 * {@code mvn -q test -Dtest=StartApp [-Dactivity=NAME] [-Dextras=layoutData=course1_lesson1,course=2]}.
 * Launches the activity, lets the main looper run, prints the texts on screen and writes
 * target/screenshot.png. An extra's value is an int or the name of a layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Defaults to MainActivity when no activity property is given.
        String name = System.getProperty("activity", "MainActivity");
        Class<?> cls = null;
        // The empty prefix comes first so a fully qualified name works as given, and the first
        // class found wins.
        for (String pkg : new String[] {"", "com.belvovio.belvovio.phoenix.activities.",
                "com.belvovio.belvovio.phoenix.quizzes.activities."}) {
            try {
                cls = Class.forName(pkg + name);
                break;
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        // Fails with the requested name when no prefix matched.
        if (cls == null) throw new ClassNotFoundException(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        String extras = System.getProperty("extras", "");
        // For "layoutData=course1_lesson1,course=2", course gets the int 2 and layoutData gets the
        // layout resource ID for that name, which is 0 when no such layout exists; the empty
        // string split from "" is skipped.
        for (String pair : extras.split(",")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            // Every extra is stored as an int, so the activity has to read it with getIntExtra.
            intent.putExtra(kv[0], kv[1].matches("-?\\d+") ? Integer.parseInt(kv[1])
                    : RuntimeEnvironment.getApplication().getResources()
                            .getIdentifier(kv[1], "layout", "com.belvovio.belvovio.phoenix"));
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        // Drains work posted during startup so text set later is on screen before printing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        printTexts(root);
        // No real window lays out the views, so measure and layout are called explicitly at the
        // same size as the bitmap they are drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output path can be changed with the screenshot property, and its directory must
        // already exist for FileOutputStream to open it.
        String out = System.getProperty("screenshot", "target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out);
    }

    /**
     * Walks the tree depth-first in child order, skips a whole subtree when a view is not VISIBLE,
     * and prints only non-empty texts.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
