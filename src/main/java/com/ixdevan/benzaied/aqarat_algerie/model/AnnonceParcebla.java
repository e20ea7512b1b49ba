/*
 * Carries one listing between Android components as a Parcelable, and doubles as a
 * Firebase-mappable bean through its public no-arg constructor and accessors. writeToParcel and
 * the protected Parcel constructor move the same fields in the same order, and CREATOR is the
 * entry point Android uses to rebuild an instance from a Parcel. Coordinates are boxed Double
 * values, so a missing coordinate can stay null. Compared with Annonce it adds _id, wileya,
 * favorit and notification. Only the two flags favorit and notification stay out of the parcel, so
 * a rebuilt copy always has both false.
 */
package com.ixdevan.benzaied.aqarat_algerie.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.HashMap;

public class AnnonceParcebla implements Parcelable {
/**
 * Defaults to false and is not parceled, so it resets to false on any copy rebuilt from a Parcel.
 */
private boolean notification=false;
    private  Double latitude;
    private  Double longitude;
    private  ArrayList<String> photo_uri;
    private  String titrepedelannonc;
    private  String description;
    private  String typedelannonce;
    private  String espace;
    private  String prix;
    private  String typedebien;
    private  String lieu;
    private  String uid_annonceur;
    private  String gouvernorat;
    private  int number_room;
    private  int number_sala;
    private  int number_etage;
    private  Double latitude_StreetView;
    private  Double longitude_StreetView;
    private  String unite;
    /**
     * Like notification, this is held only in memory: writeToParcel skips it, and the field
     * initializer sets it back to false when CREATOR rebuilds the object.
     */
    private boolean favorit =false;
    private String wileya;
   private String prixunite ;
    private String _id;

    private HashMap<String, Object> dateLastChanged;

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public void setWileya(String wileya) {
        this.wileya = wileya;
    }

    public String getWileya() {
        return wileya;
    }

    public boolean isNotification() {
        return notification;
    }



    /**
     * Used for new objects and by the Firebase mapper, and seeds dateLastChanged with the server
     * timestamp placeholder under "date". The Parcel constructor skips this and takes the map from
     * the parcel instead.
     */
    public AnnonceParcebla() {

        dateLastChanged = new HashMap<String, Object>();
        dateLastChanged.put("date", ServerValue.TIMESTAMP);
    }

    public void setTypedelannonce(String typedelannonce) {
        this.typedelannonce = typedelannonce;
    }

    public void setTitrepedelannonc(String titrepedelannonc) {
        this.titrepedelannonc = titrepedelannonc;
    }

    public int getNumber_etage() {
        return number_etage;
    }

    public void setNumber_etage(int number_etage) {
        this.number_etage = number_etage;
    }

    public void setFavorit(boolean favorit) {
        this.favorit = favorit;
    }

    public boolean getFavorit() {
        return favorit;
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

    public Double getLongitude_StreetView() {
        return longitude_StreetView;
    }

    public Double getLatitude_StreetView() {
        return latitude_StreetView;
    }

    public void setLatitude_StreetView(Double latitude_StreetView) {
        this.latitude_StreetView = latitude_StreetView;
    }

    public void setLongitude_StreetView(Double longitude_StreetView) {
        this.longitude_StreetView = longitude_StreetView;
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
     * Replaces the map reference outright, so whatever map is given here is what writeToParcel
     * later serializes. A null map is written as a null marker, and the rebuilt copy then has a
     * null map.
     */
    public void setDateLastChanged(HashMap<String, Object> dateLastChanged) {
        this.dateLastChanged = dateLastChanged;
    }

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

    public String getUnite() {
        return unite;
    }

    public void setUnite(String unite) {
        this.unite = unite;
    }

    public String getPrixunite() {
        return prixunite;
    }

    public void setPrixunite(String prixunite) {
        this.prixunite = prixunite;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel data carries no field
     * names, so reordering, adding or dropping a line on one side only shifts every later read
     * onto the wrong bytes. readValue brings back null for a null Double, and
     * createStringArrayList returns null when a null list was written.
     */
    protected AnnonceParcebla(Parcel in) {
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        photo_uri = in.createStringArrayList();
        titrepedelannonc = in.readString();
        description = in.readString();
        typedelannonce = in.readString();
        espace = in.readString();
        prix = in.readString();
        typedebien = in.readString();
        lieu = in.readString();
        uid_annonceur = in.readString();
        gouvernorat = in.readString();
        // The unchecked cast relies on the writer having serialized a HashMap at this position;
        // readSerializable yields null when null was written.
        dateLastChanged = (HashMap)in.readSerializable();
        number_room = in.readInt();
        number_sala = in.readInt();
        number_etage = in.readInt();
        latitude_StreetView = (Double) in.readValue(Double.class.getClassLoader());
        longitude_StreetView = (Double) in.readValue(Double.class.getClassLoader());
        unite = in.readString();
        prixunite = in.readString();
        _id = in.readString();
        wileya = in.readString();

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null Double is written as null instead of
        // failing on unboxing as writeDouble would.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeStringList(photo_uri);
        dest.writeString(titrepedelannonc);
        dest.writeString(description);
        dest.writeString(typedelannonce);
        dest.writeString(espace);
        dest.writeString(prix);
        dest.writeString(typedebien);
        dest.writeString(lieu);
        dest.writeString(uid_annonceur);
        dest.writeString(gouvernorat);
        // Uses Java serialization, so every value held in the map must itself be Serializable for
        // this write to succeed.
        dest.writeSerializable(dateLastChanged);
        dest.writeInt(number_room);
        dest.writeInt(number_sala);
        dest.writeInt(number_etage);
        dest.writeValue(latitude_StreetView);
        dest.writeValue(longitude_StreetView);
        dest.writeString(unite);
        dest.writeString(prixunite);
        dest.writeString(_id);
        // Written last and read last; any new field goes after it on both sides to keep the two
        // orders aligned.
        dest.writeString(wileya);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances: createFromParcel
     * delegates to the Parcel constructor, and newArray allocates typed arrays.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AnnonceParcebla> CREATOR = new Parcelable.Creator<AnnonceParcebla>() {
        @Override
        public AnnonceParcebla createFromParcel(Parcel in) {
            return new AnnonceParcebla(in);
        }

        @Override
        public AnnonceParcebla[] newArray(int size) {
            return new AnnonceParcebla[size];
        }
    };
}
