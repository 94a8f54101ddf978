/*
 * Binder stub for the measurement proxy, holding the facade it was built with.
 */
package ads.internal;

/**
 * The measurement proxy over its facade.
 */
public final class AppMeasurementProxy extends AppMeasurementProxyStub {
    public final e4.MeasurementFacade facade;

    public AppMeasurementProxy(e4.MeasurementFacade facade) {
        this.facade = facade;
    }
}
