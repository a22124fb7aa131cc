/*
 * Builds a screen with a two-column grid and a horizontal tab strip of sports, both filled from
 * SQL helper data. On view creation it preloads interstitial or rewarded ads for whichever ad
 * network the stored preferences select, binds its views and helpers, then calls loadOtherSports.
 * That method and updateRV read the visible sport models and splice in Cricket and Football
 * entries parsed from the app detail record's sports string. They hand that list to a fresh grid
 * adapter, then prepend a Trending entry and hand the list to the tab adapter. When no sport
 * records exist at all, the empty-state layout is shown instead.
 */
package com.jalritec.all.sports.MainFragments.OtherSportFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.AppUtility.NestedHorizontalRecyclerView;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportEventSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportsSQLHelper;

import java.util.ArrayList;

/**
 * Views and helpers are assigned in onCreateView before loadOtherSports runs, and each load
 * replaces otherSportsModelArrayList and both adapters.
 */
public class OtherSportsFragment extends Fragment {
    RecyclerView recyclerView;
    LottieAnimationView loadingAnim;
    RelativeLayout nothingLayout;
    /**
     * Rebuilt on each load; afterwards it holds the Trending entry at index 0, followed by the
     * visible and parsed sports in insertion order.
     */
    ArrayList<OtherSportsModel> otherSportsModelArrayList;
    AdsHandler adsHandler;
    OtherSportsFragRVAdapter otherSportsFragRVAdapter;
    OtherSportsTabsRVAdapter otherSportsTabsRVAdapter;
    NestedHorizontalRecyclerView tabsRV;
    PangleAds pangleAdsHandler;
    AppDetailSQLHelper appDetailSQLHelper;
    OtherSportEventSQLHelper otherSportEventSQLHelper;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("lsallsportslog","OtherSportsFragment onCreateView");

        // The handlers fetched here are the same objects later passed to both adapters.
        adsHandler = AdsHandler.getInstance(getContext());
        pangleAdsHandler = PangleAds.getInstance(getContext());

        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(getActivity());
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        // Only one network branch runs: the Unity preference wins over Pangle, and AdMob/AdX is
        // the fallback. Unity only loads an interstitial, while the other two branches preload
        // both an interstitial and a rewarded ad. The Pangle branch also reads its ids from the
        // AdX data, and each branch skips loading when its stored data row is null.
        if (adsSharePreferenceGetSet.getUnityADSP(requireContext())){
            if (adsDataSQLHelp.getUnityData() != null){
                String interstitial_id = adsDataSQLHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(getActivity(),interstitial_id);
            }
        }else if (adsSharePreferenceGetSet.getPangleADSP(requireContext())){
            if (adsDataSQLHelp.getAdXData() != null){
                String interstitial_id = adsDataSQLHelp.getAdXData().getInterstitial_id();
                String rewarded_key = adsDataSQLHelp.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(getActivity(), interstitial_id);
                pangleAdsHandler.preloadPangleRewarded(getActivity(), rewarded_key);
            }
        } else {
            if (adsDataSQLHelp.getAdXData() != null){
                String interstitial_id = adsDataSQLHelp.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(getActivity(), interstitial_id);
                String rewarded_key = adsDataSQLHelp.getAdXData().getRewarded_key();
                adsHandler.preloadRewardedAd(getActivity(), rewarded_key);
            }
        }

