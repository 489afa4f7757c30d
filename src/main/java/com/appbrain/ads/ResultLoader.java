/*
 * Fetches the app list for one key and builds a Batch for the FeedLoader. On a null list it
 * reports "error" and disables the batch. Otherwise it reports the list's message and counts
 * installed packages. It adds every other name to first, with its extras at the same index in
 * second.
 */
package com.appbrain.ads;

import app.cache.PackageRepo;
import proto.AppList;

final class ResultLoader implements Runnable {
    final String key;
    final FeedLoader owner;

    ResultLoader(FeedLoader feedLoader, String key) {
        this.owner = feedLoader;
        this.key = key;
    }

    @Override
    public final void run() {
        AppList reader = FeedLoader.fetch(this.key);
        Batch batch = new Batch();
        if (reader == null) {
            this.owner.progress.report("error");
            batch.enabled = false;
        } else {
            this.owner.progress.report(reader.getMessage());
            for (int i = 0; i < reader.size(); ++i) {
                String name = reader.getKeys(i);
                if (PackageRepo.isInstalled(name)) {
                    ++batch.count;
                    continue;
                }
                batch.first.add(name);
                batch.second.add(reader.getExtras(i));
            }
        }
        // notifyAll wakes any thread waiting on the Batch class monitor once the result has been
        // stored.
        synchronized (Batch.class) {
            this.owner.result = batch;
            Batch.class.notifyAll();
        }
    }
}
