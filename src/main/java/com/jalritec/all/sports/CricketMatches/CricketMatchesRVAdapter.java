/*
 * Binds a list of cricket links to rows, each of which shows one of three cards held in the same
 * item layout and picked per row from the model's text fields. A value in extraOne that is not a
 * "null" string gives an app card that opens the link URL. Otherwise extraTwo is parsed into the
 * loop, time and flag fields, which pick a timed card with a live countdown or a simple link card.
 * Tapping either link card opens the browser screen or the video player screen and then shows an
 * interstitial ad. The provider is picked from stored preferences. New data arrives through
 * updateList and is diffed by DiffUtilForCricketMatchesActivity before rows are rebound.
 */
package com.jalritec.all.sports.CricketMatches;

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
import com.jalritec.all.sports.ServerDataModels.CricMatchesModel;
import com.jalritec.all.sports.VideoPlayerScreen.VideoPlayerScreenActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * getItem reads from the list most recently handed to submitList, so rows only change after
 * updateList has been called and the diff has been applied.
 */
public class CricketMatchesRVAdapter extends ListAdapter<CricMatchesModel,CricketMatchesRVAdapter.MyViewHolder> {
    /**
     * Used for starting screens, for Glide loads and for every ad call, which take an Activity
     * rather than a plain Context.
     */
    Activity context;
    /**
     * May be null; every ad call on it is guarded, so a missing handler just skips the ad while
     * navigation still happens.
     */
    AdsHandler adsHandler;
    /**
     * These three fields are shared by every row, reset and set again on each bind. Click
     * listeners take the isVideoLoop of their own row's bind.
     */
    boolean isVideoLoop = false;
    /**
     * Null means no timed card; otherwise it is the raw text from extraTwo and is handed unchanged
     * to TimeConverter.
     */
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;
    /**
     * May be null, and is guarded the same way as adsHandler.
     */
    PangleAds pangleAdsHandler;

