/*
 * Serializable catch-all bean for one record, with dozens of string fields, three lists of
 * KeyValue, BookInfo and AgendaItem, and a list of Attachment. Several accessors are aliases over
 * a shared field, so writing through one name changes what another name returns: title also backs
 * getName, age backs getKey, content backs getSiteUrl, getRemark and setBody, displayFrom backs
 * getEntryKey and getProductName, and displayTo backs getEntryValue and getProductSubName.
 * setSummary, setDetail and setStatus write summaryText, details and statusCode, and getImages
 * returns agendaItems. Some fields start as empty strings or empty lists and the rest start as
 * null, which decides what an unset getter returns.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import app.data.AgendaItem;
import app.data.Attachment;
import app.data.BookInfo;

public class Report implements Serializable {
    /**
     * Package-private fields with no initializer start as null.
     */
    String sourceUrl;
    String details;
    String contact;
    String deadline;
    String pending;
    String tagName;
    String createdBy;
    String department;
    String subcategory;
    String verifiedBy;
    String closingNote;
    String reviewNote;
    String trail;
    String approvedBy;
    String assignee;
    String startedAt;
    String channel;
    String reopenedAt;
    String category;
    String priority;
    String summaryText;
    String auditLog;
    String severity;
    String approver;
    String classification;
    /**
     * Defaults to an empty string, so getComment never returns null unless setComment is given
     * null.
     */
    String comment = "";
    String ticketNo;
    String modifiedBy;
    String closedAt;
    String hold;
    String origin;
    String legacyNo;
    String requester;
    String owner;
    /**
     * Also defaults to "", unlike most strings in this class.
     */
    String remarks = "";
    String recommendation;
    String region;
    String dueDate;
    String statusCode;
    String cause;

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * Has no initializer, so getAttachments returns null until setAttachments is called.
     */
    ArrayList<Attachment> attachments;
    String subject;
    String location;
    String resolution;
    String impact;

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Defaults to "", which getReference returns when the value was never set.
     */
    String reference = "";
    String note = "";
    String progress = "";
    String evidence = "";
    /**
     * The three lists are created empty, so their getters return non-null lists until a setter
     * replaces them.
     */
    ArrayList<KeyValue> keyValues = new ArrayList<>();
    ArrayList<BookInfo> bookItems = new ArrayList<>();
    ArrayList<AgendaItem> agendaItems = new ArrayList<>();

    public String getClosingNote() {
        return closingNote;
    }

    public void setClosingNote(String closingNote) {
        this.closingNote = closingNote;
    }

    /**
     * Returns the live list; adding to it changes this report.
     */
    public ArrayList<KeyValue> getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(ArrayList<KeyValue> keyValues) {
        this.keyValues = keyValues;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setLegacyNo(String legacyNo) {
        this.legacyNo = legacyNo;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getProgress() {
        return progress;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * Same list that getImages returns and that setAgendas replaces.
     */
    public ArrayList<AgendaItem> getAgendaItems() {
        return agendaItems;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getClassification() {
        return classification;
    }

    /**
     * Same effect as setAgendas; both replace the agendaItems field.
     */
    public void setAgendaItems(ArrayList<AgendaItem> agendaItems) {
        this.agendaItems = agendaItems;
    }

    public String getRegion() {
        return region;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getSubject() {
        return subject;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getReviewNote() {
        return reviewNote;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getApprover() {
        return approver;
    }

    public void setReviewNote(String reviewNote) {
        this.reviewNote = reviewNote;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    /**
     * Same effect as setBookInfos, which writes the same field.
     */
    public void setBookItems(ArrayList<BookInfo> bookItems) {
        this.bookItems = bookItems;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public ArrayList<BookInfo> getBookItems() {
        return bookItems;
    }

    public void setTrail(String trail) {
        this.trail = trail;
    }

    public String getChannel() {
        return channel;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getOrigin() {
        return origin;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTrail() {
        return trail;
    }

    public void setAuditLog(String auditLog) {
        this.auditLog = auditLog;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    /**
     * setStatus writes the same field, so the two setters overwrite each other.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getTagName() {
        return tagName;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setImpact(String impact) {
        this.impact = impact;
    }

    public String getCause() {
        return cause;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getImpact() {
        return impact;
    }

    public void setVerifiedBy(String verifiedBy) {
        this.verifiedBy = verifiedBy;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public String getVerifiedBy() {
        return verifiedBy;
    }

    public void setReopenedAt(String reopenedAt) {
        this.reopenedAt = reopenedAt;
    }

    public String getClosedAt() {
        return closedAt;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReopenedAt() {
        return reopenedAt;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getCategory() {
        return category;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getResolution() {
        return resolution;
    }

    /**
     * Passing null replaces the "" default, so getComment can then return null.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * Overwrites the "" default of note.
     */
    public void setNote(String note) {
        this.note = note;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Overwrites the "" default of evidence.
     */
    public void setEvidence(String evidence) {
        this.evidence = evidence;
    }

    public String getNote() {
        return note;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getEvidence() {
        return evidence;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setHold(String hold) {
        this.hold = hold;
    }

    public String getDetails() {
        return details;
    }

    /**
     * setDetail writes the same field.
     */
    public void setDetails(String details) {
        this.details = details;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour here.
     */
    String extra;

    String title;
    /**
     * age, productId, content, displayFrom and displayTo each default to "" and are each read
     * through more than one getter.
     */
    String age = "";
    String productId = "";
    String content = "";
    String displayFrom = "";
    String displayTo = "";
    /**
     * Fields from here on have no initializer and stay null until set.
     */
    String id;
    String author;
    String normalized;
    String text;
    String hint;
    String action;
    String city;
    String code;
    String color;
    String count;
    String date;
    String district;
    String email;
    String end;
    String excerpt;
    String footer;
    String format;
    String genre;
    String group;
    String header;
    String height;
    String imageUrl;
    String kind;
    String label;
    String language;
    String level;
    String link;
    String memo;
    String mode;
    String notes;
    String notice;
    String page;
    String phone;
    String place;
    String price;
    String published;
    String publisher;
    String rank;
    String rating;
    String room;
    String section;
    String size;
    String source;
    String start;
    String thumbnail;
    String time;
    String topic;
    String type;
    String url;
    String version;
    String website;
    String weight;
    String width;
    String zone;

    public String getTitle() {
        return title;
    }

    /**
     * Returns title, so it always equals getTitle.
     */
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAge() {
        return age;
    }

    /**
     * Returns the age field, so getKey and getAge always agree.
     */
    public String getKey() {
        return age;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Second name for productId.
     */
    public String getProductCode() {
        return productId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns content, the same value as getContent and getRemark.
     */
    public String getSiteUrl() {
        return content;
    }

    /**
     * Also returns content; setting content, for example to "x", makes getContent, getSiteUrl and
     * getRemark all return "x".
     */
    public String getRemark() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Writes content as well, so setBody and setContent are interchangeable.
     */
    public void setBody(String content) {
        this.content = content;
    }

    public String getDisplayFrom() {
        return displayFrom;
    }

    /**
     * Returns displayFrom, as do getDisplayFrom and getProductName.
     */
    public String getEntryKey() {
        return displayFrom;
    }

    public String getProductName() {
        return displayFrom;
    }

    public String getDisplayTo() {
        return displayTo;
    }

    /**
     * Returns displayTo, as do getDisplayTo and getProductSubName.
     */
    public String getEntryValue() {
        return displayTo;
    }

    public String getProductSubName() {
        return displayTo;
    }

    /**
     * Returns the agendaItems list, the same object as getAgendaItems.
     */
    public ArrayList<AgendaItem> getImages() {
        return agendaItems;
    }

    /**
     * Replaces agendaItems, exactly like setAgendaItems.
     */
    public void setAgendas(ArrayList<AgendaItem> agendaItems) {
        this.agendaItems = agendaItems;
    }

    /**
     * Replaces bookItems, exactly like setBookItems.
     */
    public void setBookInfos(ArrayList<BookInfo> bookItems) {
        this.bookItems = bookItems;
    }

    /**
     * Writes summaryText, so getSummaryText returns what was passed here.
     */
    public void setSummary(String summaryText) {
        this.summaryText = summaryText;
    }

    /**
     * Writes details, read back through getDetails.
     */
    public void setDetail(String details) {
        this.details = details;
    }

    /**
     * Writes statusCode, read back through getStatusCode, not a separate status field.
     */
    public void setStatus(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * From here the accessors map one to one onto their same-named fields, each starting as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getNormalized() {
        return normalized;
    }

    public void setNormalized(String normalized) {
        this.normalized = normalized;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * url is separate from sourceUrl, link, imageUrl and website; none of these getters falls back
     * to another.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
