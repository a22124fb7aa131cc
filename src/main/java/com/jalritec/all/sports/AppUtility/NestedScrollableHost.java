/*
 * Wraps a single scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * pager or the child gets the touch. On each intercepted event it walks up to the nearest
 * ViewPager2 ancestor, reads its orientation and asks the first child whether it can scroll along
 * that axis. On down it stops the parent from intercepting. Once a move passes the touch slop, it
 * lets the parent intercept if the motion runs across the pager's axis or the child cannot scroll
 * further that way, and keeps it blocked otherwise. Interception by the host itself is left to
 * FrameLayout.
 */
package com.jalritec.all.sports.AppUtility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    private float initialX;
    private float initialY;
    /**
     * Read once from the context's ViewConfiguration; a move must exceed it on a scaled axis
     * before any decision is made.
     */
    private int touchSlop;

    public NestedScrollableHost(Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parentViewPager = findParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // If the child cannot scroll either way along the pager's axis, nothing is changed and
            // the pager keeps its normal control.
            if (canChildScroll(orientation, -1.0f) || canChildScroll(orientation, 1.0f)) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    this.initialX = ev.getX();
                    this.initialY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = ev.getX() - this.initialX;
                    float dy = ev.getY() - this.initialY;
                    boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Movement along the pager's axis is halved, so the cross axis needs less
                    // travel to win: on a horizontal pager, dx 30 and dy 20 become 15 and 20,
                    // which reads as vertical.
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1.0f);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0f : 0.5f);
                    int slop = this.touchSlop;
                    if (scaledDx > slop || scaledDy > slop) {
                        // When the dominant scaled direction runs across the pager's axis, all
                        // parents may intercept again.
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (!canChildScroll(orientation, isHorizontal ? dx : dy)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
            }
        }
    }

    private boolean canChildScroll(int orientation, float delta) {
        // The direction has the opposite sign of the finger movement: dragging right (delta +12)
        // asks whether the child can scroll left, direction -1; a zero delta gives 0.
        int direction = (int) (-Math.signum(delta));
        View child = getChild();
        if (child == null) {
            return false;
        }
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(direction);
        }
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return child.canScrollVertically(direction);
        }
        return false;
    }

    private ViewPager2 findParentViewPager() {
        View v = (View) getParent();
        // Climbs until a ViewPager2 is found or the next parent is not a View, in which case null
        // is returned.
        while (v != null && !(v instanceof ViewPager2) && (v.getParent() instanceof View)) {
            v = (View) v.getParent();
        }
        if (v instanceof ViewPager2) {
            return (ViewPager2) v;
        }
        return null;
    }

    /**
     * Only the first child is consulted; an empty host reports that nothing can scroll.
     */
    private View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }
}
