package androidx.camera.core;

import flags.SignalFlag;
import pipeline.CloseableSession;
import textinput.TextInputView;

// Runs one of several small tasks, chosen by y.
public final class TargetTask implements Runnable {
    public final int y;
    public final Object z;

    public TargetTask(Object o, int i) {
        y = i;
        z = o;
    }


    @Override
    public final void run() {
        // Each case acts only on z: 0 closes it, 1 raises its flag, and any other value refreshes
        // it.
        switch (y) {
            case 0: {
                CloseableSession close = (CloseableSession) this.z;
                close.close();
                return;
            }
            case 1: {
                SignalFlag close = (SignalFlag) this.z;
                // This only sets the field. Nothing here wakes or notifies a waiter.
                close.signalled = true;
                return;
            }
            default: {
                TextInputView font = (TextInputView) this.z;
                font.refresh(true);
                return;
            }
        }
    }
}
