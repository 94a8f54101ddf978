/*
 * Builds the heartbeat payload on the controller's executor. It drains storage, turns each record
 * into JSON, and then compresses and encodes the text, all while holding the same controller lock
 * as FlushHeartBeatsTask.
 */
package app.heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Collects and clears the stored heartbeats and returns them as a gzipped, base64 JSON payload. */
public final class HeartBeatPayloadTask implements Callable<String> {

  public final HeartBeatController heartBeatController;

  public HeartBeatPayloadTask(HeartBeatController heartBeatController) {
    this.heartBeatController = heartBeatController;
  }

  @Override
  public final String call() throws IOException, JSONException {
    synchronized (heartBeatController) {
      HeartBeatStorage heartBeatStorage = heartBeatController.storage.get();
      // Reading and deleting under one lock means a flush can't store a heartbeat between the two
      // steps, where it would be deleted unreported. Empty storage yields
      // {"heartbeats":[],"version":"2"}.
      List<HeartBeatRecord> storedHeartBeats = heartBeatStorage.getAllHeartBeats();
      heartBeatStorage.deleteAllHeartBeats();

      JSONArray heartbeatsJson = new JSONArray();
      for (int i = 0; i < storedHeartBeats.size(); i++) {
        HeartBeatRecord hbResult = storedHeartBeats.get(i);
        JSONObject hbJson = new JSONObject();
        // A record with agent "a" and one date "d" becomes {"agent":"a","dates":["d"]}.
        hbJson.put("agent", hbResult.getUserAgent());
        hbJson.put("dates", new JSONArray(hbResult.getUsedDates()));
        heartbeatsJson.put(hbJson);
      }

      JSONObject payloadJson = new JSONObject();
      payloadJson.put("heartbeats", heartbeatsJson);
      payloadJson.put("version", "2");

      ByteArrayOutputStream b = new ByteArrayOutputStream();
      // Bytes flow from gzip to base64 to b. Closing gzip writes its trailer and closing base64
      // emits the final partial group, so b is read only after both blocks end. URL_SAFE, NO_WRAP
      // and NO_PADDING give one line that uses - and _ and has no trailing =.
      try (OutputStream base64OutputStream =
          new Base64OutputStream(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)) {
        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
          gzipOutputStream.write(payloadJson.toString().getBytes("UTF-8"));
        }
      }
      return b.toString("UTF-8");
    }
  }
}
