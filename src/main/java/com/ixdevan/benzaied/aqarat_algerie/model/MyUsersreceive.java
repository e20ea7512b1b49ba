package com.ixdevan.benzaied.aqarat_algerie.model;

import java.util.HashMap;

/**
 * An advertiser's profile as read from users/<uid> for the listing detail. It is only read, so it
 * carries no timestamp placeholder: dateLastChanged stays null until a read fills it, and its
 * "date" is then a Long of epoch milliseconds.
 */
public class MyUsersreceive {
    private String name;
    private String phone;
    private String whatsup;
    private String facebook_Url;
    private String description;
    private String photourl;
    private String typedecompte;
    private String email;

    private HashMap<String, Object> dateLastChanged;

    public MyUsersreceive() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWhatsup() {
        return whatsup;
    }

    public void setWhatsup(String whatsup) {
        this.whatsup = whatsup;
    }

    public String getFacebook_Url() {
        return facebook_Url;
    }

    public void setFacebook_Url(String facebook_Url) {
        this.facebook_Url = facebook_Url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getTypedecompte() {
        return typedecompte;
    }

    public void setTypedecompte(String typedecompte) {
        this.typedecompte = typedecompte;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public HashMap<String, Object> getDateLastChanged() {
        return dateLastChanged;
    }

    public void setDateLastChanged(HashMap<String, Object> dateLastChanged) {
        this.dateLastChanged = dateLastChanged;
    }
}
