/*
 * Binds highlight events to grid cards, first filtering the submitted list by the live-football
 * flag stored for this app's package. Each card shows the event name, thumbnail and a "X VS Y"
 * team line parsed from the country-flag text of the first stored match for that event, falling
 * back to "Team1 VS Team2". Clicking a card opens the matches screen for that event and then shows
 * an interstitial from the network the preferences enable, in the same order of checks the
 * fragment uses when preloading. Items are diffed by event name through the callback passed to the
 * super constructor.
 */
package com.jalritec.all.sports.MainFragments.FootballHighlightEventsFragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.CricketHighlightMatches.CricketHighlightMatchesActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightMatchesSQLHelper;

import java.util.ArrayList;

public class FootballHighlightEventsFragRVAdapter extends ListAdapter<CricHighlightEventModel, FootballHighlightEventsFragRVAdapter.MyViewHolder> {

    /**
     * An Activity rather than a plain Context, since startActivity is called on it without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    Activity context;
    AdsHandler adsHandler;

    PangleAds pangleAdsHandler;

    public FootballHighlightEventsFragRVAdapter(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        super(new DiffUtilForFootballHighlightEvents());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    /**
     * Filters the given list in place and submits it. With event names [Football, Highlight 1,
     * Premier League]: a flag containing "true" or "True" leaves [Premier League]; any other value
     * leaves [Football].
     */
    public void updateList(ArrayList<CricHighlightEventModel> newList) {

        try {
            AppDetailSQLHelper appDetailSQLHelper = new AppDetailSQLHelper(context);
            ArrayList<AppDetailModel> appDetailModels = appDetailSQLHelper.getAppDetailModelForPackageName(context.getPackageName());
            // No stored app row makes get(0) throw; the catch only logs, and the list is then
            // submitted unfiltered.
            AppDetailModel appDetailModel = appDetailModels.get(0);
            if (appDetailModel != null) {
                Log.e("lsallsportslogg", "updateList appInfoModel != null");
                // Matching is by substring on two spellings only, so a value such as "TRUE" takes
                // the else branch.
                if (appDetailModel.getLiveFootball().contains("true") || appDetailModel.getLiveFootball().contains("True")) {
                    Log.e("lsallsportslogg", "appInfoModel.getLiveCricket().contains(true) " + newList.size());
                    newList.removeIf(FootballHighlightEventsFragRVAdapter::isFootballOrHighlightModel);
                } else {
                    Log.e("lsallsportslogg", "appInfoModel.getLiveCricket().contains(false) " + newList.size());
                    newList.removeIf(FootballHighlightEventsFragRVAdapter::isNotFootballModel);
                    Log.e("lsallsportslogg", "appInfoModel.getLiveCricket().contains(false) " + newList.size());
                }
            }
        } catch (Exception e) {
            Log.e("lsallsportslogg", "updateList Exception e " + e);
        }
        // Reached after the catch too, so the list is always shown, filtered or not.
        submitList(newList);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Holders are recycled, so every view hidden in a previous bind is made visible again here
        // before the defaults are written.
        CricHighlightEventModel highlightEvent = getItem(position);
        holder.layout.setVisibility(View.VISIBLE);
        holder.lottieLive.setVisibility(View.VISIBLE);
        holder.title.setText(highlightEvent.getEventName());
        holder.teamNames.setVisibility(View.VISIBLE);
        holder.teamNames.setText("Team1 VS Team2");
        // Any failure below is only logged and leaves the placeholder team line set above.
        try {
            CricHighlightMatchesSQLHelper highlightMatchesSQLHelper = new CricHighlightMatchesSQLHelper(context);
            if (highlightEvent.getEventName() != null) {
                holder.eventName.setVisibility(View.VISIBLE);
                holder.eventName.setText(highlightEvent.getEventName());
                ArrayList<CricHighlightMatchesModel> highlightMatchesModels = highlightMatchesSQLHelper.getCricHighlightForEventName(highlightEvent.getEventName());
                // An event with no stored matches throws here and keeps the placeholder.
                String flags = highlightMatchesModels.get(0).getCountryFlags();
                String firstTeamName = "";
                String firstTeamFlag = "";
                String secondTeamName = "";
                String secondTeamFlag = "";
                // Each entry looks like: name 'flag', name 'flag'
                if (!flags.contains("null")) {
                    String[] teams = flags.split(",");
                    String firstTeamEntry = teams[0].trim();
                    // Text without a comma throws here, caught below, keeping the placeholder.
                    String secondTeamEntry = teams[1].trim();
                    int firstQuoteIndex = firstTeamEntry.indexOf("'");
                    if (firstQuoteIndex != -1) {
                        firstTeamName = firstTeamEntry.substring(0, firstQuoteIndex).trim();
                        // With only one quote the end index precedes the start, and the substring
                        // call throws into the catch.
                        firstTeamFlag = firstTeamEntry.substring(firstQuoteIndex + 1, firstTeamEntry.lastIndexOf("'")).trim();
                    }
                    int secondQuoteIndex = secondTeamEntry.indexOf("'");
                    if (secondQuoteIndex != -1) {
                        secondTeamName = secondTeamEntry.substring(0, secondQuoteIndex).trim();
                        secondTeamFlag = secondTeamEntry.substring(secondQuoteIndex + 1, secondTeamEntry.lastIndexOf("'")).trim();
                    }
                }
                // Parsed names are shown only when both are present; otherwise the placeholder is
                // written again.
                if (!firstTeamName.isEmpty() && !secondTeamName.isEmpty()) {
                    holder.teamNames.setVisibility(View.VISIBLE);
                    holder.teamNames.setText(firstTeamName + " VS " + secondTeamName);
                } else {
                    holder.teamNames.setVisibility(View.VISIBLE);
                    holder.teamNames.setText("Team1 VS Team2");
                }
            } else {
                // A null event name hides both lines, which the next bind of this holder re-shows.
                holder.eventName.setVisibility(View.GONE);
                holder.teamNames.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("lsallsportslogleo", "HighlightOccasionsFragRVAdapter team names exception " + e);
        }
        // Runs outside the try, so the thumbnail loads even when team parsing fails.
        Glide.with(context).load(highlightEvent.getEventThumbUrl()).into(holder.image);
        holder.layout.setOnClickListener(view -> openHighlightMatches(highlightEvent, view));
    }

    /**
     * Constant-first equals calls make this false instead of throwing when a name or extra field
     * is null.
     */
    private static boolean isFootballOrHighlightModel(CricHighlightEventModel model) {
        return "Football".equals(model.getEventName()) ||
                "Highlight 1".equals(model.getEventName()) ||
                "Cricket".equalsIgnoreCase(model.getExtraOne());
    }

    /**
     * A null event name counts as not Football, so such items are removed.
     */
    private static boolean isNotFootballModel(CricHighlightEventModel cricHighlightEventModel) {
        return !"Football".equals(cricHighlightEventModel.getEventName());
    }


    /**
     * The matches screen is started before the ad call, so the ad shows over the newly opened
     * screen.
     */
    private void openHighlightMatches(CricHighlightEventModel cricHighlightEventModel, View clickedView) {
        Intent intent = new Intent(context, CricketHighlightMatchesActivity.class);
        intent.putExtra("EventName", cricHighlightEventModel.getEventName());
        intent.putExtra("EventImage", cricHighlightEventModel.getEventThumbUrl());
        context.startActivity(intent);

        AdsSharePreferenceGetSet preferenceGetSet = new AdsSharePreferenceGetSet();

        // Unity wins when both preferences are on, matching the fragment's preload order; null
        // handlers or a missing Unity row skip the ad silently.
        if (preferenceGetSet.getUnityADSP(context)) {
            AdsDataSQLHelp dataHandler = new AdsDataSQLHelp(context);

            if (adsHandler != null && dataHandler.getUnityData() != null) {
                adsHandler.showUnityInterstitialAd(context, dataHandler.getUnityData().getInterstitial_id());
            }
        } else if (preferenceGetSet.getPangleADSP(context)) {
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
        // Not attached to the parent here, because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Looks up the card's views once so binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LottieAnimationView lottieLive;
        public RelativeLayout layout;
        public ShapeableImageView image;
        public TextView title, eventName, teamNames;

        public MyViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.live_tournaments_frag_rv_item_layout);
            lottieLive = itemView.findViewById(R.id.live_tournaments_frag_rv_item_live);
            image = itemView.findViewById(R.id.live_tournaments_frag_rv_item_img);
            eventName = itemView.findViewById(R.id.live_tournaments_frag_rv_item_tournament_name);
            teamNames = itemView.findViewById(R.id.live_tournaments_frag_rv_item_teams);
            title = itemView.findViewById(R.id.live_tournaments_frag_rv_item_name);
        }
    }
}