        // Views and SQL helpers must be assigned before loadOtherSports, which reads recyclerView,
        // loadingAnim, nothingLayout, tabsRV and appDetailSQLHelper.
        View view = inflater.inflate(R.layout.fragment_other_sport, container, false);
        recyclerView = view.findViewById(R.id.other_sport_frag_rv);
        loadingAnim = view.findViewById(R.id.other_sport_frag_pb);
        nothingLayout = view.findViewById(R.id.nothing_layout);
        appDetailSQLHelper = new AppDetailSQLHelper(getActivity());
        otherSportEventSQLHelper = new OtherSportEventSQLHelper(getActivity());
        otherSportsModelArrayList = new ArrayList<>();
        tabsRV = view.findViewById(R.id.other_sports_tabs_rv);
        loadOtherSports();
        return view;
    }

    /**
     * Shows the loading animation, then rebuilds both lists and adapters from the database. The
     * empty check uses all stored models while the list comes from the visible ones, so when
     * records exist but none are visible, the list holds only parsed Cricket or Football entries
     * plus Trending.
     */
    public void loadOtherSports(){
        loadingAnim.setVisibility(View.VISIBLE);
        otherSportsModelArrayList = new ArrayList<>();
        OtherSportsSQLHelper otherSportsSQLHelper = new OtherSportsSQLHelper(getContext());
        if (!otherSportsSQLHelper.getAllOtherSportsModels().isEmpty()){
            otherSportsModelArrayList = otherSportsSQLHelper.getVisibleOtherSportsModels();


            // Only the first app detail row for this package is used, and its otherSports string
            // drives the extra entries.
            AppDetailModel appDetailModel = appDetailSQLHelper.getAppDetailModelForPackageName(getContext().getPackageName()).get(0);

            if (appDetailModel != null) {
                String otherSports = appDetailModel.getOtherSports();

                // each entry holds a sport name followed by a value in single quotes
                String[] sportValuePairs = otherSports.split(",");
                // Example: the piece Cricket 'x' gives sportName Cricket and sportValue x. A piece
                // with no quote makes indexOf return -1, so substring throws, and the catch logs
                // and skips only that piece.
                for (int i = 0; i < sportValuePairs.length; i++) {
                    try {
                        String sportValuePair = sportValuePairs[i];
                        int firstQuoteIndex = sportValuePair.indexOf("'");
                        String sportName = sportValuePair.substring(0, firstQuoteIndex).trim();
                        String sportValue = sportValuePair.substring(firstQuoteIndex + 1, sportValuePair.lastIndexOf("'")).trim();

                        // Only names containing Cricket or Football become models, each inserted
                        // at its piece index i, so its position follows its order in the string.
                        // If i exceeds the current list size, add throws and the catch drops that
                        // entry; for example, with 1 visible model and no earlier matches, a match
                        // at i=3 is dropped.
                        if (sportName.contains("Cricket") || sportName.contains("Football")){
                            OtherSportsModel otherSportsModel = new OtherSportsModel("000",sportName,sportValue,"true","null","null");
                            otherSportsModelArrayList.add(i,otherSportsModel);
                        }

                    }catch (Exception e){
                        Log.e("lsallsportslog", "loadOtherSports appDetailModel.getOtherSports exception " +e.getMessage());
                        e.printStackTrace();
                    }

                }
            }
            otherSportsFragRVAdapter = new OtherSportsFragRVAdapter(getActivity(), adsHandler, pangleAdsHandler);
            // A new adapter and a GridLayoutManager with span count 2 are set on every call,
            // replacing the previous adapter rather than diffing into it.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(otherSportsFragRVAdapter);
            otherSportsFragRVAdapter.updateList(otherSportsModelArrayList);
            loadingAnim.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);


            // The tab strip gets its own adapter and a horizontal, non-reversed
            // LinearLayoutManager.
            otherSportsTabsRVAdapter = new OtherSportsTabsRVAdapter(getActivity(),adsHandler);
            LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
            tabsRV.setLayoutManager(llm);
            tabsRV.setItemAnimator(new DefaultItemAnimator());
            tabsRV.setAdapter(otherSportsTabsRVAdapter);

            // Tabs share the grid list object, not a copy, so the Trending entry added below also
            // goes into otherSportsModelArrayList.
            OtherSportsModel otherSportsModel = new OtherSportsModel("51214","\uD83D\uDD25 Trending","image","true","null","null");

            // Inserting at index 0 puts Trending first in the tabs, and the tab adapter recognises
            // it by the Trending substring and gives it no click action.
            otherSportsModelArrayList.add(0,otherSportsModel);
            otherSportsTabsRVAdapter.updateList(otherSportsModelArrayList);
            tabsRV.setVisibility(View.VISIBLE);

        }else {
            // Reached only when no sport records are stored at all; here only the empty layout is
            // made visible and the loading animation hidden.
            loadingAnim.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Repeats the loadOtherSports rebuild step for step, except that it never shows the loading
     * animation first. Call it only after onCreateView, since it uses the views and
     * appDetailSQLHelper assigned there.
     */
    public void updateRV(){
        otherSportsModelArrayList = new ArrayList<>();
        OtherSportsSQLHelper otherSportsSQLHelper = new OtherSportsSQLHelper(getContext());
        if (!otherSportsSQLHelper.getAllOtherSportsModels().isEmpty()){
            otherSportsModelArrayList = otherSportsSQLHelper.getVisibleOtherSportsModels();


            AppDetailModel appDetailModel = appDetailSQLHelper.getAppDetailModelForPackageName(getContext().getPackageName()).get(0);

            if (appDetailModel != null) {
                String otherSports = appDetailModel.getOtherSports();

                // each entry holds a sport name followed by a value in single quotes
                String[] sportValuePairs = otherSports.split(",");
                // Same parsing as in loadOtherSports, so a change to the string format must be
                // made in both methods.
                for (int i = 0; i < sportValuePairs.length; i++) {
                    try {
                        String sportValuePair = sportValuePairs[i];
                        int firstQuoteIndex = sportValuePair.indexOf("'");
                        String sportName = sportValuePair.substring(0, firstQuoteIndex).trim();
                        String sportValue = sportValuePair.substring(firstQuoteIndex + 1, sportValuePair.lastIndexOf("'")).trim();

                        if (sportName.contains("Cricket") || sportName.contains("Football")){
                            OtherSportsModel otherSportsModel = new OtherSportsModel("000",sportName,sportValue,"true","null","null");
                            otherSportsModelArrayList.add(i,otherSportsModel);
                        }

                    }catch (Exception e){
                        Log.e("lsallsportslog", "loadOtherSports appDetailModel.getOtherSports exception " +e.getMessage());
                        e.printStackTrace();
                    }

                }
            }
            otherSportsFragRVAdapter = new OtherSportsFragRVAdapter(getActivity(), adsHandler, pangleAdsHandler);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(otherSportsFragRVAdapter);
            otherSportsFragRVAdapter.updateList(otherSportsModelArrayList);
            loadingAnim.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);


            otherSportsTabsRVAdapter = new OtherSportsTabsRVAdapter(getActivity(),adsHandler);
            LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
            tabsRV.setLayoutManager(llm);
            tabsRV.setItemAnimator(new DefaultItemAnimator());
            tabsRV.setAdapter(otherSportsTabsRVAdapter);

            // Same Trending entry as in loadOtherSports, placed at index 0 so the tab strip begins
            // with it.
            OtherSportsModel otherSportsModel = new OtherSportsModel("51214","\uD83D\uDD25 Trending","image","true","null","null");

            otherSportsModelArrayList.add(0,otherSportsModel);
            otherSportsTabsRVAdapter.updateList(otherSportsModelArrayList);
            tabsRV.setVisibility(View.VISIBLE);

        }else {
            loadingAnim.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);

        }
    }

}
