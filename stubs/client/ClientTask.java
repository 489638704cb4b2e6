// Stand-in for a Google Mobile Ads SDK internal task (the bundled code names it client.ClientTask; R8 merged several
// tasks under it, kind 8 is this one): logs the end of initialization once its promise is settled.
package client;

import app.ads.AdsInitializer;
import app.ads.InitStage;

public final class ClientTask implements Runnable {
    public final AdsInitializer initializer;
    public final int kind;

    public ClientTask(AdsInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.eventLogger.logStage(initializer.initCompleted ? InitStage.COMPLETED : InitStage.FAILED);
    }
}
