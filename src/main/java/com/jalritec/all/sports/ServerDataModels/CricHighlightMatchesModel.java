/*
 * Holds one highlight match record of eight String values that tie a match name to video, image
 * and flag text and to an event name. The fields are package-private and are exposed only through
 * plain getters and setters. Nothing is validated or derived.
 */
package com.jalritec.all.sports.ServerDataModels;

public class CricHighlightMatchesModel {
    String id;
    /**
     * Refers to the event only by its name text. No reference to an event object is kept, so the
     * name is matched as a plain string wherever it is used.
     */
    String highlightEventName;
    String name;
    String imageLink;
    String videoLink;
    String countryFlags;
    String extraOne;
    String extraTwo;

    /**
     * Leaves all eight fields null until they are set.
     */
    public CricHighlightMatchesModel() {
    }

    public String getCountryFlags() {
        return countryFlags;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public String getHighlightEventName() {
        return highlightEventName;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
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

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public void setHighlightEventName(String highlightEventName) {
        this.highlightEventName = highlightEventName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * The parameter order differs from the field order, because videoLink comes before imageLink.
     * For example, new CricHighlightMatchesModel("1", "E", "N", "v.mp4", "i.jpg", ...) stores
     * "v.mp4" in videoLink and "i.jpg" in imageLink. Passing them in field declaration order would
     * swap the two links with no compile error.
     */
    public CricHighlightMatchesModel(String id, String highlightEventName, String name, String videoLink, String imageLink, String countryFlags, String extraOne, String extraTwo) {
        this.id = id;
        this.highlightEventName = highlightEventName;
        this.name = name;
        this.imageLink = imageLink;
        this.videoLink = videoLink;
        this.countryFlags = countryFlags;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
