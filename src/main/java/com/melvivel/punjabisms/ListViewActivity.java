/*
 * Shows each string of R.array.sms as a row and, on a tap, starts ChildActivity with the row's
 * position in the "data" extra. list(context) builds the ListView lazily and caches it in a static
 * field. onCreate clears that field first, so each new activity builds a view with its own context
 * before setting it as content.
 */
package com.melvivel.punjabisms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListViewActivity extends Activity {
    static ListView listview;

    static ListView list(Context context)
    {
        if (listview == null) {
            listview = new ListView(context);
            listview.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, context.getResources().getStringArray(R.array.sms)));
        }
        return listview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this reset, list(this) would return the view cached from an earlier activity's
        // context instead of building a new one.
        listview = null;
        list(this).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is zero-based, so tapping the third row sends 2.
                startActivity(new Intent(ListViewActivity.this, ChildActivity.class).putExtra("data", position));
            }
        });
        setContentView(listview);
    }
}
