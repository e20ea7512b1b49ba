package com.ixdevan.benzaied.aqarat_algerie.model;

/**
 * A report on a listing, pushed under "signaler": the listing's wilaya, its type node, its key and
 * the reason picked and the text the user wrote. Firebase maps it through its getters and setters.
 */
public class Signalermessage {
    private String type;
    private String wileya;
    private String id;
    private String desc;
    private String motif;

    public Signalermessage() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWileya() {
        return wileya;
    }

    public void setWileya(String wileya) {
        this.wileya = wileya;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMotif() {
        return motif;
    }

    public void setMotif(String motif) {
        this.motif = motif;
    }
}
