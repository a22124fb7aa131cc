/*
 * Shows football match items as rows of one shared layout. Each row shows one of three panels: an
 * app promotion, a plain link with team names and flags, or a scheduled link with its local start
 * time and a live countdown. onBindViewHolder picks the panel from extraOne and extraTwo, parses
 * team names and flag images from countryFlags, and sets clicks that lead to moveToBrowser,
 * moveToNext or an ACTION_VIEW intent. Both navigation methods start their activity first and then
 * show one interstitial ad, chosen from stored preferences. updateList replaces the whole list by
 * handing ListAdapter a copy to diff.
 */
package com.jalritec.all.sports.FootballMatches;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.AppUtility.TimeConverter;
import com.jalritec.all.sports.BrowserScreen.BrowserScreenActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;
import com.jalritec.all.sports.VideoPlayerScreen.VideoPlayerScreenActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Paged through ListAdapter, so items come from getItem and changes arrive only through
 * submitList, here wrapped by updateList.
 */
public class FootballMatchesAdapter extends ListAdapter<FootballMatchesModel, FootballMatchesAdapter.MyViewHolder> {
    Activity context;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;
    /**
     * These three fields are adapter-wide, not per item. An item whose extraTwo has no comma is
     * bound with no loop, no time and the flag off.
     */
    boolean isVideoLoop = false;
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;

