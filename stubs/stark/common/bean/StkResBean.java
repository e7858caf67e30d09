// Stand-in for the maker's framework resource bean (stark.common.bean.StkResBean).
package stark.common.bean;

import java.util.Objects;

/**
 * One resource of a tag; equal when the ids are equal, whatever {@code selected} holds.
 */
public class StkResBean {
    private String id;
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private String createAt;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getCreateAt() {
        return createAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && Objects.equals(id, ((StkResBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
