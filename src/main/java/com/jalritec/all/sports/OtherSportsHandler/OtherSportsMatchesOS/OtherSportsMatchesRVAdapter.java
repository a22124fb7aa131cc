/*
 * Binds each match-link record into one inflated row that holds three alternative layouts, and
 * shows exactly one of them per bind. An extra_one without "null" or "Null" gives an app
 * promotion. Otherwise, a link whose extra_two carries a start time with its per-event flag off
 * gets a timed layout with a live countdown, and any other link gets the plain layout. At the
 * start of each link bind, extra_two is parsed into the shared loop, time and flag fields, and
 * those values pick the layout and feed the click. Clicks open the in-app browser or the video
 * player, then request an interstitial from whichever ad network the stored preferences select.
 * Lists arrive through updateList and are diffed by the ListAdapter base.
 */
package com.jalritec.all.sports.OtherSportsHandler.OtherSportsMatchesOS;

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

import androidx.annotation.NonNull;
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
import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;
import com.jalritec.all.sports.VideoPlayerScreen.VideoPlayerScreenActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Rows come from getItem, and the ListAdapter base works out which rows changed using the DiffUtil
 * callback given in the constructor, so no notify calls are made here.
 */
public class OtherSportsMatchesRVAdapter extends ListAdapter<OtherSportMatchesModel, OtherSportsMatchesRVAdapter.MyViewHolder> {

    /**
     * The Activity is used for every Glide request and to start every screen a row opens. Either
     * ad handler may be null, and each ad call below checks for that before use.
     */
    Activity context;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    /**
     * These three hold the values parsed from a row's extra_two and are shared by every row.
     * A row whose extra_two is null, "null" or has fewer than three comma-separated parts is bound
     * with no loop, no time and the flag off.
     */
    boolean isVideoLoop = false;
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;

