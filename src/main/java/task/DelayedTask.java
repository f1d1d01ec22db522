package task;

import flc.ast.BaseAc;

/**
 * Closes the activity's loading dialog once the page text has been read.
 */
public class DelayedTask implements Runnable {
    public final BaseAc<?> activity;

    public DelayedTask(BaseAc<?> activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissDialog();
    }
}
