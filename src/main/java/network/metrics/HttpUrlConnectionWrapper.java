package network.metrics;

import common.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import valsalix.NetworkRequestProto;

import messages.MessageFields;

import perf.NetworkMetrics;

import util.ScreenEvent;

/**
 * This class wraps a HttpUrlConnection with RequestMetrics capabilities by tracking specific
 * RequestMetrics events and delegating to a wrapped HttpUrlConnection.  This class tracks several
 * events:
 * <ul>
 * <li>Time taken to complete the request once the connection is made.</li>
 * <li>Time taken to receive the content once the connection is made.</li>
 * <li>The HTTP method set in the request (`GET`, `PUT`, etc.), the response code, and the
 * returned content-type.</li>
 * </ul>
 */
public final class HttpUrlConnectionWrapper {

    public final HttpURLConnection connection;

    public final NetworkMetrics metrics;

    public final ScreenEvent timer;

    /**
     * The value -1 means no start time has been recorded yet. The first call to connect() or
     * recordRequestMethod() resets the timer and stores its start, so later calls never restart
     * the clock.
     */
    public long requestStartTime = -1;

    /**
     * The value -1 means no response time has been taken. The first call to getResponseCode() or
     * getResponseMessage() fills it, and later calls keep that first value.
     */
    public long responseTime = -1;

    public HttpUrlConnectionWrapper(HttpURLConnection connection, ScreenEvent timer,
                                    NetworkMetrics metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // The URL is stored at construction, before any request, so a failed connect still reports
        // which URL it was.
        this.metrics.setUrl(connection.getURL().toString());
    }


    /**
     * @see HttpURLConnection#connect()
     */
    public void connect() throws IOException {
        if (requestStartTime == -1) {
            timer.reset();
            requestStartTime = timer.startTime;
            metrics.setRequestStartTime(requestStartTime);
        }
        try {
            connection.connect();
        } catch (IOException exception) {
            metrics.setResponseCompletedTime(timer.elapsed());
            MetricsUtils.sendMetrics(metrics);
            throw exception;
        }
    }


    /**
     * {@link HttpURLConnection#getContent()}
     *
     * @return a {@link MetricsInputStream} if the original HttpUrlConnection return value is a
     * InputStream, the original object otherwise.
     */
    public Object getContent() throws IOException {
        recordRequestMethod();
        Object tempObject;
        try {
            metrics.setResponseCode(connection.getResponseCode());
            tempObject = connection.getContent();
        } catch (IOException exception) {
            metrics.setResponseCompletedTime(timer.elapsed());
            MetricsUtils.sendMetrics(metrics);
            throw exception;
        }
        // A stream result passes completion timing to MetricsInputStream, which shares these
        // metrics and this timer. Any other result is already complete, so completion time and
        // length are recorded and the metrics are built here.
        if (tempObject instanceof InputStream) {
            metrics.setContentType(connection.getContentType());
            tempObject = new MetricsInputStream((InputStream) tempObject, metrics, timer);
        } else {
            metrics.setContentType(connection.getContentType());
            metrics.setContentLength(connection.getContentLength());
            metrics.setResponseCompletedTime(timer.elapsed());
            metrics.build();
        }
        return tempObject;
    }


    /**
     * {@link HttpURLConnection#getContent(Class[])}
     *
     * @return a {@link MetricsInputStream} if the original HttpUrlConnection return value is a
     * InputStream, the original object otherwise
     */
    public Object getContent(Class[] types) throws IOException {
        recordRequestMethod();
        Object tempObject;
        try {
            metrics.setResponseCode(connection.getResponseCode());
            tempObject = connection.getContent(types);
        } catch (IOException exception) {
            metrics.setResponseCompletedTime(timer.elapsed());
            MetricsUtils.sendMetrics(metrics);
            throw exception;
        }
        if (tempObject instanceof InputStream) {
            metrics.setContentType(connection.getContentType());
            tempObject = new MetricsInputStream((InputStream) tempObject, metrics, timer);
        } else {
            metrics.setContentType(connection.getContentType());
            metrics.setContentLength(connection.getContentLength());
            metrics.setResponseCompletedTime(timer.elapsed());
            metrics.build();
        }
        return tempObject;
    }


    /**
     * {@link HttpURLConnection#getErrorStream()}
     *
     * @return a {@link MetricsInputStream} wrapping the original InputStream returned.
     */
    public InputStream getErrorStream() {
        recordRequestMethod();
        // getErrorStream() cannot throw, so a failure reading the response code is only logged and
        // the code stays unset.
        try {
            metrics.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            logger.log("IOException thrown trying to obtain the response code");
        }
        InputStream inputStream = connection.getErrorStream();
        // The connection may return null when there is no error body. Null is returned as is,
        // without a wrapper.
        if (inputStream != null) {
            return new MetricsInputStream(inputStream, metrics, timer);
        }
        return inputStream;
    }


