/*
 * Records one topic name with its gouvernorat and an inscrit flag, all settable after
 * construction.
 */
package com.ixdevan.benzaied.aqarat_algerie.model;

public class NotificationTopic{
    private String topic;
    private boolean inscrit;
   private String gouvernorat;

    /**
     * The argument order is gouvernorat, then topic, then inscrit, unlike the field order. Both
     * strings share a type, so swapped arguments compile without error.
     */
    public NotificationTopic(String gouvernorat,String topic, boolean inscrit) {
        this.gouvernorat = gouvernorat;
        this.topic = topic;
        this.inscrit = inscrit;
    }

    public void setGouvernorat(String gouvernorat) {
        this.gouvernorat = gouvernorat;
    }

    public void setInscrit(boolean inscrit) {
        this.inscrit = inscrit;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }

    public String getGouvernorat() {
        return gouvernorat;
    }

    public boolean isInscrit() {
        return inscrit;
    }
}
