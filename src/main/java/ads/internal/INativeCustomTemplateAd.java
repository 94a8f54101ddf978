package ads.internal;

import android.os.IInterface;

import wrapper.IWrappedObject;

/**
 * Implemented by NativeCustomTemplateAdProxy; each call waits for a binder reply.
 */
public interface INativeCustomTemplateAd extends IInterface {
	String getCustomTemplateId();

	boolean recordImpression(IWrappedObject impressionObject);
	IWrappedObject getMediaView();
}
