/*
 * Lists football matches in a RecyclerView. updateList submits a copy of the list, and ListAdapter
 * diffs it with DiffUtilForFootballMatchScore. Each bind fills in the competition emblem and name,
 * each team's crest and name, the half-time and full-time scores, and the start time converted
 * from UTC by AppUtility. There is no click handling or selection state.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Adaps;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Utility.DiffUtilForFootballMatchScore;
import com.jalritec.all.sports.R;

import java.util.ArrayList;

public class FootballMatchScoreRVAdap extends ListAdapter<FootballMatchModel, FootballMatchScoreRVAdap.MyViewHolder> {

    Activity context;

    public FootballMatchScoreRVAdap(Activity context) {
        super(new DiffUtilForFootballMatchScore());
        this.context = context;

    }

    public void updateList(ArrayList<FootballMatchModel> list) {
        // Each call logs the list size at error level before submitting.
        Log.e("lsallsportslog", "FootballLeagueModel updateList "+list.size());
        // A new list instance is submitted so ListAdapter runs its diff rather than skipping an
        // identical reference.
        submitList(new ArrayList<>(list));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        FootballMatchModel matchModel = getItem(position);


        // Glide.with(context) ties each image load to the activity's lifecycle.
        Glide.with(context)
                .load(matchModel.getMatchCompetitionModel().getEmblem())
                .into(holder.leagueImg);



        holder.competitionName.setText(matchModel.getMatchCompetitionModel().getName());

        Glide.with(context)
                .load(matchModel.getMatchHomeTeamModel().getCrest())
                .into(holder.homeTeamLogo);

        holder.homeTeamName.setText(matchModel.getMatchHomeTeamModel().getName());

        Glide.with(context)
                .load(matchModel.getMatchAwayTeamModel().getCrest())
                .into(holder.awayTeamLogo);

        holder.awayTeamName.setText(matchModel.getMatchAwayTeamModel().getName());

        // The text joins home and away with an underscore. For example, home 1 and away 0 give
        // "Half-Time: 1_0".
        String halfTimeScoreText = "Half-Time: " + matchModel.getMatchScoreModel().getMatchScoreHalfTime().getHome() + "_"
                + matchModel.getMatchScoreModel().getMatchScoreHalfTime().getAway();
        holder.halfTimeScore.setText(halfTimeScoreText);

        String fullTimeScoreText = "Full-Time: " + matchModel.getMatchScoreModel().getMatchScoreFullTime().getHome() + "_"
                + matchModel.getMatchScoreModel().getMatchScoreFullTime().getAway();
        holder.fullTimeScore.setText(fullTimeScoreText);


        // The raw UTC string goes unchanged to convertUtcToLocalTime, and the returned text is
        // shown.
        String utcDate = matchModel.getUtcDate();

        holder.matchStartDate.setText(AppUtility.convertUtcToLocalTime(utcDate));




    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.football_match_score_item, parent, false);
        return new MyViewHolder(view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView leagueImg;

        ImageView homeTeamLogo;
        TextView homeTeamName;

        ImageView awayTeamLogo;
        TextView awayTeamName;

        TextView competitionName;
        TextView matchStartDate;


        TextView halfTimeScore;
        TextView fullTimeScore;

        public MyViewHolder(View view) {
            super(view);

            leagueImg = itemView.findViewById(R.id.football_match_score_item_league_img);

            // The layout's left-side views hold the home team and the right-side views hold the
            // away team.
            homeTeamLogo = itemView.findViewById(R.id.football_match_score_item_left_team_img);
            homeTeamName = itemView.findViewById(R.id.football_match_score_item_left_team_name);

            awayTeamLogo = itemView.findViewById(R.id.football_match_score_item_right_team_img);
            awayTeamName = itemView.findViewById(R.id.football_match_score_item_right_team_name);

            competitionName = itemView.findViewById(R.id.football_match_score_item_name);
            matchStartDate = itemView.findViewById(R.id.football_match_score_item_date);

            halfTimeScore = itemView.findViewById(R.id.football_match_score_item_half_time_score);

            fullTimeScore = itemView.findViewById(R.id.football_match_score_item_full_time_score);

        }

    }

}
