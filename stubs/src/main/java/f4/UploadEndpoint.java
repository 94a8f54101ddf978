// Stand-in for the measurement upload endpoint (the server side of the upload): it takes the
// posted body and answers 204 for a non-empty one, 400 for an empty one.
package f4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UploadEndpoint {
    public static final String URL = "https://upload.invalid/batch";
    public final List<byte[]> received = new ArrayList<>();

    public void post(byte[] body, UploadCompletionListener listener) {
        int status;
        synchronized (this) {
            if (body.length == 0) {
                status = 400;
            } else {
                received.add(body);
                status = 204;
            }
        }
        listener.onUploadComplete(URL, status, null, new byte[0], Collections.emptyMap());
    }
}
