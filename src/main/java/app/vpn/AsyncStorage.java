/*
 * Bundles an executor and a KeyValueStorage as final fields fixed at construction; nothing here
 * uses them.
 */
package app.vpn;

import app.vpn.storage.KeyValueStorage;

import java.util.concurrent.Executor;

/**
 * Holds what it is given.
 */
public class AsyncStorage {
    public final Executor executor;
    public final KeyValueStorage storage;

    public AsyncStorage(Executor executor, KeyValueStorage storage) {
        this.executor = executor;
        this.storage = storage;
    }
}
