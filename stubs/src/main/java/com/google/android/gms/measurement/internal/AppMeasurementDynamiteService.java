// Stand-in for the measurement SDK's service entry point (not served here); see the class comment.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementHost;

/**
 * Stand-in for the measurement SDK's service entry point (com.google.android.gms.measurement
 * .internal.AppMeasurementDynamiteService, not served by any registry here): it holds the
 * measurement host, field a, through which the service client is reached.
 */
public class AppMeasurementDynamiteService {
    public final MeasurementHost a;

    public AppMeasurementDynamiteService(MeasurementHost host) {
        this.a = host;
    }
}
