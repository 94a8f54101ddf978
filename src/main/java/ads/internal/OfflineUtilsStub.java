/*
 * Abstract receiving base for IOfflineUtils, constructed with a null descriptor.
 */
package ads.internal;

public abstract class OfflineUtilsStub extends BinderStub
		implements IOfflineUtils {

	protected OfflineUtilsStub() {
		super(null);
	}

	public static final int DEFAULT_FLAGS = 0;
}
