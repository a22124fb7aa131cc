/*
 * A RecyclerView that takes a touch gesture from its parent once the finger moves mostly sideways
 * beyond the touch slop, so an ancestor does not intercept horizontal swipes. The down position
 * and a dragging flag carry across the events of one gesture. Down, up and cancel reset them and
 * let the parent intercept again.
 */
package com.jalritec.all.sports.AppUtility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class NestedHorizontalRecyclerView extends RecyclerView {
    /**
     * Set once a gesture is judged horizontal, so the slop test runs only until then; cleared on
     * down, up and cancel.
     */
    private boolean isDragging;
    private float startX;
    private float startY;

    public NestedHorizontalRecyclerView(Context context) {
        super(context, null);
        init();
    }

    public NestedHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }




    public NestedHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so nested scrolling is on however the view is inflated.
     */
    private void init() {
        setNestedScrollingEnabled(true);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    if (!this.isDragging) {
                        float dx = Math.abs(event.getX() - this.startX);
                        // The gesture is claimed only when the x distance beats both the y
                        // distance and the scaled slop: dx 20, dy 5, slop 8 claims it, while dx
                        // 20, dy 25 leaves it to the parent.
                        if (dx > Math.abs(event.getY() - this.startY) && dx > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                            this.isDragging = true;
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    this.isDragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else {
                this.isDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            this.startX = event.getX();
            this.startY = event.getY();
            this.isDragging = false;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Only the parent's permission to intercept is adjusted here; RecyclerView still makes its
        // own interception decision.
        return super.onInterceptTouchEvent(event);
    }
}