    public OtherSportsMatchesRVAdapter(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        // This callback decides which rows rebind after each submitList.
        super(new DiffUtilForOtherSportMatchesAct());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    /**
     * Starts BrowserScreenActivity with the title, the link and the raw extra_two as touchValue,
     * then asks for an interstitial. The network is picked in a fixed order: Unity if its
     * preference is on, then Pangle, otherwise the adsHandler's timed interstitial. A null
     * handler, or no stored Unity data in the Unity case, shows no ad, and the screen has already
     * been started either way.
     */
    public void moveToBrowser(final Activity context, String link, String videoTitle, String touchValue) {
        Intent intent = new Intent(context, BrowserScreenActivity.class);
        intent.putExtra("videoTittle", videoTitle);
        intent.putExtra("myMatchLink", link);
        intent.putExtra("touchValue", touchValue);
        context.startActivity(intent);

        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);

        if (adsSharePreferenceGetSet.getUnityADSP(context)) {
            if (adsHandler != null && adsDataSQLHelp.getUnityData() != null) {
                adsHandler.showUnityInterstitialAd(context, adsDataSQLHelp.getUnityData()
                        .getInterstitial_id());
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(context)) {
            if (pangleAdsHandler != null) {
                pangleAdsHandler.showPangle_Inter_With_Time(context);
            }
        } else {
            if (adsHandler != null) {
                adsHandler.showAd_Mob_X_Inter_With_Time(context);
            }
        }
    }

    /**
     * Launches the video player with the stream link, the title, the row's loop flag and the MPD
     * link and key. It also passes the ad settings the player reads: whether Unity is active,
     * whether ads show inside the player, and a banner id. The interstitial afterwards follows the
     * same Unity, Pangle, default order as moveToBrowser.
     */
    public void moveToNext(final Activity context, String link, String linkName, boolean isVideoLoop,
                           String mpdLink, String mpdKey) {
        Intent intent = new Intent(context, VideoPlayerScreenActivity.class);

        intent.putExtra("isVideoLoop", isVideoLoop);
        intent.putExtra("videoTittle", linkName);
        intent.putExtra("videoLink", link);
        intent.putExtra("mpdLink", mpdLink);
        intent.putExtra("mpdKey", mpdKey);

        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        intent.putExtra("unityAds", adsSharePreferenceGetSet.getUnityADSP(context));
        intent.putExtra("showAdInExo", adsSharePreferenceGetSet.getAdShowInExoSP(context));

        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
        // With no AdX record stored, bannerAdKey is sent as an empty string rather than left out,
        // so the player always receives that extra.
        if (adsDataSQLHelp.getAdXData() != null) {
            intent.putExtra("bannerAdKey", adsDataSQLHelp.getAdXData().getBanner_id());
        } else {
            intent.putExtra("bannerAdKey", "");
        }

        // The intent already names VideoPlayerScreenActivity as its target, so the send action and
        // text type do not change which activity opens. The link is repeated under EXTRA_TEXT
        // alongside videoLink.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);

        context.startActivity(intent);

        if (adsSharePreferenceGetSet.getUnityADSP(context)) {
            if (adsHandler != null && adsDataSQLHelp.getUnityData() != null) {
                adsHandler.showUnityInterstitialAd(context, adsDataSQLHelp.getUnityData()
                        .getInterstitial_id());
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(context)) {
            if (pangleAdsHandler != null) {
                pangleAdsHandler.showPangle_Inter_With_Time(context);
            }
        } else {
            if (adsHandler != null) {
                adsHandler.showAd_Mob_X_Inter_With_Time(context);
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, and the three sub-layouts inside it are toggled per bind.
        // There is a single view type, so any holder can be reused for any record.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_rv_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OtherSportMatchesModel otherSportLinkModel = getItem(position);

        // An extra_one containing "null" or "Null" marks a streaming link. Any other text makes
        // the row an app promotion, and that text becomes the app description in the else branch.
        if (otherSportLinkModel.getExtra_one().contains("null") || otherSportLinkModel.getExtra_one().
                contains("Null")) {
            String extraTwo = otherSportLinkModel.getExtra_two();
            // Resetting the shared fields first keeps a missing or short extra_two from inheriting
            // the previous row's values.
            isVideoLoop = false;
            utcTime = null;
            sameForEveryLinkInEvent = false;
            if (extraTwo != null && !extraTwo.trim().equalsIgnoreCase("null")) {
                extraTwo = extraTwo.trim();

                // Example: "true,null,false" gives loop on with no time, which leads to the plain
                // layout. "false,null,true" gives loop off with the flag on. Any second part other
                // than "null" becomes utcTime. Parts past the third are ignored, and a bare
                // "Browser" splits into one part and keeps the defaults.
                if (extraTwo.split(",").length > 2) {
                    String[] parts = extraTwo.split(",");
                    String isLoop = parts[0].trim();
                    String utc = parts[1].trim();
                    String forEvery = parts[2].trim();

                    isVideoLoop = isLoop.equalsIgnoreCase("true");

                    if (utc.equalsIgnoreCase("null")) {
                        utcTime = null;
                    } else {
                        utcTime = utc;
                    }

                    sameForEveryLinkInEvent = forEvery.equalsIgnoreCase("true");
                }
            }

            // The value is copied into a final local because the field is overwritten by the next
            // bind, and a click fired later must use this row's value.
            final boolean rowVideoLoop = isVideoLoop;
            // The plain layout is used when the flag marks the setting as shared by every link in
            // the event, or when there is no start time. Only a row with a time and the flag off
            // gets the countdown card.
            if (sameForEveryLinkInEvent || utcTime == null) {
                // Every branch sets the visibility of all three sub-layouts, because a recycled
                // holder still shows whatever the previous row left visible.
                holder.timeLinkLayoutCard.setVisibility(View.GONE);
                holder.appLayout.setVisibility(View.GONE);
                holder.mainLinkLayout.setVisibility(View.VISIBLE);

                String countryFlag = otherSportLinkModel.getCounty_flags();
                String leftCountryName, leftCountryFlag, rightCountryName, rightCountryFlag;
                leftCountryName = leftCountryFlag = rightCountryName = rightCountryFlag = "";

                // County_flags is read as two comma-separated entries, each a name followed by an
                // image address in single quotes. Example: "Spain'es.png', Italy'it.png'" yields
                // Spain with es.png and Italy with it.png. A null field, or one with fewer than
                // two entries, throws before anything is set, and the catch leaves all four values
                // empty. An entry with a single quote sets its name and then throws on the flag.
                try {
                    if (!countryFlag.contains("null")) {
                        String[] arr = countryFlag.split(",");
                        String first = arr[0].trim();
                        String second = arr[1].trim();

                        int leftIndex = first.indexOf("'");
                        if (!(leftIndex == -1)) {
                            leftCountryName = first.substring(0, leftIndex).trim();
                            leftCountryFlag = first.substring(leftIndex + 1, first.
                                    lastIndexOf("'")).trim();
                        }

                        int rightIndex = second.indexOf("'");
                        if (!(rightIndex == -1)) {
                            rightCountryName = second.substring(0, rightIndex).trim();
                            rightCountryFlag = second.substring(rightIndex + 1, second.
                                    lastIndexOf("'")).trim();
                        }

                    }

                    Log.e("lsallsportlog", "leftCountryName " + leftCountryName);
                    Log.e("lsallsportlog", "leftCountryFlag " + leftCountryFlag);

                    Log.e("lsallsportlog", "rightCountryName " + rightCountryName);
                    Log.e("lsallsportlog", "rightCountryFlag " + rightCountryFlag);

                } catch (Exception e) {
                    Log.e("lsallsportlog", "criclinkadap flag exception " + e);
                }

                // When neither name was found, placeholder labels are shown. Further down, the
                // description is hidden with INVISIBLE, which keeps its space in the row.
                if (leftCountryName.isEmpty() && rightCountryName.isEmpty()) {
                    holder.leftTeamName.setText("Team 1");
                    holder.rightTeamName.setText("Team 2");
                } else {
                    holder.leftTeamName.setText(leftCountryName);
                    holder.rightTeamName.setText(rightCountryName);
                }

                Glide.with(context).load(leftCountryFlag).into(holder.leftTeamImg);
                Glide.with(context).load(rightCountryFlag).into(holder.rightTeamImg);

                Glide.with(context).load(otherSportLinkModel.getLink_image()).into(holder.linkImage);

                holder.title.setText(otherSportLinkModel.getLink_name());

                if (leftCountryName.isEmpty() && rightCountryName.isEmpty()) {
                    holder.desc.setVisibility(View.INVISIBLE);
                } else {
                    holder.desc.setVisibility(View.VISIBLE);
                    holder.desc.setText(leftCountryName + " VS " + rightCountryName);
                }

                // The click passes the isVideoLoop of this row's bind. An extra_two containing
                // "Browser" sends the link to the in-app browser, and anything else goes to the player.
                holder.mainLinkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (otherSportLinkModel.getExtra_two() != null && otherSportLinkModel.getExtra_two().contains("Browser")) {
                            moveToBrowser(context, otherSportLinkModel.getLink_url(), otherSportLinkModel.getLink_name(),
                                    otherSportLinkModel.getExtra_two());
                        } else {
                            moveToNext(context, otherSportLinkModel.getLink_url(), otherSportLinkModel.getLink_name(),
                                    rowVideoLoop, otherSportLinkModel.getMpdLink(), otherSportLinkModel.getMpdKey());
                        }
                    }
                });
            } else {
                // Timed layout: the same utcTime string feeds the shown day label, the local time
                // and the countdown's start millis.
                holder.appLayout.setVisibility(View.GONE);
                holder.mainLinkLayout.setVisibility(View.GONE);

                holder.timeLinkLayoutCard.setVisibility(View.VISIBLE);
                holder.timeLinkLayout.setVisibility(View.VISIBLE);

                holder.timeLinkNameTxt.setText(otherSportLinkModel.getLink_name());
                Glide.with(context).load(otherSportLinkModel.getLink_image()).into(holder.timeLinkImage);

                holder.timeLinkLayoutCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // extra_two needs no null check here, because utcTime is only set from a
                        // non-null extra_two and this branch requires utcTime.
                        if (otherSportLinkModel.getExtra_two().contains("Browser")) {
                            moveToBrowser(context, otherSportLinkModel.getLink_url(), otherSportLinkModel.getLink_name(),
                                    otherSportLinkModel.getExtra_two());
                        } else {
                            moveToNext(context, otherSportLinkModel.getLink_url(), otherSportLinkModel.getLink_name(),
                                    rowVideoLoop, otherSportLinkModel.getMpdLink(), otherSportLinkModel.getMpdKey());
                        }
                    }
                });

                TimeConverter timeConverter = new TimeConverter();
                String localTime = timeConverter.convertUtcToLocalTime(utcTime);
                String day = timeConverter.getRelativeDayLabel(utcTime);
                holder.timeLinkTimeTxt.setText("Match Time: " + day + " " + localTime);


                // This is the start time in epoch millis, which setRemainingTime compares against
                // System.currentTimeMillis on each tick.
                long matchStartTimeMillis = timeConverter.getLocalTimeMillisFromUtc(utcTime);
                setRemainingTime(holder.timeLinkRemainingTimer, matchStartTimeMillis);

                // Uses the same quote-delimited parsing as the plain layout, into separate
                // variables for the timed views, with the same empty fallbacks on a throw.
                String countryFlag = otherSportLinkModel.getCounty_flags();
                String timeLeftCountryName, timeLeftCountryFlag, timeRightCountryName, timeRightCountryFlag;
                timeLeftCountryName = timeLeftCountryFlag = timeRightCountryName = timeRightCountryFlag = "";

                try {
                    if (!countryFlag.contains("null")) {
                        String[] arr = countryFlag.split(",");
                        String first = arr[0].trim();
                        String second = arr[1].trim();

                        int leftIndex = first.indexOf("'");
                        if (!(leftIndex == -1)) {
                            timeLeftCountryName = first.substring(0, leftIndex).trim();
                            timeLeftCountryFlag = first.substring(leftIndex + 1, first.
                                    lastIndexOf("'")).trim();
                        }

                        int rightIndex = second.indexOf("'");
                        if (!(rightIndex == -1)) {
                            timeRightCountryName = second.substring(0, rightIndex).trim();
                            timeRightCountryFlag = second.substring(rightIndex + 1, second.
                                    lastIndexOf("'")).trim();
                        }

                    }

                    Log.e("lsallsportlog", "timeLeftCountryName " + timeLeftCountryName);
                    Log.e("lsallsportlog", "timeLeftCountryFlag " + timeLeftCountryFlag);

                    Log.e("lsallsportlog", "timeRightCountryName " + timeRightCountryName);
                    Log.e("lsallsportlog", "timeRightCountryFlag " + timeRightCountryFlag);

                } catch (Exception e) {
                    Log.e("lsallsportlog", "time criclinkadap flag exception " + e);
                }

                if (timeLeftCountryName.isEmpty() && timeRightCountryName.isEmpty()) {
                    holder.timeLinkLeftTeamName.setText("Team 1");
                    holder.timeLinkRightTeamName.setText("Team 2");
                } else {
                    holder.timeLinkLeftTeamName.setText(timeLeftCountryName);
                    holder.timeLinkRightTeamName.setText(timeRightCountryName);
                }

                Glide.with(context).load(timeLeftCountryFlag).into(holder.timeLinkLeftTeamFlag);
                Glide.with(context).load(timeRightCountryFlag).into(holder.timeLinkRightTeamFlag);
            }
        } else {
            // App promotion: a tap anywhere in this layout hands link_url to the system with
            // ACTION_VIEW. If no app handles that URI, startActivity throws
            // ActivityNotFoundException.
            holder.mainLinkLayout.setVisibility(View.GONE);
            holder.timeLinkLayoutCard.setVisibility(View.GONE);
            holder.appLayout.setVisibility(View.VISIBLE);

            Glide.with(context).load(otherSportLinkModel.getLink_image()).into(holder.appIcon);
            holder.appName.setText(otherSportLinkModel.getLink_name());
            holder.appDesc.setText(otherSportLinkModel.getExtra_one());

            holder.appLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(otherSportLinkModel.getLink_url())));
                }
            });
        }
    }

    /**
     * Holds the views of all three sub-layouts, looked up once when the row is inflated, so
     * binding only sets text, images, visibility and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mainLinkLayout;
        public TextView leftTeamName;
        public ShapeableImageView leftTeamImg;
        public TextView rightTeamName;
        public ShapeableImageView rightTeamImg;
        public ImageView linkImage;
        public TextView title;
        public TextView desc;

        CardView timeLinkLayoutCard;
        RelativeLayout timeLinkLayout;
        ImageView timeLinkImage;
        TextView timeLinkNameTxt;
        TextView timeLinkTimeTxt;
        TextView timeLinkRemainingTimer;
        ImageView timeLinkLeftTeamFlag;
        ImageView timeLinkRightTeamFlag;
        TextView timeLinkLeftTeamName;
        TextView timeLinkRightTeamName;

        RelativeLayout appLayout;
        ImageView appIcon;
        TextView appName;
        TextView appDesc;
        AppCompatButton downloadBtn;

        public MyViewHolder(final View view) {
            super(view);
            mainLinkLayout = view.findViewById(R.id.link_rv_item_layout);
            leftTeamName = view.findViewById(R.id.link_rv_item_left_team_name);
            leftTeamImg = view.findViewById(R.id.link_rv_item_left_team_img);
            rightTeamName = view.findViewById(R.id.link_rv_item_right_team_name);
            rightTeamImg = view.findViewById(R.id.link_rv_item_right_team_img);
            linkImage = view.findViewById(R.id.live_events_frag_rv_item_img);
            title = view.findViewById(R.id.link_rv_item_name);
            desc = view.findViewById(R.id.link_rv_item_desc);

            timeLinkLayoutCard = view.findViewById(R.id.link_rv_item_link_time_card);
            timeLinkLayout = view.findViewById(R.id.link_rv_item_time_link_layout);
            timeLinkImage = view.findViewById(R.id.link_img);
            timeLinkNameTxt = view.findViewById(R.id.match_name_txt);
            timeLinkTimeTxt = view.findViewById(R.id.match_time_txt);
            timeLinkRemainingTimer = view.findViewById(R.id.remaining_timer_txt);
            timeLinkLeftTeamFlag = view.findViewById(R.id.link_rv_item_time_link_left_team_img);
            timeLinkRightTeamFlag = view.findViewById(R.id.link_rv_item_time_link_right_team_img);
            timeLinkLeftTeamName = view.findViewById(R.id.link_rv_item_time_link_left_team_name);
            timeLinkRightTeamName = view.findViewById(R.id.link_rv_item_time_link_right_team_name);

            appLayout = view.findViewById(R.id.link_rv_item_app_layout);
            appIcon = view.findViewById(R.id.link_rv_item_app_layout_icon);
            appName = view.findViewById(R.id.link_rv_item_app_layout_name_txt);
            appDesc = view.findViewById(R.id.link_rv_item_app_layout_desc_txt);
            downloadBtn = view.findViewById(R.id.link_rv_item_app_layout_download_btn);
        }
    }

    /**
     * Updates the countdown on the main looper once a second until the start time passes, then
     * shows "Match Started" and stops posting. Each bind cancels the loop bound before to the
     * TextView it was given and starts its own on that view, so it pauses while the view is detached.
     */
    public void setRemainingTime(TextView textView, long matchStartTimeMillis) {
        // getTag is null on the first bind of a view. After that it holds the runnable saved
        // below.
        textView.removeCallbacks((Runnable) textView.getTag());

        Runnable runnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                // Example: 3,725,000 ms left gives 1 hr, 62 % 60 = 2 min and 3,725 % 60 = 5 sec.
                // Hours are not wrapped, so a match 25 hours away shows 25 hr.
                long timeDifference = matchStartTimeMillis - currentTime;

                if (timeDifference > 0) {
                    long hours = TimeUnit.MILLISECONDS.toHours(timeDifference);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference) % 60;

                    String formattedTime = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);
                    textView.setText(formattedTime);

                    // Each tick recomputes the gap from the clock, so late or skipped posts do not
                    // add drift to the shown time.
                    textView.postDelayed(this, 1000); // Repeat every second
                } else {
                    textView.setText("Match Started");
                    textView.removeCallbacks(this); // Stop the loop
                }
            }
        };
        textView.setTag(runnable);
        textView.post(runnable);
    }

    /**
     * ListAdapter ignores a submit of the same list instance it already holds. The copy makes
     * every call diff, and later changes to the caller's list do not reach the adapter. A null
     * list throws at the size log.
     */
    public void updateList(ArrayList<OtherSportMatchesModel> newList) {
        Log.e("lsallsportlog", "updateList " + newList.size());
        submitList(new ArrayList<>(newList));
    }
}
