/*
 * Shows each highlight event as a grid card with its name, a team pairing looked up from the
 * event's first stored highlight match, and a thumbnail loaded with Glide. updateList filters the
 * incoming list against the app's live-cricket setting from the app-detail store, then submits it;
 * the ListAdapter base diffs it against the current list using DiffUtilForCricHighlightEvents. A
 * tap on a card starts CricketHighlightMatchesActivity with the event's name and thumbnail URL. It
 * then asks the handler for the preferred network to show an interstitial. The ad handlers come
 * from the fragment, which preloads the ads.
 */
package com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment;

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
import com.jalritec.all.sports.CricketHighlightMatches.CricketHighlightMatchesActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightMatchesSQLHelper;

import java.util.ArrayList;

public class CricHighlightEventsFragRVAdapter extends ListAdapter<CricHighlightEventModel, CricHighlightEventsFragRVAdapter.MyViewHolder> {
    /**
     * Held as an Activity because openEventDetails starts an activity from it; it is also the
     * context for Glide and the SQL helpers.
     */
    Activity context;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    public CricHighlightEventsFragRVAdapter(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        // Rows are matched by event name, and their contents also by thumbnail URL, so a new list
        // only rebinds rows whose name or image changed.
        super(new DiffUtilForCricHighlightEvents());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.events_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CricHighlightEventsFragRVAdapter.MyViewHolder holder, int position) {
        CricHighlightEventModel cricHighlightEvent = getItem(position);
        // Both views are made visible on every bind because holders are recycled.
        holder.layout.setVisibility(View.VISIBLE);
        holder.lottieLive.setVisibility(View.VISIBLE);
        holder.title.setText(cricHighlightEvent.getEventName());
        // Any exception in this block, such as an event with no stored matches or a flags string
        // with fewer than two entries, is logged below and the rest of the bind still runs.
        try {
            CricHighlightMatchesSQLHelper cricHighlightMatchesSQLHelper = new CricHighlightMatchesSQLHelper(context);

            if (cricHighlightEvent.getEventName() != null) {
                holder.eventName.setVisibility(View.VISIBLE);
                String eventName = cricHighlightEvent.getEventName();
                holder.eventName.setText(eventName);

                ArrayList<CricHighlightMatchesModel> cricHighlightMatchesModels = cricHighlightMatchesSQLHelper.getCricHighlightForEventName(eventName);

                // Only the event's first match supplies the team pairing shown on the card.
                String countryFlags = cricHighlightMatchesModels.get(0).getCountryFlags();

                String team1Name = "";
                String team2Name = "";
                // Any occurrence of the text null in the flags leaves both names blank, which
                // leads to the placeholder label.
                if (!countryFlags.contains("null")) {
                    // each entry holds the team name followed by its logo between single quotes
                    String[] teamEntries = countryFlags.split(",");
                    String team1 = teamEntries[0].trim();
                    String team2 = teamEntries[1].trim();

                    // For India 'a.png', Australia 'b.png' the split gives India 'a.png' and
                    // Australia 'b.png'. The first quote in the first entry is at index 6, so
                    // team1Name becomes India. An entry without a quote keeps its name blank.
                    int team1QuoteIndex = team1.indexOf("'");
                    if (team1QuoteIndex != -1) {
                        team1Name = team1.substring(0, team1QuoteIndex).trim();
                        String team1Logo = team1.substring(team1QuoteIndex + 1, team1.lastIndexOf("'"));
                    }

                    int team2QuoteIndex = team2.indexOf("'");
                    if (team2QuoteIndex != -1) {
                        team2Name = team2.substring(0, team2QuoteIndex).trim();
                        String team2Logo = team2.substring(team2QuoteIndex + 1, team2.lastIndexOf("'"));
                    }

                } else {
                    team1Name = "";
                    team2Name = "";
                }

                // Both names must be non-empty to show the real pairing; otherwise the fixed text
                // Team1 VS Team2 is shown.
                if(!team1Name.isEmpty() && !team2Name.isEmpty()) {
                    holder.teamNames.setVisibility(View.VISIBLE);
                    holder.teamNames.setText(team1Name + " VS " + team2Name);
                }
                else {
                    holder.teamNames.setVisibility(View.VISIBLE);
                    holder.teamNames.setText("Team1 VS Team2");
                }
            } else {
                holder.eventName.setVisibility(View.GONE);
                holder.teamNames.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("lsallsportslogleo", "HighlightOccasionsFragRVAdapter team names exception " + e);
        }

        // The thumbnail load sits outside the try, so a card gets its image even when the team
        // lookup fails.
        Glide
                .with(context)
                .load(cricHighlightEvent.getEventThumbUrl())
                .into(holder.image);

        // open the event's highlight matches on tap
        holder.layout.setOnClickListener(view -> openEventDetails(cricHighlightEvent, view));
    }

    /**
     * Holds the card's views, looked up once per inflated view rather than on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, eventName, teamNames;
        public ShapeableImageView image;

        public RelativeLayout layout;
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

    /**
     * Filters the caller's list in place, removing entries before submitting that same list.
     */
    public void updateList(ArrayList<CricHighlightEventModel> cricHighlightEventsModelArrayList) {

        try {

            AppDetailSQLHelper appDetailSQLHelper = new AppDetailSQLHelper(context);
            // Looks up this app's own record by its package name.
            ArrayList<AppDetailModel> appDetailModels = appDetailSQLHelper.getAppDetailModelForPackageName(
                    context.getPackageName()
            );
            // An empty result throws here and is caught below, and the full unfiltered list is
            // then submitted.
            AppDetailModel  appInfoModel = appDetailModels.get(0);

            if(appInfoModel != null) {
                Log.e("lsallsportslogg", "updateList appInfoModel != null");

                // This is a substring check for true or True, so any other value, including TRUE,
                // takes the else branch. For the events Highlight 1, Asia Cup and Football, this
                // branch leaves only Asia Cup, while the else branch leaves only Highlight 1.
                if(appInfoModel.getLiveCricket().contains("true")
                        || appInfoModel.getLiveCricket().contains("True")){
                    Log.e("lsallsportslogg", "appInfoModel.getLiveCricket().contains(true) "+cricHighlightEventsModelArrayList.size());
                    cricHighlightEventsModelArrayList.removeIf(CricHighlightEventsFragRVAdapter::isFootballOrHighlight);
                } else {
                    Log.e("lsallsportslogg", "appInfoModel.getLiveCricket().contains(false) "+cricHighlightEventsModelArrayList.size());
                    cricHighlightEventsModelArrayList.removeIf(CricHighlightEventsFragRVAdapter::isNotHighlight);
                    Log.e("lsallsportslogg", "appInfoModel.getLiveCricket().contains(false) "+cricHighlightEventsModelArrayList.size());

                }
            }
        } catch (Exception e) {
            Log.e("lsallsportslogg", "updateList Exception e "+e);
        }

        submitList(cricHighlightEventsModelArrayList);
    }

    private void openEventDetails(CricHighlightEventModel cricHighlightEvent, View view) {

        // The activity starts before any ad call, so the tap navigates whichever ad branch runs
        // below.
        Intent intent = new Intent(context, CricketHighlightMatchesActivity.class);
        intent.putExtra("EventName", cricHighlightEvent.getEventName());
        intent.putExtra("EventImage", cricHighlightEvent.getEventThumbUrl());
        context.startActivity(intent);

        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();

        // Same preference order as the fragment's preloads: Unity, then Pangle, then the AdMob
        // path. Only the Unity branch reads an ad id from the store here.
        if (adsSharePreferenceGetSet.getUnityADSP(context)) {
            AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
            // The handler null checks let the tap still navigate when the adapter was built
            // without a handler.
            if (adsHandler != null) {
                if (adsDataSQLHelp.getUnityData() != null) {
                    String unityInterstitialId = adsDataSQLHelp.getUnityData().getInterstitial_id();
                    adsHandler.showUnityInterstitialAd(context, unityInterstitialId);
                }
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

    // Filters used by updateList

    private static boolean isFootballOrHighlight(CricHighlightEventModel cricHighlightEventModel) {
        // True when the name is exactly Football or Highlight 1, or when extraOne equals Football
        // ignoring case. Calling equals on the literal keeps a null name or extraOne from
        // throwing.
        return "Football".equals(cricHighlightEventModel.getEventName()) || "Highlight 1".equals(cricHighlightEventModel.getEventName()) || "Football".equalsIgnoreCase(cricHighlightEventModel.getExtraOne());
    }

    private static boolean isNotHighlight(CricHighlightEventModel cricHighlightEventModel) {
        // True for every event not named exactly Highlight 1, including one with a null name, so
        // the else branch of updateList keeps only Highlight 1 rows.
        return !"Highlight 1".equals(cricHighlightEventModel.getEventName());
    }

}
