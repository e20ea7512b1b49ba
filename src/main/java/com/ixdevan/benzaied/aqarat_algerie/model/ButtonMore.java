/*
 * Bundles four plain values (the show and stillsearching flags, the textmore string and the
 * coloracard int) behind getters and setters with no logic. Until set, they keep Java defaults:
 * false, false, null and 0.
 */
package com.ixdevan.benzaied.aqarat_algerie.model;

public class ButtonMore {
    private boolean show;
    private String textmore;
    private boolean stillsearching;
    /**
     * Any int is accepted; no range is checked.
     */
    private int coloracard;

    public int getColoracard() {
        return coloracard;
    }

    public void setColoracard(int coloracard) {
        this.coloracard = coloracard;
    }

    public String getTextmore() {
        return textmore;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isStillsearching() {
        return stillsearching;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTextmore(String textmore) {
        this.textmore = textmore;
    }

    public void setStillsearching(boolean stillsearching) {
        this.stillsearching = stillsearching;
    }
}
