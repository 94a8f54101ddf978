/*
 * Single callback that delivers the URL, status, error, body and headers of one upload.
 */
package f4;

import java.util.Map;

/** Receives the upload endpoint's answer: status code, failure, body and headers. */
public interface UploadCompletionListener {
    void onUploadComplete(String url, int status, Throwable error, byte[] body, Map headers);
}