    public CricketMatchesRVAdapter(Activity context,AdsHandler adsHandler,PangleAds pangleAdsHandler) {
        // The callback decides which rows keep their view and which are rebound after each
        // submitted list.
        super(new DiffUtilForCricketMatchesActivity());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout holds the app, timed and simple cards, and binding only toggles their
        // visibility. Each bind branch must therefore set all three, or a recycled view keeps the
        // card of its previous row.
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_rv_item, parent,false);
        return new MyViewHolder(myView);
    }

    /**
     * Passes the raw extraTwo on as "touchValue" before showing an ad. Unity wins over Pangle when
     * both preferences are set, and the AdMob/AdX path is used when neither is. Unity also needs
     * stored Unity data with an interstitial id.
     */
    public void moveToBrowser(Activity context,String link,String name,String extraTwo){
        Intent intent = new Intent(context, BrowserScreenActivity.class);
        intent.putExtra("videoTittle",name);
        intent.putExtra("myMatchLink",link);
        intent.putExtra("touchValue",extraTwo);
        context.startActivity(intent);

        // The ad is requested after startActivity, using the same activity that launched the new
        // screen.
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
        if (adsSharePreferenceGetSet.getUnityADSP(context)){
            if (adsHandler != null && adsDataSQLHelp.getUnityData()!= null){
                adsHandler.showUnityInterstitialAd(context,adsDataSQLHelp.getUnityData().getInterstitial_id());
            }
        }else if (adsSharePreferenceGetSet.getPangleADSP(context)){
            if (pangleAdsHandler != null){
                pangleAdsHandler.showPangle_Inter_With_Time(context);
            }
        }else {
            if (adsHandler != null){
                adsHandler.showAd_Mob_X_Inter_With_Time(context);
            }
        }
    }
    /**
     * Carries the row's loop flag, stream link, MPD link and key, and two ad preference flags to
     * the player. bannerAdKey is the empty string when no AdX data is stored.
     */
    public void moveToNext(Activity context,String link,String name,boolean isLoop,String mpdUrl,String mpdKey){
        Intent intent = new Intent(context, VideoPlayerScreenActivity.class);
        intent.putExtra("isVideoLoop",isLoop);
        intent.putExtra("videoTittle",name);
        intent.putExtra("videoLink",link);
        intent.putExtra("mpdLink",mpdUrl);
        intent.putExtra("mpdKey",mpdKey);

        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        intent.putExtra("unityAds",adsSharePreferenceGetSet.getUnityADSP(context));
        intent.putExtra("showAdInExo",adsSharePreferenceGetSet.getAdShowInExoSP(context));
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
        if (adsDataSQLHelp.getAdXData() != null) {
            intent.putExtra("bannerAdKey", adsDataSQLHelp.getAdXData().getBanner_id());
        }else {
            intent.putExtra("bannerAdKey","");
        }
        // The intent already names its target class, so this action and type do not change which
        // screen opens; the link is sent a second time as EXTRA_TEXT.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);

        context.startActivity(intent);


        // Same provider order as in moveToBrowser: Unity, then Pangle, then the default handler.
        if (adsSharePreferenceGetSet.getUnityADSP(context)){
            if (adsHandler != null && adsDataSQLHelp.getUnityData()!= null){
                adsHandler.showUnityInterstitialAd(context,adsDataSQLHelp.getUnityData().getInterstitial_id());
            }
        }else if (adsSharePreferenceGetSet.getPangleADSP(context)){
            if (pangleAdsHandler != null){
                pangleAdsHandler.showPangle_Inter_With_Time(context);
            }
        }else {
            if (adsHandler != null){
                adsHandler.showAd_Mob_X_Inter_With_Time(context);
            }
        }
    }

    /**
     * Each run reschedules itself once a second on the text view, which cancels the countdown the
     * view was bound to before and pauses while the view is detached.
     * Once the start time is reached it shows "Match Started" and stops rescheduling. Example:
     * 3,725,000 ms left shows "1 hr 2 min 5 sec remaining". Hours are not wrapped at 24, so 26
     * hours shows "26 hr".
     */
    public void setRemainingTime(TextView tvRemainingTime, long matchStartTimeMillis) {
        tvRemainingTime.removeCallbacks((Runnable) tvRemainingTime.getTag());
        Runnable runnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                long timeDifference = matchStartTimeMillis - currentTime;

                // A zero or negative difference, meaning the start time is now or past, shows
                // "Match Started" on the first run without any countdown text.
                if (timeDifference > 0) {
                    // Calculate hours, minutes, and seconds
                    long hours = TimeUnit.MILLISECONDS.toHours(timeDifference);
                    // The modulo keeps minutes and seconds in 0 to 59 while whole hours carry the
                    // rest of the difference.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference) % 60;

                    // Format and display the remaining time
                    String remainingTime = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);
                    tvRemainingTime.setText(remainingTime);

                    // Schedule the next update
                    tvRemainingTime.postDelayed(this, 1000); // Update every second
                } else {
                    // Match has started
                    tvRemainingTime.setText("Match Started");

                    // Stop the updates
                    tvRemainingTime.removeCallbacks(this);
                }
            }
        };
        // Keeping the runnable in the view's tag lets the next call find and cancel it, so this
        // view's tag must not be used for anything else.
        tvRemainingTime.setTag(runnable);
        tvRemainingTime.post(runnable);
    }

    /**
     * The list must not be null, since its size is read first. It is copied so that later changes
     * to the caller's list cannot alter what the differ compares, and each call hands ListAdapter
     * a new instance.
     */
    public void updateList(ArrayList<CricMatchesModel> list){
        Log.e("lsallsportlog","updateList "+list.size());
        submitList(new ArrayList<>(list));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The model's extraOne must not be null, because contains is called on it directly.
        final CricMatchesModel cricketLinksModel = getItem(position);
        // This is a substring test on two spellings, so any text holding "null" or "Null", even
        // inside a longer word, counts as no app description and routes to the link cards.
        if (!cricketLinksModel.getExtraOne().contains("null") && !cricketLinksModel.getExtraOne().contains("Null")){
            holder.timeLinkLayoutCard.setVisibility(View.GONE);
            holder.linkLayout.setVisibility(View.GONE);
            holder.appLayout.setVisibility(View.VISIBLE);
            // App card: the link image becomes the icon, and extraOne is shown as the description.
            Glide.with(context).load(cricketLinksModel.getLinkImageUrl()).into(holder.appIcon);
            holder.appName.setText(cricketLinksModel.getLinkName());
            holder.appDesc.setText(cricketLinksModel.getExtraOne());

            holder.appLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the link URL with a generic view intent, so another app handles it. No
                    // ad is shown on this path.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cricketLinksModel.getLinkURL())));
                }
            });
        }else {
            Log.e("lsallsportlog","LinksRVAdapter onBindViewHolder null");
            // extraTwo format: isVideoLoop, utcTime, sameForEveryLinkInEvent
            Log.e("lsallsportloggggg","LinksRVAdapter onBindViewHolder extraTwo "+cricketLinksModel.getExtraTwo());
            String extraTwo = cricketLinksModel.getExtraTwo();
            // The three shared fields are cleared before parsing, so a row whose extraTwo is null,
            // "null" or has no comma does not inherit the previous row's values.
            isVideoLoop = false;
            this.utcTime = null;
            this.sameForEveryLinkInEvent = false;
            if (extraTwo!=null && !extraTwo.trim().equalsIgnoreCase("null")){
                extraTwo = extraTwo.trim();
                // Once a comma is present, the value must have at least two parts, or split[1]
                // throws outside any try block. A missing third part counts as false. Example:
                // "false, null, true" gives
                // isVideoLoop false, utcTime null and sameForEveryLinkInEvent true, so the simple
                // card is used.
                if (extraTwo.contains(",")) {
                    final String[] split = extraTwo.split(",");
                    String videoLoopString = split[0];
                    String utcTimeString = split[1];
                    String everyLinkString = split.length > 2 ? split[2] : "";
                    videoLoopString = videoLoopString.trim();
                    utcTimeString=utcTimeString.trim();
                    everyLinkString=everyLinkString.trim();

                    // Only "true" in any letter case turns looping on; "yes" or "1" count as
                    // false.
                    isVideoLoop = videoLoopString.equalsIgnoreCase("true");
                    // Only "null" clears the time; an empty middle part such as "true, ,false"
                    // leaves utcTime as "" (not null), which still selects the timed card.
                    if (utcTimeString.equalsIgnoreCase("null")){
                        this.utcTime = null;
                    }else {
                        this.utcTime = utcTimeString;
                    }
                    this.sameForEveryLinkInEvent = everyLinkString.equalsIgnoreCase("true");
                }
            }
            // utcTime and sameForEveryLinkInEvent here are the adapter fields, not the locals
            // above. A row whose extraTwo is null, "null" or has no comma has no loop, no time and
            // no flag. The timed card is used only when the flag is false and a
            // UTC time is set.
            final boolean rowVideoLoop = isVideoLoop;
            if (!sameForEveryLinkInEvent && utcTime!=null){
                // time link
                holder.appLayout.setVisibility(View.GONE);
                holder.linkLayout.setVisibility(View.GONE);
                holder.timeLinkLayoutCard.setVisibility(View.VISIBLE);
                holder.timeLinkLayout.setVisibility(View.VISIBLE);
                holder.timeLinkNameTxt.setText(cricketLinksModel.getLinkName());
                Glide.with(context).load(cricketLinksModel.getLinkImageUrl()).into(holder.timeLinkImage);
                holder.timeLinkLayoutCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // extraTwo was non-null when this branch was chosen, since utcTime can
                        // only be set from a parsed extraTwo. "Browser" is a case-sensitive
                        // substring test over the whole value.
                        if (cricketLinksModel.getExtraTwo().contains("Browser")){
                            moveToBrowser(context,cricketLinksModel.getLinkURL(),cricketLinksModel.getLinkName(),cricketLinksModel.getExtraTwo());
                        }else {
                            moveToNext(context,cricketLinksModel.getLinkURL(),cricketLinksModel.getLinkName(),rowVideoLoop,cricketLinksModel.getMpdLink(),cricketLinksModel.getMpdKey());
                        }
                    }
                });

                TimeConverter converter = new TimeConverter();

                // All three TimeConverter results come from the same utcTime text: the local clock
                // time, a relative day label and the epoch millis used as the countdown target.
                String time = converter.convertUtcToLocalTime(utcTime);

                String day = converter.getRelativeDayLabel(utcTime);
                holder.timeLinkTimeTxt.setText("Match Time: " + day + " " + time);

                long localTimeMillis = converter.getLocalTimeMillisFromUtc(utcTime);
                setRemainingTime(holder.timeLinkRemainingTimer, localTimeMillis);

                String timeLeftCountryName = "";
                String timeLeftCountryFlag = "";

                String timeRightCountryName = "";
                String timeRightCountryFlag = "";
                // countryFlags is expected as two comma-separated parts, each a name followed by a
                // flag address in single quotes. For example, "India 'a.png', Australia 'b.png'"
                // gives names India and Australia and flags a.png and b.png.
                try {
                    // Any "null" inside the text blanks all four values. A null countryFlags,
                    // fewer than two parts or a single lone quote throws and is caught here,
                    // keeping whatever was assigned before the throw.
                    if (cricketLinksModel.getCountryFlags().contains("null")) {
                        timeLeftCountryName = "";
                        timeLeftCountryFlag = "";
                        timeRightCountryName = "";
                        timeRightCountryFlag = "";
                    } else {
                        final String[] split = cricketLinksModel.getCountryFlags().split(",");
                        String leftCountry = split[0];
                        String rightCountry = split[1];
                        leftCountry = leftCountry.trim();
                        rightCountry = rightCountry.trim();

                        //left Country
                        int leftQuoteIndex = leftCountry.indexOf("'");
                        // The name is the text before the first quote, and the flag is the text
                        // between the first and last quote. A part with no quote leaves both
                        // values empty.
                        if (leftQuoteIndex != -1) {
                            timeLeftCountryName = leftCountry.substring(0, leftQuoteIndex).trim();
                            timeLeftCountryFlag = leftCountry.substring(leftQuoteIndex + 1, leftCountry.lastIndexOf("'")).trim();
                        }

                        //right Country
                        int rightQuoteIndex = rightCountry.indexOf("'");
                        if (rightQuoteIndex != -1) {
                            timeRightCountryName = rightCountry.substring(0, rightQuoteIndex).trim();
                            timeRightCountryFlag = rightCountry.substring(rightQuoteIndex + 1, rightCountry.lastIndexOf("'")).trim();
                        }
                    }

                    Log.e("lsallsportlog", "timeLeftCountryName " + timeLeftCountryName);
                    Log.e("lsallsportlog", "timeLeftCountryFlag " + timeLeftCountryFlag);

                    Log.e("lsallsportlog", "timeRightCountryName " + timeRightCountryName);
                    Log.e("lsallsportlog", "timeRightCountryFlag " + timeRightCountryFlag);
                } catch (Exception e) {
                    Log.e("lsallsportlog", "time criclinkadap flag exception " + e);
                }

                // Placeholders are used only when both names are empty; if just one is empty, that
                // side shows blank.
                if (timeLeftCountryName.isEmpty() && timeRightCountryName.isEmpty()) {
                    holder.timeLinkLeftTeamName.setText("Team 1");
                    holder.timeLinkRightTeamName.setText("Team 2");
                } else {
                    holder.timeLinkLeftTeamName.setText(timeLeftCountryName);
                    holder.timeLinkRightTeamName.setText(timeRightCountryName);
                }

                Glide.with(context).load(timeLeftCountryFlag).into(holder.timeLinkLeftTeamFlag);
                Glide.with(context).load(timeRightCountryFlag).into(holder.timeLinkRightTeamFlag);
            }else {
                // simple link
                holder.timeLinkLayoutCard.setVisibility(View.GONE);
                holder.appLayout.setVisibility(View.GONE);
                holder.linkLayout.setVisibility(View.VISIBLE);

                String leftCountryName = "";
                String leftCountryFlag = "";

                String rightCountryName = "";
                String rightCountryFlag = "";
                try {
                    if (cricketLinksModel.getCountryFlags().contains("null")) {
                        leftCountryName = "";
                        leftCountryFlag = "";
                        rightCountryName = "";
                        rightCountryFlag = "";
                    } else {
                        final String[] split = cricketLinksModel.getCountryFlags().split(",");
                        String leftCountry = split[0];
                        String rightCountry = split[1];
                        leftCountry = leftCountry.trim();
                        rightCountry = rightCountry.trim();

                        //left Country
                        int leftQuoteIndex = leftCountry.indexOf("'");
                        if (leftQuoteIndex != -1) {
                            leftCountryName = leftCountry.substring(0, leftQuoteIndex).trim();
                            leftCountryFlag = leftCountry.substring(leftQuoteIndex + 1, leftCountry.lastIndexOf("'")).trim();
                        }

                        //right Country
                        int rightQuoteIndex = rightCountry.indexOf("'");
                        if (rightQuoteIndex != -1) {
                            rightCountryName = rightCountry.substring(0, rightQuoteIndex).trim();
                            rightCountryFlag = rightCountry.substring(rightQuoteIndex + 1, rightCountry.lastIndexOf("'")).trim();
                        }
                    }

                    Log.e("lsallsportlog", "leftCountryName " + leftCountryName);
                    Log.e("lsallsportlog", "leftCountryFlag " + leftCountryFlag);

                    Log.e("lsallsportlog", "rightCountryName " + rightCountryName);
                    Log.e("lsallsportlog", "rightCountryFlag " + rightCountryFlag);
                } catch (Exception e) {
                    Log.e("lsallsportlog", "criclinkadap flag exception " + e);
                }

                if (leftCountryName.isEmpty() && rightCountryName.isEmpty()) {
                    holder.leftTeamName.setText("Team 1");
                    holder.rightTeamName.setText("Team 2");
                } else {
                    holder.leftTeamName.setText(leftCountryName);
                    holder.rightTeamName.setText(rightCountryName);
                }

                Glide.with(context).load(leftCountryFlag).into(holder.leftTeamImg);
                Glide.with(context).load(rightCountryFlag).into(holder.rightTeamImg);

                Glide.with(context).load(cricketLinksModel.getLinkImageUrl()).into(holder.linkImage);
                holder.title.setText(cricketLinksModel.getLinkName());
                // INVISIBLE keeps the description's space in the layout. With only one name set,
                // the text reads with a blank side, such as " VS Australia".
                if (leftCountryName.isEmpty() && rightCountryName.isEmpty()) {
                    holder.desc.setVisibility(View.INVISIBLE);
                } else {
                    holder.desc.setVisibility(View.VISIBLE);
                    holder.desc.setText(leftCountryName + " VS " + rightCountryName);
                }

                holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Unlike the timed card, this branch also serves rows whose extraTwo is
                        // null, hence the null check before the "Browser" test.
                        if (cricketLinksModel.getExtraTwo() != null && cricketLinksModel.getExtraTwo().contains("Browser")){
                            moveToBrowser(context,cricketLinksModel.getLinkURL(),cricketLinksModel.getLinkName(),cricketLinksModel.getExtraTwo());
                        }else {
                            moveToNext(context,cricketLinksModel.getLinkURL(),cricketLinksModel.getLinkName(),rowVideoLoop,cricketLinksModel.getMpdLink(),cricketLinksModel.getMpdKey());
                        }
                    }
                });
            }
        }
    }

    /**
     * Looks up the views of all three cards once per inflated layout, so binding only sets content
     * and visibility. Being an inner class, each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout linkLayout;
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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            linkLayout = itemView.findViewById(R.id.link_rv_item_layout);
            leftTeamName = itemView.findViewById(R.id.link_rv_item_left_team_name);
            leftTeamImg  = itemView.findViewById(R.id.link_rv_item_left_team_img);
            rightTeamName = itemView.findViewById(R.id.link_rv_item_right_team_name);
            rightTeamImg  = itemView.findViewById(R.id.link_rv_item_right_team_img);
            linkImage  = itemView.findViewById(R.id.live_events_frag_rv_item_img);
            title = itemView.findViewById(R.id.link_rv_item_name);
            desc   = itemView.findViewById(R.id.link_rv_item_desc);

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
}
