/*
 * A stand-in for Google's mobile ads SDK (not served here), not the real library: a request for an
 * ad. It carries nothing, as the stand-in ads load without a network.
 */
package com.google.android.gms.ads;

public class AdRequest {
}
