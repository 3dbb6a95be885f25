/*
 * Checks that a tap on the launcher's row at index 6 opens ListVideoActivity with cat_id "7".
 */
package com.evtaro.infotech.rangstudio;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingAListOpensItsCategory() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The launcher's ListView is the only child of the content frame, because MainActivity
        // sets it as the whole content view.
        ListView lists = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Confirms row index 6 holds the expected entry before clicking it.
        assertEquals("Nilesh Rana", lists.getItemAtPosition(6));
        shadowOf(lists).performItemClick(6);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("cat_id"));
    }
}
