// Stand-in for an engine interface of the Google Mobile Ads SDK (the bundled code names it engine.Engine).
package engine;

public interface Engine {
    boolean isReady();
}
