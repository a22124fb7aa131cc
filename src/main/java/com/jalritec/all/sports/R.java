package com.jalritec.all.sports;

public final class R {
    private R() {
    }

    public static final class color {
        public static int accent = 2131099673;
        public static int bck_color = 2131099683;
        public static int black = 2131099684;
        public static int black_overlay = 2131099685;
        public static int light_purple = 2131099780;
        public static int red = 2131100448;
        public static int txt_grey = 2131100483;
        public static int white = 2131100485;

        private color() {
        }
    }

    public static final class drawable {
        public static int accent_selected_league_bck = 2131230840;
        public static int black_rect = 2131230846;
        public static int connection_lost = 2131230874;
        public static int consent_icon = 2131230875;
        public static int dialog_back = 2131230882;
        public static int dialog_btn_bck = 2131230883;
        public static int dialog_grey_rect = 2131230884;
        public static int grey_rect_outline = 2131230967;
        public static int ic_launcher_background = 2131230992;
        public static int ic_launcher_foreground = 2131230993;
        public static int icon_arrow_next = 2131231019;
        public static int icon_setting_download = 2131231020;
        public static int icon_settings = 2131231021;
        public static int icon_settings_contact_us = 2131231022;
        public static int icon_settings_more_apps = 2131231023;
        public static int icon_settings_pp = 2131231024;
        public static int icon_settings_rate_us = 2131231025;
        public static int icon_settings_share = 2131231026;
        public static int icon_video_play = 2131231027;
        public static int join_us_icon = 2131231029;
        public static int landing_bck = 2131231030;
        public static int logo = 2131231033;
        public static int match_bck = 2131231045;
        public static int noti_bell_icon = 2131231103;
        public static int play_icon = 2131231119;
        public static int reload_icon = 2131231121;
        public static int server_error_bck = 2131231123;
        public static int tab_background_grey = 2131231125;
        public static int tab_bg_accent = 2131231126;
        public static int tab_bg_black = 2131231127;
        public static int tab_bg_grey = 2131231128;
        public static int tab_bg_white = 2131231129;
        public static int vs_icon = 2131231226;
        public static int white_bck_arrow = 2131231227;
        public static int white_btn_bck = 2131231228;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_condensed_bold = 2131296256;
        public static int roboto_condensed_light = 2131296257;
        public static int roboto_condensed_medium = 2131296258;
        public static int roboto_condensed_regular = 2131296259;
        public static int roboto_condensed_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static int actionbar = 2131361862;
        public static int active_football_leagues_main_pb = 2131361864;
        public static int active_football_leagues_matches_layout = 2131361865;
        public static int active_football_leagues_matches_tabs = 2131361866;
        public static int active_football_leagues_rv = 2131361867;
        public static int ad_advertiser = 2131361869;
        public static int ad_app_icon = 2131361870;
        public static int ad_body = 2131361871;
        public static int ad_call_to_action = 2131361872;
        public static int ad_card_view = 2131361873;
        public static int ad_headline = 2131361874;
        public static int ad_media = 2131361875;
        public static int ad_price = 2131361876;
        public static int ad_stars = 2131361877;
        public static int ad_store = 2131361878;
        public static int all_football_leagues_main_pb = 2131361890;
        public static int all_football_leagues_matches_layout = 2131361891;
        public static int all_football_leagues_matches_tabs = 2131361892;
        public static int all_football_leagues_rv = 2131361893;
        public static int bck_btn = 2131361911;
        public static int bottom_ad_layout = 2131361918;
        public static int bottom_flag_layout = 2131361919;
        public static int bottom_layout = 2131361920;
        public static int content_layout = 2131361961;
        public static int cricket_main_pb = 2131361971;
        public static int cricket_main_swipe = 2131361972;
        public static int cricket_main_vp = 2131361973;
        public static int cricket_nothing_layout = 2131361974;
        public static int cricket_tabs_layout = 2131361975;
        public static int default_img = 2131361989;
        public static int dialogMessage = 2131361998;
        public static int dialogTitle = 2131361999;
        public static int event_img = 2131362034;
        public static int fl_ad_place_holder = 2131362101;
        public static int football_league_item_league_img_layout = 2131362104;
        public static int football_main_pb = 2131362105;
        public static int football_main_swipe = 2131362106;
        public static int football_main_vp = 2131362107;
        public static int football_match_score_item_content_layout = 2131362108;
        public static int football_match_score_item_date = 2131362109;
        public static int football_match_score_item_full_time_score = 2131362110;
        public static int football_match_score_item_half_time_score = 2131362111;
        public static int football_match_score_item_layout = 2131362112;
        public static int football_match_score_item_league_img = 2131362113;
        public static int football_match_score_item_left_team_img = 2131362114;
        public static int football_match_score_item_left_team_name = 2131362115;
        public static int football_match_score_item_name = 2131362116;
        public static int football_match_score_item_right_team_img = 2131362117;
        public static int football_match_score_item_right_team_name = 2131362118;
        public static int football_nothing_layout = 2131362119;
        public static int football_score_main_pb = 2131362120;
        public static int football_score_main_tab = 2131362121;
        public static int football_score_matches_nothing_layout = 2131362122;
        public static int football_score_matches_rv = 2131362123;
        public static int football_score_nothing_layout = 2131362124;
        public static int football_score_vp = 2131362125;
        public static int football_tabs_layout = 2131362126;
        public static int highlight_matches_pb = 2131362144;
        public static int highlight_matches_rv = 2131362145;
        public static int highlights_frag_pb = 2131362146;
        public static int highlights_frag_rv = 2131362147;
        public static int idCVMatchInfo = 2131362160;
        public static int idLLT1 = 2131362161;
        public static int idLLT2 = 2131362162;
        public static int idPBLoading = 2131362163;
        public static int idRlisLive = 2131362164;
        public static int idTVInfo = 2131362165;
        public static int idTVMatchDate = 2131362166;
        public static int idTVMatchName = 2131362167;
        public static int idTVMatchStatus = 2131362168;
        public static int idTVMatchTitle = 2131362169;
        public static int idTVMatchType = 2131362170;
        public static int idTVMatchVenue = 2131362171;
        public static int idTVToss = 2131362172;
        public static int idTvScore1 = 2131362173;
        public static int idTvScore2 = 2131362174;
        public static int idTvTeam1 = 2131362175;
        public static int idTvTeam2 = 2131362176;
        public static int img = 2131362181;
        public static int img2 = 2131362182;
        public static int iv_bck = 2131362191;
        public static int iv_consent = 2131362192;
        public static int iv_consent_forward = 2131362193;
        public static int iv_contact_us = 2131362194;
        public static int iv_download = 2131362195;
        public static int iv_forward1 = 2131362196;
        public static int iv_forward2 = 2131362197;
        public static int iv_forward3 = 2131362198;
        public static int iv_forward4 = 2131362199;
        public static int iv_forward5 = 2131362200;
        public static int iv_forward9 = 2131362201;
        public static int iv_more = 2131362202;
        public static int iv_notification = 2131362203;
        public static int iv_rate = 2131362204;
        public static int iv_settings = 2131362205;
        public static int iv_share = 2131362206;
        public static int iv_telegram = 2131362207;
        public static int iv_tos = 2131362208;
        public static int iv_wa = 2131362209;
        public static int league_img = 2131362214;
        public static int league_name = 2131362215;
        public static int left_flag_layout = 2131362218;
        public static int left_layout = 2131362219;
        public static int link_img = 2131362225;
        public static int link_rv_item_app_layout = 2131362226;
        public static int link_rv_item_app_layout_card = 2131362227;
        public static int link_rv_item_app_layout_desc_txt = 2131362228;
        public static int link_rv_item_app_layout_download_btn = 2131362229;
        public static int link_rv_item_app_layout_icon = 2131362230;
        public static int link_rv_item_app_layout_name_txt = 2131362231;
        public static int link_rv_item_app_layout_names_rl = 2131362232;
        public static int link_rv_item_desc = 2131362233;
        public static int link_rv_item_layout = 2131362234;
        public static int link_rv_item_left_team_img = 2131362235;
        public static int link_rv_item_left_team_name = 2131362236;
        public static int link_rv_item_link_time_card = 2131362237;
        public static int link_rv_item_name = 2131362238;
        public static int link_rv_item_right_team_img = 2131362239;
        public static int link_rv_item_right_team_name = 2131362240;
        public static int link_rv_item_time_link_layout = 2131362241;
        public static int link_rv_item_time_link_left_team_img = 2131362242;
        public static int link_rv_item_time_link_left_team_name = 2131362243;
        public static int link_rv_item_time_link_right_team_img = 2131362244;
        public static int link_rv_item_time_link_right_team_name = 2131362245;
        public static int links_frag_pb = 2131362246;
        public static int links_frag_rv = 2131362247;
        public static int live_events_frag_rv_item_img = 2131362250;
        public static int live_score_frag_pb = 2131362251;
        public static int live_score_frag_rv = 2131362252;
        public static int live_tournaments_frag_rv_item_img = 2131362253;
        public static int live_tournaments_frag_rv_item_layout = 2131362254;
        public static int live_tournaments_frag_rv_item_live = 2131362255;
        public static int live_tournaments_frag_rv_item_name = 2131362256;
        public static int live_tournaments_frag_rv_item_teams = 2131362257;
        public static int live_tournaments_frag_rv_item_tournament_name = 2131362258;
        public static int ll_active = 2131362259;
        public static int ll_all = 2131362260;
        public static int ll_cricket = 2131362261;
        public static int ll_football = 2131362262;
        public static int ll_highlights = 2131362263;
        public static int ll_score = 2131362264;
        public static int main = 2131362270;
        public static int main_fragment_container = 2131362271;
        public static int main_layout = 2131362272;
        public static int main_pb = 2131362273;
        public static int main_swipe = 2131362274;
        public static int match_info_layout = 2131362278;
        public static int match_name_txt = 2131362279;
        public static int match_time_txt = 2131362281;
        public static int matches_event_title = 2131362282;
        public static int matches_pb = 2131362283;
        public static int matches_rv = 2131362284;
        public static int matches_tournament_title = 2131362285;
        public static int my_webview = 2131362343;
        public static int negativeButton = 2131362351;
        public static int new_anim_btn = 2131362355;
        public static int normal_layout = 2131362362;
        public static int nothing_anim = 2131362364;
        public static int nothing_layout = 2131362365;
        public static int nothing_matches_anim = 2131362366;
        public static int other_sport_frag_pb = 2131362391;
        public static int other_sport_frag_rv = 2131362392;
        public static int other_sport_item_event_name = 2131362393;
        public static int other_sport_item_img = 2131362394;
        public static int other_sport_item_layout = 2131362395;
        public static int other_sport_item_live = 2131362396;
        public static int other_sport_item_name = 2131362397;
        public static int other_sport_item_teams = 2131362398;
        public static int other_sport_name_txt = 2131362399;
        public static int other_sport_occasions_pb = 2131362400;
        public static int other_sport_occasions_rv = 2131362401;
        public static int other_sport_pb = 2131362402;
        public static int other_sport_title = 2131362403;
        public static int other_sports_layout = 2131362404;
        public static int other_sports_tabs_rv = 2131362405;
        public static int past_matches_tab = 2131362416;
        public static int past_matches_tab_bottom = 2131362417;
        public static int past_matches_tab_txt = 2131362418;
        public static int play = 2131362424;
        public static int positiveButton = 2131362426;
        public static int remaining_timer_txt = 2131362438;
        public static int right_flag_layout = 2131362445;
        public static int right_layout = 2131362447;
        public static int rl_actionbar = 2131362449;
        public static int rl_ad_consent = 2131362450;
        public static int rl_contact_us = 2131362451;
        public static int rl_download_from_site = 2131362452;
        public static int rl_more_apps = 2131362453;
        public static int rl_pp = 2131362454;
        public static int rl_rate = 2131362455;
        public static int rl_share = 2131362456;
        public static int rl_telegram = 2131362457;
        public static int rl_wa = 2131362458;
        public static int score_layout = 2131362468;
        public static int server_error_layout = 2131362491;
        public static int setting_title = 2131362492;
        public static int splash_image = 2131362517;
        public static int sport_name_txt = 2131362520;
        public static int swipelayout = 2131362542;
        public static int time_detail_layout = 2131362576;
        public static int today_matches_tab = 2131362580;
        public static int today_matches_tab_bottom = 2131362581;
        public static int today_matches_tab_txt = 2131362582;
        public static int tournaments_frag_pb = 2131362587;
        public static int tournaments_frag_rv = 2131362588;
        public static int tv_consent = 2131362601;
        public static int tv_contact_us = 2131362602;
        public static int tv_cricket = 2131362603;
        public static int tv_download = 2131362604;
        public static int tv_exit = 2131362605;
        public static int tv_exit_sub = 2131362606;
        public static int tv_football = 2131362607;
        public static int tv_highlights = 2131362608;
        public static int tv_media_title = 2131362609;
        public static int tv_more = 2131362610;
        public static int tv_no = 2131362611;
        public static int tv_rate = 2131362612;
        public static int tv_score = 2131362613;
        public static int tv_telegram = 2131362615;
        public static int tv_tos = 2131362616;
        public static int tv_wa = 2131362617;
        public static int tv_yes = 2131362618;
        public static int txt_layout = 2131362620;
        public static int unity_banner_frame = 2131362624;
        public static int upcoming_matches_tab = 2131362627;
        public static int upcoming_matches_tab_bottom = 2131362628;
        public static int upcoming_matches_tab_txt = 2131362629;
        public static int vs_icon = 2131362644;
        public static int webViewProgressBar = 2131362645;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_browser = 2131558428;
        public static int activity_cric_highlight_matches = 2131558429;
        public static int activity_cric_match_score = 2131558430;
        public static int activity_cric_matches = 2131558431;
        public static int activity_football_fragments = 2131558432;
        public static int activity_football_matches = 2131558433;
        public static int activity_landing = 2131558434;
        public static int activity_main = 2131558435;
        public static int activity_other_cricket = 2131558436;
        public static int activity_other_sport_tournaments = 2131558437;
        public static int activity_other_sports_matches = 2131558438;
        public static int activity_settings = 2131558441;
        public static int activity_video_player = 2131558442;
        public static int ad_unified = 2131558443;
        public static int cric_score_row = 2131558448;
        public static int custom_dialog = 2131558449;
        public static int events_item = 2131558465;
        public static int exit_app_dialog = 2131558466;
        public static int football_league_item = 2131558478;
        public static int football_match_score_item = 2131558479;
        public static int frag_cric_events = 2131558480;
        public static int frag_football_events = 2131558481;
        public static int fragment_active_leagues = 2131558482;
        public static int fragment_all_leagues = 2131558483;
        public static int fragment_cric_score = 2131558484;
        public static int fragment_football_score = 2131558485;
        public static int fragment_highlight_events = 2131558486;
        public static int fragment_other_sport = 2131558487;
        public static int link_rv_item = 2131558492;
        public static int other_sport_tournament_item = 2131558560;
        public static int other_sports_tabs_rv_item = 2131558561;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int ball_loading = 2131820544;
        public static int live = 2131820547;
        public static int new_btn = 2131820548;
        public static int nothing_anim = 2131820549;

