/*
 * Declares the operations of one HTTP exchange: writing request headers and an optional request
 * body, flushing and finishing the request, reading response headers, body and trailers, and
 * cancelling. Implementations supply the behaviour, and the interface itself enforces no call
 * order.
 */
package app.network;

import app.network.connection.TrailerHeaders;

import app.network.io.BodySink;
import app.network.io.BodySource;

import app.network.http.HttpMessage;
import app.network.http.RequestMessage;
import app.network.http.ResponseMessageBuilder;

public interface HttpExchange {

    public abstract void writeRequestHeaders(RequestMessage httpMessage);

    /**
     * The contentLength argument lets an implementation size or frame the returned request body
     * sink.
     */
    public abstract BodySink createRequestBody(RequestMessage httpMessage, long contentLength);

    public abstract void flushRequest();

    public abstract void finishRequest();

    /**
     * The expectContinue flag is passed to implementations that handle an interim continue
     * response.
     */
    public abstract ResponseMessageBuilder readResponseHeaders(boolean expectContinue);

    /**
     * The length is derived from the given message; how an unknown length is signalled is left to
     * implementations.
     */
    public abstract long reportedContentLength(HttpMessage httpMessage);

    public abstract BodySource openResponseBody(HttpMessage httpMessage);

    public abstract TrailerHeaders trailers();

    public abstract void cancel();
}
