// The app's name for androidx.core.content.ContextCompat.getColor: hands the call on to it.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorResolver {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
