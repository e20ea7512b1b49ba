/*
 * Groups three strings, uid_annonceur, id_ and gouvernorat, which are set together through the
 * only constructor and can be changed afterwards through setters.
 */
package com.ixdevan.benzaied.aqarat_algerie.model;

public class Favorite_Model {
    private String uid_annonceur;
    private String id_;
    private String gouvernorat;
    /**
     * With no no-arg constructor, Firebase class mapping cannot create it.
     */
    public Favorite_Model(String uid_annonceur, String id_, String gouvernorat) {
        // Assigns the arguments in the order uid, id, gouvernorat. None is checked, so null or
        // empty strings are stored as given.
        this.uid_annonceur = uid_annonceur;
        this.id_ = id_;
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
