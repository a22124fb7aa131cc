/*
 * Holds one match link record of eleven String values: an id and names, a primary URL, the mpdLink
 * and mpdKey pair, an image URL, a visibility value, flags text and two extras. The fields are
 * package-private, so other packages go through the accessors, which check nothing. The full
 * constructor takes its arguments in field declaration order.
 */
package com.jalritec.all.sports.ServerDataModels;

public class CricMatchesModel {
    String id;
    String linkEventName;
    String linkName;
    String linkURL;
    /**
     * Declared on one line, but these are two independent fields with their own accessors, so
     * setting one never updates the other.
     */
    String mpdLink,mpdKey;
    String linkImageUrl;
    /**
     * Text rather than a boolean. A caller that decides visibility must compare strings and cope
     * with null from a field that was never set.
     */
    String linkVisible;
    String countryFlags;
    String extraOne;
    String extraTwo;

    /**
     * Leaves all eleven fields null.
     */
    public CricMatchesModel() {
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

    public String getId() {
        return id;
    }

    public String getLinkEventName() {
        return linkEventName;
    }

    public String getLinkImageUrl() {
        return linkImageUrl;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkURL() {
        return linkURL;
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

    public void setCountryFlags(String countryFlags) {
        this.countryFlags = countryFlags;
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

    public void setLinkEventName(String linkEventName) {
        this.linkEventName = linkEventName;
    }

    public void setLinkImageUrl(String linkImageUrl) {
        this.linkImageUrl = linkImageUrl;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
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

    /**
     * Takes eleven positional String arguments. Because they share one type, a misordered call
     * compiles and silently stores values in the wrong fields.
     */
    public CricMatchesModel(String id, String linkEventName, String linkName, String linkURL, String mpdLink, String mpdKey, String linkImageUrl, String linkVisible, String countryFlags, String extraOne, String extraTwo) {
        this.id = id;
        this.linkEventName = linkEventName;
        this.linkName = linkName;
        this.linkURL = linkURL;
        this.mpdLink = mpdLink;
        this.mpdKey = mpdKey;
        this.linkImageUrl = linkImageUrl;
        this.linkVisible = linkVisible;
        this.countryFlags = countryFlags;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
