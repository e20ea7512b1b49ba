/*
 * Holds one agency's profile as bean properties with no logic beyond get and set, so every value,
 * null strings included, is stored and returned as given. Firebase takes each stored key from the
 * accessor name, for example "vip" from isVip and "adress" from getAdress. Renaming an accessor
 * therefore changes the key written and read, and values already stored under the old key are no
 * longer loaded.
 */
package com.ixdevan.benzaied.aqarat_algerie.model;

import com.google.firebase.database.ServerValue;

import java.util.HashMap;

/**
 * Agency model written to agencesinstance/<wilaya>/<uid> and read from agences/<wilaya>. Firebase
 * maps it through its getters and setters and needs the public no-arg constructor.
 */
public class Agence {
    private String uid;
    private String name;
    private String description;
    private String phone1;
    private String phone2;
    private String whatsup;
    private String facebookurl;
    private String email;
    private String adress;
    private String profilepicture;
    private String couvertureepicture;
    /**
     * Primitive, so a new instance, or one read without this key, has vip false rather than null.
     */
    private boolean vip;

    /**
     * Holds either the write-time placeholder put in by the constructor or the stored map after a
     * read. Code that reads "date" must allow for both the placeholder and a Long.
     */
    private HashMap<String, Object> dateLastChanged;

    /**
     * Every new instance carries a server-timestamp placeholder, as Annonce does. A read replaces
     * the map with the stored one, whose "date" is a Long of epoch milliseconds.
     */
    public Agence() {
        dateLastChanged = new HashMap<String, Object>();
        dateLastChanged.put("date", ServerValue.TIMESTAMP);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getWhatsup() {
        return whatsup;
    }

    public void setWhatsup(String whatsup) {
        this.whatsup = whatsup;
    }

    public String getFacebookurl() {
        return facebookurl;
    }

    public void setFacebookurl(String facebookurl) {
        this.facebookurl = facebookurl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getProfilepicture() {
        return profilepicture;
    }

    public void setProfilepicture(String profilepicture) {
        this.profilepicture = profilepicture;
    }

    public String getCouvertureepicture() {
        return couvertureepicture;
    }

    public void setCouvertureepicture(String couvertureepicture) {
        this.couvertureepicture = couvertureepicture;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Returns the map itself, not a copy, so a caller's changes alter this instance and the next
     * value written.
     */
    public HashMap<String, Object> getDateLastChanged() {
        return dateLastChanged;
    }

    /**
     * A null map is kept as it is, and the getter then returns null.
     */
    public void setDateLastChanged(HashMap<String, Object> dateLastChanged) {
        this.dateLastChanged = dateLastChanged;
    }
}
