// Stand-in for the maker's SDK (stark.common, not to be had): one tag as the content server sends it.
package stark.common.bean;

public class StkTagResBean {
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