        private raw() {
        }
    }

    public static final class string {
        public static int _100_7_20_0 = 2131886080;
        public static int according_to_the_play_store_policy_we_are_not_allowed_to_provide_services_if_you_dont_agree_if_you_leave_this_page_you_will_quit_the_app_directly = 2131886108;
        public static int app_name = 2131886110;
        public static int are_you_sure = 2131886112;
        public static int cancel = 2131886131;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886137;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886138;
        public static int do_you_want_to_exit_the_app = 2131886164;
        public static int downlaod = 2131886165;
        public static int exit_app = 2131886172;
        public static int gcm_defaultSenderId = 2131886234;
        public static int google_api_key = 2131886235;
        public static int google_app_id = 2131886236;
        public static int google_crash_reporting_api_key = 2131886237;
        public static int google_storage_bucket = 2131886238;
        public static int match_title = 2131886259;
        public static int nothing_found = 2131886357;
        public static int pak_vs_india = 2131886374;
        public static int project_id = 2131886415;
        public static int quit = 2131886416;
        public static int team_1 = 2131886435;

        private string() {
        }
    }

    public static final class style {
        public static int Add_unified_theme = 2131951616;
        public static int Base_Theme_AllSportsLSStudio = 2131951692;
        public static int Theme_AllSportsLSStudio = 2131952233;
        public static int Theme_StartUp = 2131952343;
        public static int Theme_Start_Screen_Fullscreen = 2131952342;
        public static int matchCircleImageView = 2131952845;
        public static int matchRoundedImageView = 2131952846;
        public static int roundedImageView = 2131952847;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;

        private xml() {
        }
    }
}
