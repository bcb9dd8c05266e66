/*
 * Robolectric tests that launch the app's launcher activity and check that its list matches
 * R.array.sms. They then drive ChildActivity through taps, simulated swipes, the share button and
 * menu items, asserting on the intents each action starts. start() resolves the launcher class
 * through the package manager and keeps the string array. The helpers open a child, read its text
 * view, swipe across R.id.scr and unwrap the intent inside a chooser.
 */
package com.melvivel.punjabisms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    String[] sms;
    ListViewActivity list;

    @Before
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.melvivel.punjabisms");
        // The cast requires the launcher to be ListViewActivity, and setup() runs onCreate, so the
        // static listview is filled before any test reads it.
        list = (ListViewActivity) Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        sms = list.getResources().getStringArray(R.array.sms);
    }

    ChildActivity open(Intent intent) {
        return Robolectric.buildActivity(ChildActivity.class, intent).setup().get();
    }

    String shown(ChildActivity child) {
        return ((TextView) child.findViewById(R.id.text)).getText().toString();
    }

    void swipe(ChildActivity child, float fromX, float toX) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < 3; k++) {
            // Sends down, move and up events 10 ms apart at y 100, with x at the start, the
            // midpoint and the end. For example, 400 to 100 sends x values of 400, 250 and 100.
            child.findViewById(R.id.scr).dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, actions[k], fromX + (toX - fromX) * k / 2, 100, 0));
        }
    }

    Intent chosen(Activity activity) {
        // The chooser started here carries the real intent in EXTRA_INTENT, and each call takes
        // the next started activity off the queue.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void launcherListsEveryTextAndTapOpensIt() {
        assertEquals(sms.length, list.listview.getAdapter().getCount());
        for (int i = 0; i < sms.length; i++) {
            assertEquals(sms[i], list.listview.getItemAtPosition(i));
        }
        // Clicking position 2 fires the item listener, so the child opened from that intent must
        // show sms[2].
        list.listview.performItemClick(null, 2, 2);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(sms[2], shown(open(started)));
    }

    @Test
    public void withoutListOrDataShowsFirst() {
        // With the cached list cleared and no "data" extra, the child is expected to fall back to
        // the first text.
        ListViewActivity.listview = null;
        assertEquals(sms[0], shown(open(new Intent())));
    }

    @Test
    public void swipeLeftShowsNextAndShareSharesIt() {
        int last = sms.length - 1;
        // Starting one before the end means one left swipe reaches the last text, and the second
        // swipe checks that it stays there.
        ChildActivity child = open(new Intent().putExtra("data", last - 1));
        swipe(child, 400, 100);
        assertEquals(sms[last], shown(child));
        child.findViewById(R.id.button).performClick();
        Intent send = chosen(child);
        assertEquals(sms[last], send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Constant.application_name, send.getStringExtra(Intent.EXTRA_SUBJECT));
        swipe(child, 400, 100);
        assertEquals(sms[last], shown(child));
    }

    @Test
    public void swipeRightShowsPreviousButNotBeforeFirst() {
        ChildActivity child = open(new Intent().putExtra("data", 1));
        // 50 pixels is under the 100-pixel fling threshold, so the text stays put; the 300-pixel
        // swipes step back once and then stop at index 0.
        swipe(child, 100, 150);
        assertEquals(sms[1], shown(child));
        swipe(child, 100, 400);
        assertEquals(sms[0], shown(child));
        swipe(child, 100, 400);
        assertEquals(sms[0], shown(child));
    }

    @Test
    public void menuItems() {
        ChildActivity child = open(new Intent());
        // Rate and more start their intents directly, so these are read with
        // getNextStartedActivity; share and feedback go through a chooser and are read with
        // chosen().
        shadowOf(child).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.melvivel.punjabisms", shadowOf(child).getNextStartedActivity().getDataString());
        shadowOf(child).clickMenuItem(R.id.share);
        assertEquals("Check this android app: http://play.google.com/store/apps/details?id=com.melvivel.punjabisms", chosen(child).getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(child).clickMenuItem(R.id.more);
        assertEquals("market://search?q=pub:examplepublisher", shadowOf(child).getNextStartedActivity().getDataString());
        shadowOf(child).clickMenuItem(R.id.feedback);
        Intent mail = chosen(child);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Punjabi SMS", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
