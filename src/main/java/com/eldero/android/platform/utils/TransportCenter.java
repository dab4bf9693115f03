package com.eldero.android.platform.utils;

import android.os.Bundle;
import android.util.SparseArray;

/**
 * Bundles handed from one screen to the next under an int key (the key travels in the intent).
 */
public class TransportCenter {

    private static final TransportCenter center = new TransportCenter();

    private final SparseArray<Bundle> bundles = new SparseArray<>();

    public static TransportCenter singleton() {
        return center;
    }

    /** Leaves the bundle under the key, for the screen whose intent carries the key. */
    public void putToTransport(int key, Bundle bundle) {
        bundles.put(key, bundle);
    }

    /** The bundle left under the key, taken out; null when there is none. */
    public Bundle takeFromTransport(int key) {
        Bundle bundle = bundles.get(key);
        bundles.remove(key);
        return bundle;
    }
}
