/*
 * The three outcomes PariseModel reports to its caller.
 */
package com.eldero.android.product.base.praise;

/**
 * What PariseModel reports: the server's answer (counts, or a praise's code), a praise done, or a
 * failure.
 */
public interface PariseRequestCallback {

    void requestSuccessed(PariseNumEntity pariseNumEntity);

    /**
     * The no-argument form hands nothing back.
     */
    void requestSuccessed();

    void requestFailed(String msg);
}
