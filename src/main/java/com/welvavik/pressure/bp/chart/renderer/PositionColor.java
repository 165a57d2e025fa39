/*
 * Pairs a position index, which defaults to -1, with a color string.
 */
package com.welvavik.pressure.bp.chart.renderer;

public class PositionColor {
    public int position=-1;
    public String color="#ff0022";
    public PositionColor(int position){
        this.position=position;
    }
}
