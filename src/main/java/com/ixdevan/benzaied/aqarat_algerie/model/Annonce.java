/*
 * Holds the fields of one listing as a mutable bean: a public no-arg constructor plus
 * getter/setter pairs, which is the shape the Firebase Realtime Database client needs to map an
 * object to and from a node. The constructor seeds dateLastChanged with ServerValue.TIMESTAMP
 * under the key "date". That value is a placeholder the database replaces with its own clock time
 * in milliseconds when the object is written. Prices, areas and places are kept as strings, and
 * room, sala and floor counts as ints. Two separate latitude/longitude pairs hold the main point
 * and the street-view point.
 */
package com.ixdevan.benzaied.aqarat_algerie.model;

import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.HashMap;

public class Annonce {
    private String typedelannonce;
    private String titrepedelannonc;
    private String prix;
    private String prixunite;
    /**
     * Stored by reference: setPhoto_uri keeps the caller's list and getPhoto_uri hands back that
     * same list, so a change made on either side shows in both.
     */
    private ArrayList<String> photo_uri;
    private String espace;
    private String description;
    private String gouvernorat;
    /**
     * Primitive, so it reads 0.0 until set. getLatitude and getLongitude box it and so never
     * return null, while setLatitude and setLongitude unbox their Double argument and throw
     * NullPointerException if given null.
     */
    private double latitude;
    private double longitude;
    private String lieu;
    private String typedebien;
    private String uid_annonceur;
    private int number_room;
    private int number_sala;
    /**
     * Unlike the main pair, both accessors of the street-view pair use primitive double, so these
     * fields also default to 0.0 but can never receive null.
     */
    private double latitude_StreetView;
    private int number_etage;

    private double longitude_StreetView;
    private String unite;


    private HashMap<String, Object> dateLastChanged;

    /**
     * Every object built here carries the timestamp placeholder, so any write of it asks the
     * server to stamp the current time under "date".
     */
    public Annonce() {
        dateLastChanged = new HashMap<String, Object>();
        dateLastChanged.put("date", ServerValue.TIMESTAMP);

    }

    public int getNumber_etage() {
        return number_etage;
    }

    public void setNumber_etage(int number_etage) {
        this.number_etage = number_etage;
    }

    public void setTypedelannonce(String typedelannonce) {
        this.typedelannonce = typedelannonce;
    }

    public double getLatitude_StreetView() {
        return latitude_StreetView;
    }

    public double getLongitude_StreetView() {
        return longitude_StreetView;
    }

    public void setLongitude_StreetView(double longitude_StreetView) {
        this.longitude_StreetView = longitude_StreetView;
    }

    public void setLatitude_StreetView(double latitude_StreetView) {
        this.latitude_StreetView = latitude_StreetView;
    }

    public void setTitrepedelannonc(String titrepedelannonc) {
        this.titrepedelannonc = titrepedelannonc;
    }


    public String getUnite() {
        return unite;
    }

    public void setUnite(String unite) {
        this.unite = unite;
    }

    public void setPrix(String prix) {
        this.prix = prix;
    }


    public void setPhoto_uri(ArrayList<String> photo_uri) {
        this.photo_uri = photo_uri;
    }

    public void setGouvernorat(String gouvernorat) {
        this.gouvernorat = gouvernorat;
    }

    public void setEspace(String espace) {
        this.espace = espace;
    }

    public void setDescription(String description) {
        this.description = description;
    }



    public int getNumber_room() {
        return number_room;
    }

    public int getNumber_sala() {
        return number_sala;
    }

    public void setNumber_room(int number_room) {
        this.number_room = number_room;
    }

    public void setNumber_sala(int number_sala) {
        this.number_sala = number_sala;
    }

    public String getTypedelannonce() {
        return typedelannonce;
    }

    public String getTitrepedelannonc() {
        return titrepedelannonc;
    }


    public String getPrix() {
        return prix;
    }

    public String getGouvernorat() {
        return gouvernorat;
    }

    public String getEspace() {
        return espace;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public ArrayList<String> getPhoto_uri() {
        return photo_uri;
    }



    public String getDescription() {
        return description;
    }

    /**
     * Returns the live map, not a copy. Before a write, its "date" value is the placeholder rather
     * than a number.
     */
    public HashMap<String, Object> getDateLastChanged() {
        return dateLastChanged;
    }

    public String getLieu() {
        return lieu;
    }

    public void setLieu(String lieu) {
        this.lieu = lieu;
    }

    public String getTypedebien() {
        return typedebien;
    }

    public void setTypedebien(String typedebien) {
        this.typedebien = typedebien;
    }

    public String getUid_annonceur() {
        return uid_annonceur;
    }

    public void setUid_annonceur(String uid_annonceur) {
        this.uid_annonceur = uid_annonceur;
    }

    public String getPrixunite() {
        return prixunite;
    }

    public void setPrixunite(String prixunite) {
        this.prixunite = prixunite;
    }
}
