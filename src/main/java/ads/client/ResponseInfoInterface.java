/*
 * Binder interface for reading an ad response: its id, the mediation adapter class name, extras,
 * the loaded adapter's record and the list of per-adapter AdapterResponseData records.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfoInterface extends IInterface {
   Bundle getResponseExtras();

   String getMediationAdapterClassName();

   String getResponseId();

   AdapterResponseData getLoadedAdapterResponse();

   List getAdapterResponses();
}
