/*
 * Keeps, per URL, the list of callbacks waiting on one fetch; only the call that creates the list
 * starts a FetchTask.
 */
package app.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Merges downloads per URL: the first callback for a URL starts the fetch, later ones wait for it.
 */
final class Downloader {
    final HashMap callbacks = new HashMap();

    final void download(String url, LoadCallback callback) {
        synchronized (callbacks) {
            List list = (List) callbacks.get(url);
            if (list != null) {
                list.add(callback);
                return;
            }
            list = new ArrayList();
            list.add(callback);
            callbacks.put(url, list);
        }
        // Started after the lock is released, so starting the fetch does not hold the map lock.
        new FetchTask(this, url).executeWith();
    }
}
