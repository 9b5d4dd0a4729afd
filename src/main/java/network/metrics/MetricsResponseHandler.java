/*
 * Wraps an Apache ResponseHandler so that each response first records its completion time, status
 * code, and content length and type into the shared NetworkMetrics. It then builds the metrics and
 * passes the same response on to the wrapped handler, whose result it returns.
 */
package network.metrics;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import perf.NetworkMetrics;

import util.ScreenEvent;

/**
 * Decorator class which adds data collection logic to an underlying response handler.
 */
public final class MetricsResponseHandler<T> implements ResponseHandler<T> {

    public final ResponseHandler<? extends T> delegate;

    public final NetworkMetrics metrics;

    public final ScreenEvent timer;


    public MetricsResponseHandler(ResponseHandler<? extends T> delegate, ScreenEvent timer,
                                  NetworkMetrics metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        // The elapsed time is taken before the delegate runs, so it does not include the
        // delegate's own processing of the response.
        long time = timer.elapsed();
        metrics.setResponseCompletedTime(time);
        metrics.setResponseCode(response.getStatusLine().getStatusCode());

        Long contentLength = MetricsUtils.getContentLength(response);
        // Length and type are recorded only when the response provides them; missing headers leave
        // those metrics unset.
        if (contentLength != null) {
            metrics.setContentLength((long) contentLength);
        }

        String contentType = MetricsUtils.getContentType(response);
        if (contentType != null) {
            metrics.setContentType(contentType);
        }

        // The metrics are built before the delegate runs, so they are recorded even if the
        // delegate then throws.
        metrics.build();

        return delegate.handleResponse(response);
    }
}
