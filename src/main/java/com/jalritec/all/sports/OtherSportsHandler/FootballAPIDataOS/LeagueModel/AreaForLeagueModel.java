package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel;

/**
 * The area a league belongs to ("area" in the competitions feed). Stored as columns of the
 * league row; flagUrl holds the feed's "flag".
 */
public class AreaForLeagueModel {
    private int id;
    private String name;
    private String code;
    private String flagUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public AreaForLeagueModel(int id, String name, String code, String flagUrl) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.flagUrl = flagUrl;
    }

    public AreaForLeagueModel() {
    }
}
