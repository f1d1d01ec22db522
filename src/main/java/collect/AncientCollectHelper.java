/*
 * Keeps one manager for collected ancient poems, built when the class loads; its store key differs
 * from CollectHelper's, so the two collections stay apart.
 */
package collect;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * The collected ancient poems.
 */
public class AncientCollectHelper extends BaseCollectManager<StkResBean> {
    private static final AncientCollectHelper INSTANCE = new AncientCollectHelper();

    private AncientCollectHelper() {
        super("ancient_poetry", StkResBean.class);
    }

    public static AncientCollectHelper getInstance() {
        return INSTANCE;
    }
}
