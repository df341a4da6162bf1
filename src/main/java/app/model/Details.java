package app.model;

public class Details {
    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getId() {
        return id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPriority() {
        return priority;
    }

    public String getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public String getCategory() {
        return category;
    }

    public String getSummary() {
        return summary;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLocation() {
        return location;
    }

    public String getVenue() {
        return venue;
    }

    public String getOrganizer() {
        return organizer;
    }

    String id;

    public String getContact() {
        return contact;
    }

    String owner;
    String category;
    String kind;
    String summary;
    String startDate;
    String endDate;
    String location;
    String venue;
    String organizer;
    String contact;
    String notes;
    String priority;
    String state;
    String description;

    public String getNotes() {
        return notes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
