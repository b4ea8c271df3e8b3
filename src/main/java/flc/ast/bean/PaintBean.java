package flc.ast.bean;

/**
 * A drawing template: its picture and the caption shown under it.
 */
public class PaintBean {
    private final int icon;
    private final String likeDesc;

    public PaintBean(int icon, String likeDesc) {
        this.icon = icon;
        this.likeDesc = likeDesc;
    }

    public int getIcon() {
        return icon;
    }

    public String getLikeDesc() {
        return likeDesc;
    }
}
