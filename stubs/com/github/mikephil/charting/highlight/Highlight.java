// Stand-in for the MPAndroidChart library (3.0.x API), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.highlight;

/** Handed with the highlighted entry to the listener and the marker; the app reads nothing from it. */
public class Highlight {
}
