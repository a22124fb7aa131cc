/*
 * Binds event models to grid cards and opens the matches screen for the tapped event. Items arrive
 * through updateList, which gives a copy to ListAdapter so that DiffUtilForOtherSportTournament
 * works out the changes by event name. Each bind looks up the first stored match for the event id
 * to build "team VS team" text, shows placeholder text when that lookup or parsing fails, and
 * loads the thumbnail with Glide. A tap starts OtherSportsMatchesActivity with the event's name,
 * id and image, then requests an interstitial from the network the stored preference picks.
 */
package com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS;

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
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsMatchesOS.OtherSportsMatchesActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportMatchesSQLHelper;

import java.util.ArrayList;

public class OtherSportTournamentsAdapter extends ListAdapter<OtherSportEventModel, OtherSportTournamentsAdapter.MyViewHolder> {

    /**
     * Kept as an Activity: it starts the matches screen, builds the SQL and ad helpers, and serves
     * as the Glide context.
     */
    Activity context;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    /**
     * Either ad helper may be null, so the tap handler checks each one before use.
     */
    public OtherSportTournamentsAdapter(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        super(new DiffUtilForOtherSportTournament());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    @SuppressLint("LongLogTag")
    public void updateList(ArrayList<OtherSportEventModel> list) {
        Log.e("lsallsportslog", "updateList " + list.size());
        // Submits a copy rather than the caller's list. ListAdapter diffs it against the previous
        // submission on a background thread and then updates the rows.
        submitList(new ArrayList<>(list));
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        public RelativeLayout layout;
        public ShapeableImageView image;
        public TextView title, eventName, teamNames;
        LottieAnimationView lottieLive;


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


    @NonNull
    @Override
    public OtherSportTournamentsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.events_item, parent, false);
        return new OtherSportTournamentsAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The ListAdapter's current list supplies the item, so positions follow the last diffed
        // submission.
        OtherSportEventModel tournament = getItem(position);


        // These views are set visible on every bind because holders are recycled, and a row
        // without a name hides eventName and teamNames further down.
        holder.layout.setVisibility(View.VISIBLE);
        holder.lottieLive.setVisibility(View.VISIBLE);


        // The event name fills both title and eventName.
        holder.title.setText(tournament.getEvent_name());

        // Any exception in this block falls through to the catch, which shows placeholder text.
        // Examples are no stored match for the event, where get(0) hits an empty list, or a flag
        // string with only one entry, where teamsSplit[1] does not exist.
        try {

            OtherSportMatchesSQLHelper otherSportMatchesSQLHelper = new OtherSportMatchesSQLHelper(context);

            if (tournament.getEvent_name() != null) {
                holder.eventName.setVisibility(View.VISIBLE);
                holder.eventName.setText(tournament.getEvent_name());

                // Only the first stored match of the event supplies the team names.
                String teamsFull = otherSportMatchesSQLHelper.getOtherSportMatchesModelForEventID(String.valueOf(tournament.getId())).get(0).getCounty_flags();
                String team1 = "", team2 = "";
                // A flag string containing "null" skips parsing, leaving both names empty so the
                // placeholder is shown.
                if (!teamsFull.contains("null")) {
                    // Example: "A'x', B'y'" splits into "A'x'" and "B'y'", and the code below
                    // turns these into team1 "A" and team2 "B", shown as "A VS B". An entry with
                    // no quote leaves its name empty.
                    String[] teamsSplit = teamsFull.split(",");
                    String team1Full = teamsSplit[0].trim();
                    String team2Full = teamsSplit[1].trim();

                    // Each entry is "<team name>'<flag>'"; the name is the part before the first quote
                    int team1QuoteIndex = team1Full.indexOf("'");
                    if (team1QuoteIndex != -1) {
                        team1 = team1Full.substring(0, team1QuoteIndex).trim();
                        String team1Flag = team1Full.substring(team1QuoteIndex + 1, team1Full.lastIndexOf("'"));
                    }
                    int team2QuoteIndex = team2Full.indexOf("'");
                    if (team2QuoteIndex != -1) {
                        team2 = team2Full.substring(0, team2QuoteIndex).trim();
                        String team2Flag = team2Full.substring(team2QuoteIndex + 1, team2Full.lastIndexOf("'"));
                    }
                }
                // Both names must be non-empty. Otherwise the fixed placeholder text is shown.
                if (!(team1.isEmpty()) && !(team2.isEmpty())) {
                    holder.teamNames.setVisibility(View.VISIBLE);
                    holder.teamNames.setText(team1 + " VS " + team2);
                } else {
                    holder.teamNames.setVisibility(View.VISIBLE);
                    holder.teamNames.setText("Team1 VS Team2");
                }
            } else {
                holder.eventName.setVisibility(View.GONE);
                holder.teamNames.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.teamNames.setVisibility(View.VISIBLE);
            holder.teamNames.setText("Team1 VS Team2");
            Log.e("lsallsportslogleo", "HighlightOccasionsFragRVAdapter team names exception " + e.getMessage());
        }

        // The thumbnail URL is the same value that is passed to the matches screen on a tap.
        Glide.with(context).load(tournament.getEvent_thumb_url()).into(holder.image);


        // Passes the event under the "EventName", "EventID" and "EventImage" keys. The id is sent
        // as a string.
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(context, OtherSportsMatchesActivity.class);
            intent.putExtra("EventName", tournament.getEvent_name());
            Log.e("lsallsportslog", "holder.cardView.setOnClickListener " + tournament.getId());
            intent.putExtra("EventID", String.valueOf(tournament.getId()));
            intent.putExtra("EventImage", tournament.getEvent_thumb_url());

            // The matches screen is started first, and the interstitial is requested only after
            // that.
            context.startActivity(intent);

            AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
            AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
            // Uses the same network order as the activity: the Unity preference, then Pangle, then
            // the default path.
            if (adsSharePreferenceGetSet.getUnityADSP(context)) {

                if (adsHandler != null) {
                    if (adsDataSQLHelp.getUnityData() != null)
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

        });


    }


}
