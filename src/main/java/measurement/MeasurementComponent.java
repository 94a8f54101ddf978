/*
 * Keeps a reference to its MeasurementHost and has no logic of its own.
 */
package measurement;

/**
 * A part that reaches config and identity through its host.
 */
public final class MeasurementComponent {
    public final MeasurementHost host;

    public MeasurementComponent(MeasurementHost host) {
        this.host = host;
    }
}
