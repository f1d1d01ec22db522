// Stand-in for the maker's SDK (stark.common, not to be had): one resource (poem) as the content
// server sends it.
package stark.common.bean;

public class StkResBean {
    private String name;
    private String actor;
    private String url;

    public String getName() {
        return name;
    }

    public String getActor() {
        return actor;
    }

    public String getUrl() {
        return url;
    }
}
