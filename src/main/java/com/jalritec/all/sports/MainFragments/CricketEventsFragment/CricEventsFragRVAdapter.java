/*
 * Shows cricket events as clickable grid cards and opens an event's match list when one is tapped.
 * Rows arrive through updateList, which passes a copy to ListAdapter so DiffUtilForCricEvents can
 * diff them by event name. Each bind sets the title and thumbnail, then looks up the event's first
 * stored match and turns its country-flags string into a "Team1 VS Team2" label, falling back to
 * placeholder text. A tap starts the matches screen for that event, then shows an interstitial
 * from the ad provider that the stored preferences select.
 */
package com.jalritec.all.sports.MainFragments.CricketEventsFragment;

import android.annotation.SuppressLint;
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
import com.jalritec.all.sports.CricketMatches.CricketMatchesActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.CricEventModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricMatchesSQLHelper;

import java.util.ArrayList;

public class CricEventsFragRVAdapter extends ListAdapter<CricEventModel, CricEventsFragRVAdapter.MyViewHolder> {

    /**
     * Kept as an Activity because openEvent starts a new screen from it and Glide ties image loads
     * to it.
     */
    Activity context;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    public CricEventsFragRVAdapter(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        // Rows are diffed by event name and thumbnail URL, so a change to any other field of a
        // model does not rebind its row.
        super(new DiffUtilForCricEvents());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView teamNames;
        public ShapeableImageView image;
        public TextView eventName;
        LottieAnimationView lottieLive;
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

    /**
     * The copy gives ListAdapter a new list instance on every call, since submitting the same
     * instance again is ignored; without it, a caller that refills one list would see no update. A
     * null argument throws at the size log, before anything is submitted.
     */
    public void updateList(ArrayList<CricEventModel> newData) {
        Log.e("lsallsportslog", "updateList "+newData.size());
        submitList(new ArrayList<>(newData));
    }

    @NonNull
    @Override
    public CricEventsFragRVAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_item, parent, false);
        return new CricEventsFragRVAdapter.MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CricEventsFragRVAdapter.MyViewHolder holder, int position) {
        CricEventModel model = getItem(position);

        // The card and the live animation are made visible on every bind, and nothing in this
        // adapter hides them.
        holder.layout.setVisibility(View.VISIBLE);
        holder.lottieLive.setVisibility(View.VISIBLE);
        holder.title.setText(model.getEventName());

        CricMatchesSQLHelper cricMatchesSQLHelper = new CricMatchesSQLHelper(context);
        // Placeholder first, so a row whose parsing throws shows no team names of the row bound before.
        holder.teamNames.setText("Team1 VS Team2");

        try {
            if (model.getEventName() != null){
                holder.eventName.setVisibility(View.VISIBLE);
                holder.eventName.setText(model.getEventName());

                // Country flags come as "Team1 'flag1', Team2 'flag2'"
                String countryFlags = cricMatchesSQLHelper.getCricMatchModelForEventName(model.getEventName()).get(0).getCountryFlags();
                // Names stay empty unless parsing succeeds, and any empty name leads to the
                // placeholder below.
                String team1Name = "";
                String team2Name = "";
                String team1Flag = "";
                String team2Flag = "";

                // Any "null" in the string skips parsing. Example: "India 'f1', Pakistan 'f2'"
                // splits at the comma into "India 'f1'" and "Pakistan 'f2'"; the first quote of
                // the first part is at index 6, so the name is "India" and the flag is "f1", taken
                // from between the first and last quote. A string with no comma throws at the
                // second part and lands in the catch.
                if (!countryFlags.contains("null")) {
                    String[] teamStrings = countryFlags.split(",");
                    String team1String = teamStrings[0].trim();
                    String team2String = teamStrings[1].trim();
                    int startIndex1 = team1String.indexOf("'");
                    int startIndex2 = team2String.indexOf("'");

                    // A part with no quote leaves that team's name empty.
                    if (startIndex1 != -1) {
                        team1Name = team1String.substring(0, startIndex1).trim();
                        team1Flag = team1String.substring(startIndex1 + 1, team1String.lastIndexOf("'")).trim();
                    }

                    if (startIndex2 != -1) {
                        team2Name = team2String.substring(0, startIndex2).trim();
                        team2Flag = team2String.substring(startIndex2 + 1, team2String.lastIndexOf("'")).trim();
                    }
                }

                // Both names are needed; if either is missing, the placeholder is shown instead of
                // half a label.
                if (!team1Name.isEmpty() && !team2Name.isEmpty()){
                    holder.teamNames.setVisibility(View.VISIBLE);
                    holder.teamNames.setText(team1Name + " VS " + team2Name);
                } else {
                    holder.teamNames.setVisibility(View.VISIBLE);
                    holder.teamNames.setText("Team1 VS Team2");
                }

            } else {
                // Hidden for a null event name. A later bind of a named event into this recycled
                // holder makes them visible again above.
                holder.eventName.setVisibility(View.GONE);
                holder.teamNames.setVisibility(View.GONE);
            }
        }catch (Exception e){
            Log.e("lsallsportslog", "OtherSportsFragRVAdapter team names exception " + e);
        }

        Glide.with(context).load(model.getEventThumbUrl()).into(holder.image);

        // The lambda captures this bind's model, so a recycled holder opens the event it currently
        // shows.
        holder.layout.setOnClickListener(view -> openEvent(model, view));

    }

    /**
     * Starts the matches screen with the event name and thumbnail URL as extras, then tries to
     * show one interstitial. The Unity preference is checked first, then Pangle, and AdMob is the
     * fallback. Each branch does nothing when its handler is null, and the Unity branch also needs
     * stored Unity data.
     */
    private void openEvent(CricEventModel model, View view) {
        Intent intent = new Intent(context, CricketMatchesActivity.class);
        intent.putExtra("EventName", model.getEventName());
        intent.putExtra("EventImage", model.getEventThumbUrl());
        context.startActivity(intent);

        Log.e("leollog", "cricketEventsFRagmentAdsHelper.interAdShowing ");
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        if (adsSharePreferenceGetSet.getUnityADSP(context)) {
            AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
            if (adsHandler != null && adsDataSQLHelp.getUnityData() != null) {
                adsHandler.showUnityInterstitialAd(context, adsDataSQLHelp.getUnityData().getInterstitial_id());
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

}
