package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the chart description. Every caller
 * switches it off, so it carries no text and the charts here draw nothing for it.
 */
public class Description extends ComponentBase {
}
