/*
 * Wraps a chosen list position in an immutable value, set once in the constructor.
 */
package com.miriria.base_self_innovate.model;

/**
 * A choice picked from a list, by its position.
 */
public class SelectModel {

    private final int pos;

    public SelectModel(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
