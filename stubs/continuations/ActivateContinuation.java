// Stands in for FirebaseRemoteConfig's activate step (Firebase Remote Config, not served): once the fetched and the
// activated values are read, the fetched ones become the activated ones; the result tells whether they changed.
package continuations;

import configs.ConfigSnapshot;
import remoteconfig.RemoteConfigClient;
import tasks.PendingTask;
import tasks.TaskContinuation;

public final class ActivateContinuation implements TaskContinuation<Object, Object> {
    private final RemoteConfigClient client;
    private final PendingTask<ConfigSnapshot> fetched;
    private final PendingTask<ConfigSnapshot> activated;

    public ActivateContinuation(RemoteConfigClient client, PendingTask<ConfigSnapshot> fetched, PendingTask<ConfigSnapshot> activated) {
        this.client = client;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public PendingTask<Object> then(Object value) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return PendingTask.forResult(false);
        }
        // Firebase compares fetch times instead, and stores nothing when unchanged.
        boolean changed = !activated.isSuccessful() || activated.getResult() == null
                || !fetched.getResult().getValues().equals(activated.getResult().getValues());
        client.activatedCache.put(fetched.getResult());
        return PendingTask.forResult(changed);
    }
}
