package collect;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * The collected modern poems, kept apart from the ancient ones.
 */
public class CollectHelper extends BaseCollectManager<StkResBean> {
    private static final CollectHelper INSTANCE = new CollectHelper();

    private CollectHelper() {
        super("modern_poetry", StkResBean.class);
    }

    public static CollectHelper getInstance() {
        return INSTANCE;
    }
}
