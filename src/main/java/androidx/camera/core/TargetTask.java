package androidx.camera.core;

import flags.SignalFlag;
import pipeline.CloseableSession;
import textinput.TextInputView;

// Runs one of several small tasks, chosen by type.
public final class TargetTask implements Runnable {
    /**
     * type selects the case in run(). target must be of the class that case casts to, or run()
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    /**
     * Takes target first and type second, the reverse of the field order.
     */
    public TargetTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void run() {
        // Each case acts only on target: 0 closes it, 1 raises its flag, and any other value refreshes
        // it.
        switch (type) {
            case 0: {
                CloseableSession close = (CloseableSession) this.target;
                close.close();
                return;
            }
            case 1: {
                SignalFlag close = (SignalFlag) this.target;
                // This only sets the field. Nothing here wakes or notifies a waiter.
                close.signalled = true;
                return;
            }
            default: {
                TextInputView font = (TextInputView) this.target;
                font.refresh(true);
                return;
            }
        }
    }
}