    /**
     * The DiffUtilForFootballActivity callback decides which rows ListAdapter treats as the same
     * or changed. The activity is kept for Glide loads and for starting screens on click. Either
     * ad handler may be null, because each use is guarded.
     */
    public FootballMatchesAdapter(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        super(new DiffUtilForFootballActivity());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    /**
     * Looks up the views of all three panels once, since every row inflates the same layout.
     * Holders are reused, so each bind must set the visibility of every panel again, or a row
     * keeps the panel of the item it showed before.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout linkLayout;
        RelativeLayout timeLinkLayout;
        public ImageView linkImage;
        ImageView timeLinkImage, timeLinkLeftTeamFlag, timeLinkRightTeamFlag;
        public TextView title, desc;
        TextView timeLinkNameTxt, timeLinkTimeTxt, timeLinkRemainingTimer;
        TextView timeLinkLeftTeamName, timeLinkRightTeamName;
        public TextView leftTeamName, rightTeamName;
        public ShapeableImageView leftTeamImg, rightTeamImg;
        CardView timeLinkLayoutCard;


        RelativeLayout appLayout;
        ImageView appIcon;
        AppCompatButton downloadBtn;
        TextView appName, appDesc;


        public MyViewHolder(View itemView) {
            super(itemView);
            linkLayout = itemView.findViewById(R.id.link_rv_item_layout);
            leftTeamName = itemView.findViewById(R.id.link_rv_item_left_team_name);
            leftTeamImg = itemView.findViewById(R.id.link_rv_item_left_team_img);
            rightTeamName = itemView.findViewById(R.id.link_rv_item_right_team_name);
            rightTeamImg = itemView.findViewById(R.id.link_rv_item_right_team_img);
            linkImage = itemView.findViewById(R.id.live_events_frag_rv_item_img);
            title = itemView.findViewById(R.id.link_rv_item_name);
            desc = itemView.findViewById(R.id.link_rv_item_desc);
            timeLinkLayoutCard = itemView.findViewById(R.id.link_rv_item_link_time_card);
            timeLinkLayout = itemView.findViewById(R.id.link_rv_item_time_link_layout);
            timeLinkImage = itemView.findViewById(R.id.link_img);
            timeLinkNameTxt = itemView.findViewById(R.id.match_name_txt);
            timeLinkTimeTxt = itemView.findViewById(R.id.match_time_txt);
            timeLinkRemainingTimer = itemView.findViewById(R.id.remaining_timer_txt);
            timeLinkLeftTeamFlag = itemView.findViewById(R.id.link_rv_item_time_link_left_team_img);
            timeLinkRightTeamFlag = itemView.findViewById(R.id.link_rv_item_time_link_right_team_img);
            timeLinkLeftTeamName = itemView.findViewById(R.id.link_rv_item_time_link_left_team_name);
            timeLinkRightTeamName = itemView.findViewById(R.id.link_rv_item_time_link_right_team_name);

            appLayout = itemView.findViewById(R.id.link_rv_item_app_layout);
            appIcon = itemView.findViewById(R.id.link_rv_item_app_layout_icon);
            appName = itemView.findViewById(R.id.link_rv_item_app_layout_name_txt);
            appDesc = itemView.findViewById(R.id.link_rv_item_app_layout_desc_txt);
            downloadBtn = itemView.findViewById(R.id.link_rv_item_app_layout_download_btn);
        }
    }

    @Override
    public FootballMatchesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_rv_item, parent, false);

        return new MyViewHolder(itemView);
    }

    /*move to browser*/
    public void moveToBrowser(Activity fromActivity, String link, String navBarTitle, String touchValue) {
        Intent browserIntent = new Intent(fromActivity, BrowserScreenActivity.class);
        browserIntent.putExtra("videoTittle", navBarTitle);
        browserIntent.putExtra("myMatchLink", link);
        browserIntent.putExtra("touchValue", touchValue);
        fromActivity.startActivity(browserIntent);

        // check which interstitial ads to show
        AdsSharePreferenceGetSet adsGetSet = new AdsSharePreferenceGetSet();
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(fromActivity);

        // When the Unity preference is on but no Unity data is stored, or adsHandler is null, no
        // ad is shown, and Pangle and the fallback are not tried either.
        if (adsGetSet.getUnityADSP(fromActivity)) {
            if (adsHandler != null && adsDataSQLHelp.getUnityData() != null) {
                adsHandler.showUnityInterstitialAd(fromActivity, adsDataSQLHelp.getUnityData().getInterstitial_id());
            }
        } else if (adsGetSet.getPangleADSP(fromActivity)) {
            if (pangleAdsHandler != null) {
                pangleAdsHandler.showPangle_Inter_With_Time(fromActivity);
            }
        } else {
            if (adsHandler != null) {
                adsHandler.showAd_Mob_X_Inter_With_Time(fromActivity);
            }
        }
    }

    /**
     * Opens the player with the video link, title, loop flag and the MPD link and key, plus ad
     * settings read from preferences. isListOFVideos is the row's captured loop flag, not the
     * shared field.
     */
    public void moveToNext(Activity fromActivity, String link, String navBarTitle, boolean isListOFVideos, String mpdLink, String mpdKey) {
        Intent videoPlayerScreen = new Intent(fromActivity, VideoPlayerScreenActivity.class);

        videoPlayerScreen.putExtra("isVideoLoop", isListOFVideos);
        videoPlayerScreen.putExtra("videoTittle", navBarTitle);
        videoPlayerScreen.putExtra("videoLink", link);
        videoPlayerScreen.putExtra("mpdLink", mpdLink);
        videoPlayerScreen.putExtra("mpdKey", mpdKey);
        AdsSharePreferenceGetSet adsGetSet = new AdsSharePreferenceGetSet();
        videoPlayerScreen.putExtra("unityAds", adsGetSet.getUnityADSP(fromActivity));
        videoPlayerScreen.putExtra("showAdInExo", adsGetSet.getAdShowInExoSP(fromActivity));
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(fromActivity);
        // bannerAdKey is always put, as an empty string when no AdX data is stored, so the player
        // gets a value either way.
        if (adsDataSQLHelp.getAdXData() != null) {
            videoPlayerScreen.putExtra("bannerAdKey", adsDataSQLHelp.getAdXData().getBanner_id());
        } else {
            videoPlayerScreen.putExtra("bannerAdKey", "");
        }
        // The intent stays explicit, aimed at VideoPlayerScreenActivity; the SEND action, text
        // type and EXTRA_TEXT only carry the link a second time.
        videoPlayerScreen.setAction(Intent.ACTION_SEND);
        videoPlayerScreen.setType("text/plain");
        videoPlayerScreen.putExtra(Intent.EXTRA_TEXT, link);
        fromActivity.startActivity(videoPlayerScreen);

        // Same ad choice and guards as in moveToBrowser, run after the player has been started.
        if (adsGetSet.getUnityADSP(fromActivity)) {
            if (adsHandler != null && adsDataSQLHelp.getUnityData() != null) {
                adsHandler.showUnityInterstitialAd(fromActivity, adsDataSQLHelp.getUnityData().getInterstitial_id());
            }
        } else if (adsGetSet.getPangleADSP(fromActivity)) {
            if (pangleAdsHandler != null) {
                pangleAdsHandler.showPangle_Inter_With_Time(fromActivity);
            }
        } else {
            if (adsHandler != null) {
                adsHandler.showAd_Mob_X_Inter_With_Time(fromActivity);
            }
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Retrieve data from the list
        FootballMatchesModel item = getItem(position);

        // A row is a link event when extraOne contains "null" or "Null" anywhere, so a value of
        // "null" gives a link row. Any other value, such as "Free app", gives an app row that uses
        // extraOne as its description.
        if(item.getExtraOne().contains("null") || item.getExtraOne().contains("Null")){
            //link event
            String extraTwo = item.getExtraTwo();
            // Reset before parsing, so an item without a comma in extraTwo cannot inherit the loop
            // flag, time or flag left over from the previous bind.
            this.isVideoLoop = false;
            this.utcTime = null;
            this.sameForEveryLinkInEvent = false;
            // A null extraTwo, or one that is just "null" in any case, keeps the reset values and
            // gives the plain link panel.
            if (extraTwo != null && !extraTwo.trim().equalsIgnoreCase("null")) {
                extraTwo = extraTwo.trim();
                // A comma-bearing extraTwo holds up to three fields; a missing third one is
                // false. For example, "true,null,false" sets isVideoLoop true, utcTime
                // null and sameForEveryLinkInEvent false.
                if (extraTwo.contains(",")) {
                    // Parts are read by position, so the order is loop flag, UTC time,
                    // same-for-all flag.
                    String[] parts = extraTwo.split(",");

                    String loopFlag = parts[0].trim(); // "true"
                    String utcPart = parts[1].trim(); // UTC date, "null" (meaning no date)
                    String sameForAllFlag = parts.length > 2 ? parts[2].trim() : ""; // "true" or "false"
                    this.isVideoLoop = loopFlag.equalsIgnoreCase("true");
                    // The literal "null" in the second part means no scheduled time, so the row
                    // falls back to the plain link panel.
                    if (utcPart.equalsIgnoreCase("null")) {
                        this.utcTime = null;
                    } else {
                        this.utcTime = utcPart;
                    }
                    this.sameForEveryLinkInEvent = sameForAllFlag.equalsIgnoreCase("true");
                }
            }
            // The click runs later, after other rows may have overwritten the shared field, so the
            // listener needs its own copy.
            final boolean rowVideoLoop = isVideoLoop;
            // The scheduled panel needs a time and the same-for-all flag off. For example
            // "false,<utc>,false" gives the timed card, while "true,<utc>,true" or "true,null"
            // give the plain link panel.
            if (!sameForEveryLinkInEvent && utcTime!=null){
                //utcTime present means we have time
                holder.appLayout.setVisibility(View.GONE);
                holder.linkLayout.setVisibility(View.GONE);
                holder.timeLinkLayoutCard.setVisibility(View.VISIBLE);
                holder.timeLinkLayout.setVisibility(View.VISIBLE);
                holder.timeLinkNameTxt.setText(item.getName());
                // The timed card shows the item's own image and name. The team names and flags
                // come from countryFlags below.
                Glide.with(context).load(item.getImageLink()).into(holder.timeLinkImage);
                // The click passes the isVideoLoop of this row's bind.
                holder.timeLinkLayoutCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click opens the in-app browser when extraTwo contains "Browser"
                        // anywhere, and the video player otherwise.
                        if (item.getExtraTwo().contains("Browser")) {
                            moveToBrowser(context, item.getVideoLink(), item.getName(), item.getExtraTwo());
                        } else {
                            moveToNext(context, item.getVideoLink(), item.getName(), rowVideoLoop, item.getMpdLink(), item.getMpdKey());
                        }
                    }
                });
                // The same UTC string feeds three conversions: the local clock time, a relative
                // day label and the start instant in milliseconds for the countdown.
                TimeConverter timeConverter = new TimeConverter();
                // Convert the given UTC time to local time
                String localTime = timeConverter.convertUtcToLocalTime(utcTime);
                String relativeDay = timeConverter.getRelativeDayLabel(utcTime);
                // The label is followed by the local time, joined by one space after the "Match
                // Time: " prefix.
                holder.timeLinkTimeTxt.setText("Match Time: " + relativeDay + " " + localTime);
                //remaining time to start match
                long matchStartTimeMillis = timeConverter.getLocalTimeMillisFromUtc(utcTime);
                // This replaces the per-second update loop of the row's previous bind.
                setRemainingTime(holder.timeLinkRemainingTimer, matchStartTimeMillis);
                //country flag
                String timeLeftCountryName = "", timeRightCountryName = "";
                String timeLeftCountryFlag = "", timeRightCountryFlag = "";
                try {
                    String countryFlagInfo = item.getCountryFlags();
                    // Any "null" in the string skips parsing, so both names stay empty and the
                    // placeholders below are shown.
                    if (countryFlagInfo.contains("null")) {

                    } else {
                        String[] parts = countryFlagInfo.split(",");
                        String leftInfo = parts[0].trim();  // Get first part and trim any spaces
                        String rightInfo = parts[1].trim(); // Get second part and trim any spaces

                        // Extract country name and flag URL (inside single quotes)
                        int leftQuoteIndex = leftInfo.indexOf("'");
                        // A side with no quote keeps an empty name and flag. A single quote gives
                        // an empty flag, since the first and last quote are the same.
                        if (leftQuoteIndex != -1) {
                            timeLeftCountryName = leftInfo.substring(0, leftQuoteIndex).trim(); // Get name before first '
                            timeLeftCountryFlag = leftInfo.substring(leftQuoteIndex + 1, leftInfo.lastIndexOf("'")).trim(); // Get URL inside ''
                        }

                        // Extract right side country name and flag URL
                        int rightQuoteIndex = rightInfo.indexOf("'");
                        if (rightQuoteIndex != -1) {
                            timeRightCountryName = rightInfo.substring(0, rightQuoteIndex).trim(); // Get name before first '
                            timeRightCountryFlag = rightInfo.substring(rightQuoteIndex + 1, rightInfo.lastIndexOf("'")).trim(); // Get URL inside ''
                        }
                    }
                    // Log the results
                    Log.e("lsallsportlog", "timeLeftCountryName " + timeLeftCountryName);
                    Log.e("lsallsportlog", "timeLeftCountryFlag " + timeLeftCountryFlag);
                    Log.e("lsallsportlog", "timeRightCountryName " + timeRightCountryName);
                    Log.e("lsallsportlog", "timeRightCountryFlag " + timeRightCountryFlag);
                } catch (Exception e) {
                    Log.e("lsallsportlog", "time criclinkadap flag exception "+e);
                }
                // Placeholders appear only when both names are empty. If just one is empty, that
                // side shows blank text.
                if (timeLeftCountryName.isEmpty() && timeRightCountryName.isEmpty()) {
                    holder.timeLinkLeftTeamName.setText("Team 1");
                    holder.timeLinkRightTeamName.setText("Team 2");
                } else {
                    holder.timeLinkLeftTeamName.setText(timeLeftCountryName);
                    holder.timeLinkRightTeamName.setText(timeRightCountryName);
                }
                // The flag images load even when the strings are empty, so each bind sets these
                // views again instead of keeping old images.
                Glide.with(context).load(timeLeftCountryFlag).into(holder.timeLinkLeftTeamFlag);
                Glide.with(context).load(timeRightCountryFlag).into(holder.timeLinkRightTeamFlag);
            }
            else {
                // The timed card is hidden but its countdown is not cancelled here. It stops only
                // when the start time passes or the row is bound to another timed item.
                holder.timeLinkLayoutCard.setVisibility(View.GONE);
                holder.appLayout.setVisibility(View.GONE);
                holder.linkLayout.setVisibility(View.VISIBLE);
                //country flag
                String leftCountryName = "", rightCountryName = "";
                String leftCountryFlag = "", rightCountryFlag = "";
                try {
                    String countryFlagInfo = item.getCountryFlags();
                    if (countryFlagInfo.contains("null")) {

                    } else {
                        String[] parts = countryFlagInfo.split(",");
                        String leftInfo = parts[0].trim();  // Get first part and trim any spaces
                        String rightInfo = parts[1].trim(); // Get second part and trim any spaces

                        // Extract country name and flag URL (inside single quotes)
                        int leftQuoteIndex = leftInfo.indexOf("'");
                        if (leftQuoteIndex != -1) {
                            leftCountryName = leftInfo.substring(0, leftQuoteIndex).trim(); // Get name before first '
                            leftCountryFlag = leftInfo.substring(leftQuoteIndex + 1, leftInfo.lastIndexOf("'")).trim(); // Get URL inside ''
                        }

                        // Extract right side country name and flag URL
                        int rightQuoteIndex = rightInfo.indexOf("'");
                        if (rightQuoteIndex != -1) {
                            rightCountryName = rightInfo.substring(0, rightQuoteIndex).trim(); // Get name before first '
                            rightCountryFlag = rightInfo.substring(rightQuoteIndex + 1, rightInfo.lastIndexOf("'")).trim(); // Get URL inside ''
                        }
                    }
                    // Log the results
                    Log.e("lsallsportlog", "leftCountryName " + leftCountryName);
                    Log.e("lsallsportlog", "leftCountryFlag " + leftCountryFlag);
                    Log.e("lsallsportlog", "rightCountryName " + rightCountryName);
                    Log.e("lsallsportlog", "rightCountryFlag " + rightCountryFlag);
                } catch (Exception e) {
                    Log.e("lsallsportlog", "criclinkadap flag exception "+e);
                }
                // Placeholders appear only when both names are empty. The description below uses
                // the same test.
                if (leftCountryName.isEmpty() && rightCountryName.isEmpty()) {
                    holder.leftTeamName.setText("Team 1");
                    holder.rightTeamName.setText("Team 2");
                } else {
                    holder.leftTeamName.setText(leftCountryName);
                    holder.rightTeamName.setText(rightCountryName);
                }
                Glide.with(context).load(leftCountryFlag).into(holder.leftTeamImg);
                Glide.with(context).load(rightCountryFlag).into(holder.rightTeamImg);
                Glide.with(context).load(item.getImageLink()).into(holder.linkImage);
                holder.title.setText(item.getName());
                // Check if both leftTeamName and rightTeamName are empty
                if (leftCountryName.isEmpty() && rightCountryName.isEmpty()) {
                    holder.desc.setVisibility(View.INVISIBLE);  // Hide the TextView
                } else {
                    holder.desc.setVisibility(View.VISIBLE);  // Make sure it's visible
                    holder.desc.setText(leftCountryName + " VS " + rightCountryName);  // Set the text
                }
                holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This branch checks extraTwo for null before testing for "Browser"; a
                        // null extraTwo sends the click to the video player.
                        if (item.getExtraTwo() != null && item.getExtraTwo().contains("Browser")) {
                            moveToBrowser(context, item.getVideoLink(), item.getName(), item.getExtraTwo());
                        } else {
                            moveToNext(context, item.getVideoLink(), item.getName(), rowVideoLoop, item.getMpdLink(), item.getMpdKey());
                        }
                    }
                });
            }
        }
        else{
            //app event
            holder.timeLinkLayoutCard.setVisibility(View.GONE);
            holder.linkLayout.setVisibility(View.GONE);
            holder.appLayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getImageLink()).into(holder.appIcon);
            holder.appName.setText(item.getName());
            holder.appDesc.setText(item.getExtraOne());
            holder.appLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // videoLink is opened with ACTION_VIEW, so the system picks the app that
                    // handles its scheme.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getVideoLink())));
                }
            });
        }
    }

    /**
     * Posts to the timer view itself, so the loop pauses while the view is detached. The runnable
     * re-posts itself every second until the start time has passed or the view is bound again.
     */
    public void setRemainingTime(TextView timerTextView, long matchStartTimeMillis) {
        // The runnable of the last call on this view is kept in its tag. Removing it first stops
        // two loops from writing to one reused timer.
        timerTextView.removeCallbacks((Runnable) timerTextView.getTag());

        Runnable runnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // Get the current local time in milliseconds
                long currentTimeMillis = System.currentTimeMillis();

                // Calculate the difference
                long timeDiff = matchStartTimeMillis - currentTimeMillis;

                // For example, a timeDiff of 3,725,000 ms shows "1 hr 2 min 5 sec remaining". Zero
                // or less shows "Match Started" at once, even on the first run.
                if (timeDiff > 0) {
                    // Calculate hours, minutes, and seconds
                    long hours = TimeUnit.MILLISECONDS.toHours(timeDiff);
                    // Minutes and seconds wrap at 60, but hours do not wrap into days, so 26 hours
                    // shows as "26 hr".
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDiff) % 60;

                    // Format the time left
                    String formattedTime = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);

                    // Update the TextView
                    timerTextView.setText(formattedTime);

                    // Repeat the process every second
                    timerTextView.postDelayed(this, 1000); // 1000 milliseconds = 1 second
                } else {
                    // Display "match started"
                    timerTextView.setText("Match Started");

                    // Stop the runnable
                    timerTextView.removeCallbacks(this);
                }
            }
        };

        // Start the runnable
        timerTextView.setTag(runnable);
        timerTextView.post(runnable);
    }


    /**
     * submitList does nothing when handed the same list instance it already holds. Copying makes
     * ListAdapter diff and update even when the caller changed and passed back its own list.
     */
    public void updateList(ArrayList<FootballMatchesModel> viewingList) {
        // Create a new ArrayList to ensure a new reference is passed to submitList
        ArrayList<FootballMatchesModel> newList = new ArrayList<>(viewingList);
        submitList(newList);
    }
}
