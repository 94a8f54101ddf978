/*
 * Runnable that performs one of several jobs chosen by an integer task type, using target and
 * payload objects whose expected classes depend on that type. Types 0 and 5 hand a view or an
 * intent to a holder, and types 1 through 4 do measurement work on consent, app info and a config
 * value. Any other type delivers a finished task's result to a listener. The casts in each case
 * throw ClassCastException when the objects do not match the type.
 */
package ads.client;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import common.IntentJob;
import markers.ConstructorMarker;
import measurement.AppInfo;
import measurement.Config;
import measurement.ConfigFlag;
import measurement.ConfigFlags;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.MeasurementComponent;
import measurement.MeasurementService;
import measurement.ServiceBinder;
import measurement.ServiceClient;
import measurement.UploadService;
import remote.ResultListener;
import tasks.ListenerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.internal.Preconditions;
import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
	public final Object payload;

    public TaskRunnable(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Type 0 unwraps the payload into a View and adds it to the target holder's container.
            case 0: { 
                	NativeAdViewHolder adViewHolder = (NativeAdViewHolder) target;
                	IObjectWrapper wrapper = (IObjectWrapper) payload;
                	adViewHolder.container.addView((View) ObjectWrapper.unwrap(wrapper));
                }
                break;
            // Type 1: the target is the AppInfo request and the payload is the ServiceBinder. The
            // service is started and checked to be on its scheduler thread and initialized, and
            // the package name must be non-empty, before any consent is read or written.
            case 1: {
                ((ServiceBinder) payload).service.ensureStarted();
                UploadService service = ((ServiceBinder) payload).service;
                AppInfo request = (AppInfo) target;
                service.scheduler().checkOnThread();
                service.checkInitialized();
                Preconditions.checkNotEmpty(request.packageName);
    			ConsentState consent = ConsentState.parse(request.consentSettings);
    			// The previous consent is read before setConsent stores the new one, so the check
    			// below compares against the value held before this call. differsFrom looks only
    			// at the consent types present in the new settings.
    			ConsentState previous = service.getConsent(request.packageName);
    			service.logger().verbose.logArgs("Setting consent, package, consent", request.packageName, consent);
    			service.setConsent(request.packageName, consent);
                if (consent.differsFrom(previous, (ConsentType[]) consent.values.keySet().toArray(new ConsentType[0])))
                	service.onConsentChanged(request);
            }
            break;
            case 2: {
                	// Type 2 builds an AppInfo on the service client and queues a type 3
                	// QueuedTask carrying that request and the ResultListener target.
                	AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) payload;
                	ServiceClient dispatcher = service.a.getServiceClient();
                	ResultListener callback = (ResultListener) target;
                	dispatcher.checkOnThread();
    				dispatcher.checkInitialized();
    				AppInfo request = dispatcher.buildAppInfo(false);
    				dispatcher.runOnService(new QueuedTask(dispatcher, request, callback, 3));
                }
                break;
            case 3:
                // Type 3 holds the AtomicReference's monitor because notify requires it. The
                // notify sits in finally, so a thread waiting on the reference wakes even if
                // reading the config throws.
                synchronized (((AtomicReference) target)) {
                    try {
                    	AtomicReference result = ((AtomicReference) target);
                    	Config config = ((MeasurementComponent) payload).host.config;
        				String remote = ((MeasurementComponent) payload).host.identity().getAppId();
        				ConfigFlag delegate = ConfigFlags.DOUBLE_SETTING;
        				Objects.requireNonNull(config);
        				double val;
        				l1: {
            				// A missing app id, an empty override or one that does not parse as a
            				// double all fall back to the flag's default from resolve(null). For
            				// example, an override of "2.5" yields resolve(2.5), while "abc" falls
            				// through to resolve(null).
            				if (remote != null) {
                				String value = config.overrides.getValue(remote, delegate.key);
                				if (!TextUtils.isEmpty(value)) {
                    				try
                    				{
                        				val = (Double) delegate.resolve(Double.parseDouble(value));
                        				break l1;
                    				} catch (NumberFormatException e) {
                    					// an unparsable override falls back to the default below
                    				}
                				}
            				}
            				val = (Double) delegate.resolve(null);
        				}
                        result.set(val);
                    } 
                	finally {
                        ((AtomicReference) target).notify();
                    }
                }
                break;
            case 4: {
                		ServiceClient service = (ServiceClient) payload;
                		MeasurementService conn = service.connection;
                		// Type 4: with no connection, the consent settings are dropped after an
                		// error log, and break leaves the switch.
                		if (conn == null) {
                    		service.host.logger().error.log("Failed to send consent settings to service");
                    		break;
                		}
                		try {
                    		Preconditions.checkNotNull((AppInfo) target);
                    		// onCallSent follows only when sendConsent returns normally; a
                    		// RemoteException is logged instead and onCallSent is skipped.
                    		conn.sendConsent((AppInfo) target);
                    		((ServiceClient) payload).onCallSent();
                		} 
                		catch (RemoteException exception) {
                    	((ServiceClient) payload).host.logger().error.logArg("Failed to send consent settings to the service", exception);
                		}
            	}
            break;
            case 5: {
                	// Type 5 passes the intent payload to the target job's receiver.
                	IntentJob listener = (IntentJob) target;
                	Intent intent = (Intent) payload;
                	listener.receiver.onIntent(intent);
            	}
            break;
            default:
                // The null check and the onSuccess call both run under the holder's lock, so no
                // code holding that lock can swap the listener between them. With a null listener
                // the result is dropped.
                synchronized (((ListenerHolder) payload).lock) {
            		if (((ListenerHolder) payload).listener != null)
                		((ListenerHolder) payload).listener.onSuccess(((Task) target).getResult());
                }
            break;
        }
    }

    // Takes the payload first; the marker only tells this constructor apart.
    public TaskRunnable(Object payload, Object target, int taskType, ConstructorMarker marker) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }
}
