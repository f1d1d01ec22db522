package refresh;

import flc.ast.activity.PoetryRefreshListener;

/**
 * The work of a pull on the poem list; kind 0 loads the next page.
 */
public class PoetryRefreshTask implements Runnable {
    public final PoetryRefreshListener listener;
    public final int kind;

    public PoetryRefreshTask(PoetryRefreshListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) listener.activity.getData();
    }
}
