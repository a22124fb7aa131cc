/*
 * Tests home-screen services with Robolectric: in-app update listener registration across the
 * lifecycle, the Firebase topic subscription, the notification permission request, and the bell
 * shown after repeated launches without permission. It also covers the exit dialog with its
 * buttons and native ad, and pagers that must refresh the pages they restore after a recreate.
 * Private state is read through the reflective field helper, and dialogs and started intents
 * through Robolectric shadows.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.AppUtility.ExitAppDialog;
import com.jalritec.all.sports.MainScreen.MainActivity;
import com.jalritec.all.sports.MainScreen.MainCricEventsAdap;
import com.jalritec.all.sports.MainScreen.MainDynamicAdap;
import com.jalritec.all.sports.MainScreen.MainOtherSportsAdap;
import com.jalritec.all.sports.MainScreen.MainScoreFragAdap;
import com.jalritec.all.sports.OtherSportsHandler.CricketOS.OtherCricketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Consumer;

import stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest extends ServerTestBase {

    /** J9: after the load the store is asked, offers nothing, and the lifecycle calls reach InAppUpdate. */
    @Test
    public void inAppUpdateOffersNothingAndFollowsTheLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // The in-app update helper is set only after the load, so its private field is polled
        // until it exists.
        await(() -> field(home, "inAppUpdate") != null);
        // Reflection walks home.inAppUpdate.appUpdateManager.listeners and keeps that list object,
        // so its later change can be seen in place.
        List<?> listeners = (List<?>) field(field(field(home, "inAppUpdate"), "appUpdateManager"), "listeners");
        assertEquals(1, listeners.size());

        controller.pause().resume();
        // A cancelled result for request code 500 goes straight to the activity; together with the
        // pause and resume it must produce exactly one log line under the InAppUpdate tag.
        home.onActivityResult(500, Activity.RESULT_CANCELED, null);
        assertEquals(1, ShadowLog.getLogsForTag("InAppUpdate").size());

        controller.pause().stop().destroy();
        // Destroying the activity must remove the single listener from the same list read earlier.
        assertTrue(listeners.isEmpty());
    }

    /** J10: topic "all" subscribed and the notification permission asked on create. */
    @Test
    public void homeSubscribesToAllAndAsksForNotifications() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // FirebaseMessaging records its subscribed topics in a static list, which is read here
        // directly.
        assertEquals(List.of("all"), FirebaseMessaging.subscribedTopics);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
    }

    @Test
    public void thirdLaunchWithPermissionDeniedShowsBellThatOpensSettings() {
        // The denial is set on the application, so it holds for all three launches below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity home = null;
        int[] bell = new int[3];
        // Each loop builds a new activity, so the launch count that reveals the bell must be kept
        // outside the activity instance.
        for (int i = 0; i < 3; i++) {
            home = Robolectric.buildActivity(MainActivity.class).setup().get();
            bell[i] = home.findViewById(R.id.iv_notification).getVisibility();
        }
        // The bell stays hidden on the first two launches and appears only on the third.
        assertArrayEquals(new int[]{View.GONE, View.GONE, View.VISIBLE}, bell);
        assertNotNull(home.findViewById(R.id.iv_notification).getAnimation());

        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.iv_notification).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enable Notifications", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button starts the settings screen through the main looper, so it is idled
        // before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI names this app's package, so the details page opened is this app's own.
        assertEquals("package:com.jalritec.all.sports", intent.getDataString());
    }

    /** J22: back opens the exit dialog; No closes it, Rate opens the store page, Yes leaves the app. */
    @Test
    public void backOpensExitDialog() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = pressBack(home);
        // No only dismisses: the dialog closes and the activity keeps running.
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Each press of back shows a fresh dialog, which pressBack checks before the next button
        // is tapped.
        pressBack(home).findViewById(R.id.tv_rate).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalritec.all.sports", intent.getDataString());

        pressBack(home).findViewById(R.id.tv_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogShowsNativeAdOnAdMobPath() {
        // The ads config is fetched and stored first; the wait ends once the Pangle flag reads
        // true, meaning the config has been saved.
        new AppUtility().getAdsDataFromServer(RuntimeEnvironment.getApplication());
        AdsSharePreferenceGetSet adsPrefs = new AdsSharePreferenceGetSet();
        await(() -> adsPrefs.getPangleADSP(RuntimeEnvironment.getApplication()));
        // Turning Pangle off afterwards sends the exit dialog down the AdMob native ad path.
        adsPrefs.setPangleADSP(RuntimeEnvironment.getApplication(), false);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = pressBack(home);
        ViewGroup placeHolder = dialog.findViewById(R.id.fl_ad_place_holder);
        // The placeholder must hold exactly one visible child, the inflated ad view, before its
        // text is read.
        await(() -> placeHolder.getChildCount() == 1 && placeHolder.getChildAt(0).getVisibility() == View.VISIBLE);
        assertEquals("Stand-in native ad", ((TextView) placeHolder.findViewById(R.id.ad_headline)).getText().toString());
        // The stand-in's ad has no icon: the body still sits below the headline.
        assertTrue(placeHolder.findViewById(R.id.ad_body).getTop() >= placeHolder.findViewById(R.id.ad_headline).getBottom());
    }

    /** A screen whose pager shows MainDynamicAdap's cricket events page. */
    public static class DynamicPagerHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            // The theme is set before super.onCreate, so AppCompat sees an AppCompat theme when
            // the window is set up.
            setTheme(R.style.Theme_AllSportsLSStudio);
            super.onCreate(state);
            ViewPager2 pager = new ViewPager2(this);
            // The id lets ViewPager2 save and restore its pages across a recreate. It is also the
            // id refreshedAfterRecreate looks the pager up by.
            pager.setId(R.id.cricket_main_vp);
            setContentView(pager);
            // A single page name is handed to MainDynamicAdap, so the pager shows only the cricket
            // events page.
            pager.setAdapter(new MainDynamicAdap(this, List.of("CricketFragment")));
        }
    }

    /** After a recreate the pagers restore their pages; a refresh reaches those shown pages (live hub, a MainDynamicAdap host, hub with scores). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void pagersRefreshTheirShownPagesAfterRecreate() {
        String live = CricketHubTest.sample();
        // Only the event name changes, from Asia Cup 2030 to 2031, so the refreshed list must show
        // the new name.
        String renamed = live.replace("Asia Cup 2030", "Asia Cup 2031");
        refreshedAfterRecreate(OtherCricketActivity.class, live, renamed, R.id.links_frag_rv, List.of("Asia Cup 2031"),
                a -> ((MainCricEventsAdap) a).updateFragments());
        refreshedAfterRecreate(DynamicPagerHost.class, live, renamed, R.id.links_frag_rv, List.of("Asia Cup 2031"),
                a -> ((MainDynamicAdap) a).updateFragments());
        // With LiveCricket set to false the cricket hub uses its scores adapter, as the cast to
        // MainScoreFragAdap shows.
        String scores = live.replace("\"LiveCricket\": \"true\"", "\"LiveCricket\": \"false\"");
        // replace renames every highlight named Football, so the highlights list then expects two
        // rows named Highlight 1.
        refreshedAfterRecreate(OtherCricketActivity.class, scores, scores.replace("\"EVENT_NAME\": \"Football\"", "\"EVENT_NAME\": \"Highlight 1\""),
                R.id.highlights_frag_rv, List.of("Highlight 1", "Highlight 1"), a -> ((MainScoreFragAdap) a).updateFragments());
    }

    /** Stores before, builds and recreates the screen, stores after, refreshes the pager and waits for the list to show names. */
    private void refreshedAfterRecreate(Class<? extends AppCompatActivity> screen, String before, String after, int list,
                                        List<String> names, Consumer<Object> refresh) {
        server.put(ReplacementServer.ALL_DATA, before);
        CricketHubTest.fetch();
        ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(screen).setup();
        // The recreate happens before the data changes, so the refresh must reach the restored
        // fragments; idle lets them finish attaching first.
        controller.recreate();
        CricketHubTest.idle();
        server.put(ReplacementServer.ALL_DATA, after);
        CricketHubTest.fetch();
        // The refresh is applied to whatever adapter the recreated pager holds; each caller casts
        // it to its own adapter type.
        refresh.accept(((ViewPager2) controller.get().findViewById(R.id.cricket_main_vp)).getAdapter());
        RecyclerView shown = controller.get().findViewById(list);
        await(() -> CricketHubTest.texts(shown, R.id.live_tournaments_frag_rv_item_name).equals(names));
    }

    /** The single page asked for again is a new fragment, not the one handed out before. */
    @Test
    public void otherSportsPagerMakesANewPageEachTime() {
        MainOtherSportsAdap adapter = new MainOtherSportsAdap(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // Asking twice for position 0 must give two different fragments, never the instance handed
        // out before.
        assertNotSame(adapter.createFragment(0), adapter.createFragment(0));
    }

    private static Dialog pressBack(MainActivity home) {
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the app's ExitAppDialog and be showing, so a back press that
        // leaves the app at once fails here.
        assertTrue(dialog instanceof ExitAppDialog && dialog.isShowing());
        return dialog;
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own runtime class, so a field inherited
            // from a superclass is not found and the lookup throws.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
