// Stand-in for the ad library's data binding mapper (com.hhjz.adlib), which is not served: the library has no layouts here, so it maps nothing.
package com.hhjz.adlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
