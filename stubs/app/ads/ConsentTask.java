// Stand-in for a Google Mobile Ads SDK internal consent task (the bundled code names it app.ads.ConsentTask): runs
// its handler on its target when consent changes.
package app.ads;

import java.util.function.Consumer;

public final class ConsentTask {
    public final Object target;
    private final Consumer<Object> handler;

    public ConsentTask(Object target, Consumer<Object> handler) {
        this.target = target;
        this.handler = handler;
    }

    public void handle(Object target) {
        handler.accept(target);
    }
}
