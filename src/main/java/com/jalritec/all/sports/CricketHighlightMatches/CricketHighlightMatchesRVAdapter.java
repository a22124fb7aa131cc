/*
 * Binds a list of cricket highlight entries to rows of a single item layout. Each row shows either
 * an app promotion card or a match link card, chosen by its extraOne text. Lists arrive through
 * updateList, and ListAdapter, using DiffUtilForCricketHighActivity, decides which rows rebind. A
 * match click opens either the browser screen or the video player screen and then shows one
 * interstitial ad. The ad network is picked from stored preferences in the order Unity, Pangle,
 * then the handler's time-based interstitial. The Activity and both ad handlers come from the
 * constructor and are shared by every row.
 */
package com.jalritec.all.sports.CricketHighlightMatches;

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
import com.jalritec.all.sports.BrowserScreen.BrowserScreenActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;
import com.jalritec.all.sports.VideoPlayerScreen.VideoPlayerScreenActivity;

import java.util.ArrayList;

/**
 * ListAdapter owns the current list, and getItem(position) reads from it, so rows always come from
 * the last list that finished diffing.
 */
public class CricketHighlightMatchesRVAdapter extends ListAdapter<CricHighlightMatchesModel, CricketHighlightMatchesRVAdapter.MyViewHolder> {
    /**
     * These three fields belong to the adapter, not a row. Binding any row whose extraTwo holds a
     * comma overwrites them, and a click keeps the isVideoLoop of its own row's bind.
     */
    boolean isVideoLoop = false;
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;
    /**
     * Used for Glide loads and for starting screens. It must be an Activity because both
     * navigation helpers take one.
     */
    Activity context;
    /**
     * Either handler may be null. Every use checks for null, so a null handler only means no ad is
     * shown on that path.
     */
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    public CricketHighlightMatchesRVAdapter(Activity context, AdsHandler adsHandler, PangleAds pangleAdsHandler) {
        // The diff callback treats names as identity, so two entries with the same name are
        // matched as one item.
        super(new DiffUtilForCricketHighActivity());
        this.context = context;
        this.adsHandler = adsHandler;
        this.pangleAdsHandler = pangleAdsHandler;
    }

