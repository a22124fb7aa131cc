/*
 * Shows one card per sport in a RecyclerView and fills each card from the local SQLite helpers
 * with a tournament name and a "Team VS Team" line. Each bind picks one of three lookups from the
 * sport name: football and cricket read the first stored event of their own tables, and any other
 * sport reads the first event stored under its name. The match shown is always the first one found
 * for that event. A tap opens the sport's activity first and then asks at most one ad network for
 * an interstitial, chosen by the stored preference flags.
 */
package com.jalritec.all.sports.MainFragments.OtherSportFragment;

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
import com.jalritec.all.sports.OtherSportsHandler.CricketOS.OtherCricketActivity;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Main.FootballFragmentsActivity;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS.OtherSportTournamentsActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.CricEventModel;
import com.jalritec.all.sports.ServerDataModels.CricMatchesModel;
import com.jalritec.all.sports.ServerDataModels.FootballEventModel;
import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportEventSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportMatchesSQLHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are diffed by DiffUtilForOtherSports, so two sports with the same name count as one row for
 * animations and moves.
 */
public class OtherSportsFragRVAdapter extends ListAdapter<OtherSportsModel, OtherSportsFragRVAdapter.MyViewHolder> {

    /**
     * The Activity is used to open the SQL helpers, as the Glide lifecycle owner, and to start the
     * next screen, so the adapter must not outlive it.
     */
    Activity context;
    /**
     * Either ad handler may be null; the click handler checks for null before using one and then
     * shows no ad.
     */
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    public OtherSportsFragRVAdapter(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        super(new DiffUtilForOtherSports());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    /**
     * The list is copied because ListAdapter ignores a submitList call with the same instance it
     * already holds; resubmitting a mutated caller list would otherwise not refresh. A null
     * argument throws at the log call.
     */
    public void updateList(ArrayList<OtherSportsModel> newSportsData) {
        Log.e("lsallsportslog", "updateList " + newSportsData.size());
        submitList(new ArrayList<>(newSportsData));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.other_sport_tournament_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OtherSportsModel otherSportsModel = getItem(position);

        // Both views are set visible on every bind, whatever the data.
        holder.layout.setVisibility(View.VISIBLE);
        holder.lottieLive.setVisibility(View.VISIBLE);

        // Football needs an exact match, emoji included, while cricket matches any name containing
        // "Cricket"; the click listener below uses the same tests, so the text shown and the
        // screen opened follow the same branch.
        if (otherSportsModel.getSportName().equals("⚽ Football")) {
            // New helpers are created and queried on every bind, so each bind reads the database
            // on the UI thread.
            FootballEventsSQLHelper footballEventsSQLHelper = new FootballEventsSQLHelper(context);

            FootballMatchesSQLHelper footballMatchesSQLHelper = new FootballMatchesSQLHelper(context);

            // Any failure in the lookups or the parsing below ends in the catch. tournamentName is
            // not touched there, so it keeps whatever it already had, possibly the event name set
            // just before the failure.
            try {
                // An empty events table throws here, and the catch below shows the placeholder text.
                FootballEventModel footballEventModel = footballEventsSQLHelper.getAllFootballEventsModels().get(0);
                // A null event name hides both text lines and skips the match lookup.
                if (footballEventModel.getEventName() != null) {
                    holder.tournamentName.setVisibility(View.VISIBLE);
                    holder.tournamentName.setText(footballEventModel.getEventName());

                    // If the event has no matches, get(0) throws after the tournament name is
                    // already shown, and the catch shows the placeholder teams.
                    FootballMatchesModel footballMatchesModel = footballMatchesSQLHelper.getFootballMatchesModelForEventID(footballEventModel.getId()).get(0);

                    // Each comma-separated entry is a name followed by a quoted image; for example
                    // "Brazil 'b.png', Chile 'c.png'" splits into two parts, the second trimmed to
                    // "Chile 'c.png'". An input with no comma throws at index 1, and entries after
                    // the second are ignored.
                    String[] countryFlags = footballMatchesModel.getCountryFlags().split(",");
                    String firstTeamTxt = "";
                    String secondTeamTxt = "";

                    String firstTeam = countryFlags[0].trim();
                    String secondTeam = countryFlags[1].trim();
                    // The text before the first quote is the team name: in "Brazil 'b.png'" the
                    // index is 7, giving "Brazil". With no quote, the name stays empty and the
                    // placeholder is used.
                    int firstIndex = firstTeam.indexOf("'");

                    if (firstIndex != -1) {
                        String countryName = firstTeam.substring(0, firstIndex).trim();
                        // The quoted image URL is not shown, but is still extracted (throws if malformed)
                        firstTeam.substring(firstIndex + 1, firstTeam.lastIndexOf("'"));

                        firstTeamTxt = countryName;
                    }

                    // Find the index of the single quote (') in the string
                    int index = secondTeam.indexOf("'");

                    if (index != -1) {
                        // Extract the country name and image URL using the single quote as a delimiter
                        String countryName = secondTeam.substring(0, index).trim();
                        secondTeam.substring(index + 1, secondTeam.lastIndexOf("'"));

                        secondTeamTxt = countryName;
                    }

                    // Both names must be non-empty. This placeholder uses lowercase "vs", unlike
                    // the catch and the other branches.
                    if (!firstTeamTxt.isEmpty() && !secondTeamTxt.isEmpty()) {
                        holder.teamNames.setVisibility(View.VISIBLE);
                        holder.teamNames.setText(firstTeamTxt + " VS " + secondTeamTxt);
                    } else {
                        holder.teamNames.setVisibility(View.VISIBLE);
                        holder.teamNames.setText("Team1 vs Team2");
                    }
                } else {
                    holder.tournamentName.setVisibility(View.GONE);
                    holder.teamNames.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.teamNames.setVisibility(View.VISIBLE);
                holder.teamNames.setText("Team1 VS Team2");

                Log.e("lsallsportslog", "OtherSportsFragRVAdapter football team names exception "
                        + e.getMessage());
            }
        } else if (otherSportsModel.getSportName().contains("Cricket")) {
            // Cricket differs from football in two ways: its matches are looked up by event name
            // rather than by id, and its flags string is checked for "null" before parsing.
            try {
                CricEventsSQLHelper cricEventsSQLHelper = new CricEventsSQLHelper(context);
                CricEventModel cricEventModel = cricEventsSQLHelper.getAllCricEventsModels().get(0);

                CricMatchesSQLHelper cricMatchesSQLHelper = new CricMatchesSQLHelper(context);

                String firstTeamTxt = "";
                String secondTeamTxt = "";

                if (cricEventModel.getEventName() != null) {
                    holder.tournamentName.setVisibility(View.VISIBLE);
                    holder.tournamentName.setText(cricEventModel.getEventName());

                    // All matches for the event name are loaded, and only the first is used.
                    List<CricMatchesModel> cricMatchesModelList = cricMatchesSQLHelper.getCricMatchModelForEventName(cricEventModel.getEventName());
                    CricMatchesModel cricMatchesModel = cricMatchesModelList.get(0);
                    String countryFlags = cricMatchesModel.getCountryFlags();

                    // A flags string containing "null" anywhere, even inside a team name, skips
                    // the parsing, so both names stay empty and the placeholder is shown. A null
                    // string throws here and is caught.
                    if (!countryFlags.contains("null")) {
                        String[] countryFlagsArray = countryFlags.split(",");

                        String firstTeam = countryFlagsArray[0].trim();
                        String secondTeam = countryFlagsArray[1].trim();
                        int firstIndex = firstTeam.indexOf("'");

                        if (firstIndex != -1) {
                            String countryName = firstTeam.substring(0, firstIndex).trim();
                            // The quoted image URL is not shown, but is still extracted (throws if malformed)
                            firstTeam.substring(firstIndex + 1, firstTeam.lastIndexOf("'"));

                            firstTeamTxt = countryName;
                        }

                        // Find the index of the single quote (') in the string
                        int index = secondTeam.indexOf("'");

                        if (index != -1) {
                            // Extract the country name and image URL using the single quote as a delimiter
                            String countryName = secondTeam.substring(0, index).trim();
                            secondTeam.substring(index + 1, secondTeam.lastIndexOf("'"));

                            secondTeamTxt = countryName;
                        }
                    }

                    if (!firstTeamTxt.isEmpty() && !secondTeamTxt.isEmpty()) {
                        holder.teamNames.setVisibility(View.VISIBLE);
                        holder.teamNames.setText(firstTeamTxt + " VS " + secondTeamTxt);
                    } else {
                        holder.teamNames.setVisibility(View.VISIBLE);
                        holder.teamNames.setText("Team1 VS Team2");
                    }

                } else {
                    holder.tournamentName.setVisibility(View.GONE);
                    holder.teamNames.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.teamNames.setVisibility(View.VISIBLE);
                holder.teamNames.setText("Team1 VS Team2");

                Log.e("lsallsportslog", "OtherSportsFragRVAdapter cricket team names exception " + e.getMessage());
            }
        } else {
            // Here the event is looked up by this card's own sport name, so each remaining sport
            // shows its own first event. Football and cricket take the first event of their whole
            // table.
            try {
                OtherSportEventSQLHelper otherSportEventSQLHelper = new OtherSportEventSQLHelper(context);
                OtherSportEventModel otherSportEventModel = otherSportEventSQLHelper.getOtherSportEventModelForSportName(otherSportsModel.getSportName()).get(0);

                OtherSportMatchesSQLHelper otherSportMatchesSQLHelper = new OtherSportMatchesSQLHelper(context);

                String firstTeamTxt = "";
                String secondTeamTxt = "";

                if (otherSportEventModel.getEvent_name() != null) {
                    holder.tournamentName.setVisibility(View.VISIBLE);
                    holder.tournamentName.setText(otherSportEventModel.getEvent_name());


                    // The event id is converted to a String because the matches helper takes the
                    // id in that form.
                    OtherSportMatchesModel otherSportMatchesModel = otherSportMatchesSQLHelper.getOtherSportMatchesModelForEventID(String.valueOf(otherSportEventModel.getId())).get(0);
                    String countryFlags = otherSportMatchesModel.getCounty_flags();


                    if (!countryFlags.contains("null")) {
                        String[] countryFlagsArray = countryFlags.split(",");

                        String firstTeam = countryFlagsArray[0].trim();
                        String secondTeam = countryFlagsArray[1].trim();
                        int firstIndex = firstTeam.indexOf("'");

                        if (firstIndex != -1) {
                            String countryName = firstTeam.substring(0, firstIndex).trim();
                            // The quoted image URL is not shown, but is still extracted (throws if malformed)
                            firstTeam.substring(firstIndex + 1, firstTeam.lastIndexOf("'"));

                            firstTeamTxt = countryName;
                        }

                        // Find the index of the single quote (') in the string
                        int index = secondTeam.indexOf("'");

                        if (index != -1) {
                            // Extract the country name and image URL using the single quote as a delimiter
                            String countryName = secondTeam.substring(0, index).trim();
                            secondTeam.substring(index + 1, secondTeam.lastIndexOf("'"));

                            secondTeamTxt = countryName;
                        }
                    }

                    if (!firstTeamTxt.isEmpty() && !secondTeamTxt.isEmpty()) {
                        holder.teamNames.setVisibility(View.VISIBLE);
                        holder.teamNames.setText(firstTeamTxt + " VS " + secondTeamTxt);
                    } else {
                        holder.teamNames.setVisibility(View.VISIBLE);
                        holder.teamNames.setText("Team1 VS Team2");
                    }

                } else {
                    holder.tournamentName.setVisibility(View.GONE);
                    holder.teamNames.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.teamNames.setVisibility(View.VISIBLE);
                holder.teamNames.setText("Team1 VS Team2");

                // This branch logs under a different tag from the others, so a filter on the
                // shared tag will not show it.
                Log.e("lsallsportslogleo", "OtherSportsFragRVAdapter other team names exception "
                        + e.getMessage());
            }
        }

        // The title is set after the branches, so it shows even when the lookup above failed.
        holder.title.setText(otherSportsModel.getSportName());

        // Loading is asynchronous, and with(context) ties the request to the Activity's lifecycle.
        Glide.with(context)
                .load(otherSportsModel.getSportImage())
                .into(holder.image);

        // The listener captures this bind's model; when the holder is rebound for another row, the
        // listener is replaced.
        holder.layout.setOnClickListener(v -> {
            Log.e("lsallsportslog", "OtherSportsFragRVAdapter onBindViewHolder otherSportsModel.getSportName() " + otherSportsModel.getSportName());

            // The next screen is started before any ad is requested, so the ad appears over the
            // new activity's launch.
            if (otherSportsModel.getSportName().equals("⚽ Football")) {
                Log.e("lsallsportslog", "OtherSportsFragRVAdapter onBindViewHolder Football");

                Intent intent = new Intent(context, FootballFragmentsActivity.class);
                context.startActivity(intent);
            } else if (otherSportsModel.getSportName().contains("Cricket")) {
                Log.e("lsallsportslog", "OtherSportsFragRVAdapter onBindViewHolder Cricket");

                Intent intent = new Intent(context, OtherCricketActivity.class);
                context.startActivity(intent);
            } else {
                Log.e("lsallsportslog", "OtherSportsFragRVAdapter onBindViewHolder other");

                Intent intent = new Intent(context, OtherSportTournamentsActivity.class);
                // Only this generic branch passes the sport name; the football and cricket
                // activities get no extras.
                intent.putExtra("SportName", otherSportsModel.getSportName());
                context.startActivity(intent);
            }

            // Check if Unity ADs are enabled & ADs Handler is not null
            AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
            // Only one network is tried, in the order Unity, then Pangle, then the default path.
            // If Unity is enabled but its handler or stored data is missing, no ad is shown, and
            // the other networks are not tried.
            if (adsSharePreferenceGetSet.getUnityADSP(context)) {
                AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
                // getUnityData is queried twice, once for the null check and once for the id, so
                // it hits the database twice per click.
                if (adsHandler != null && adsDataSQLHelp.getUnityData() != null) {
                    // Get interstitial ID from SQLite DB
                    String interstitialId = adsDataSQLHelp.getUnityData().getInterstitial_id();

                    // Show interstitial ad
                    adsHandler.showUnityInterstitialAd(context, interstitialId);
                }
            } else if (adsSharePreferenceGetSet.getPangleADSP(context)) {
                if (pangleAdsHandler != null) {
                    pangleAdsHandler.showPangle_Inter_With_Time(context);
                }
            } else {
                if (adsHandler != null) {
                    // This default path runs whenever neither the Unity nor the Pangle preference
                    // is set.
                    adsHandler.showAd_Mob_X_Inter_With_Time(context);
                }
            }
        });
    }

    /**
     * This holds views from other_sport_tournament_item's ids. The ids must exist in that
     * layout, or the fields stay null and the bind fails.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are public so the outer adapter can set them directly during bind; lottieLive
         * is package-private but reachable the same way.
         */
        public ShapeableImageView image;
        public TextView title;
        public TextView tournamentName;
        public TextView teamNames;
        public RelativeLayout layout;
        LottieAnimationView lottieLive;

        /**
         * The views are looked up once per holder, not once per bind. As an inner class, each
         * holder also keeps a reference to the adapter.
         */
        public MyViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.other_sport_item_layout);
            lottieLive = view.findViewById(R.id.other_sport_item_live);
            image = view.findViewById(R.id.other_sport_item_img);
            tournamentName = view.findViewById(R.id.other_sport_item_event_name);
            teamNames = view.findViewById(R.id.other_sport_item_teams);
            title = view.findViewById(R.id.other_sport_item_name);
        }
    }
}
