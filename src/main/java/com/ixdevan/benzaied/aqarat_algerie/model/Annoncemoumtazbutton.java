package com.ixdevan.benzaied.aqarat_algerie.model;

/**
 * Marker for the last row of the VIP list, like ButtonMore. show starts false.
 */
public class Annoncemoumtazbutton {
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
