package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import app.data.AgendaItem;
import app.data.Attachment;
import app.data.BookInfo;

public class Report implements Serializable {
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
    String comment = "";
    String ticketNo;
    String modifiedBy;
    String closedAt;
    String hold;
    String origin;
    String legacyNo;
    String requester;
    String owner;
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

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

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

    String reference = "";
    String note = "";
    String progress = "";
    String evidence = "";
    ArrayList<KeyValue> keyValues = new ArrayList<>();
    ArrayList<BookInfo> bookItems = new ArrayList<>();
    ArrayList<AgendaItem> agendaItems = new ArrayList<>();

    public String getClosingNote() {
        return closingNote;
    }

    public void setClosingNote(String closingNote) {
        this.closingNote = closingNote;
    }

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

    public ArrayList<AgendaItem> getAgendaItems() {
        return agendaItems;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getClassification() {
        return classification;
    }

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

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPriority() {
        return priority;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getComment() {
        return comment;
    }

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

    String extra;
}
