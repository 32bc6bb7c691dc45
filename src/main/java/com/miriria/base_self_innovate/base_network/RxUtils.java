/*
 * Holds one shared CompositeSubscription, and NetWorkRequest.send adds the subscription of every
 * request it starts to it.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the subscriptions of the running requests.
 */
public class RxUtils {

    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    private static final RxUtils instance = new RxUtils();

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
