// Stands in for an unidentified bundled library's one-shot flag as TargetTask names it: raised once a signal has come.
package flags;

public final class SignalFlag {
    public volatile boolean signalled;
}
