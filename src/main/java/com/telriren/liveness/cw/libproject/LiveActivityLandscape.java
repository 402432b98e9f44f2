package com.telriren.liveness.cw.libproject;

/**
 * Adds no behaviour of its own. It gives the landscape launch its own activity entry.
 */
public class LiveActivityLandscape extends LiveActivity {

}
