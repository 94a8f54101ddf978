package ads.internal;

/**
 * The measurement proxy over its facade a.
 */
public final class c2_2 extends AppMeasurementProxyStub {
    public final e4.a_2 a;

    public c2_2(e4.a_2 facade) {
        this.a = facade;
    }
}