    /**
     * The browser screen is started before any ad is requested, so navigation happens even when no
     * ad network is configured or ad data is missing.
     */
    public void moveToBrowser(Activity activity, String videoLink, String videoTittle, String touchValue) {
        Intent intent = new Intent(activity, BrowserScreenActivity.class);
        intent.putExtra("videoTittle", videoTittle);

        // videoLink
        intent.putExtra("myMatchLink", videoLink);

        // touchValue
        intent.putExtra("touchValue", touchValue);

        activity.startActivity(intent);

        // Unity wins whenever its preference is set, even if Pangle is also set. Unity with no
        // stored Unity data shows nothing and does not fall through to the other networks.
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(activity);

        if (adsSharePreferenceGetSet.getUnityADSP(activity)) {
            if (adsHandler != null) {
                if (adsDataSQLHelp.getUnityData() != null) {
                    adsHandler.showUnityInterstitialAd(activity, adsDataSQLHelp.getUnityData().getInterstitial_id());
                }
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(activity)) {
            if (pangleAdsHandler != null) {
                pangleAdsHandler.showPangle_Inter_With_Time(activity);
            }
        } else {
            if (adsHandler != null) {
                adsHandler.showAd_Mob_X_Inter_With_Time(activity);
            }
        }
    }

    /**
     * Fills every extra the player screen is given here, starts it, and then runs the same ad
     * choice as moveToBrowser.
     */
    public void moveToNext(Activity activity, String videoLink, String videoTittle, boolean isVideoLoop) {
        Intent intent = new Intent(activity, VideoPlayerScreenActivity.class);

        // isVideoLoop
        intent.putExtra("isVideoLoop", isVideoLoop);

        // videoTittle
        intent.putExtra("videoTittle", videoTittle);

        // videoLink
        intent.putExtra("videoLink", videoLink);

        // The literal text "null" is stored here, not a null reference.
        intent.putExtra("mpdLink", "null");
        intent.putExtra("mpdKey", "null");

        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();

        // unityAds
        intent.putExtra("unityAds", adsSharePreferenceGetSet.getUnityADSP(activity));

        // showAdInExo
        intent.putExtra("showAdInExo", adsSharePreferenceGetSet.getAdShowInExoSP(activity));

        // With no AdX data stored, bannerAdKey is the empty string instead of being left out.
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(activity);

        if (adsDataSQLHelp.getAdXData() != null) {
            intent.putExtra("bannerAdKey", adsDataSQLHelp.getAdXData().getBanner_id());
        } else {
            intent.putExtra("bannerAdKey", "");
        }

        // The component was set in the constructor, so this explicit intent still goes to
        // VideoPlayerScreenActivity. The action, type and EXTRA_TEXT only carry the link a second
        // time.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, videoLink);

        activity.startActivity(intent);

        // Same precedence as in moveToBrowser: Unity, then Pangle, then the time-based
        // interstitial on adsHandler.
        if (adsSharePreferenceGetSet.getUnityADSP(activity)) {
            if (adsHandler != null) {
                if (adsDataSQLHelp.getUnityData() != null) {
                    adsHandler.showUnityInterstitialAd(activity, adsDataSQLHelp.getUnityData().getInterstitial_id());
                }
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(activity)) {
            if (pangleAdsHandler != null) {
                pangleAdsHandler.showPangle_Inter_With_Time(activity);
            }
        } else {
            if (adsHandler != null) {
                adsHandler.showAd_Mob_X_Inter_With_Time(activity);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.link_rv_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CricHighlightMatchesModel cricketHighlightsModel = getItem(position);

        // A real extraOne text selects the app card. For example, "Live score app" shows an app
        // card with that text as its description, while "null" or "Null" falls to the match card.
        // The check is case-sensitive, so "NULL" still selects the app card.
        if (!cricketHighlightsModel.getExtraOne().contains("null")
                && !cricketHighlightsModel.getExtraOne().contains("Null")) {
            // Holders are recycled between both row kinds, so every bind sets all three layouts.
            // Otherwise a reused holder would keep the previous kind's layout visible.
            holder.timeLinkLayoutCard.setVisibility(View.GONE);
            holder.linkLayout.setVisibility(View.GONE);
            holder.appLayout.setVisibility(View.VISIBLE);

            Glide.with(context).load(cricketHighlightsModel.getImageLink())
                    .into(holder.appIcon);

            holder.appName.setText(cricketHighlightsModel.getName());

            holder.appDesc.setText(cricketHighlightsModel.getExtraOne());

            holder.appLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video link is opened with ACTION_VIEW, so the system picks whichever app
                    // handles that URI rather than the in-app player.
                    context.startActivity(new Intent(
                            Intent.ACTION_VIEW, Uri.parse(cricketHighlightsModel.getVideoLink())));
                }
            });

        } else {

            // extraTwo is read as "loop,utcTime,sameForEveryLink". For example, "true, null,
            // false" gives isVideoLoop=true, utcTime=null and sameForEveryLinkInEvent=false.
            // Without a comma, the row does not loop.
            isVideoLoop = false;
            // Values such as "Browser" have no comma, so they leave isVideoLoop false and the
            // other two shared fields as an earlier row set them.
            if (cricketHighlightsModel.getExtraTwo() != null
                    && !cricketHighlightsModel.getExtraTwo().trim().equalsIgnoreCase("null")) {
                String extraTwo = cricketHighlightsModel.getExtraTwo().trim();
                if (extraTwo.contains(",")) {
                    String[] splits = extraTwo.split(",");
                    String videoLoopString = splits[0].trim();
                    String utcTimeString = splits[1].trim();
                    // The third part is optional. "true,null" yields sameForEveryLinkInEvent=false
                    // because the missing part becomes "" and "" is not "true".
                    String everyLinkString = splits.length > 2 ? splits[2].trim() : "";

                    if (videoLoopString.equalsIgnoreCase("true")) {
                        isVideoLoop = true;
                    } else {
                        isVideoLoop = false;
                    }

                    if (utcTimeString.equalsIgnoreCase("null")) {
                        utcTime = null;
                    } else {
                        utcTime = utcTimeString;
                    }

                    if (everyLinkString.equalsIgnoreCase("true")) {
                        sameForEveryLinkInEvent = true;
                    } else {
                        sameForEveryLinkInEvent = false;
                    }
                }
            }


            // The anonymous listener needs an effectively final value. Copying it here also
            // shields the click from later binds that rewrite the shared field.
            final boolean rowVideoLoop = isVideoLoop;
            holder.timeLinkLayoutCard.setVisibility(View.GONE);
            holder.appLayout.setVisibility(View.GONE);
            holder.linkLayout.setVisibility(View.VISIBLE);


            // These empty defaults are what trigger the "Team 1"/"Team 2" placeholders when
            // countryFlags is "null" or cannot be parsed.
            String rightCountryName = "";
            String rightCountryFlag = "";
            String leftCountryName = "";
            String leftCountryFlag = "";

            // countryFlags is read as two comma-separated entries of name then quoted flag URL.
            // For example, "India 'a.png', Australia 'b.png'" gives left "India 'a.png'". The
            // first quote is at 6, so the name is "India", and the flag is the text between
            // indexes 7 and 12, "a.png".
            try {
                if (!cricketHighlightsModel.getCountryFlags().contains("null")) {
                    String[] countryEntries = cricketHighlightsModel.getCountryFlags().split(",");
                    String leftCountry = countryEntries[0].trim();
                    String rightCountry = countryEntries[1].trim();

                    int quoteIndex = leftCountry.indexOf("'");
                    // An entry without a quote leaves that side's name and flag empty, and that
                    // side's name view then shows blank text.
                    if (quoteIndex != -1) {
                        leftCountryName = leftCountry.substring(0, quoteIndex).trim();
                        leftCountryFlag = leftCountry.substring(quoteIndex + 1, leftCountry.lastIndexOf("'")).trim();
                    }

                    quoteIndex = rightCountry.indexOf("'");
                    if (quoteIndex != -1) {
                        rightCountryName = rightCountry.substring(0, quoteIndex).trim();
                        rightCountryFlag = rightCountry.substring(quoteIndex + 1, rightCountry.lastIndexOf("'")).trim();
                    }
                }

                Log.e("lsallsportlog", "leftCountryName " + leftCountryName);
                Log.e("lsallsportlog", "leftCountryFlag " + leftCountryFlag);
                Log.e("lsallsportlog", "rightCountryName " + rightCountryName);
                Log.e("lsallsportlog", "rightCountryFlag " + rightCountryFlag);
            } catch (Exception e) {
                // Any parse exception is only logged, and the values set before the throw are
                // kept. For example, "India 'a.png'" has no comma, so reading index 1 throws
                // before either side is parsed, and both names fall back to the placeholders.
                Log.e("lsallsportlog", "criclinkadap flag exception " + e);
            }

            // Placeholders are used only when both names are empty. If one side parsed, the other
            // side shows an empty name rather than a placeholder.
            if (leftCountryName.isEmpty() && rightCountryName.isEmpty()) {
                holder.leftTeamName.setText("Team 1");
                holder.rightTeamName.setText("Team 2");
            } else {
                holder.leftTeamName.setText(leftCountryName);
                holder.rightTeamName.setText(rightCountryName);
            }

            Glide.with(context).load(leftCountryFlag)
                    .into(holder.leftTeamImg);

            Glide.with(context).load(rightCountryFlag)
                    .into(holder.rightTeamImg);

            Glide.with(context).load(cricketHighlightsModel.getImageLink())
                    .into(holder.linkImage);

            holder.title.setText(cricketHighlightsModel.getName());

            // INVISIBLE rather than GONE keeps the description's space in the row, so the title
            // and images do not shift between rows with and without teams.
            if (!(leftCountryName.isEmpty() && rightCountryName.isEmpty())) {
                holder.desc.setVisibility(View.VISIBLE);
                holder.desc.setText(leftCountryName + " VS " + rightCountryName);
            } else {
                holder.desc.setVisibility(View.INVISIBLE);
            }

            holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any extraTwo containing "Browser" opens the browser with the whole extraTwo
                    // as touchValue. Otherwise the player gets isVideoLoop as this row parsed it.
                    if (cricketHighlightsModel.getExtraTwo() != null && cricketHighlightsModel.getExtraTwo().contains("Browser")) {
                        // The whole extraTwo, for example "Browser", is passed unchanged as
                        // touchValue. contains is case-sensitive, so "browser" goes to the player
                        // instead.
                        moveToBrowser(context, cricketHighlightsModel.getVideoLink(), cricketHighlightsModel.getName(), cricketHighlightsModel.getExtraTwo());
                    } else {
                        moveToNext(context, cricketHighlightsModel.getVideoLink(), cricketHighlightsModel.getName(), rowVideoLoop);
                    }
                }
            });
        }
    }

    /**
     * submitList ignores a list that is the same instance as the current one. Copying forces a
     * diff on every call and keeps later edits to the caller's list from changing the adapter's
     * data.
     */
    public void updateList(ArrayList<CricHighlightMatchesModel> newList) {
        Log.e("lsallsportlog", "updateList " + newList.size());
        submitList(new ArrayList<>(newList));
    }

    /**
     * Looks up every view of link_rv_item once per holder, so binds reuse these references instead
     * of searching the view tree.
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
        RelativeLayout appLayout;
        ImageView appIcon;
        TextView appName;
        TextView appDesc;
        AppCompatButton downloadBtn;
        CardView timeLinkLayoutCard;
        RelativeLayout timeLinkLayout;
        ImageView timeLinkImage, timeLinkLeftTeamFlag, timeLinkRightTeamFlag;
        TextView timeLinkNameTxt, timeLinkTimeTxt, timeLinkRemainingTimer, timeLinkLeftTeamName, timeLinkRightTeamName;

        public MyViewHolder(View itemView) {
            super(itemView);

            linkLayout = itemView.findViewById(R.id.link_rv_item_layout);
            leftTeamName = itemView.findViewById(R.id.link_rv_item_left_team_name);
            leftTeamImg = itemView.findViewById(R.id.link_rv_item_left_team_img);
            rightTeamName = itemView.findViewById(R.id.link_rv_item_right_team_name);
            rightTeamImg = itemView.findViewById(R.id.link_rv_item_right_team_img);
            linkImage = itemView.findViewById(R.id.live_events_frag_rv_item_img);
            title = itemView.findViewById(R.id.link_rv_item_name);
            desc = itemView.findViewById(R.id.link_rv_item_desc);
            appLayout = itemView.findViewById(R.id.link_rv_item_app_layout);
            appIcon = itemView.findViewById(R.id.link_rv_item_app_layout_icon);
            appName = itemView.findViewById(R.id.link_rv_item_app_layout_name_txt);
            appDesc = itemView.findViewById(R.id.link_rv_item_app_layout_desc_txt);
            downloadBtn = itemView.findViewById(R.id.link_rv_item_app_layout_download_btn);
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
        }
    }
}
