/*
 * Fetches all matches of one competition from football-data.org v4 on a background thread. For
 * each match it builds a FootballMatchModel with its competition, season, two teams and score,
 * then writes it to FootballMatchScoreSQL by calling deleteMatch with the match id and then
 * insertMatch. fetchFootballMatchScoreDetail gets the database helper on the caller's thread and
 * queues runMatchFetch on this instance's single-thread executor. Unlike the league fetcher, most
 * scalar fields use opt calls with defaults (-1 for ints, "" for strings), so only a missing
 * nested object, a bad response or a storage error fails the run. Callback fires once per call on
 * the main thread, and matches written before a failure stay written.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel.MatchScoreFullTimeModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel.MatchScoreHalfTimeModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel.MatchScoreModel;
import com.jalritec.all.sports.ServerDataModels.Utility.ServerBase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class FootballMatchScoreAPI {
    public interface Callback {
        /**
         * Always invoked on the main looper; success is false when the request, parsing or storing
         * threw.
         */
        void onFootballMatchScoreFetched(boolean success);
    }

    /**
     * One worker thread, so match fetches queued on this instance run strictly one after another.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void fetchFootballMatchScoreDetail(Context context, String competitionId, Callback callback) {
        // Obtained before queuing, so the worker only uses the helper it is handed.
        FootballMatchScoreSQL footballMatchScoreSQL = FootballMatchScoreSQL.getInstance(context);
        Log.e("lsallsportslog FootballLeagueScoreAPI", "FootballLeagueScoreAPI fetchData");
        executorService.execute(() -> runMatchFetch(competitionId, footballMatchScoreSQL, callback));
    }

    /**
     * Runs on the executor thread; it posts exactly one result whether the loop completes or
     * throws.
     */
    private void runMatchFetch(String competitionId, FootballMatchScoreSQL dbHelper, Callback callback) {
        Log.e("lsallsportslog FootballLeagueScoreAPI", "FootballLeagueScoreAPI fetchData execute");
        // competitionId goes into the path as given, for example "2021" gives
        // .../v4/competitions/2021/matches.
        String apiUrl = "https://api.football-data.org/v4/competitions/" + competitionId + "/matches";
        String apiKey = FootballConstants.apiKey;

        try {
            URL url = new URL(ServerBase.resolve(apiUrl));
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("X-Auth-Token", apiKey);
            // An error status makes getInputStream throw, which reports false.
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();

            JSONObject jsonObject = new JSONObject(response.toString());
            Log.e("lsallsportslog FootballLeagueScoreAPI", "FootballLeagueScoreAPI fetchData jsonArray  " + jsonObject);

            // A response without a matches array throws here and fails the whole fetch.
            JSONArray jsonArray = jsonObject.getJSONArray("matches");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject matchObject = jsonArray.getJSONObject(i);
                // getJSONObject throws when competition is missing; the opt reads below fall back
                // to -1 or "" for missing fields instead.
                JSONObject competitionObject = matchObject.getJSONObject("competition");
                int matchCompetitionId = competitionObject.optInt("id", -1);
                String competitionName = competitionObject.optString("name", "");
                String competitionCode = competitionObject.optString("code", "");
                String competitionType = competitionObject.optString("type", "");
                String competitionEmblem = competitionObject.optString("emblem", "");

                MatchCompetitionModel matchCompetitionModel = new MatchCompetitionModel(
                        matchCompetitionId, competitionName, competitionCode, competitionType, competitionEmblem);

                // Parse season data
                JSONObject seasonObject = matchObject.getJSONObject("season");
                int seasonId = seasonObject.optInt("id", -1);
                String seasonStartDate = seasonObject.optString("startDate", "");
                String seasonEndDate = seasonObject.optString("endDate", "");
                // -1 when missing or null, whereas the league fetcher stores a null
                // currentMatchday as 0.
                int seasonCurrentMatchday = seasonObject.optInt("currentMatchday", -1);
                // The isNull check turns a JSON null winner into an empty string explicitly.
                String seasonWinner = seasonObject.isNull("winner") ? "" : seasonObject.optString("winner", "");

                MatchSeasonModel matchSeasonModel = new MatchSeasonModel(
                        seasonId, seasonStartDate, seasonEndDate, seasonCurrentMatchday, seasonWinner);

                // Parse match data
                int matchId = matchObject.optInt("id", -1);
                String matchUtcDate = matchObject.optString("utcDate", "");
                String matchStatus = matchObject.optString("status", "");
                // -1 when the match has no matchday, as in some cup stages.
                int matchMatchDay = matchObject.optInt("matchday", -1);
                String matchStage = matchObject.optString("stage", "");
                // Null or missing group is stored as an empty string.
                String matchGroup = matchObject.isNull("group") ? "" : matchObject.optString("group", "");
                String matchLastUpdated = matchObject.optString("lastUpdated", "");

                // Parse homeTeam data
                JSONObject homeTeamObject = matchObject.getJSONObject("homeTeam");
                int homeTeamId = homeTeamObject.optInt("id", -1);
                String homeTeamName = homeTeamObject.optString("name", "");
                String homeTeamShortName = homeTeamObject.optString("shortName", "");
                String homeTeamTla = homeTeamObject.optString("tla", "");
                String homeTeamCrest = homeTeamObject.optString("crest", "");

                MatchHomeTeamModel matchHomeTeamModel = new MatchHomeTeamModel(
                        homeTeamId, homeTeamName, homeTeamShortName, homeTeamTla, homeTeamCrest);

                // Parse awayTeam data
                JSONObject awayTeamObject = matchObject.getJSONObject("awayTeam");
                int awayTeamId = awayTeamObject.optInt("id", -1);
                String awayTeamName = awayTeamObject.optString("name", "");
                String awayTeamShortName = awayTeamObject.optString("shortName", "");
                String awayTeamTla = awayTeamObject.optString("tla", "");
                String awayTeamCrest = awayTeamObject.optString("crest", "");

                MatchAwayTeamModel matchAwayTeamModel = new MatchAwayTeamModel(
                        awayTeamId, awayTeamName, awayTeamShortName, awayTeamTla, awayTeamCrest);

                JSONObject scoreObject = matchObject.getJSONObject("score");
                String scoreWinner = scoreObject.optString("winner", "");
                String scoreDuration = scoreObject.optString("duration", "");

                JSONObject fullTimeObject = scoreObject.getJSONObject("fullTime");
                // Null goals, as in a match not yet played, become 0, so {home: null, away: null}
                // is stored as 0 and 0, the same as a goalless draw.
                int fullTimeHome = fullTimeObject.isNull("home") ? 0 : fullTimeObject.optInt("home", 0);
                int fullTimeAway = fullTimeObject.isNull("away") ? 0 : fullTimeObject.optInt("away", 0);

                MatchScoreFullTimeModel fullTimeScoreModel = new MatchScoreFullTimeModel( fullTimeHome, fullTimeAway);

                JSONObject halfTimeObject = scoreObject.getJSONObject("halfTime");
                // Same null-to-zero rule for half-time goals.
                int halfTimeHome = halfTimeObject.isNull("home") ? 0 : halfTimeObject.optInt("home", 0);
                int halfTimeAway = halfTimeObject.isNull("away") ? 0 : halfTimeObject.optInt("away", 0);

                MatchScoreHalfTimeModel halfTimeScoreModel = new MatchScoreHalfTimeModel(halfTimeHome, halfTimeAway);

                // Winner and duration come from optString, so an absent key gives an empty string.
                MatchScoreModel matchScoreModel = new MatchScoreModel(scoreWinner, scoreDuration, fullTimeScoreModel, halfTimeScoreModel);



                // Parse out other data and create FootballMatchModel
                FootballMatchModel footballMatchModel = new FootballMatchModel(
                        matchCompetitionModel, matchSeasonModel, matchId, matchUtcDate, matchStatus,
                        matchMatchDay, matchStage, matchGroup, matchLastUpdated, matchHomeTeamModel, matchAwayTeamModel,matchScoreModel);

                // deleteMatch runs with this id before insertMatch, one pair per match on the
                // executor thread, and a throw from either ends the run with false.
                dbHelper.deleteMatch(matchId);
                dbHelper.insertMatch(footballMatchModel);
            }
        } catch (Exception e) {
            // Reached for network, JSON, or database errors alike; the message alone is logged.
            Log.e("lsallsportslog FootballLeagueScoreAPI", "FootballLeagueScoreAPI fetchData Exception " + e.getMessage());
            e.printStackTrace();
            // The return after posting false stops the success post from also running.
            handler.post(() -> callback.onFootballMatchScoreFetched(false));
            return;
        }
        // Also reached with an empty matches array, which reports true with nothing written.
        handler.post(() -> callback.onFootballMatchScoreFetched(true));
    }

}
