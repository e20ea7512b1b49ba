package com.ixdevan.benzaied.aqarat_algerie.model;

import com.google.firebase.database.ServerValue;

import java.util.HashMap;

/**
 * Profile of the signed-in user, written to users/<uid> and read back from it. Firebase maps it
 * through its getters and setters and needs the public no-arg constructor.
 */
public class MyUsers {
    private String name;
    private String phone;
    private String whatsup;
    private String description;
    private String photourl;
    private String typedecompte;
    private String email;
    private String token;

    private HashMap<String, Object> dateLastChanged;

    /**
     * Every new instance carries a server-timestamp placeholder, as Annonce does. A read replaces
     * the map with the stored one, whose "date" is a Long of epoch milliseconds.
     */
    public MyUsers() {
        dateLastChanged = new HashMap<String, Object>();
        dateLastChanged.put("date", ServerValue.TIMESTAMP);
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public HashMap<String, Object> getDateLastChanged() {
        return dateLastChanged;
    }

    public void setDateLastChanged(HashMap<String, Object> dateLastChanged) {
        this.dateLastChanged = dateLastChanged;
    }
}
