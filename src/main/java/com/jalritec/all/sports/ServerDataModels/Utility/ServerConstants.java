/*
 * Holds process-wide static settings for the sports server: a base address, endpoint URLs built
 * from it, flags set elsewhere, and name strings for each record type's fields. Nothing here runs
 * logic, and every member is a public, non-final static that any class can read or change. The
 * endpoint URLs are concatenated once, when the class is initialised, from the base address as it
 * is at that moment. The last two link fields start as the four-letter text "null", not a null
 * reference, so only an equals comparison matches them.
 */
package com.jalritec.all.sports.ServerDataModels.Utility;

public class ServerConstants {

    /**
     * Changing this at runtime leaves the URL fields below unchanged, because they already hold
     * strings built from the starting value.
     */
    public static String ls_all_sports_baseUrl = "https://sports-data.example/";

    /**
     * These static flags are false until some caller assigns them.
     */
    public static boolean ls_all_sports_isCricketLive, ls_all_sports_isFootballLive,
            ls_all_sports_isCricEventLive, ls_all_sports_isCricketPressConferencesLive,
            ls_all_sports_isExoHaveAd;

    public static String ls_all_sports_football_EventsUrl = ls_all_sports_baseUrl + "getfootballevents.php";
    /**
     * Several football names hold the same text as cricket ones, such as "EVENT_NAME" and
     * "LINK_URL", so one string names that field for either sport.
     */
    public static String ls_all_sports_football_EventID = "EVENT_ID", ls_all_sports_football_EventName = "EVENT_NAME",
            ls_all_sports_football_EventVisible = "EVENT_VISIBLE",
            ls_all_sports_football_EventThumbURL = "EVENT_THUMB_URL",
            ls_all_sports_football_LinksUrl = ls_all_sports_baseUrl+ "getfootballlinks.php",
            ls_all_sports_football_LinkName = "LINK_NAME", ls_all_sports_football_LinkURL = "LINK_URL",
            ls_all_sports_football_LinkImage = "LINK_IMAGE";

    /**
     * Built from the base address the same way as the football events URL.
     */
    public static String ls_all_sports_cricketEventsUrl = ls_all_sports_baseUrl + "getcricketevents.php";
    /**
     * Cricket URLs sit in this same declaration as plain name strings; the highlight names use
     * mixed case with underscores, such as "Image_Link", unlike the upper-case event names.
     */
    public static String ls_all_sports_CE_EventName = "EVENT_NAME", ls_all_sports_CE_EventVisible = "EVENT_VISIBLE",
            ls_all_sports_CE_EventURL = "EVENT_THUMB_URL",
            ls_all_sports_tableExtraOne = "EXTRA_ONE",
            ls_all_sports_tableExtraTwo = "EXTRA_TWO",
            ls_all_sports_tableExtraThree = "EXTRA_THREE",
            ls_all_sports_tableCountryFlags = "COUNTRY_FLAGS",
            ls_all_sports_cricketLinksUrl = ls_all_sports_baseUrl + "getcricketlinks.php",
            ls_all_sports_CL_LinkName = "LINK_NAME", ls_all_sports_CL_LinkURL = "LINK_URL",
            ls_all_sports_CL_LinkImage = "LINK_IMAGE",
            ls_all_sports_CL_LinkVisible = "LINK_VISIBLE",
            ls_all_sports_CL_EventName = "EVENT_NAME",
            ls_all_sports_cricketHighlightsUrl = ls_all_sports_baseUrl + "getcrickethighlights.php",
            ls_all_sports_CH_Name = "Name", ls_all_sports_CH_ImageLink = "Image_Link",
            ls_all_sports_CH_VideoLink = "Video_Link", ls_all_sports_CH_EventName = "EVENT_NAME",
            ls_all_sports_cricketHighlightsEventsUrl = ls_all_sports_baseUrl + "getcrickethighlightevents.php",
            ls_all_sports_CH_Events_EventName = "EVENT_NAME", ls_all_sports_CH_Events_EventURL = "EVENT_THUMB_URL";

    /**
     * These names contain spaces, "Image Link" and "Video Link", so they are distinct strings from
     * the highlight names "Image_Link" and "Video_Link".
     */
    public static String ls_all_sports_news_Url = ls_all_sports_baseUrl + "getcricketpressconferences.php",
            ls_all_sports_news_Name = "Name", ls_all_sports_news_ImageLink = "Image Link",
            ls_all_sports_news_VideoLink = "Video Link";

    /**
     * The AI-prefixed strings are CamelCase names such as "PackageName" and "UpdateRequired",
     * unlike the upper-case event names above.
     */
    public static String ls_all_sports_idForServer = "id",
            ls_all_sports_appInfoUrl = ls_all_sports_baseUrl + "getappinfo.php",
            ls_all_sports_AIPackageName = "PackageName",
            ls_all_sports_AICurrentVersion = "CurrentVersion",
            ls_all_sports_AIUpdateRequired = "UpdateRequired",
            ls_all_sports_AINewPN = "NewPN",
            ls_all_sports_AILiveCricket = "LiveCricket",
            ls_all_sports_AILiveFootball = "LiveFootball",
            ls_all_sports_AIOtherSports = "OtherSports",
            ls_all_sports_AIOutsideLink = "OutsideLink",
            ls_all_sports_AISplashImageLink = "SplashImage";


    //Other Sport
    public static String ls_all_sports_other_sport_occasions_Visible = "event_visible",
            ls_all_sports_other_sport_occasions_Name = "event_name",
            ls_all_sports_other_sport_occasions_ThumbUrl = "event_thumb_url",
            ls_all_sports_other_sport_occasions_sport_Name = "sport_name",
            ls_all_sports_other_sport_occasions_SportImageLink = "sport_image_link",
            ls_all_sports_other_sport_occasions_ExtraOne = "extra_one",
            ls_all_sports_other_sport_occasions_ExtraTwo = "extra_two",
            ls_all_sports_other_sport_occasions_ExtraThree = "extra_three",
            ls_all_sports_other_sport_link_Event_ID = "event_id",
            ls_all_sports_other_sport_link_Event_Name = "event_name",
            ls_all_sports_other_sport_link_visible = "link_visible",
            ls_all_sports_other_sport_link_Name = "link_name",
            ls_all_sports_other_sport_link_Url = "link_url",
            ls_all_sports_other_sport_link_Image = "link_image",
            ls_all_sports_other_sport_link_ExtraOne = "extra_one",
            ls_all_sports_other_sport_link_ExtraTwo = "extra_two",
            ls_all_sports_other_sport_link_ExtraThree = "extra_three",
            ls_all_sports_telegramLink = "null", ls_all_sports_shareOutsideLink = "null";
}
