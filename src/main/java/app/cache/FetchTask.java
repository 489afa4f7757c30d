/*
 * Downloads one URL and delivers the outcome to the callbacks that the owning Downloader keeps
 * under that URL. doInBackground turns the HTTP response into a FetchResult. onPostExecute casts
 * its argument to FetchResult, then, holding the owner's callbacks lock, hands it to each waiting
 * callback and drops the URL's entry.
 */
package app.cache;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

final class FetchTask extends BackgroundTask {

  private final Downloader owner;
  private final String url;

  public FetchTask(Downloader downloader, String url) {
    this.owner = downloader;
    this.url = url;
  }

  /**
   * Asynchronous computation to be done.
   *
   * @return the result of the computation
   */
  @Override
  protected final Object doInBackground() {
    // A 404 and any Throwable from the request both give a FetchResult with null bytes; every
    // other status code, such as 500, keeps the response body.
    FetchResult result = null;
    IOException exception = null;
    try {
      HttpResponse response = HttpClient.getInstance().fetch(url);
      int resultCode = response.getStatusCode();
      if (resultCode != 404) {
        byte[] data = response.getBody();
        result = new FetchResult(data);
      } else {
        exception = new IOException("Http 404");
        result = new FetchResult(null);
      }
    } catch (Throwable e) {
      result = new FetchResult(null);
    }
    return result;
  }

  /**
   * Called with the result of the fetch.
   */
  @Override
  protected final void onPostExecute(Object result) {
    FetchResult fetchResult = (FetchResult) result;
    synchronized (owner.callbacks) {
      List cbs = (List) owner.callbacks.get(url);
      if (cbs != null) {
        Iterator i = cbs.iterator();
        while (i.hasNext()) {
          LoadCallback fc = (LoadCallback) i.next();
          fc.accept(fetchResult);
        }
      }
      owner.callbacks.remove(url);
    }
  }
}
