/*
 * Shows leagues in a RecyclerView as a single-choice list, with the highlighted row held as the
 * index selectedPosition. Content goes through ListAdapter's submitList, diffed by
 * DiffUtilForFootballLeague. A tap, setSelectedPosition or updateList moves the index and rebinds
 * the old and new rows, so only the new row gets the accent background. Taps and updateList also
 * pass the chosen league to the TournamentItemClickListener; setSelectedPosition does not.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Adaps;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.FootballLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Utility.DiffUtilForFootballLeague;
import com.jalritec.all.sports.R;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FootballLeagueRVAdapter extends ListAdapter<FootballLeagueModel, FootballLeagueRVAdapter.MyViewHolder> {


    Activity context;

    TournamentItemClickListener listener;

    /**
     * Starting at 0 means the first row is highlighted once a list is bound.
     */
    private int selectedPosition = 0;  // Track the currently selected item

    public FootballLeagueRVAdapter(Activity context, TournamentItemClickListener listener) {
        super(new DiffUtilForFootballLeague());
        this.context = context;
        this.listener = listener;

    }

    private void handleItemClick(MyViewHolder holder, View view) {

        // The old index is kept so that row can be rebound without its highlight. For example,
        // with row 2 selected, tapping row 5 rebinds rows 2 and 5, and only row 5 gets the accent.
        int previousPosition = selectedPosition;
        int clickedPos = holder.getAdapterPosition();

        // A tap is ignored when the holder has no adapter position, and the selection stays as it
        // was.
        if (clickedPos != RecyclerView.NO_POSITION) {
            selectedPosition = clickedPos;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
            if (listener != null) {
                listener.onTournamentItemClick(getItem(clickedPos));
            }
        }
    }


    public FootballLeagueModel getSelectedItem() {
        // Returns null on an empty list, or when a shorter list has left the index out of range.
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    public void setSelectedPosition(int position) {
        // An out-of-range index is ignored without error, and the listener is never called here.
        if (position >= 0 && position < getItemCount()) {
            int previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        }
    }


    public void updateList(ArrayList<FootballLeagueModel> list) {
        // A new list instance is submitted, because ListAdapter skips submitList when it gets the
        // same list object it already holds.
        submitList(new ArrayList<>(list));
        // On an empty list the index is left unchanged and no callback fires.
        if (!list.isEmpty()) {
            // The row selected before is rebound too, so its highlight goes.
            notifyItemChanged(selectedPosition);
            // The selection goes back to the first row, and the listener gets list.get(0) from the
            // caller's list.
            selectedPosition = 0;
            notifyItemChanged(selectedPosition);

            if (listener != null) {
                listener.onTournamentItemClick(list.get(selectedPosition));
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        FootballLeagueModel leagueModel = getItem(position);

        holder.leagueName.setText(leagueModel.getName());

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        Glide
                .with(context)
                .load(leagueModel.getEmblem())
                .apply(options)
                .into(holder.leagueImg);

        // Both branches set a background, so a recycled view never keeps the highlight of a row it
        // showed before.
        if (position == selectedPosition) {
            holder.selectedBck.setBackgroundResource(R.drawable.accent_selected_league_bck);
        } else {
            holder.selectedBck.setBackgroundResource(R.drawable.grey_rect_outline);
        }


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.football_league_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The click listener is attached once per holder, and it reads the holder's adapter
        // position when tapped, not the position from bind time.
        holder.itemView.setOnClickListener(clickedView -> handleItemClick(holder, clickedView));
        return holder;
    }

    public interface TournamentItemClickListener {
        void onTournamentItemClick(FootballLeagueModel model);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout selectedBck;
        ImageView leagueImg;
        TextView leagueName;

        public MyViewHolder(View view) {
            super(view);

            // selectedBck is the layout whose background shows whether the row is selected.
            selectedBck = itemView.findViewById(R.id.football_league_item_league_img_layout);
            leagueImg = itemView.findViewById(R.id.league_img);
            leagueName = itemView.findViewById(R.id.league_name);

        }

    }

}
