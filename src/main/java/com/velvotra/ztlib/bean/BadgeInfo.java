/*
 * Holds seven int counters, each defaulting to 0 when unset.
 */
package com.velvotra.ztlib.bean;

public class BadgeInfo {

    public int customEvalCount;
    public int refundCount;
    public int questionsCount;
    public int unPayCount;
    public int customOrderCount;
    public int progressCount;
    public int noHandleCount;
}
