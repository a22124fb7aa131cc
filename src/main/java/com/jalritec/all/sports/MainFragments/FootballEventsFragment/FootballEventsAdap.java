/*
 * Shows football events as cards in a RecyclerView and opens FootballMatchesActivity for the
 * tapped event. The list lives in ListAdapter and changes only through updateList, which diffs it
 * with DiffUtilForFootballEvents. Each bind writes the event name and thumbnail, then reads the
 * event's stored matches from FootballMatchesSQLHelper to build a "first VS second" team line from
 * the first match's country flags string. A tap starts the matches screen, then asks one ad
 * network for an interstitial. The network is picked in the same preference order
 * FootballEventsFrag uses to preload it.
 */
package com.jalritec.all.sports.MainFragments.FootballEventsFragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.FootballMatches.FootballMatchesActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.FootballEventModel;
import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballMatchesSQLHelper;

import java.util.ArrayList;

public class FootballEventsAdap extends ListAdapter<FootballEventModel, FootballEventsAdap.MyViewHolder> {
    /**
     * Used for the database helper, Glide and starting the matches screen. Either ad handler may
     * be null and is checked before use on tap.
     */
    Activity context;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    public FootballEventsAdap(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        // Supplies the callback submitList uses to match rows by event name and decide when to
        // rebind them.
        super(new DiffUtilForFootballEvents());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    @Override
    public int getItemCount() {
        // Same count as ListAdapter's default: the size of the last list committed by submitList,
        // not of a list still being diffed.
        return getCurrentList().size();
    }

    public void updateList(ArrayList<FootballEventModel> newItems) {
        // submitList diffs against the current list on a background thread and applies the changes
        // when done. Submitting the same list instance again is ignored, so each call needs a new
        // list.
        submitList(newItems);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        FootballEventModel currentItem = getItem(position);


        myViewHolder.layout.setVisibility(View.VISIBLE);
        myViewHolder.lottieLive.setVisibility(View.VISIBLE);

        myViewHolder.title.setText(currentItem.getEventName());
        FootballMatchesSQLHelper footballMatchesSQLHelper = new FootballMatchesSQLHelper(context);
        // The placeholder is written before the lookup, so a row whose lookup or parsing throws
        // still shows "Team1 VS Team2" rather than a recycled holder's earlier teams.
        myViewHolder.teamNames.setVisibility(View.VISIBLE);
        myViewHolder.teamNames.setText("Team1 VS Team2");
        try {
            if (currentItem.getEventName() != null) {
                myViewHolder.eventName.setVisibility(View.VISIBLE);
                myViewHolder.eventName.setText(currentItem.getEventName());
                // Team names come from the first stored match of this event. With no matches,
                // get(0) throws and the catch below skips the names.
                ArrayList<FootballMatchesModel> footballMatchesModels = footballMatchesSQLHelper.getFootballMatchesModelForEventID(currentItem.getId());
                // Only the first match is read; other matches of the event never change the text.
                String countryFlags = footballMatchesModels.get(0).getCountryFlags();
                String firstTeamName = "";
                String secondTeamName = "";
                // The expected form is two comma-separated parts, each a name before a quoted
                // flag. For example, "ab 'X', cd 'Y'" gives firstTeamName "ab", secondTeamName "cd" and the text "ab VS
                // cd". Any "null" in the string skips parsing.
                if (!countryFlags.contains("null")) {
                    // With no comma, teamsData has one element and teamsData[1] throws, so the
                    // catch leaves the placeholder.
                    String[] teamsData = countryFlags.split(",");

                    String firstTeamEntry = teamsData[0].trim();
                    String secondTeamEntry = teamsData[1].trim();

                    // An entry without a quote keeps an empty name, which falls through to the
                    // placeholder below.
                    int quoteIndex = firstTeamEntry.indexOf("'");
                    if (quoteIndex != -1) {
                        firstTeamName = firstTeamEntry.substring(0, quoteIndex).trim();
                        // With a single quote, lastIndexOf returns quoteIndex and substring
                        // throws, so the name set just above is never shown.
                        String teamFlag = firstTeamEntry.substring(quoteIndex + 1, firstTeamEntry.lastIndexOf("'")).trim();
                    }
                    quoteIndex = secondTeamEntry.indexOf("'");
                    if (quoteIndex != -1) {
                        secondTeamName = secondTeamEntry.substring(0, quoteIndex).trim();
                        String teamFlag = secondTeamEntry.substring(quoteIndex + 1, secondTeamEntry.lastIndexOf("'")).trim();
                    }
                }
                // If either name is missing, the placeholder text is shown instead.
                if (!firstTeamName.isEmpty() && !secondTeamName.isEmpty()) {
                    myViewHolder.teamNames.setVisibility(View.VISIBLE);
                    myViewHolder.teamNames.setText(firstTeamName + " VS " + secondTeamName);
                } else {
                    myViewHolder.teamNames.setVisibility(View.VISIBLE);
                    myViewHolder.teamNames.setText("Team1 VS Team2");
                }
            } else {
                // With a null name both text lines are hidden; title has already been given the
                // null, which TextView shows as empty.
                myViewHolder.eventName.setVisibility(View.GONE);
                myViewHolder.teamNames.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any exception above, such as an event with no stored matches or a malformed flags
            // string, is only logged; the thumbnail and click handler below are still set.
            Log.d("lsallsportslog", "OtherSportsFragRVAdapter team names exception " + ex);
        }

        // Glide loads the thumbnail asynchronously into this holder's image view, scoped to the
        // activity's lifecycle.
        Glide.with(context).load(currentItem.getEventThumbUrl()).into(myViewHolder.image);

        // currentItem is captured at bind time; a rebind of this holder replaces the listener with
        // one for the new item.
        myViewHolder.layout.setOnClickListener(view -> {
            Intent intent = new Intent(context, FootballMatchesActivity.class);
            intent.putExtra("EventID", currentItem.getId());
            intent.putExtra("EventName", currentItem.getEventName());
            intent.putExtra("EventImage", currentItem.getEventThumbUrl());
            context.startActivity(intent);
            AdsSharePreferenceGetSet adsSPGetSet = new AdsSharePreferenceGetSet();
            // Unity is checked before Pangle, and showAd_Mob_X_Inter_With_Time is the fallback
            // when neither preference is set. This is the same order FootballEventsFrag uses when
            // preloading.
            if (adsSPGetSet.getUnityADSP(context)) {
                AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
                // The Unity interstitial is requested only when stored Unity ad data exists.
                if (adsHandler != null && adsDataSQLHelp.getUnityData() != null) {
                    adsHandler.showUnityInterstitialAd(context, adsDataSQLHelp.getUnityData().getInterstitial_id());
                }
            } else if (adsSPGetSet.getPangleADSP(context)) {
                if (pangleAdsHandler != null) {
                    pangleAdsHandler.showPangle_Inter_With_Time(context);
                }
            } else {
                if (adsHandler != null) {
                    adsHandler.showAd_Mob_X_Inter_With_Time(context);
                }
            }
        });


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // inflate layout
        View view = inflater.inflate(R.layout.events_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the card's views, found once per inflated item so each bind reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        LottieAnimationView lottieLive;
        public ShapeableImageView image;
        public TextView teamNames;
        public TextView eventName;

        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.live_tournaments_frag_rv_item_layout);
            lottieLive = view.findViewById(R.id.live_tournaments_frag_rv_item_live);
            image = view.findViewById(R.id.live_tournaments_frag_rv_item_img);
            eventName = view.findViewById(R.id.live_tournaments_frag_rv_item_tournament_name);
            teamNames = view.findViewById(R.id.live_tournaments_frag_rv_item_teams);
            title = view.findViewById(R.id.live_tournaments_frag_rv_item_name);
        }
    }
}