    /**
     * {@link HttpURLConnection#getInputStream()}
     *
     * @return a {@link MetricsInputStream} wrapping the original InputStream returned.
     */
    public InputStream getInputStream() throws IOException {
        recordRequestMethod();
        InputStream inputStream;
        try {
            metrics.setResponseCode(connection.getResponseCode());
            metrics.setContentType(connection.getContentType());
            inputStream = connection.getInputStream();
        } catch (IOException exception) {
            metrics.setResponseCompletedTime(timer.elapsed());
            MetricsUtils.sendMetrics(metrics);
            throw exception;
        }
        if (inputStream != null) {
            return new MetricsInputStream(inputStream, metrics, timer);
        }
        return inputStream;
    }


    /**
     * {@link HttpURLConnection#getOutputStream()}
     *
     * @return a {@link MetricsOutputStream} wrapping the original OutputStream returned.
     */
    public OutputStream getOutputStream() throws IOException {
        // Unlike the read methods, this one does not call recordRequestMethod(), so it sets no
        // start time.
        OutputStream outputStream;
        try {
            outputStream = connection.getOutputStream();
        } catch (IOException exception) {
            metrics.setResponseCompletedTime(timer.elapsed());
            MetricsUtils.sendMetrics(metrics);
            throw exception;
        }
        if (outputStream != null) {
            return new MetricsOutputStream(outputStream, metrics, timer);
        }
        return outputStream;
    }


    /**
     * {@link HttpURLConnection#getResponseCode()}
     *
     * @return the response code.
     */
    public int getResponseCode() throws IOException {
        recordRequestMethod();
        // The time is taken before connection.getResponseCode() runs. It marks when the response
        // was first asked for.
        if (responseTime == -1) {
            responseTime = timer.elapsed();
            NetworkRequestProto.Builder builder = metrics.builder;
            // The builder is made mutable before its instance is written to directly.
            builder.ensureMutable();
            MessageFields.setResponseTime((MessageFields) builder.instance, responseTime);
        }
        int responseCode;
        try {
            responseCode = connection.getResponseCode();
        } catch (IOException exception) {
            metrics.setResponseCompletedTime(timer.elapsed());
            MetricsUtils.sendMetrics(metrics);
            throw exception;
        }
        metrics.setResponseCode(responseCode);
        return responseCode;
    }


    /**
     * {@link HttpURLConnection#getResponseMessage()}
     *
     * @return the response message.
     */
    public String getResponseMessage() throws IOException {
        recordRequestMethod();
        if (responseTime == -1) {
            responseTime = timer.elapsed();
            NetworkRequestProto.Builder builder = metrics.builder;
            builder.ensureMutable();
            MessageFields.setResponseTime((MessageFields) builder.instance, responseTime);
        }
        String responseMessage;
        try {
            responseMessage = connection.getResponseMessage();
            metrics.setResponseCode(connection.getResponseCode());
        } catch (IOException exception) {
            metrics.setResponseCompletedTime(timer.elapsed());
            MetricsUtils.sendMetrics(metrics);
            throw exception;
        }
        return responseMessage;
    }


    /**
     * {@link HttpURLConnection#equals(Object)}
     */
    @Override public boolean equals(Object object) {
        return connection.equals(object);
    }

    /**
     * {@link HttpURLConnection#hashCode()}
     */
    @Override public int hashCode() {
        return connection.hashCode();
    }

    /**
     * {@link HttpURLConnection#toString()}
     */
    @Override public String toString() {
        return connection.toString();
    }

    /**
     * Records the request start time, if not yet recorded, and the request method being used.
     */
    public void recordRequestMethod() {
        if (requestStartTime == -1) {
            timer.reset();
            requestStartTime = timer.startTime;
            metrics.setRequestStartTime(requestStartTime);
        }
        // With no method set, the method is inferred from getDoOutput(): true reports "POST",
        // false reports "GET".
        String requestMethod = connection.getRequestMethod();
        if (requestMethod != null) {
            metrics.setHttpMethod(requestMethod);
        } else {
            if (connection.getDoOutput()) {
                metrics.setHttpMethod("POST");
            } else {
                metrics.setHttpMethod("GET");
            }
        }
    }

    public static final Logger logger = Logger.getInstance();
}
