/*
 * Immutable pair returned by HttpClient.fetch; getBody returns the stored array itself, not a
 * copy.
 */
package app.cache;

/**
 * Status code and body of one HTTP response; the body is null when there is none.
 */
final class HttpResponse {
    private final int statusCode;
    private final byte[] body;

    HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    final int getStatusCode() {
        return statusCode;
    }

    final byte[] getBody() {
        return body;
    }
}
