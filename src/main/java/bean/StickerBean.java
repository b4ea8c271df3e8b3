/*
 * Wraps the drawable resource id that StickerAdapter shows for one sticker.
 */
package bean;

public class StickerBean {

    public Integer resId;

    public StickerBean(Integer resId) {
        this.resId = resId;
    }
}
