/*
 * STAND-IN for the mapper that BaseRecyclerViewAdapterHelper generates: like the base adapters'
 * one, it holds no layouts of this app.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
