/*
 * Abstract receiving base for IMeasurementManager, constructed with a null descriptor.
 */
package ads.internal;

public abstract class MeasurementManagerStub extends BinderStub
		implements IMeasurementManager {

	protected MeasurementManagerStub() {
		super(null);
	}

	public static final int DEFAULT_FLAGS = 0;
}
