/*
 * Message the player activity sends to every component presenter: an event type plus the one
 * payload field that matters for that type. Each setter returns the event itself, so the activity
 * builds and fills it in one expression. Payloads that are not set stay at zero.
 */
package com.brivetor.player.eventTypes;

public class ScreenEvent {

    public enum EventType {
        OPENING,
        BUFFERING,
        PLAYING,
        PAUSES,
        STOPPED,
        END_REACHED,
        TIME_CHANGED,
        LENGTH_CHANGED,
        CONNECTION_QUALITY_CHANGED,
        ON_SCREEN_TOUCH
    }

    /**
     * Fixed at construction; only the payload fields can change afterwards.
     */
    private final EventType event;
    private float buffering;
    private long timeChanged;
    private long lengthChanged;
    private int connectionQuality;

    public ScreenEvent(EventType event) {
        this.event = event;
    }

    public EventType getEvent() {
        return event;
    }

    public float getBuffering() {
        return buffering;
    }

    /**
     * Filled only for BUFFERING, with libVLC's buffer fill.
     */
    public ScreenEvent setBuffering(float buffering) {
        this.buffering = buffering;
        return this;
    }

    public long getTimeChanged() {
        return timeChanged;
    }

    /**
     * Filled only for TIME_CHANGED, as length is only for LENGTH_CHANGED.
     */
    public ScreenEvent setTimeChanged(long timeChanged) {
        this.timeChanged = timeChanged;
        return this;
    }

    public long getLengthChanged() {
        return lengthChanged;
    }

    public ScreenEvent setLengthChanged(long lengthChanged) {
        this.lengthChanged = lengthChanged;
        return this;
    }

    /** Signal strength in bars, 0 to 4. */
    public int getConnectionQuality() {
        return connectionQuality;
    }

    public ScreenEvent setConnectionQuality(int connectionQuality) {
        this.connectionQuality = connectionQuality;
        return this;
    }
}
