// Stand-in for BubbleLayout's ArrowDirection (com.daasuu:BubbleLayout), written from its callers
// in this project.
package com.daasuu.bl;

public enum ArrowDirection {
    /**
     * Only BOTTOM_CENTER exists here; the library's enum also has LEFT, RIGHT, TOP and other
     * directions.
     */
    BOTTOM_CENTER
}
