/*
 * Binds a list of match models to score cards that show a title, the status, both team names, up
 * to two innings scores and a live animation while the match has not ended. Tapping a card opens
 * the match score screen for that match. The list is held by reference and read on every bind, so
 * changes to it appear only after the adapter is notified.
 */
package com.jalritec.all.sports.MainFragments.CricketScoreFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.CricketMatchScore.CricketMatchScoreActivity;
import com.jalritec.all.sports.R;

import java.util.List;

public class CricScoreFragRVAdapter extends RecyclerView.Adapter<CricScoreFragRVAdapter.ViewHolder> {

    private final List<CricScoreFragRVModal> cricMatchesList;
    private final Context context;


    public CricScoreFragRVAdapter(List<CricScoreFragRVModal> cricMatchesList, Context context) {
        this.cricMatchesList = cricMatchesList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cricMatchesList.size();
    }

    /**
     * Starts the detail screen from the Context given to the constructor, with the match id as the
     * "matchID" string extra.
     */
    public void moveToNextAct(Context context,String matchId) {
        Intent intent = new Intent(this.context,  CricketMatchScoreActivity.class);
        Log.e("CheckMyLogCric","Sent : "+matchId);
        intent.putExtra("matchID", matchId);
        this.context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Expects at least two team names: the first fills the team 1 slot and the second fills
        // the team 2 slot.
        final List<String> teams = cricMatchesList.get(position).getTeams();
        String inputMatchName = cricMatchesList.get(position).getMatchName();
        Log.e("lsallsportlog onBind ", "input " + inputMatchName);
        // The title keeps only the second comma-separated part of the match name; for example, "A
        // vs B, 2nd Test, Ground" with teams A and B gives "A VS B, 2nd Test", and a name with no
        // comma is shown unchanged.
        String[] words = inputMatchName.split(",");
        if (words.length > 1) {
            String matchTitle = words[1].trim();
            holder.matchTitleTV.setText(teams.get(0) + " VS " + teams.get(1) + ", " + matchTitle);
        }else{
            holder.matchTitleTV.setText(inputMatchName);
        }
        holder.matchStatusTV.setText(cricMatchesList.get(position).getStatus());
        holder.team1TV.setText(teams.get(0));
        holder.team2TV.setText(teams.get(1));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToNextAct(context, cricMatchesList.get(position).getMatchID());
            }
        });
        final List<GetSetScore> scores = cricMatchesList.get(position).getScores();
        // The ended flag alone decides this, so a match that has not started also shows the live
        // animation; INVISIBLE keeps the animation's space so the card layout does not shift.
        if (!cricMatchesList.get(position).getEnded()) {
            holder.idRlisLive.setVisibility(View.VISIBLE);
        } else {
            holder.idRlisLive.setVisibility(View.INVISIBLE);
        }
        // Rows are recycled, so both score views are cleared first; otherwise a match with fewer
        // scores would keep the previous match's text.
        holder.team1ScoreTV.setText("");
        holder.team2ScoreTV.setText("");
        // Each score is written as runs/wickets(overs); for example, 250 runs, 7 wickets and 45.3
        // overs give "250/7(45.3)".
        if (scores.size() > 0) {
            //team 1 's score
            holder.team1ScoreTV.setText(scores.get(0).getRuns() + "/"
                    + scores.get(0).getWickets() + "(" + scores.get(0).getOvers() + ")");
        }
        // Team 2's score is set when two or more score entries exist, from the second entry.
        if (scores.size() >= 2) {
            //Team 2's score .
            holder.team2ScoreTV.setText(scores.get(1).getRuns() + "/"
                    + scores.get(1).getWickets() + "(" + scores.get(1).getOvers() + ")");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cric_score_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's child views, looked up once when the row is created so that binding does not
     * search the view tree each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView matchTitleTV; //for match name
        TextView matchStatusTV;
        TextView team1TV;
        TextView team2TV;
        TextView team1ScoreTV;
        TextView team2ScoreTV;
        LottieAnimationView idRlisLive;

        public ViewHolder(View itemView) {
            super(itemView);
            matchTitleTV = itemView.findViewById(R.id.idTVMatchTitle);
            team1TV = itemView.findViewById(R.id.idTvTeam1);
            team2TV = itemView.findViewById(R.id.idTvTeam2);
            team1ScoreTV = itemView.findViewById(R.id.idTvScore1);
            team2ScoreTV = itemView.findViewById(R.id.idTvScore2);
            matchStatusTV = itemView.findViewById(R.id.idTVMatchStatus);
            idRlisLive = itemView.findViewById(R.id.idRlisLive);
        }
    }


}
