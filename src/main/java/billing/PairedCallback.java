/*
 * Adapts an EventKey and an int code into a callback: accept treats its argument as a
 * KeyedListener and calls onEvent with the key's key field and the stored code.
 */
package billing;

import ads.EventCallback;
import ads.EventDispatcher;
import ads.EventKey;
import ads.KeyedListener;

public class PairedCallback implements EventCallback {

    public Object target;
    public int code;

    public PairedCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void accept(Object value) {
        EventKey pair = (EventKey) target;
        int listCode = code;
        KeyedListener listener = (KeyedListener) value;
        int dispatchCode = EventDispatcher.CODE;
        listener.onEvent(pair.key, listCode);
    }

}
