/*
 * Downloads the competition list from football-data.org's v4 competitions endpoint on a background
 * thread. It turns each entry into a FootballLeagueModel, with its area and current season, and
 * hands it to DatabaseHelperForLeagueModel. fetchFootballScoreDetail builds the helper on the
 * caller's thread and queues runLeagueFetch on a single-thread executor, so calls on one instance
 * run one after another in order. Each call reports once on the main thread through Callback:
 * false if any step throws, true once every entry is stored. A failure stops the loop, and leagues
 * stored before the failing entry stay stored.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.AreaForLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.CurrentSeasonForLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.DatabaseHelperForLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.FootballLeagueModel;
import com.jalritec.all.sports.ServerDataModels.Utility.ServerBase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class FootballLeagueScoreAPI {
    /**
     * Always invoked on the main looper; success is false when the request, parsing or storing
     * threw.
     */
    public interface Callback {
        void onFootballScoreFetched(boolean success);
    }

    /**
     * One worker thread, so fetches queued on the same instance never overlap.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Tied to the main looper so callback code runs on the UI thread, not the executor thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void fetchFootballScoreDetail(Context context, Callback callback) {
        DatabaseHelperForLeagueModel dbHelper = new DatabaseHelperForLeagueModel(context);
        Log.e("lsallsportslog foot", "FootballLeagueScoreAPI fetchData");
        executorService.execute(() -> runLeagueFetch(dbHelper, callback));
    }

    /**
     * Runs on the executor thread. It reads the whole response, walks the competitions array and
     * stores each league, then posts exactly one result.
     */
    private void runLeagueFetch(DatabaseHelperForLeagueModel dbHelper, Callback callback) {
        Log.e("lsallsportslog foot", "FootballLeagueScoreAPI fetchData execute");
        String apiKey = FootballConstants.apiKey;
        try {
            Log.e("lsallsportslog foot", "FootballLeagueScoreAPI fetchData execute try");
            URL url = new URL(ServerBase.resolve("https://api.football-data.org/v4/competitions"));
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("X-Auth-Token", apiKey);
            // HttpURLConnection throws from getInputStream on an error status such as 401 or 404,
            // which leads to the catch block and a false result.
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            // Lines are joined without separators; the JSON parser does not need them.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            JSONObject jsonObject = new JSONObject(response.toString());
            Log.e("lsallsportslog foot", "FootballLeagueScoreAPI fetchData jsonArray  " + jsonObject);

            // getJSONArray throws if the key is missing, so a response without competitions counts
            // as a failure.
            JSONArray jsonArray = jsonObject.getJSONArray("competitions");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject competitionObject = jsonArray.getJSONObject(i);


                // getString returns numeric fields as text, for example an id of 2021 becomes
                // "2021"; Integer.parseInt turns it back into an int further down.
                String competitionId = competitionObject.getString("id");
                String competitionName = competitionObject.getString("name");
                String competitionCode = competitionObject.getString("code");
                String competitionType = competitionObject.getString("type");
                String competitionEmblem = competitionObject.getString("emblem");


                String competitionPlan = competitionObject.getString("plan");
                // Parsed with Integer.parseInt when the model is built; a non-numeric value throws
                // NumberFormatException, which ends the whole run with false.
                String numberOfAvailableSeasons = competitionObject.getString("numberOfAvailableSeasons");
                String lastUpdated = competitionObject.getString("lastUpdated");
                // Area and currentSeason are required objects; if either is missing on one entry,
                // a JSONException aborts the loop for all later entries.
                JSONObject areaObject = competitionObject.getJSONObject("area");


                String areaId = areaObject.getString("id");
                String areaName = areaObject.getString("name");
                String areaCode = areaObject.getString("code");
                String areaFlag = areaObject.getString("flag");

                AreaForLeagueModel parsedArea = new AreaForLeagueModel(
                        Integer.parseInt(areaId),
                        areaName,
                        areaCode,
                        areaFlag);


                JSONObject currentSeasonObject = competitionObject.getJSONObject("currentSeason");

                String seasonId = currentSeasonObject.getString("id");
                String seasonStartDate = currentSeasonObject.getString("startDate");
                String seasonEndDate = currentSeasonObject.getString("endDate");
                String currentMatchday = currentSeasonObject.getString("currentMatchday");
                // A null one, as for a cup not yet started, is stored as 0.
                if (currentSeasonObject.isNull("currentMatchday")) currentMatchday = "0";
                // A JSON null winner, for a season still running, is stored as an empty string.
                String seasonWinner = currentSeasonObject.isNull("winner") ? "" : currentSeasonObject.getString("winner");

                // The parseInt on currentMatchday is safe for null matchdays only because the
                // check above swapped in "0".
                CurrentSeasonForLeagueModel currentSeason = new CurrentSeasonForLeagueModel(
                        Integer.parseInt(seasonId),
                        seasonStartDate,
                        seasonEndDate,
                        Integer.parseInt(currentMatchday),
                        seasonWinner);
                FootballLeagueModel competition =new FootballLeagueModel(

                        Integer.parseInt(competitionId),
                        parsedArea, // Pass the parsed AreaForLeagueModel object here
                        competitionName,
                        competitionCode,
                        competitionType,
                        competitionEmblem,
                        competitionPlan,
                        currentSeason, // Pass the parsed CurrentSeasonForLeagueModel object here
                        Integer.parseInt(numberOfAvailableSeasons),
                        lastUpdated);

                // Replace any stored copy of this league with the fresh one
                dbHelper.insertLeague(competition);

            }
        } catch (Exception e) {
            // Any failure in the connection, parsing or insert lands here.
            Log.e("lsallsportslog foot", "FootballLeagueScoreAPI fetchData execute try Exception " + e.getMessage());
            e.printStackTrace();
            // The return after posting false keeps the success post below from running as well.
            handler.post(() -> callback.onFootballScoreFetched(false));
            return;
        }

        // Also reached with an empty competitions array, which reports true with nothing stored.
        handler.post(() -> callback.onFootballScoreFetched(true));
    }
}
