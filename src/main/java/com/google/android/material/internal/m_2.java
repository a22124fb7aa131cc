package com.google.android.material.internal;

import viewsupport.ViewRegistry;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

import pool.InstancePool;

/**
 * Static helpers for toolbar title lookup, layout direction and tint-mode parsing.
 */
public abstract class m_2 {
    public static final int b = 0;
    public static final InstancePool a = new InstancePool(4);

    // Collects the toolbar's direct TextView children whose text equals the given text.
    public static ArrayList a(MaterialToolbar materialToolbar, CharSequence charSequence) {
        // Matches are in child-index order; the list is empty, never null, when no child matches.
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < materialToolbar.getChildCount(); i++) {
            View childAt = materialToolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    // True when the view is laid out right-to-left.
    public static boolean b(View view) {
        WeakHashMap weakHashMap = ViewRegistry.registry;
        // 1 is View.LAYOUT_DIRECTION_RTL; any other direction counts as left-to-right.
        return view.getLayoutDirection() == 1;
    }

    // Maps an integer tint mode to a PorterDuff mode, or returns the given default.
    public static PorterDuff.Mode c(int modeValue, PorterDuff.Mode mode) {
        // The codes follow Android's tintMode attribute values: 3 src_over, 5 src_in, 9 src_atop,
        // 14 multiply, 15 screen, 16 add. Any other value, including 0, returns the default.
        if (modeValue != 3) {
            if (modeValue != 5) {
                if (modeValue != 9) {
                    switch (modeValue) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }
}
