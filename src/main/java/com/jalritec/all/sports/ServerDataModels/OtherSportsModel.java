/*
 * Holds one sport entry as six public String values: an id, a name, image text, a visibility value
 * and two extras, with accessors that only read or overwrite them.
 */
package com.jalritec.all.sports.ServerDataModels;

public class OtherSportsModel {

    /**
     * Public and mutable, with no equals or hashCode override, so two entries with the same id
     * remain distinct objects.
     */
    public String id;
    public String sportName;
    public String sportImage;
    /**
     * Text rather than a boolean, so a visibility test compares strings and must handle null.
     */
    public String visible;
    public String extraOne;
    public String extraTwo;

    /**
     * Leaves every field null until it is set.
     */
    public OtherSportsModel() {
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

    public String getSportImage() {
        return sportImage;
    }

    public String getSportName() {
        return sportName;
    }

    public String getVisible() {
        return visible;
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

    public void setSportImage(String sportImage) {
        this.sportImage = sportImage;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    /**
     * Stores six positional strings in declaration order, with no checks.
     */
    public OtherSportsModel(String id, String sportName, String sportImage, String visible, String extraOne, String extraTwo) {
        this.id = id;
        this.sportName = sportName;
        this.sportImage = sportImage;
        this.visible = visible;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
