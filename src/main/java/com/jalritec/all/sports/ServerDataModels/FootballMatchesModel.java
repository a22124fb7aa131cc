/*
 * Holds one football match link record of twelve String values. It ties a match to its event
 * through both eventId and eventName and carries video, mpd, image, visibility and flags text.
 * Most fields are public, but mpdLink and mpdKey are package-private, so code outside this package
 * reads them only through getMpdLink and getMpdKey. No value is validated or derived, and without
 * an equals override, equality is by identity.
 */
package com.jalritec.all.sports.ServerDataModels;

public class FootballMatchesModel {

    public String id;
    /**
     * eventId and eventName are stored independently, and setting one does not change the other,
     * so the two can disagree.
     */
    public String eventId;
    public String eventName;
    public String name;
    public String videoLink;
    /**
     * Package-private, unlike the fields around it, so direct access from another package does not
     * compile and the accessors must be used.
     */
    String mpdLink,mpdKey;
    public String imageLink;
    /**
     * Stored as text, so callers compare strings to decide visibility and must handle null.
     */
    public String linkVisible;
    public String countryFlags;
    public String extraOne;
    public String extraTwo;

    /**
     * Leaves all twelve fields null.
     */
    public FootballMatchesModel() {
    }

    public String getCountryFlags() {
        return countryFlags;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getLinkVisible() {
        return linkVisible;
    }

    public String getMpdKey() {
        return mpdKey;
    }

    public String getMpdLink() {
        return mpdLink;
    }

    public String getName() {
        return name;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setCountryFlags(String countryFlags) {
        this.countryFlags = countryFlags;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setLinkVisible(String linkVisible) {
        this.linkVisible = linkVisible;
    }

    public void setMpdKey(String mpdKey) {
        this.mpdKey = mpdKey;
    }

    public void setMpdLink(String mpdLink) {
        this.mpdLink = mpdLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * Takes twelve positional strings in declaration order, with mpdLink and mpdKey placed between
     * videoLink and imageLink.
     */
    public FootballMatchesModel(String id, String eventId, String eventName, String name, String videoLink, String mpdLink, String mpdKey, String imageLink, String linkVisible, String countryFlags, String extraOne, String extraTwo) {
        this.id = id;
        this.eventId = eventId;
        this.eventName = eventName;
        this.name = name;
        this.videoLink = videoLink;
        this.mpdLink = mpdLink;
        this.mpdKey = mpdKey;
        this.imageLink = imageLink;
        this.linkVisible = linkVisible;
        this.countryFlags = countryFlags;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
