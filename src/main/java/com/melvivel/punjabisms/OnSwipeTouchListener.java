/*
 * Turns touch events into left and right swipe calls. onTouch hands every event to a
 * GestureDetector, and its fling handler compares the first and last points of the gesture. It
 * then calls onSwipeLeft or onSwipeRight, which are empty here and are overridden by subclasses.
 */
package com.melvivel.punjabisms;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float diffX = e2.getX() - e1.getX();
                // A fling is ignored when its vertical travel is at least its horizontal travel,
                // or when it moves under 100 pixels sideways. For example, x going from 100 to 150
                // is rejected, while 400 to 100 gives -300 and counts as a left swipe.
                if (Math.abs(diffX) <= Math.abs(e2.getY() - e1.getY()) || Math.abs(diffX) < 100) {
                    return false;
                } else if (diffX < 0) {
                    onSwipeLeft();
                } else {
                    onSwipeRight();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }
}
