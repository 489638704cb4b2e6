/*
 * Eager process-wide singleton holding one ServiceDelegate; getDelegate ignores its class argument
 * and returns that same delegate.
 */
package service;

import delegate.ServiceDelegate;

public class ServiceHolder {

    public static ServiceHolder instance = new ServiceHolder() ;
    public ServiceDelegate delegate;

    public ServiceHolder() {
        this.delegate = new ServiceDelegate();
    }

    public static ServiceDelegate getDelegate(Class<?> kcl) {
        return instance.delegate;
    }
}
