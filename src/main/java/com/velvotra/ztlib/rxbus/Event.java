/*
 * Mutable event with an id and a status string, both settable after construction. The no-argument
 * constructor leaves both null.
 */
package com.velvotra.ztlib.rxbus;

public class Event {

    String id;
    String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Event(String id, String status) {
        this.id = id;
        this.status = status;
    }

    public Event() {
    }
}
