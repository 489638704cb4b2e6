/*
 * Eager singleton whose getCounter ignores its class argument and returns the one WatermarkCounter
 * instance.
 */
package service;

public class ServiceLocator {
    public static ServiceLocator instance = new ServiceLocator() ;
    public UsageCounter counter;

    public ServiceLocator() {
        counter = new WatermarkCounter();
    }

    public static UsageCounter getCounter(Class<?> kcl) {
        return instance.counter ;
    }
}
