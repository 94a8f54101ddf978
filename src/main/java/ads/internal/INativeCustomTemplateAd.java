/*
 * Binder interface for a custom-template ad that can report its template id, record an impression
 * from a wrapped object and return a wrapped media view.
 */
package ads.internal;

import android.os.IInterface;

import wrapper.IObjectWrapper;

public interface INativeCustomTemplateAd extends IInterface {
	String getCustomTemplateId();

	boolean recordImpression(IObjectWrapper impressionObject);
	IObjectWrapper getMediaView();
}
