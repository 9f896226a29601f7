package com.hw.hanvonpentech;

/**
 * Exception that keeps the originating request and an optional payload.
 */

public class HttpRequestException extends BaseHttpException {

  private static final long serialVersionUID = 2L;
  protected RequestBody payload;

  /**
   * Transient, so an exception that is serialized and restored returns null from getRequest().
   */
  protected transient HttpRequest request;

  @Deprecated
  public HttpRequestException(String message, HttpResponse response) {
    super(message, response);
  }

  @Override
  public HttpRequest getRequest() {
    return request;
  }

  public RequestBody getPayload() {
    return payload;
  }

  @Override
  public String getMessage() {
    String s = super.getMessage();
    // The text of a set payload is appended to every message, so logs show what was sent.
    if (payload != null)
      s += "\nRequest payload : " + payload.toString();

    return s;
  }

  /**
   * Returns null when no payload has been set.
   */
  public String getPayloadText() {
    String text = null;
    RequestBody requestBody = payload;
    if (null != requestBody) {
      text = requestBody.toString();
    }
    return text;
  }

  /**
   * Returns this so the setters can be chained on a new exception.
   */
  public HttpRequestException setRequest(HttpRequest request) {
    this.request = request;
    return this;
  }

  public HttpRequestException setPayload(RequestBody payload) {
    this.payload = payload;
    return this;
  }

  @Deprecated
  public HttpRequestException(String message, HttpResponse response, Throwable cause) {
    super(message, response, cause);
  }

  /**
   * The response is taken from the request, or {@code null} when there is no request.
   */
  public HttpRequestException(HttpRequest request, String message) {
    super(message, request == null ? null : request.getResponse());

    this.request = request;
  }

  /**
   * The response is taken from the request, or {@code null} when there is no request.
   */
  public HttpRequestException(HttpRequest request, String message, Throwable cause) {
    super(message, request == null ? null : request.getResponse(), cause);

    this.request = request;
  }

  public HttpRequestException(HttpRequest request, String message, HttpResponse response) {
    // Unlike the two-argument forms, the response is passed in and need not be the request's own.
    super(message, response);

    this.request = request;
  }

  public HttpRequestException(HttpRequest request, String message, HttpResponse response, Throwable cause) {
    super(message, response, cause);

    this.request = request;
  }
}
