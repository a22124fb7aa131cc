/*
 * Feeds the horizontal sport tab strip through a diffing ListAdapter and turns a tab tap into
 * navigation. updateList submits a copy of the caller's list. onBindViewHolder shows each sport
 * name and, for every tab except Trending, sets a click listener that opens a Football, Cricket or
 * tournament screen and then asks the ad handler to show an interstitial.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.OtherSportsHandler.CricketOS.OtherCricketActivity;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Main.FootballFragmentsActivity;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS.OtherSportTournamentsActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

/**
 * Item equality for diffing comes from DiffUtilForOtherSports, and context is an Activity because
 * it is used to start activities and show ads.
 */
public class OtherSportsTabsRVAdapter extends ListAdapter<OtherSportsModel, OtherSportsTabsRVAdapter.MyViewHolder> {
    Activity context;
    AdsHandler adsHandler;



    public OtherSportsTabsRVAdapter(Activity context, AdsHandler adsHandler) {
        super(new DiffUtilForOtherSports());
        this.context = context;
        this.adsHandler = adsHandler;
    }
    /**
     * submitList ignores a list that is the same instance as the current one, so copying lets each
     * call diff against the earlier items even when the caller mutated and resubmitted the same
     * ArrayList.
     */
    public void updateList(final ArrayList<OtherSportsModel> list) {
        Log.e("lsallsportslog","updateList "+list.size());

        this.submitList(new ArrayList<>(list));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OtherSportsModel otherSportsModel = getItem(position);
        // Visibility and text color are set on every bind because holders are recycled between
        // tabs.
        holder.layout.setVisibility(View.VISIBLE);

        holder.title.setText(otherSportsModel.getSportName());
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.accent));

        // Matched by substring, so any name containing Trending gets the black background, and
        // clearing the listener removes one a recycled holder may carry from a clickable tab.
        if (otherSportsModel.getSportName().contains("Trending")){
            holder.layout.setBackgroundResource(R.drawable.tab_bg_black);
            holder.layout.setOnClickListener(null);
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.accent));


        }else {

            // The listener captures the model bound here, so a tap opens the screen for the sport
            // shown at bind time.
            holder.layout.setOnClickListener(view ->{
                Log.e("lsallsportslog","OtherSportsTabsRVAdapter onBindViewHolder otherSportsModel.getSportName() "+otherSportsModel.getSportName());
                // Football needs this exact string while Cricket matches by substring. Any other
                // name, including a Football name that differs from this text, opens the
                // tournaments screen with the name passed as the SportName extra.
                if (otherSportsModel.getSportName().equals("⚽ Football")){
                    Log.e("lsallsportslog","OtherSportsTabsRVAdapter onBindViewHolder Football");

                    Intent intent = new Intent(context, FootballFragmentsActivity.class);
                    context.startActivity(intent);


                } else if (otherSportsModel.getSportName().contains("Cricket")){
                    Log.e("lsallsportslog","OtherSportsTabsRVAdapter onBindViewHolder Cricket");

                    Intent intent = new Intent(context, OtherCricketActivity.class);
                    context.startActivity(intent);


                }else {
                    Log.e("lsallsportslog","OtherSportsTabsRVAdapter onBindViewHolder other");

                    Intent intent = new Intent(context, OtherSportTournamentsActivity.class);
                    intent.putExtra("SportName",otherSportsModel.getSportName());
                    context.startActivity(intent);


                }

                // The ad is requested after startActivity has been called. The Unity preference
                // picks the Unity interstitial, shown only when its stored data exists; every
                // other case uses the timed AdMob/AdX interstitial, whatever the Pangle
                // preference.
                if (adsHandler != null) {
                    Log.e("lsallsportslog", "OtherSportsTabsRVAdapter.interAdShowing ");
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
                    if (adsSharePreferenceGetSet.getUnityADSP(context)) {
                        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
                        if (adsDataSQLHelp.getUnityData() != null)
                        adsHandler.showUnityInterstitialAd(context, adsDataSQLHelp.getUnityData().getInterstitial_id());
                    } else {
                        adsHandler.showAd_Mob_X_Inter_With_Time(context);
                    }

                }


            });


        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself, while inflating
        // against parent still applies the item's layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.other_sports_tabs_rv_item, parent, false);

        return new MyViewHolder(v);
    }


    /**
     * Looks up the tab container and its label once per holder so that binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout layout;


        public MyViewHolder(View view) {
            super(view);

            layout = view.findViewById(R.id.main_layout);
            title = view.findViewById(R.id.sport_name_txt);


        }

    }

}
