// Stand-in for the maker's SDK (stark.common, not to be had): the acrostic poems the content server
// composed; each is a group whose first string is the whole poem.
package stark.common.bean;

import java.util.List;

public class StkHideHeaderPoetry {
    public List<List<String>> list;
}
