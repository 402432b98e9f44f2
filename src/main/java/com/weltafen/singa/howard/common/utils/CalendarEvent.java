/*
 * Plain holder of one event's values, with getters and setters and no logic; nothing is checked or
 * converted on the way in or out. The eight-argument constructor fills the values needed to write
 * an event, the seven-argument one delegates to it with isOnTimeAlert false, and the no-argument
 * one leaves every field at its Java default for setters to fill. An event's reminders travel as a
 * list of nested EventReminders, another plain holder whose fields are only reached through its
 * accessors.
 */
package com.weltafen.singa.howard.common.utils;

import java.util.List;

/**
 * One calendar event as CalendarUtil writes and reads it; advanceTime -2 means no reminder.
 */
public class CalendarEvent {

    /**
     * Zero until setId is called; neither value constructor assigns id, calID or reminders, so an
     * event built for writing carries 0, 0 and null there.
     */
    private long id;
    private long calID;
    private String title;
    private String description;
    private String eventLocation;
    /**
     * Every int field, such as displayColor, status, allDay, accessLevel and availability, starts
     * at 0 and holds whatever number a setter gives it, with no range check.
     */
    private int displayColor;
    private int status;
    /**
     * start and end are stored exactly as given; the class relates them in no way, so an end
     * before start passes through unchanged.
     */
    private long start;
    private long end;
    private String duration;
    private String eventTimeZone;
    private String eventEndTimeZone;
    private int allDay;
    private int accessLevel;
    private int availability;
    private int hasAlarm;
    /**
     * Set by both value constructors and by setRRule; null when the no-argument constructor is
     * used and nothing sets it.
     */
    private String rRule;
    private String rDate;
    private int hasAttendeeData;
    private long lastDate;
    private String organizer;
    /**
     * Kept as text rather than a boolean, so callers compare its string value.
     */
    private String isOrganizer;
    /**
     * Null until setReminders is called.
     */
    private List<EventReminders> reminders;
    /**
     * An int kept as given, with no unit conversion; set by both value constructors.
     */
    private int advanceTime;
    /**
     * A public field with no accessor: read and written directly, false unless the eight-argument
     * constructor or a caller sets it.
     */
    public boolean isOnTimeAlert;

    public CalendarEvent() {
    }

    public CalendarEvent(String title, String description, String eventLocation, long start, long end, int advanceTime, String rRule) {
        // Delegates to the constructor below, so isOnTimeAlert is always false for events made
        // this way.
        this(title, description, eventLocation, start, end, advanceTime, rRule, false);
    }

    /**
     * Assigns exactly these eight values and leaves every other field at its default.
     */
    public CalendarEvent(String title, String description, String eventLocation, long start, long end, int advanceTime, String rRule, boolean isOnTimeAlert) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
        this.isOnTimeAlert = isOnTimeAlert;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCalID() {
        return calID;
    }

    public void setCalID(long calID) {
        this.calID = calID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public int getDisplayColor() {
        return displayColor;
    }

    public void setDisplayColor(int displayColor) {
        this.displayColor = displayColor;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEventTimeZone() {
        return eventTimeZone;
    }

    public void setEventTimeZone(String eventTimeZone) {
        this.eventTimeZone = eventTimeZone;
    }

    public String getEventEndTimeZone() {
        return eventEndTimeZone;
    }

    public void setEventEndTimeZone(String eventEndTimeZone) {
        this.eventEndTimeZone = eventEndTimeZone;
    }

    public int getAllDay() {
        return allDay;
    }

    public void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
    }

    public int getAvailability() {
        return availability;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }

    public int getHasAlarm() {
        return hasAlarm;
    }

    public void setHasAlarm(int hasAlarm) {
        this.hasAlarm = hasAlarm;
    }

    public String getRRule() {
        return rRule;
    }

    public void setRRule(String rRule) {
        this.rRule = rRule;
    }

    public String getRDate() {
        return rDate;
    }

    public void setRDate(String rDate) {
        this.rDate = rDate;
    }

    public int getHasAttendeeData() {
        return hasAttendeeData;
    }

    public void setHasAttendeeData(int hasAttendeeData) {
        this.hasAttendeeData = hasAttendeeData;
    }

    public long getLastDate() {
        return lastDate;
    }

    public void setLastDate(long lastDate) {
        this.lastDate = lastDate;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getIsOrganizer() {
        return isOrganizer;
    }

    public void setIsOrganizer(String isOrganizer) {
        this.isOrganizer = isOrganizer;
    }

    public List<EventReminders> getReminders() {
        // Returns the stored list itself, not a copy, so changes made through it appear in this
        // event.
        return reminders;
    }

    public void setReminders(List<EventReminders> reminders) {
        // Keeps the caller's list reference; later changes to that list are seen by getReminders.
        this.reminders = reminders;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(int advanceTime) {
        this.advanceTime = advanceTime;
    }

    /**
     * Static nested, so an EventReminders can be created without an enclosing CalendarEvent; all
     * four fields start at 0 until their setters are called.
     */
    public static class EventReminders {
        private long reminderId;
        /**
         * Holds the id of the event the reminder belongs to; nothing here checks it against the
         * owning CalendarEvent's id.
         */
        private long reminderEventID;
        /**
         * reminderMinute and reminderMethod are stored as plain ints with no range check.
         */
        private int reminderMinute;
        private int reminderMethod;

        public long getReminderId() {
            return reminderId;
        }

        public void setReminderId(long reminderId) {
            this.reminderId = reminderId;
        }

        public long getReminderEventID() {
            return reminderEventID;
        }

        public void setReminderEventID(long reminderEventID) {
            this.reminderEventID = reminderEventID;
        }

        public int getReminderMinute() {
            return reminderMinute;
        }

        public void setReminderMinute(int reminderMinute) {
            this.reminderMinute = reminderMinute;
        }

        public int getReminderMethod() {
            return reminderMethod;
        }

        public void setReminderMethod(int reminderMethod) {
            this.reminderMethod = reminderMethod;
        }
    }
}
