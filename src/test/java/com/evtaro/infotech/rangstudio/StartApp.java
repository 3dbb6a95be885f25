/*
 * Reuses ListVideoActivityTest.awaitAnswer, so it waits about five seconds at most. No property is
 * set here, so the server address comes from the command line or ApiClient's default.
 */
package com.evtaro.infotech.rangstudio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app under Robolectric against the video server, taps
 * list number -Dlist on the launcher, prints what the opened list shows and writes it as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        int number = Integer.parseInt(System.getProperty("list", "1"));
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        ListView lists = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        // -Dlist is 1-based and positions are 0-based, so -Dlist=3 taps position 2, which sends
        // cat_id "3".
        shadowOf(lists).performItemClick(number - 1);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Robolectric only records the started intent, so the list screen is built from it by
        // hand.
        ListVideoActivity activity = Robolectric.buildActivity(ListVideoActivity.class, intent).setup().get();
        ListVideoActivityTest.awaitAnswer(activity);

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Only rows the RecyclerView has laid out are children, so a long list prints just the
        // visible ones.
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("Row: " + ((TextView) rows.getChildAt(i)).getText());
        }
        for (int id : new int[]{R.id.textOne, R.id.textTwo}) {
            TextView error = activity.findViewById(id);
            if (error.getVisibility() == View.VISIBLE) {
                System.out.println("Error: " + error.getText());
            }
        }
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes drawing produce real pixels; the bitmap takes the decor
        // view's laid-out size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The file is written under target, e.g. target/list-3.png, and that directory must
        // already exist.
        String file = "target/list-" + number + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
