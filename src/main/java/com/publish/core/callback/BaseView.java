/*
 * Callback through which a release screen returns the finished post text.
 */
package com.publish.core.callback;

/**
 * The screen a release screen publishes for.
 */
public interface BaseView {

    void publishCircle(String circleContent);
}
