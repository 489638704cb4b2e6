package bus;

import com.google.firebase.events.EventHandler;

import java.util.concurrent.Executor;

public interface EventBus {

    /**
     * Registers a class to receive events of the given type on the supplied executor.
     *
     * @param classToReceive The type of object to receive.
     * @param executor Executor that will run 'callback' on events.
     * @param callback Method to call when events occur.
     * @param <T> The type of class being subscribed to.
     */
    <T> void subscribe(Class<T> classToReceive, Executor executor, EventHandler<? super T> callback);
}
