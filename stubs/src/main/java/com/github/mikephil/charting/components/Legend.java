package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the chart legend. Every caller
 * switches it off, so the charts here draw nothing for it.
 */
public class Legend extends ComponentBase {
}
