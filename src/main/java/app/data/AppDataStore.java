/*
 * Keeps the lists and the current selection that the app's screens share, as one process-wide
 * object obtained through getInstance. Screens fill a list with its setter and read it with its
 * getter. Every list setter except setHistories copies into a list the store owns, so references
 * handed out earlier by getters see the new contents. setHistories instead swaps in the caller's
 * list, and the selection stays null until setSelected runs.
 */
package app.data;

import java.util.ArrayList;

import app.model.EmployeeRecord;
import app.model.ProductItem;
import app.model.Report;
import jp.qualenex.app194.S09_02_001_00;
import jp.qualenex.app194.S20_MeetList;

public class AppDataStore {

    /**
     * Created on the first getInstance call and reused after that; nothing in this class resets
     * it, so the data lasts for the life of the process.
     */
    private static AppDataStore instance;

    private final ArrayList<MeetingInfo> meetingInfos = new ArrayList<>();
    private final ArrayList<ProductItem> venues = new ArrayList<>();
    /**
     * Not final, unlike the other lists, because setHistories replaces the list object rather than
     * its contents.
     */
    ArrayList<XmlItemParser.XmlItem> histories = new ArrayList<>();
    private final ArrayList<EmployeeRecord> contacts = new ArrayList<>();
    private final ArrayList<String> keywords = new ArrayList<>();
    private final ArrayList<Report> schedules = new ArrayList<>();
    private final ArrayList<S20_MeetList.MeetListRow> meetingItems = new ArrayList<>();
    private final ArrayList<S09_02_001_00.FootprintItem> userRecords = new ArrayList<>();

    RecordData selected = null;

    public static final AppDataStore getInstance() {
        if (instance == null) {
            instance = new AppDataStore();
        }
        return instance;
    }

    public void addKeyword(String keyword) {
        keywords.add(keyword);
    }

    /**
     * Each getter returns the store's own list, so a caller that adds or removes elements changes
     * what every other reader sees.
     */
    public ArrayList<S20_MeetList.MeetListRow> getMeetingItems() {
        return meetingItems;
    }

    public ArrayList<S09_02_001_00.FootprintItem> getUserRecords() {
        return userRecords;
    }

    public ArrayList<MeetingInfo> getMeetingInfos() {
        return meetingInfos;
    }

    public ArrayList<ProductItem> getVenues() {
        return venues;
    }

    public ArrayList<EmployeeRecord> getContacts() {
        return contacts;
    }

    public ArrayList<XmlItemParser.XmlItem> getHistories() {
        return histories;
    }

    public RecordData getSelected() {
        return selected;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public ArrayList<Report> getSchedules() {
        return schedules;
    }

    /**
     * Clears before copying, so the argument must not be the store's own list from
     * getMeetingItems(): clearing would empty it and leave nothing to copy. A null argument makes
     * addAll throw NullPointerException. Both rules hold for every clear-then-addAll setter below.
     */
    public void setMeetingItems(ArrayList<S20_MeetList.MeetListRow> items) {
        meetingItems.clear();
        meetingItems.addAll(items);
    }

    public void setUserRecords(ArrayList<S09_02_001_00.FootprintItem> records) {
        userRecords.clear();
        userRecords.addAll(records);
    }

    public void setMeetingInfos(ArrayList<MeetingInfo> infos) {
        meetingInfos.clear();
        meetingInfos.addAll(infos);
    }

    public void setVenues(ArrayList<ProductItem> products) {
        venues.clear();
        venues.addAll(products);
    }

    public void setContacts(ArrayList<EmployeeRecord> employees) {
        contacts.clear();
        contacts.addAll(employees);
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes show up in getHistories,
     * while a list fetched before this call no longer reflects the store.
     */
    public void setHistories(ArrayList<XmlItemParser.XmlItem> items) {
        histories = items;
    }

    public void setSelected(RecordData selection) {
        selected = selection;
    }

    public void setKeywords(ArrayList<String> keywordList) {
        keywords.clear();
        keywords.addAll(keywordList);
    }

    public void setSchedules(ArrayList<Report> reports) {
        schedules.clear();
        schedules.addAll(reports);
    }

    // the footprint list as its screen hands it over (the rows of S09_02_001_00)
    public void setItems(ArrayList<S09_02_001_00.FootprintItem> items) {
        setUserRecords(items);
    }

    // the members of a search result as its screen hands them to the profile pages (rows of S12_00_001_00)
    public void setProfileList(ArrayList<MeetingInfo> infos) {
        setMeetingInfos(infos);
    }
}
