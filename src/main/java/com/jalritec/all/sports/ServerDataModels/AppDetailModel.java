/*
 * Holds one record of application settings as fifteen String values, with a no-argument
 * constructor, a full constructor and a getter and setter for each field. Nothing is parsed or
 * validated, so values such as currentVersion and updateRequired stay raw text, and any version
 * comparison or yes/no test is left to callers. Every field is also public, so code may read or
 * write the fields directly; the accessors add no behavior beyond that. There is no equals or
 * hashCode override, so two instances holding identical values compare unequal and count as
 * distinct keys in hash-based collections.
 */
package com.jalritec.all.sports.ServerDataModels;

public class AppDetailModel {
    /**
     * Public and mutable. The getters return this same reference, so a direct write here is seen
     * by every holder of the instance.
     */
    public String packageName;
    public String localName;
    public String category;
    /**
     * Kept as text, so a caller that orders versions must parse them first: plain String
     * comparison puts "10" before "9", because '1' sorts before '9'.
     */
    public String currentVersion;
    public String updateRequired;
    public String newPN;
    public String liveCricket;
    public String liveFootball;
    public String liveOtherSports;
    public String outsideLink;
    public String splashImageLink;
    public String extraOne;
    public String extraTwo;
    public String extraThree;
    public String otherSports;

    /**
     * Leaves every field null. A caller that builds an instance this way must set each value it
     * will later read, or the matching getter returns null.
     */
    public AppDetailModel() {
    }

    /**
     * Each getter returns the stored reference unchanged, with no default value, so a field that
     * was never set yields null.
     */
    public String getCategory() {
        return category;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public String getExtraThree() {
        return extraThree;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public String getLiveCricket() {
        return liveCricket;
    }

    public String getLiveFootball() {
        return liveFootball;
    }

    public String getLiveOtherSports() {
        return liveOtherSports;
    }

    public String getLocalName() {
        return localName;
    }

    public String getNewPN() {
        return newPN;
    }

    public String getOtherSports() {
        return otherSports;
    }

    public String getOutsideLink() {
        return outsideLink;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSplashImageLink() {
        return splashImageLink;
    }

    public String getUpdateRequired() {
        return updateRequired;
    }

    /**
     * Each setter accepts null or an empty string without checks and overwrites the previous
     * value.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public void setExtraThree(String extraThree) {
        this.extraThree = extraThree;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public void setLiveCricket(String liveCricket) {
        this.liveCricket = liveCricket;
    }

    public void setLiveFootball(String liveFootball) {
        this.liveFootball = liveFootball;
    }

    public void setLiveOtherSports(String liveOtherSports) {
        this.liveOtherSports = liveOtherSports;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setNewPN(String newPN) {
        this.newPN = newPN;
    }

    public void setOtherSports(String otherSports) {
        this.otherSports = otherSports;
    }

    public void setOutsideLink(String outsideLink) {
        this.outsideLink = outsideLink;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSplashImageLink(String splashImageLink) {
        this.splashImageLink = splashImageLink;
    }

    public void setUpdateRequired(String updateRequired) {
        this.updateRequired = updateRequired;
    }

    /**
     * Parameters follow the field declaration order exactly. All fifteen share the String type, so
     * two swapped arguments still compile but store each value in the other's field.
     */
    public AppDetailModel(String packageName, String localName, String category, String currentVersion, String updateRequired, String newPN, String liveCricket, String liveFootball, String liveOtherSports, String outsideLink, String splashImageLink, String extraOne, String extraTwo, String extraThree, String otherSports) {
        this.packageName = packageName;
        this.localName = localName;
        this.category = category;
        this.currentVersion = currentVersion;
        this.updateRequired = updateRequired;
        this.newPN = newPN;
        this.liveCricket = liveCricket;
        this.liveFootball = liveFootball;
        this.liveOtherSports = liveOtherSports;
        this.outsideLink = outsideLink;
        this.splashImageLink = splashImageLink;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.otherSports = otherSports;
    }
}
