// Stand-in for the image-editing library's FuncBean (not served on Maven Central): one entry of a
// function list, here a filter, with its title, preview drawable and filter index.
package com.stark.imgedit.model;

public class FuncBean {

    private String title;
    private int drawableId;
    private int pos;

    public FuncBean(String title, int drawableId, int pos) {
        this.title = title;
        this.drawableId = drawableId;
        this.pos = pos;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getPos() {
        return pos;
    }
}
