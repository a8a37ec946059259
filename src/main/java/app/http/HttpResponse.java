package app.http;

/**
 * A response that HttpClient.readResponse hands to the request's HttpClient.Response2 reader.
 */
public interface HttpResponse {
}
