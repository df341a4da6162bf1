/*
 * A serializable bean for a member search condition: twenty-four string fields, including three
 * from/to pairs, and twelve string lists, each with a getter and a setter. Below them sit alias
 * accessors that reach the same fields under other names: age words, prefecture-list words,
 * free-word names, and numbered getters that walk the single values, ranges and lists in a fixed
 * order. An alias and its base accessor share one field, so a write through either one is read
 * back through both.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A member search condition: the partner's sex and age, height and income ranges, the single choices
 * (body type, blood type, prefecture, city, …), the multi choices (areas, hobbies, …) and the keyword.
 * It is read from the server's saved conditions, shown on the search screens and sent as the search request.
 */
public class SearchCondition2 implements Serializable {
    /**
     * Every string starts as "" and every list as an empty ArrayList, so getters return non-null
     * values unless a setter was given null.
     */
    private String value = "";
    private String sex = "";
    private String nickname = "";
    private String messageFlag = "";
    private String keyword = "";
    /**
     * Each bound is stored as the given text; nothing here parses the bounds or compares from with
     * to.
     */
    private String ageFrom = "";
    private String ageTo = "";
    private String heightFrom = "";
    private String heightTo = "";
    private String incomeFrom = "";
    private String incomeTo = "";
    /**
     * Single-choice fields hold one value each as text; getFirstValue and the other numbered
     * getters read these.
     */
    private String bodyType = "";
    private String bloodType = "";
    private String prefecture = "";
    private String city = "";
    private String education = "";
    private String occupation = "";
    private String maritalStatus = "";
    private String hometownPrefecture = "";
    private String hometownCity = "";
    private String drinking = "";
    private String smoking = "";
    private String loginPeriod = "";
    private String sortOrder = "";
    /**
     * Multi-choice lists. Getters hand out the stored ArrayList itself, so adding to a returned
     * list changes this condition directly, and setters keep the caller's list rather than a copy.
     */
    private ArrayList<String> areas = new ArrayList<String>();
    private ArrayList<String> hobbies = new ArrayList<String>();
    private ArrayList<String> personalities = new ArrayList<String>();
    private ArrayList<String> holidays = new ArrayList<String>();
    private ArrayList<String> stations = new ArrayList<String>();
    private ArrayList<String> purposes = new ArrayList<String>();
    private ArrayList<String> appearances = new ArrayList<String>();
    private ArrayList<String> children = new ArrayList<String>();
    private ArrayList<String> nationalities = new ArrayList<String>();
    private ArrayList<String> religions = new ArrayList<String>();
    private ArrayList<String> lifestyles = new ArrayList<String>();
    private ArrayList<String> housemates = new ArrayList<String>();

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMessageFlag() { return messageFlag; }
    public void setMessageFlag(String messageFlag) { this.messageFlag = messageFlag; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getAgeFrom() { return ageFrom; }
    public void setAgeFrom(String ageFrom) { this.ageFrom = ageFrom; }
    public String getAgeTo() { return ageTo; }
    public void setAgeTo(String ageTo) { this.ageTo = ageTo; }
    public String getHeightFrom() { return heightFrom; }
    public void setHeightFrom(String heightFrom) { this.heightFrom = heightFrom; }
    public String getHeightTo() { return heightTo; }
    public void setHeightTo(String heightTo) { this.heightTo = heightTo; }
    public String getIncomeFrom() { return incomeFrom; }
    public void setIncomeFrom(String incomeFrom) { this.incomeFrom = incomeFrom; }
    public String getIncomeTo() { return incomeTo; }
    public void setIncomeTo(String incomeTo) { this.incomeTo = incomeTo; }
    public String getBodyType() { return bodyType; }
    public void setBodyType(String bodyType) { this.bodyType = bodyType; }
    public String getBloodType() { return bloodType; }
    public void setBloodType(String bloodType) { this.bloodType = bloodType; }
    public String getPrefecture() { return prefecture; }
    public void setPrefecture(String prefecture) { this.prefecture = prefecture; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getEducation() { return education; }
    public void setEducation(String education) { this.education = education; }
    public String getOccupation() { return occupation; }
    public void setOccupation(String occupation) { this.occupation = occupation; }
    public String getMaritalStatus() { return maritalStatus; }
    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
    public String getHometownPrefecture() { return hometownPrefecture; }
    public void setHometownPrefecture(String hometownPrefecture) { this.hometownPrefecture = hometownPrefecture; }
    public String getHometownCity() { return hometownCity; }
    public void setHometownCity(String hometownCity) { this.hometownCity = hometownCity; }
    public String getDrinking() { return drinking; }
    public void setDrinking(String drinking) { this.drinking = drinking; }
    public String getSmoking() { return smoking; }
    public void setSmoking(String smoking) { this.smoking = smoking; }
    public String getLoginPeriod() { return loginPeriod; }
    public void setLoginPeriod(String loginPeriod) { this.loginPeriod = loginPeriod; }
    public String getSortOrder() { return sortOrder; }
    public void setSortOrder(String sortOrder) { this.sortOrder = sortOrder; }
    public ArrayList<String> getAreas() { return areas; }
    public void setAreas(ArrayList<String> areas) { this.areas = areas; }
    public ArrayList<String> getHobbies() { return hobbies; }
    public void setHobbies(ArrayList<String> hobbies) { this.hobbies = hobbies; }
    public ArrayList<String> getPersonalities() { return personalities; }
    public void setPersonalities(ArrayList<String> personalities) { this.personalities = personalities; }
    public ArrayList<String> getHolidays() { return holidays; }
    public void setHolidays(ArrayList<String> holidays) { this.holidays = holidays; }
    public ArrayList<String> getStations() { return stations; }
    public void setStations(ArrayList<String> stations) { this.stations = stations; }
    public ArrayList<String> getPurposes() { return purposes; }
    public void setPurposes(ArrayList<String> purposes) { this.purposes = purposes; }
    public ArrayList<String> getAppearances() { return appearances; }
    public void setAppearances(ArrayList<String> appearances) { this.appearances = appearances; }
    public ArrayList<String> getChildren() { return children; }
    public void setChildren(ArrayList<String> children) { this.children = children; }
    public ArrayList<String> getNationalities() { return nationalities; }
    public void setNationalities(ArrayList<String> nationalities) { this.nationalities = nationalities; }
    public ArrayList<String> getReligions() { return religions; }
    public void setReligions(ArrayList<String> religions) { this.religions = religions; }
    public ArrayList<String> getLifestyles() { return lifestyles; }
    public void setLifestyles(ArrayList<String> lifestyles) { this.lifestyles = lifestyles; }
    public ArrayList<String> getHousemates() { return housemates; }
    public void setHousemates(ArrayList<String> housemates) { this.housemates = housemates; }

    /**
     * The start and end age aliases read and write ageFrom and ageTo, the same fields used by
     * getAgeFrom and getFirstRangeLower/Upper. Example: setStartAge("25") makes getAgeFrom(),
     * getFirstRangeLower() and getStartAge() all return "25".
     */
    public String getStartAge() { return ageFrom; }
    public void setStartAge(String ageFrom) { this.ageFrom = ageFrom; }
    public String getEndAge() { return ageTo; }
    public void setEndAge(String ageTo) { this.ageTo = ageTo; }
    /**
     * Both prefecture-list aliases return the areas list, not the single prefecture string, so
     * getPrefectures, getPrefs, getAreas and getFirstList all give the same object.
     */
    public ArrayList<String> getPrefectures() { return areas; }
    public void setPrefectures(ArrayList<String> areas) { this.areas = areas; }
    public ArrayList<String> getPrefs() { return areas; }
    public void setPrefs(ArrayList<String> areas) { this.areas = areas; }
    /**
     * getFreeWord and getTextValue both read keyword, and getOptionalValue reads value; these
     * aliases have no setters.
     */
    public String getFreeWord() { return keyword; }
    public String getOptionalValue() { return value; }
    public String getTextValue() { return keyword; }
    /**
     * Numbered single values are getters only. First is sex, Second is prefecture and Nullable is
     * city; Third bodyType through Thirteenth sortOrder then follow field order, skipping
     * prefecture and city. Example: after setBloodType("A"), getFourthValue() returns "A".
     */
    public String getFirstValue() { return sex; }
    public String getSecondValue() { return prefecture; }
    /**
     * getNullableValue returns city, which is "" unless setCity was given null.
     */
    public String getNullableValue() { return city; }
    public String getThirdValue() { return bodyType; }
    public String getFourthValue() { return bloodType; }
    public String getFifthValue() { return education; }
    public String getSixthValue() { return occupation; }
    public String getSeventhValue() { return maritalStatus; }
    public String getEighthValue() { return hometownPrefecture; }
    public String getNinthValue() { return hometownCity; }
    public String getTenthValue() { return drinking; }
    public String getEleventhValue() { return smoking; }
    public String getTwelfthValue() { return loginPeriod; }
    /**
     * The thirteen numbered values plus getNullableValue cover fourteen of the twenty-four
     * strings. The other ten, namely value, nickname, messageFlag, keyword and the six range
     * bounds, are reached by name or through the range aliases.
     */
    public String getThirteenthValue() { return sortOrder; }
    /**
     * Numbered ranges have setters: First is age (ageFrom/ageTo), Second is height and Third is
     * income. Example: setSecondRangeLower("160") makes getHeightFrom() return "160".
     */
    public String getFirstRangeLower() { return ageFrom; }
    public void setFirstRangeLower(String ageFrom) { this.ageFrom = ageFrom; }
    public String getFirstRangeUpper() { return ageTo; }
    public void setFirstRangeUpper(String ageTo) { this.ageTo = ageTo; }
    public String getSecondRangeLower() { return heightFrom; }
    public void setSecondRangeLower(String heightFrom) { this.heightFrom = heightFrom; }
    public String getSecondRangeUpper() { return heightTo; }
    public void setSecondRangeUpper(String heightTo) { this.heightTo = heightTo; }
    public String getThirdRangeLower() { return incomeFrom; }
    public void setThirdRangeLower(String incomeFrom) { this.incomeFrom = incomeFrom; }
    public String getThirdRangeUpper() { return incomeTo; }
    public void setThirdRangeUpper(String incomeTo) { this.incomeTo = incomeTo; }
    /**
     * Numbered lists are getters only, and each returns the stored list itself. First is areas,
     * Second hobbies, Third personalities and Fourth holidays; Nullable is stations; Fifth
     * purposes through Eleventh housemates then follow field order.
     */
    public ArrayList<String> getFirstList() { return areas; }
    public ArrayList<String> getSecondList() { return hobbies; }
    public ArrayList<String> getThirdList() { return personalities; }
    public ArrayList<String> getFourthList() { return holidays; }
    /**
     * Sits between Fourth and Fifth; stations is an empty list unless setStations was given null.
     */
    public ArrayList<String> getNullableList() { return stations; }
    public ArrayList<String> getFifthList() { return purposes; }
    public ArrayList<String> getSixthList() { return appearances; }
    public ArrayList<String> getSeventhList() { return children; }
    public ArrayList<String> getEighthList() { return nationalities; }
    public ArrayList<String> getNinthList() { return religions; }
    public ArrayList<String> getTenthList() { return lifestyles; }
    /**
     * The list numbering stops at Eleventh because stations takes the Nullable slot, which still
     * gives twelve list getters for twelve lists.
     */
    public ArrayList<String> getEleventhList() { return housemates; }
}
