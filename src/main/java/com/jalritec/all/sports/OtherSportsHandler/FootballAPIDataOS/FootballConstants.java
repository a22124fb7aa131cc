/*
 * Holds the token that both football fetchers send as their X-Auth-Token header.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS;

public class FootballConstants {

    public static String apiKey= "YOUR_FOOTBALL_DATA_API_KEY";

}
