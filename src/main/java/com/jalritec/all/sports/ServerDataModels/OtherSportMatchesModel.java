/*
 * Holds one match link record of thirteen String values, tied to an event through event_id and
 * event_name. It also carries a link name and URL, the mpdLink and mpdKey pair, an image, a
 * visibility value, flags text and three extras. The naming mixes styles: the mpd accessors are
 * getMpdLink and getMpdKey, while the others look like getLink_url, so property names derived from
 * the accessors differ in style too. Every field is package-private, and every accessor returns or
 * overwrites its field with no check.
 */
package com.jalritec.all.sports.ServerDataModels;

public class OtherSportMatchesModel {

    String id;
    /**
     * event_id and event_name are independent, so changing one leaves the other as it was.
     */
    String event_id;
    String event_name;
    String link_name;
    String link_url;
    /**
     * Two separate fields declared together, each with its own getter and setter.
     */
    String mpdLink,mpdKey;
    String link_image;
    /**
     * Stored as text, so visibility is decided by string comparison, and an unset field reads as
     * null.
     */
    String link_visible;
    /**
     * Reached only through getCounty_flags and setCounty_flags, which match this field's spelling.
     */
    String county_flags;
    String extra_one;
    String extra_two;
    String extra_three;

    /**
     * Leaves all thirteen fields null.
     */
    public OtherSportMatchesModel() {
    }

    public String getCounty_flags() {
        return county_flags;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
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

    public String getLink_image() {
        return link_image;
    }

    public String getLink_name() {
        return link_name;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getLink_visible() {
        return link_visible;
    }

    public String getMpdKey() {
        return mpdKey;
    }

    public String getMpdLink() {
        return mpdLink;
    }

    public void setCounty_flags(String county_flags) {
        this.county_flags = county_flags;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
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

    public void setLink_image(String link_image) {
        this.link_image = link_image;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setLink_visible(String link_visible) {
        this.link_visible = link_visible;
    }

    public void setMpdKey(String mpdKey) {
        this.mpdKey = mpdKey;
    }

    public void setMpdLink(String mpdLink) {
        this.mpdLink = mpdLink;
    }

    /**
     * Takes thirteen positional strings in declaration order. Because they share one type, a
     * misordered call compiles and stores values in the wrong fields.
     */
    public OtherSportMatchesModel(String id, String event_id, String event_name, String link_name, String link_url, String mpdLink, String mpdKey, String link_image, String link_visible, String county_flags, String extra_one, String extra_two, String extra_three) {
        this.id = id;
        this.event_id = event_id;
        this.event_name = event_name;
        this.link_name = link_name;
        this.link_url = link_url;
        this.mpdLink = mpdLink;
        this.mpdKey = mpdKey;
        this.link_image = link_image;
        this.link_visible = link_visible;
        this.county_flags = county_flags;
        this.extra_one = extra_one;
        this.extra_two = extra_two;
        this.extra_three = extra_three;
    }
}
