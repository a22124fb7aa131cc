/*
 * Holds one football event record as six public String fields, with accessors that only read or
 * overwrite them.
 */
package com.jalritec.all.sports.ServerDataModels;

public class FootballEventModel {

    /**
     * Public and mutable, so direct writes skip the setters. The setters add no logic, so both
     * routes give the same result.
     */
    public String id;
    public String eventName;
    public String eventThumbUrl;
    /**
     * Text rather than a boolean, so a visibility check compares strings and must allow for null.
     */
    public String eventVisible;
    public String extraOne;
    public String extraTwo;

    /**
     * Leaves every field null until it is assigned.
     */
    public FootballEventModel() {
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
     * Stores six positional strings in declaration order, with no checks.
     */
    public FootballEventModel(String id, String eventName, String eventThumbUrl, String eventVisible, String extraOne, String extraTwo) {
        this.id = id;
        this.eventName = eventName;
        this.eventThumbUrl = eventThumbUrl;
        this.eventVisible = eventVisible;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
