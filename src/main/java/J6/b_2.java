// The bindings' name for androidx.viewbinding.ViewBindings.findChildViewById: hands the call on to it.
package J6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class b_2 {
    public static <T extends View> T m(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
