/*
 * Carries one event record of six String values in package-private fields, so code outside this
 * package reaches them only through the plain getters and setters.
 */
package com.jalritec.all.sports.ServerDataModels;

public class CricEventModel {
    /**
     * There is no equals or hashCode override, so two instances with the same id compare unequal
     * and are kept apart in hash-based collections.
     */
    String id;
    String eventName;
    String eventThumbUrl;
    /**
     * Stored as text rather than a boolean. A visibility test must compare strings and handle null
     * when the no-argument constructor was used.
     */
    String eventVisible;
    String extraOne;
    String extraTwo;

    /**
     * Leaves all six fields null until their setters are called.
     */
    public CricEventModel() {
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventThumbUrl() {
        return eventThumbUrl;
    }

    public String getEventVisible() {
        return eventVisible;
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

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventThumbUrl(String eventThumbUrl) {
        this.eventThumbUrl = eventThumbUrl;
    }

    public void setEventVisible(String eventVisible) {
        this.eventVisible = eventVisible;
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
     * Stores the arguments positionally in field order, with no checks.
     */
    public CricEventModel(String id, String eventName, String eventThumbUrl, String eventVisible, String extraOne, String extraTwo) {
        this.id = id;
        this.eventName = eventName;
        this.eventThumbUrl = eventThumbUrl;
        this.eventVisible = eventVisible;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
