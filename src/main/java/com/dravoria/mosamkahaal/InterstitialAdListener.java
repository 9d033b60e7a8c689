/*
 * Three callbacks that report a full-screen ad's state: loaded, closed or failed.
 */
package com.dravoria.mosamkahaal;

public interface InterstitialAdListener {
    void adLoaded();

    void adClosed();

    void AdFailed();
}
