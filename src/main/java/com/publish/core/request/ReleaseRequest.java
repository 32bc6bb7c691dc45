/*
 * Serializable so it can travel in an Intent extra; the constructor takes the maximum first, then
 * the minimum.
 */
package com.publish.core.request;

import java.io.Serializable;

/**
 * What a release screen accepts: the text's length limits.
 */
public class ReleaseRequest implements Serializable {

    /**
     * Final, so the limits cannot change after construction.
     */
    private final int maxLength;
    private final int minLength;

    public ReleaseRequest(int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }
}
