/*
 * Launcher screen: a ListView filled from the video_lists string array. A tap starts
 * ListVideoActivity, passing the tapped row's 1-based number as the string extra "cat_id".
 */
package com.evtaro.infotech.rangstudio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher: lists the ten video lists; the n-th opens ListVideoActivity with "cat_id" n.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code and set as the whole content view, so no layout file or view id is
        // involved.
        ListView lists = new ListView(this);
        lists.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.video_lists)));
        lists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, ListVideoActivity.class);
                // Positions start at 0, so the first row sends "1" and the seventh sends "7".
                intent.putExtra("cat_id", String.valueOf(position + 1));
                startActivity(intent);
            }
        });
        setContentView(lists);
    }
}
