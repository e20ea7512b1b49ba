/*
 * Pairs two strings, id and vue, with plain accessors; both stay null until set.
 */
package com.ixdevan.benzaied.aqarat_algerie.model;

public class Reaction {

    private String id;
    private String vue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }




    public void setVue(String vue) {
        this.vue = vue;
    }

    public String getVue() {
        return vue;
    }
}
