// Stand-in for the resource item of the app maker's framework (not served): one entry of a tag's list.
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {

    private final String name;
    private final String url;
    private final String thumbUrl;

    public StkResBean(String name, String url, String thumbUrl) {
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
