/*
 * Holds one sport event record of nine String values: a sport name, an event name, thumbnail text,
 * a visibility value, a sport image link and three extras. Fields and accessors use snake_case, so
 * JavaBean introspection derives property names such as event_name and sport_image_link from
 * getEvent_name and getSport_image_link. The fields are package-private, and the accessors neither
 * check nor transform values.
 */
package com.jalritec.all.sports.ServerDataModels;

public class OtherSportEventModel {
    String id;
    /**
     * The sport is stored only as name text, and no object reference ties this record to a sport
     * record.
     */
    String sport_name;
    String event_name;
    String event_thumb_url;
    /**
     * Text rather than a boolean, so visibility tests compare strings and must handle null.
     */
    String event_visible;
    String sport_image_link;
    String extra_one;
    String extra_two;
    String extra_three;

    /**
     * Leaves all nine fields null until their setters run.
     */
    public OtherSportEventModel() {
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getEvent_thumb_url() {
        return event_thumb_url;
    }

    public String getEvent_visible() {
        return event_visible;
    }

    public String getExtra_one() {
        return extra_one;
    }

    public String getExtra_three() {
        return extra_three;
    }

    public String getExtra_two() {
        return extra_two;
    }

    public String getId() {
        return id;
    }

    public String getSport_image_link() {
        return sport_image_link;
    }

    public String getSport_name() {
        return sport_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_thumb_url(String event_thumb_url) {
        this.event_thumb_url = event_thumb_url;
    }

    public void setEvent_visible(String event_visible) {
        this.event_visible = event_visible;
    }

    public void setExtra_one(String extra_one) {
        this.extra_one = extra_one;
    }

    public void setExtra_three(String extra_three) {
        this.extra_three = extra_three;
    }

    public void setExtra_two(String extra_two) {
        this.extra_two = extra_two;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSport_image_link(String sport_image_link) {
        this.sport_image_link = sport_image_link;
    }

    public void setSport_name(String sport_name) {
        this.sport_name = sport_name;
    }

    /**
     * Stores nine positional strings in declaration order without checks. A swap between two of
     * them, for example event_thumb_url and sport_image_link, compiles and goes unnoticed.
     */
    public OtherSportEventModel(String id, String sport_name, String event_name, String event_thumb_url, String event_visible, String sport_image_link, String extra_one, String extra_two, String extra_three) {
        this.id = id;
        this.sport_name = sport_name;
        this.event_name = event_name;
        this.event_thumb_url = event_thumb_url;
        this.event_visible = event_visible;
        this.sport_image_link = sport_image_link;
        this.extra_one = extra_one;
        this.extra_two = extra_two;
        this.extra_three = extra_three;
    }
}
