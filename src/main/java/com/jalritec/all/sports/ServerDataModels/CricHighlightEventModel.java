/*
 * Holds one highlight event record of five String values in package-private fields, reached from
 * outside the package only through accessors that neither check nor transform anything.
 */
package com.jalritec.all.sports.ServerDataModels;

public class CricHighlightEventModel {
    /**
     * Equality is by identity, since neither equals nor hashCode is overridden, so two records
     * with the same id are still distinct objects.
     */
    String id;
    String eventName;
    String eventThumbUrl;
    String extraOne;
    String extraTwo;

    /**
     * Leaves every field null, so each getter returns null until its setter runs.
     */
    public CricHighlightEventModel() {
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventThumbUrl() {
        return eventThumbUrl;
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

    /**
     * A setter stores null or empty input as given and replaces the previous value.
     */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventThumbUrl(String eventThumbUrl) {
        this.eventThumbUrl = eventThumbUrl;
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

    /**
     * Stores the arguments without checks, in the order id, eventName, eventThumbUrl, extraOne,
     * extraTwo.
     */
    public CricHighlightEventModel(String id, String eventName, String eventThumbUrl, String extraOne, String extraTwo) {
        this.id = id;
        this.eventName = eventName;
        this.eventThumbUrl = eventThumbUrl;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
