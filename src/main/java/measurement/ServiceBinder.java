/*
 * Service-side end of the connection. sendConsent only queues a task on the service's worker and
 * returns, while getAppInstanceId answers synchronously from UploadService.
 */
package measurement;

import ads.client.TaskRunnable;

/**
 * The service end of a connection: consent is recorded on the service's worker.
 */
public final class ServiceBinder implements MeasurementService {
    public final UploadService service;

    public ServiceBinder(UploadService service) {
        this.service = service;
    }

    @Override
    public void sendConsent(AppInfo app) {
        // The caller returns before the queued task runs on the worker.
        service.scheduler().post(new TaskRunnable(app, this, 1));
    }

    @Override
    public String getAppInstanceId(AppInfo app) {
        return service.appInstanceId(app.packageName);
    }
}
