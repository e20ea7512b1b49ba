package com.ixdevan.benzaied.aqarat_algerie.model;

public class Favorite_Model {
    private String uid_annonceur;
    private String id_;
    private String gouvernorat;
    /**
     * Argument names differ from the fields they fill: key goes to uid_annonceur and uid_ goes to
     * id_. With no no-arg constructor, Firebase class mapping cannot create it.
     */
    public Favorite_Model(String key, String uid_, String gouvernorat) {
        this.uid_annonceur = key;
        this.id_ = uid_;
        this.gouvernorat = gouvernorat;
    }

    public String getGouvernorat() {
        return gouvernorat;
    }

    public String getId_() {
        return id_;
    }

    public String getUid_annonceur() {
        return uid_annonceur;
    }

    public void setGouvernorat(String gouvernorat) {
        this.gouvernorat = gouvernorat;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setUid_annonceur(String uid_annonceur) {
        this.uid_annonceur = uid_annonceur;
    }
}
