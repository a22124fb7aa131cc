package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.all.sports.MainScreen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest extends ServerTestBase {

    @Test
    public void gridAndTabsOpenTheSportScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> {
            RecyclerView rv = home.findViewById(R.id.other_sport_frag_rv);
            return rv != null && rv.getAdapter() != null && rv.getChildCount() > 0;
        });
        RecyclerView grid = home.findViewById(R.id.other_sport_frag_rv);
        RecyclerView tabs = home.findViewById(R.id.other_sports_tabs_rv);
        System.out.println("grid " + grid.getAdapter().getItemCount() + " tabs " + tabs.getAdapter().getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View c = grid.getChildAt(i);
            System.out.println(" card " + ((TextView) c.findViewById(R.id.other_sport_item_name)).getText()
                + " | " + ((TextView) c.findViewById(R.id.other_sport_item_event_name)).getText()
                + " | " + ((TextView) c.findViewById(R.id.other_sport_item_teams)).getText());
            c.findViewById(R.id.other_sport_item_layout).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            System.out.println("  -> " + next.getComponent().getShortClassName() + " " + next.getStringExtra("SportName"));
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View c = tabs.getChildAt(i);
            System.out.println(" tab " + ((TextView) c.findViewById(R.id.sport_name_txt)).getText());
            c.findViewById(R.id.main_layout).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            System.out.println("  -> " + (next == null ? null : next.getComponent().getShortClassName() + " " + next.getStringExtra("SportName")));
        }
    }
}
