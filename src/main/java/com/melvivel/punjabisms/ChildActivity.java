/*
 * Shows one text item from ListViewActivity's list with a banner ad above it, lets the user swipe
 * to neighbouring items, and shares the shown text or the app. The launching intent's "data" extra
 * holds the current position: onCreate reads it, and each swipe reads it, moves it by one, and
 * writes it back. Each swipe also updates gettext, so the share button always sends the item on
 * screen.
 */
package com.melvivel.punjabisms;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChildActivity extends Activity {
    String gettext ;
    TextView text,button;
    int curr;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);  
        AdView adView = this.findViewById(R.id.adView);  
        // Marks the emulator as a test device, so ads requested there are test ads.
        adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
        ScrollView scrView = findViewById(R.id.scr);
            text=findViewById(R.id.text);
            button=findViewById(R.id.button);
            final Intent intent = getIntent();
            // The swipe handlers declare their own local curr, so this field keeps only the
            // starting position.
            curr=intent.getIntExtra("data", 0);
              // Shows the item at the position passed as "data", defaulting to the first. It reads
              // ListViewActivity's static list, built here if this screen starts alone.
              gettext= ListViewActivity.list(this).getItemAtPosition(curr).toString();
              text.setText(gettext);
              // Swiping moves to the next or previous item of the list
              scrView.setOnTouchListener(new OnSwipeTouchListener(ChildActivity.this){
                  @Override
                  public void onSwipeLeft(){
                      super.onSwipeLeft();
                      int curr=intent.getIntExtra("data", 0);
            
                      // Guards the upper bound: with 10 items and curr 9, 10 < 10 fails and the
                      // swipe is ignored.
                      if((curr+1)<ListViewActivity.listview.getAdapter().getCount())
                      {
                          // The new position is written back before the text changes, so the next
                          // swipe starts from it.
                          intent.putExtra("data",curr+1);
                          // Reads the static ListViewActivity.listview, not the list(this) call
                          // used in onCreate.
                          gettext=ListViewActivity.listview.getItemAtPosition(curr+1).toString();
                          text.setText(gettext);
                          
                      }
                  }

                  @Override
                  public void onSwipeRight(){
                      super.onSwipeRight();
                   
                      int curr=intent.getIntExtra("data", 0);
                      // At position 0 this fails and the swipe is ignored.
                      if((curr-1)>=0)
                      {
                          intent.putExtra("data",curr-1);
                          gettext=ListViewActivity.listview.getItemAtPosition(curr-1).toString();
                      text.setText(gettext);
                      }
                  }
              });
              button.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      Intent sendtext = new Intent(Intent.ACTION_SEND);
                      sendtext.setType("text/plain");
                      // The chosen sharing app's screen is cleared if the task is reset from the
                      // launcher.
                      sendtext.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                      sendtext.putExtra(Intent.EXTRA_SUBJECT, Constant.application_name);
                      // gettext is the item currently shown, as updated by the swipe handlers.
                      sendtext.putExtra(Intent.EXTRA_TEXT, gettext);
                      startActivity(Intent.createChooser(sendtext, "Share!"));
                  }
              });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.client, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.rate:
                // Opens the app's store page through a market URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constant.package_name)));
                break;
            case R.id.share:
                Intent shareApp = new Intent(Intent.ACTION_SEND);
                shareApp.setType("text/plain");
                shareApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareApp.putExtra(Intent.EXTRA_SUBJECT, Constant.application_name);
                shareApp.putExtra(Intent.EXTRA_TEXT, "Check this android app: http://play.google.com/store/apps/details?id=" + Constant.package_name);
                startActivity(Intent.createChooser(shareApp, "Share App!"));
                break;
            case R.id.more:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Constant.developer_name)));
                break;
            case R.id.feedback:
            	// A mailto URI with ACTION_SENDTO limits the chooser to email apps.
            	Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Constant.email, null));
            	emailIntent.putExtra(Intent.EXTRA_SUBJECT, Constant.application_name);
            	startActivity(Intent.createChooser(emailIntent, "Send email..."));
            	break;
            default:
                // Unhandled items go to the superclass; every handled case falls through to return
                // true.
                return super.onOptionsItemSelected(item);
        }
        return true;
		
        
    }
    
}
