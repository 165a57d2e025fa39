/*
 * Named integer constants from zero to six, each holding the number its name spells.
 */
package com.quaronia.accurate.weather;

public class StatusCodes {
    public static final int STATE_ZERO=0;
    public static final int STATE_ONE=1;
    public static final int STATE_TWO=2;
    public static final int STATE_THREE=3;
    public static final int STATE_FOUR=4;
    public static final int STATE_FIVE=5;
    public static final int STATE_SIX=6;
}
