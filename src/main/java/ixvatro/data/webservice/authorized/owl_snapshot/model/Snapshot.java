/*
 * Holds one snapshot record as plain mutable fields, each with a getter and setter. There is no
 * validation and there are no defaults, so every field stays null until its setter runs.
 */
package ixvatro.data.webservice.authorized.owl_snapshot.model;

public class Snapshot {

    private String camera;
    private String data;
    /**
     * Boxed Long fields such as exact and timestamp can be null, so unboxing an unset value into a
     * long throws NullPointerException.
     */
    private Long exact;
    private String from;
    /**
     * The getter and setter pass the array reference itself, so changing the passed or returned
     * array also changes this object's ranges.
     */
    private Long ranges[];
    private String result;
    private Long timestamp;
    private String type;

    public String getCamera() {
        return camera;
    }

    public String getData() {
        return data;
    }

    public Long getExact() {
        return exact;
    }

    public String getFrom() {
        return from;
    }

    public Long[] getRanges() {
        return ranges;
    }

    public String getResult() {
        return result;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExact(Long exact) {
        this.exact = exact;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setRanges(Long[] ranges) {
        this.ranges = ranges;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
